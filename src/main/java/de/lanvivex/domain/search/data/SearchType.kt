/*
 * Kinds of search result, stored in SearchResult and parcelled by constant name.
 */
package de.lanvivex.domain.search.data

import androidx.annotation.Keep

@Keep
enum class SearchType {
    SUITABLE,
    NON_SUITABLE,
    OEN,
    NO_CAR,
    NONE,
    TYRE,
    EMPTY
}
