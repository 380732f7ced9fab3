package json

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * The member [key] when it is an object; null when it is absent, JSON null or of another kind.
 */
fun JsonObject.getJsonObjectOrNull(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject

/**
 * The member [key] when it is an array; null when it is absent, JSON null or of another kind.
 */
fun JsonObject.getJsonArrayOrNull(key: String): JsonArray? = get(key)?.takeIf { it.isJsonArray }?.asJsonArray
