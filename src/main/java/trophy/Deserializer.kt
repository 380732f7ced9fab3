package trophy

import java.lang.reflect.Type

/** Reads the JSON content of a realtime message as an object of the asked type. */
abstract class Deserializer {
    abstract fun <T> deserialize(json: String, type: Type): T

    inline fun <reified T> deserialize(json: String): T = deserialize(json, T::class.java)
}
