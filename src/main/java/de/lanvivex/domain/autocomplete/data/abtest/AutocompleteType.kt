/*
 * Autocomplete group kinds, each paired with a string value that may differ from its constant
 * name.
 */
package de.lanvivex.domain.autocomplete.data.abtest

enum class AutocompleteType(val value: String) {
    TYRE("tyre_aliases"),
    PRODUCT("product"),
    LISTING("listing"),
    TRADE_NUMBER("trade_numbers"),
    OTHER("other")
}
