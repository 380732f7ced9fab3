/*
 * Gives subclasses helpers that turn loosely typed map values into strings, numbers, booleans and
 * currency codes. Null or blank input falls back to a fixed default.
 */
package app.basket

import java.util.Currency
import java.util.Locale

abstract class ValueConverter {

    /**
     * Returns the value and deletes the entry. A missing key gives null and leaves the map as it
     * was.
     */
    internal fun MutableMap<String, Any?>.removeValue(key: String): Any? {
        val value = this[key]
        remove(key)
        return value
    }

    internal fun convertToString(value: Any?, default: Any? = null): String {
        return when {
            // Blank text counts as missing: "  " with default 0 yields "0", and null with no
            // default yields "".
            !value?.toString().isNullOrBlank() -> value.toString()
            default != null -> default.toString()
            else -> ""
        }
    }

    internal fun toLong(value: Any?): Long {
        // Null becomes 0, but non-numeric text such as "abc" makes toLong throw
        // NumberFormatException.
        return convertToString(value, 0).toLong()
    }

    internal fun toInt(value: Any?): Int {
        return convertToString(value, 0).toInt()
    }

    internal fun toDouble(value: Any?): Double {
        return convertToString(value, 0.0).toDouble()
    }

    internal fun toBoolean(value: Any?): Boolean {
        return convertToString(value, false).toBoolean()
    }

    internal fun toCurrencyCode(value: Any?): String {
        // Any String is returned as is. Null or any other non-Currency value uses the default
        // locale's currency.
        return if (value is String) value
        else (value as? Currency ?: Currency.getInstance(Locale.getDefault())).currencyCode
    }

}
