/*
 * Assembles an AddCartRequest from an article list and a gaId string. Build requires the list to
 * have been set. gaId starts at "0", so build succeeds even if gaId() is never called.
 */
package de.lanvivex.core.models.api.request.basket

class AddCartRequestBuilder() {
  private var articles: List<AddCartRequest.Article>? = null
  private var gaId: String? = "0"

  constructor(source: AddCartRequest) : this() {
    // The builder keeps the same list instance as the source rather than a copy.
    articles = source.articles
    gaId = source.gaId
  }

  private fun checkRequiredFields() {
    if (articles == null) {
      throw IllegalStateException("articles must not be null")
    }
    if (gaId == null) {
      throw IllegalStateException("gaId must not be null")
    }
  }

  fun articles(articles: List<AddCartRequest.Article>): AddCartRequestBuilder {
    this.articles = articles
    return this
  }

  fun gaId(gaId: String): AddCartRequestBuilder {
    this.gaId = gaId
    return this
  }

  /**
   * Throws IllegalStateException when articles was never set, before the non-null assertions are
   * reached.
   */
  fun build(): AddCartRequest {
    checkRequiredFields()
    return AddCartRequest(articles!!, gaId!!)
  }
}
