/*
 * Reads a Gson member as an object; null if missing or non-object.
 */
package activity

import com.google.gson.JsonObject

fun JsonObject.getMemberObject(memberName: String): JsonObject? {
    return try {
        get(memberName)?.asJsonObject
    } catch (t: Throwable) {
        null
    }
}
