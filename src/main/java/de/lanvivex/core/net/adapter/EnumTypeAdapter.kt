/*
 * Gson adapter that maps enum constants to and from JSON strings, preferring each constant's
 * SerializedName value over its declared name. The init block fills two lookup maps once, and read
 * and write only consult them. JSON null and unknown strings both fall back to whatever constant
 * is stored under the key NONE.
 */
package de.lanvivex.core.net.adapter

import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class EnumTypeAdapter<T : Enum<T>>(classesOfT: Class<out Enum<*>>)
    : TypeAdapter<T>() {

    private val nameToConstant: MutableMap<String, T?> = HashMap()
    private val constantToName: MutableMap<T, String> = HashMap()

    init {
        try {
            val constants = classesOfT.getEnumConstants()!!
            for (element in constants) {
                @Suppress("UNCHECKED_CAST")
                val constant = element as T
                var name: String = constant.name
                val annotation = classesOfT.getField(name).getAnnotation(SerializedName::class.java)
                if (annotation != null) {
                    name = annotation.value
                }
                nameToConstant.put(name, constant)
                constantToName.put(constant, name)
            }
        } catch (e: NoSuchFieldException) {
            throw AssertionError()
        }
    }

    override fun read(reader: JsonReader): T? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            // A constant declared NONE but annotated with another SerializedName is stored under
            // that value, so this lookup then yields null.
            return nameToConstant["NONE"]
        }
        val name: String = reader.nextString()
        return if (nameToConstant.containsKey(name)) {
            nameToConstant[name]
        } else {
            nameToConstant["NONE"]
        }
    }

    override fun write(out: JsonWriter, value: T?) {
        out.value(value?.let { constantToName[it] })
    }
}
