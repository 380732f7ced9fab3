/*
 * Copies a map into an Android Bundle, widening Int to Long, passing strings through
 * converter.truncate, and storing Booleans as strings.
 */
package app.analytics18

import android.os.Bundle

class BundleConverter {

  val converter by lazy { ValueFormatter() }

  fun toBundle(value: Map<*, *>) =
    fillBundle(value, Bundle())

  fun fillBundle(map: Map<*, *>, target: Bundle) = target.apply {

    map.forEach {
      // Keys must be String or the cast throws; a null value throws from value!!, and any other
      // type throws IllegalStateException.
      when (val value = it.value) {
        is Int -> putLong(it.key as String, value.toLong())
        is Double -> putDouble(it.key as String, value)
        is Long -> putLong(it.key as String, value)
        is String -> putString(it.key as String, converter.truncate(value))
        is Boolean -> putString(it.key as String, it.value.toString())
        else -> error("value type ${value!!.javaClass} is illegal")
      }

    }
  }
}
