/*
 * Defines the shared Json settings. It also adds an extension that registers a Json format with a
 * content negotiation config, using defaultJson and application/json unless the caller passes
 * others.
 */
package network.serialization

import app.formats.ContentNegotiationSupport
import app.negotiation.ContentNegotiationConfig
import io.ktor.http.ContentType
import kotlinx.serialization.json.Json

val defaultJson =
    Json {
        encodeDefaults = true
        ignoreUnknownKeys = true
        isLenient = true
        allowStructuredMapKeys = true
        // When encoding, null properties are left out of the output.
        explicitNulls = false
        prettyPrint = false
    }

fun ContentNegotiationConfig.registerJson(
    json: Json = defaultJson,
    contentType: ContentType = ContentType.Application.Json
) {
    ContentNegotiationSupport.register(
        config = this,
        contentType = contentType,
        format = json
    )
}
