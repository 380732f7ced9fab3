/*
 * Turns a raw string into an AutocompleteType by comparing it with each entry's value.
 */
package de.lanvivex.domain.autocomplete.mapper.abtest

import app.data.mapping.Mapper
import de.lanvivex.domain.autocomplete.data.abtest.AutocompleteType

interface SearchAutocompleteTypeMapper : Mapper {

    companion object {

        // Unknown values fall back to OTHER
        @JvmStatic
        fun fromValue(value: String): AutocompleteType {
            // Entries are checked in declaration order, so if two entries share a value, the
            // earlier one wins.
            return AutocompleteType.entries.firstOrNull { it.value == value } ?: AutocompleteType.OTHER
        }

    }

}
