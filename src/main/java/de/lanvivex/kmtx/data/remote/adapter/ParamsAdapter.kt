/*
 * A Gson type adapter that writes a string-keyed HashMap as a JSON object. It recurses into nested
 * HashMaps and writes every other value as its string. Reading is not supported and throws.
 */
package de.lanvivex.kmtx.data.remote.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class ParamsAdapter : TypeAdapter<HashMap<String, Any>>() {

    override fun read(reader: JsonReader): HashMap<String, Any> {
        throw UnsupportedOperationException()
    }

    override fun write(out: JsonWriter?, value: HashMap<String, Any>?) {
        // A null map writes nothing at all, not even a JSON null.
        if (value != null) {
            out?.beginObject()
            for ((k, v) in value) {
                if (v is HashMap<*, *>) {
                    out?.name(k)
                    write(out, v as HashMap<String, Any>)
                } else {
                    // Every other non-null value is written as a string, so 5 becomes "5".
                    out?.name(k)?.value(v?.toString())
                }
            }
            out?.endObject()
        }
    }
}
