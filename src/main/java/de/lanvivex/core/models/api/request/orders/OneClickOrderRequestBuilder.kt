/*
 * Builds a OneClickOrderRequest from an article list and an optional email, either from scratch or
 * seeded from an existing request, using chained setters that return the same builder.
 */
package de.lanvivex.core.models.api.request.orders

class OneClickOrderRequestBuilder {
    /**
     * Starts as an empty list, so calling build without setting articles yields a request with no
     * articles rather than failing.
     */
    private var articles: List<OneClickOrderRequest.Article>? = mutableListOf()
    private var email: String? = null

    public constructor()

    public constructor(source: OneClickOrderRequest) : this() {
        articles = source.articles
        email = source.email
    }

    private fun checkRequiredFields() {
        checkNotNull(articles) { "articles must not be null" }
    }

    public fun articles(articles: List<OneClickOrderRequest.Article>): OneClickOrderRequestBuilder {
        this.articles = articles
        return this
    }

    public fun build(): OneClickOrderRequest {
        checkRequiredFields()
        return OneClickOrderRequest(
                articles!!,
				email,
        			                        )
    }

    public fun email(email: String?): OneClickOrderRequestBuilder {
        this.email = email
        return this
    }
}
