package de.lanvivex.kmtx.data.remote.adapter

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * A null map gives an empty object {}.
 */
class ParamsSerializer : JsonSerializer<HashMap<String, Any>?> {

    override fun serialize(
        src: HashMap<String, Any>?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?,
    ): JsonElement? {
        val json = JsonObject()

        src?.entries?.forEach { param ->
            if (param.value is HashMap<*, *>) {
                json.add(param.key, serialize(param.value as HashMap<String, Any>, typeOfSrc, context))
            } else {
                // Non-null values become string primitives, so 3 becomes "3" and true becomes
                // "true"; null becomes JSON null. Numbers are not restored as numbers when read
                // back.
                json.add(param.key, param.value?.let { JsonPrimitive(it.toString()) })
            }
        }
        return json
    }
}
