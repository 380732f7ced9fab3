/*
 * Search request holding a keyword, a page, an optional car id, a search type and free-form
 * filters; when it is turned into a map, the filter entries are merged into the base map.
 */
package de.lanvivex.core.models.api.request.search

import core.mapping.MapConvertible
import java.util.HashMap
import java.util.LinkedHashMap

data class SearchRequest(
    val carId: Long? = null,
    val keyword: String,
    val page: Int,
    @Transient
    val searchType: SearchType = SearchType.NONE,
    @Transient
    val filters: HashMap<String, String>
) : MapConvertible() {

    // Filters are transient, so they are added to the map here.
    override fun toMap(): LinkedHashMap<String, String> {
        return super.toMap().apply {
            // putAll overwrites any base entry whose key matches a filter key, so filters win on a
            // collision.
            putAll(filters)
        }
    }

    enum class SearchType {
        SUITABLE,
        NON_SUITABLE,
        OEN,
        NO_CAR,
        NONE,
        TYRE,
        EMPTY
    }

    companion object {
        const val TAG = "SearchRequest"
    }
}
