/*
 * Bridges Gson and org.json arrays: deserialize rebuilds a JSONArray from the JSON text of the
 * Gson tree, and serialize copies each element into a Gson JsonArray by handing it back to Gson.
 * Parse failures are printed and rethrown as JsonParseException so Gson reports them.
 */
package de.lanvivex.core.net.adapter

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import org.json.JSONArray
import org.json.JSONException

object JSONArrayAdapter : JsonSerializer<JSONArray?>, JsonDeserializer<JSONArray?> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): JSONArray? {
        if (json == null) return null
        return try {
            JSONArray(json.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
            throw JsonParseException(e)
        }
    }

    override fun serialize(src: JSONArray?, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement? {
        if (src == null) return null
        val result = JsonArray()
        val length = src.length()
        for (i in 0 until length) {
            val o = src.opt(i)
            // Each element is serialized by its runtime class, so Gson picks the adapter for the
            // element's actual type rather than Object.
            result.add(context.serialize(o, o.javaClass))
        }
        return result
    }
}
