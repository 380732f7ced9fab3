/*
 * Bridges Gson and org.json objects: deserialize re-parses the Gson tree's JSON text into a
 * JSONObject, and serialize walks the object's keys and adds each value to a Gson JsonObject.
 * org.json parse failures are printed and rethrown as JsonParseException.
 */
package de.lanvivex.core.net.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import org.json.JSONException
import org.json.JSONObject

object JSONObjectAdapter : JsonSerializer<JSONObject?>, JsonDeserializer<JSONObject?> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): JSONObject? {
        if (json == null) return null
        return try {
            JSONObject(json.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
            throw JsonParseException(e)
        }
    }

    override fun serialize(src: JSONObject?, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement? {
        if (src == null) return null
        val result = JsonObject()
        val it = src.keys()
        while (it.hasNext()) {
            val key = it.next()
            val o = src.opt(key)
            // Values are serialized by runtime class, so Gson picks the adapter for each value's
            // actual type.
            result.add(key, context.serialize(o, o.javaClass))
        }
        return result
    }
}
