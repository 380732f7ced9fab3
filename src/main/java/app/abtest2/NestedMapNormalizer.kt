/*
 * Copies a map so that each mutable-map value gets its keys converted by the inherited
 * convertToString, with null keys becoming empty and null values becoming empty strings. Any other
 * value becomes an empty map.
 */
package app.abtest2

import app.basket.ValueConverter

object NestedMapNormalizer : ValueConverter() {

    fun Map<*, *>.normalizeNestedMap(): Map<Any?, Any?> {
        val out = mutableMapOf<Any?, Any?>()

        entries.forEach { (key, nested) ->
            out[key] = when (nested) {
                is MutableMap<*, *> -> nested.mapKeys   { it.key?.let { k -> convertToString(k) }.orEmpty() }
                                             .mapValues { if (it.value == null) "" else it.value }
                                             .toMutableMap()
                else                -> mutableMapOf<String, Any?>()
            }
        }
        return out
    }
}
