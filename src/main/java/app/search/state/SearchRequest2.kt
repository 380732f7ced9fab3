package app.search.state

import de.lanvivex.domain.search.data.SearchType

/** Snapshot of everything needed to run one query */
data class SearchRequest2(
    val query: String,
    val type: SearchType,
    val fromPagination: Boolean = false,
)
