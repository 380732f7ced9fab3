/*
 * Flattens the data object of a translation response into a key-to-string map. String, number and
 * boolean values keep their text, while nested objects, arrays and JSON null are stored as their
 * JSON text.
 */
package de.lanvivex.core.net.deserialize

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import de.lanvivex.core.models.api.response.translation.TranslationResponse
import json.getJsonObjectOrNull
import java.lang.reflect.Type

internal object TranslationDeserializer : JsonDeserializer<TranslationResponse> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): TranslationResponse {
        val map = hashMapOf<String, String>()

        // A missing data object gives an empty map rather than an error.
        json.asJsonObject.getJsonObjectOrNull("data")?.entrySet()?.forEach {
            map[it.key] = if (it.value.isJsonPrimitive) it.value.asString else it.value.toString()
        }

        return TranslationResponse(map)
    }
}
