/*
 * Describes a search request holding optional query text and search type; the Builder collects
 * these with screen name, params and time and hands them to a new SearchRequest.
 */
package de.lanvivex.kmtx.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SearchRequest(
    @SerializedName("search_request")
    var searchRequest: String? = null,
    @SerializedName("search_type")
    var searchType : String? = null,
):BaseRequest(){
    /**
     * Each with method mutates and returns this same Builder, so calls chain, and later changes
     * affect only requests built afterwards.
     */
    data class Builder(
        var searchRequest: String? = null,
        var searchType: String? = null,
        var screenName: String? = null,
        var paramsBlock: Map<String, Any?>? = null,
        var eventTime: Long = System.currentTimeMillis()
    ) {
        fun build() = buildRequest()

        fun buildRequest(): SearchRequest {
            // Uses also with it, so this still means the Builder here; the shared fields are set
            // after construction, overriding the defaults BaseRequest() gave them.
            val request = SearchRequest(searchRequest, searchType).also {
                it.screenName = this.screenName
                it.params = this.paramsBlock
                it.eventTime = this.eventTime
            }

            return request
        }

        fun withSearchRequest(searchRequest: String): Builder = this.apply {
            this.searchRequest = searchRequest
        }

        fun withSearchType(searchType: String): Builder = this.apply {
            this.searchType = searchType
        }

        fun withParams(paramsBlock: Map<String, Any?>?): Builder = this.apply {
            this.paramsBlock = paramsBlock
        }

        fun withScreenName(screenName: String): Builder = this.apply {
            this.screenName = screenName
        }

        fun withEventTime(eventTime: Long): Builder = this.apply {
            this.eventTime = eventTime
        }
    }
}
