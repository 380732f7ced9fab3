/*
 * Builds a Json instance from the defaults with unknown keys ignored, lenient parsing and defaults
 * encoded. The caller's configure runs afterwards, so it can override any of these.
 */
package coroutines

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

fun createJson(
    configure: JsonBuilder.() -> Unit = {
        configureDefault()
    }
): Json = Json(
    from = Json.Default,
    builderAction = {
        applyJsonOptions(configure)
    }
)

private fun JsonBuilder.configureDefault() = Unit

private fun JsonBuilder.applyJsonOptions(
    configuration: JsonBuilder.() -> Unit
) {
    ignoreUnknownKeys = true
    isLenient = true
    encodeDefaults = true
    configuration.invoke(this)
}
