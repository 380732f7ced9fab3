/*
 * Copies a map into an Android Bundle, keeping each supported value's own Bundle type and turning
 * every key into its toString form.
 */
package app.analytics18

import android.os.Bundle

class BundleWriter {

  private val converterLazy by lazy { ValueFormatter() }

  fun toBundle(value: Map<*, *>) =
    fillBundle(value, Bundle())

  fun fillBundle(map: Map<*, *>, target: Bundle) = target.apply {

    // If two keys share a string form, such as 1 and "1", mapKeys keeps only the later entry.
    map.mapKeys { it.key.toString() }
      .forEach {
        // A null value throws from value!!, and unsupported types throw IllegalStateException.
        when (val value = it.value) {
          is Int -> putInt(it.key, value)
          is Float -> putFloat(it.key, value)
          is Double -> putDouble(it.key, value)
          is Long -> putLong(it.key, value)
          is String -> putString(it.key, value)
          is Boolean -> putBoolean(it.key, value)
          else -> error("value type ${value!!.javaClass} is illegal")
        }
      }
  }
}
