/*
 * Gson adapter reading loosely typed booleans and writing numeric ones; null stays JSON null both
 * ways.
 */
package de.lanvivex.core.net.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import de.lanvivex.core.util.toInt

/**
 * Reads booleans given as BOOLEAN, NUMBER (0 is false) or STRING; writes them as 0/1.
 */
class RequestBooleanTypeAdapter : TypeAdapter<Boolean>() {
    override fun read(reader: JsonReader): Boolean? {
        val token = reader.peek()
        return when (token) {
            JsonToken.BOOLEAN -> reader.nextBoolean()
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }
            JsonToken.NUMBER -> {
                // Any nonzero integer is true, so 2 and -1 both read as true; a fractional number
                // makes nextInt throw.
                reader.nextInt() != 0
            }
            JsonToken.STRING -> {
                // toBoolean is true only for "true" ignoring case, so "TRUE" gives true while "1"
                // or "yes" give false.
                reader.nextString().toBoolean()
            }
            else -> throw IllegalStateException("Expected BOOLEAN or NUMBER but was $token")
        }
    }

    override fun write(out: JsonWriter, value: Boolean?) {
        if (value == null) {
            out.nullValue()
            return
        }
        out.value(value.toInt())
    }
}
