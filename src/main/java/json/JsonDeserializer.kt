/*
 * Turns JSON text into an object of a given reflective type through Gson, using a default instance
 * unless one is passed.
 */
package json

import com.google.gson.Gson
import java.lang.reflect.Type
import trophy.Deserializer

/** A [Deserializer] over Gson. */
class JsonDeserializer(private val gson: Gson = Gson()) : Deserializer() {
    /**
     * Taking a reflect Type lets generic targets keep their element types; the result is cast to T
     * unchecked, so a mismatch surfaces only where it is used.
     */
    override fun <T> deserialize(json: String, type: Type): T = gson.fromJson(json, type)
}
