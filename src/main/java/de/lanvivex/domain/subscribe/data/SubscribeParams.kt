/*
 * Collects mutable subscription inputs and turns them into a SubscribeRequest through
 * SubscribeRequestBuilder. Email, newsletter choice and input id are always set on the builder,
 * and the remaining fields are passed only when they are non-null.
 */
package de.lanvivex.domain.subscribe.data

import de.lanvivex.core.models.api.request.subscribe.SubscribeRequest
import de.lanvivex.core.models.api.request.subscribe.SubscribeRequestBuilder

data class SubscribeParams(
        var email: String = "",
        var categoryId: Int? = null,
        var genericArticleId: String? = null,
        var articleId: Long? = null,
        var carId: Int? = null,
        var inputId: ScreenInputSource = ScreenInputSource.UNKNOWN,
        var searchQuery: String? = null,
        var receiveNewsletter: Boolean = false
) {

    fun toRequest(): SubscribeRequest {
        // A request needs a known source screen, so UNKNOWN fails fast with
        // IllegalArgumentException before the builder is created.
        if(inputId == ScreenInputSource.UNKNOWN) throw IllegalArgumentException("inputId can not be unknown")

        val request = SubscribeRequestBuilder()
                .email(email)
                .receiveNewsletter(receiveNewsletter)
                .inputId(inputId.inputSource.toString())

        categoryId?.let { request.categoryId(it) }
        genericArticleId?.let { request.genericArticleId(it) }
        articleId?.let { request.articleId(it) }
        carId?.let { request.carId(it) }
        searchQuery?.let { request.searchQuery(it) }

        return request.build()
    }
}
