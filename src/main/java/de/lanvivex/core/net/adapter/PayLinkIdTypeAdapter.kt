/*
 * Write-only Gson adapter that sends a Long as a JSON string; a null becomes an empty string, and
 * reading throws.
 */
package de.lanvivex.core.net.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class PayLinkIdTypeAdapter : TypeAdapter<Long>() {
    override fun read(reader: JsonReader): Long {
        throw UnsupportedOperationException()
    }

    override fun write(out: JsonWriter, value: Long?) {
        value?.let { out.value(it.toString()) } ?: run { out.value("") }
    }
}
