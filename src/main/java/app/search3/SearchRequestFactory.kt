/*
 * Turns an analytics parameter map into a SearchRequest by reading four known keys into dedicated
 * builder fields. The whole map is then attached as extra params.
 */
package app.search3

import app.basket.ValueConverter
import de.lanvivex.kmtx.data.remote.model.request.SearchRequest

/**
 * Constructs [SearchRequest] instances from analytics params.
 */
object SearchRequestFactory : ValueConverter() {

    /**
     * Builds a [SearchRequest] by extracting known fields and forwarding the params.
     */
    fun buildSearchRequest(params: Map<String, Any>): SearchRequest {
        val searchQuery = removeValue(params, "SEARCH_QUERY").convertToString()
        val searchType = removeValue(params, "SEARCH_TYPE").convertToString()
        val screenName = removeValue(params, "SCREEN_NAME").convertToString()
        // Kept unconverted because it is optional and needs a Long conversion.
        val eventTime = removeValue(params, "event_time")

        val builder: SearchRequest.Builder = SearchRequest.Builder().withSearchRequest(searchQuery)
            .withSearchType(searchType)
            .withScreenName(screenName)

        // With no event time, the builder's event time is left unset.
        if (eventTime != null) {
            builder.withEventTime(eventTime.toLong())
        }

        return builder.withParams(params).build()
    }
}
