/*
 * Builds an UpdateCartRequest from an article list given through articles() or copied by reference
 * from a source request. Build throws IllegalStateException when the list was never set. An empty
 * list is accepted.
 */
package de.lanvivex.core.models.api.request.basket

class UpdateCartRequestBuilder() {
  private var articles: List<UpdateCartRequest.Article>? = null

  constructor(source: UpdateCartRequest) : this() {
    articles = source.articles
  }

  private fun checkRequiredFields() {
    if (articles == null) {
      throw IllegalStateException("articles must not be null")
    }
  }

  fun articles(articles: List<UpdateCartRequest.Article>): UpdateCartRequestBuilder {
    this.articles = articles
    return this
  }

  fun build(): UpdateCartRequest {
    checkRequiredFields()
    return UpdateCartRequest(articles!!)
  }

}
