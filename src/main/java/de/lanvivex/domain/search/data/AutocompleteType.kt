/*
 * Maps type strings from autocomplete data to enum values.
 */
package de.lanvivex.domain.search.data

import kotlinx.serialization.Serializable

@Serializable
enum class AutocompleteType(private val type: String) {
    TYRE("tyre_aliases"),
    CATEGORY("category"),
    PRODUCT("product"),
    OEN("oen"),
    SUPPLIER("supplier"),
    LOCAL_HISTORY("local_history"),
    NONE("");

    companion object {
        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun fromString(value: String) =
            entries.firstOrNull { it.type.equals(value, true) } ?: NONE
    }
}
