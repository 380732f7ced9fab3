/*
 * Writes and reads a nullable JSONObject in a Parcel as an int flag, followed by the object's
 * string form when one is present. readJson must read at the same parcel position where writeJson
 * wrote.
 */
package app.util

import android.os.Parcel
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import org.json.JSONObject

object JsonParcelHelper {

    // A leading flag tells whether a JSON object follows: 0 for none, 1 for one
    fun readJson(parcel: Parcel): JSONObject? {
        val tokenExists = parcel.readInt()
        return when (tokenExists) {
            0 -> null
            1 -> {
                val jsonString = parcel.readString()
                // A null string after flag 1 becomes an empty string, which the JSONObject
                // constructor rejects with a JSONException.
                JSONObject(jsonString.orEmpty())
            }
            else -> throw IllegalArgumentException("Invalid flag.")
        }
    }

    fun writeJson(jsonObject: JSONObject?, parcel: Parcel, flags: Int) {
        if (jsonObject == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(JSONObjectInstrumentation.toString(jsonObject))
        }
    }
}
