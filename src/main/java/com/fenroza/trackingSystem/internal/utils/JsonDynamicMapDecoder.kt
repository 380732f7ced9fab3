package com.fenroza.trackingSystem.internal.utils

import android.text.TextUtils
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Returns the original text when parsing throws, and null for an empty or "null" result. "42"
 * gives "42".
 */
internal fun String.decodeAnyJsonDynamicMap(): String? =
    runCatching {
        JSONTokener(this).nextValue().decodeAnyJsonDynamicMap()?.toString()
    }.getOrElse { this }.takeIf {
        it != null && it != "null" && it.isNotEmpty()
    }

private fun Any?.decodeAnyJsonDynamicMap(): Any? =
    when (this) {
        is JSONObject -> decodeAnyJsonDynamicMap()
        is JSONArray -> decodeAnyJsonDynamicMap()
        null -> null
        else -> toString()
    }

/**
 * Mutates in place, replacing nested containers only.
 */
private fun JSONArray.decodeAnyJsonDynamicMap(): JSONArray {
    for (i in 0 until this.length()) {
        val value = get(i)
        when (value) {
            is JSONObject -> put(i, value.decodeAnyJsonDynamicMap())
            is JSONArray -> put(i, value.decodeAnyJsonDynamicMap())
        }
    }
    return this
}

// tries to convert objects like:
// ```json
// {
//   "key1": "value1",
//   "key2": 42,
//   "objectOrArray1": {
//     "objectOrArray2": {
//       "key1": "value1",
//       "key2": 42
//     },
//     "objectOrArray3": {
//       "0": "item1",
//       "1": {
//         "0": "item1",
//         "1": "item2"
//       }
//     }
//   }
// }
// ```
// into:
// ```json
// {
//   "key1": "value1",
//   "key2": 42,
//   "objectOrArray1": {
//     "objectOrArray2": {
//       "key1": "value1",
//       "key2": 42
//     },
//     "objectOrArray3": [
//       { "key": "0", "value": "item1" },
//       {
//         "key": "1",
//         "value": { "0": "item1", "1": "item2" }
//       } ]
//   }
// }
// ```
// NB: JSONObjects will be mutated (numbered JSONObjects are replaced with arrays of key/value objects)
private fun JSONObject.decodeAnyJsonDynamicMap(): JSONObject {
    // replace nested numbered JSONObjects with arrays of key/value objects
    for (key in keys().asSequence().map { it as String }) {
        // put only replaces values of keys already present, so the iterated key set does not
        // change. The root object itself is never converted.
        when (val value = get(key)) {
            is JSONObject -> {
                // An empty object has no non-digit keys and becomes an empty array.
                if (value.keys().asSequence().any { !TextUtils.isDigitsOnly(it as String) }) {
                    // some keys are not digit-like, so JSONObject is not a numbered map
                    put(key, value.decodeAnyJsonDynamicMap())
                } else {
                    val array = JSONArray()

                    // gets an iterator of all keys
                    val keys = value.keys().asSequence().map { it as String }.iterator()

                    while (keys.hasNext()) {
                        val iKey: String = keys.next()

                        // Scalars pass through toString, so {"0":42} gives value "42". Entry order
                        // follows key iteration, not numeric order.
                        array.put(JSONObject().put("key", iKey)
                            .put("value", value.get(iKey).decodeAnyJsonDynamicMap()))
                    }

                    put(key, array)
                }
            }
            is JSONArray -> {
                put(key, value.decodeAnyJsonDynamicMap())
            }
        }
    }
    return this
}
