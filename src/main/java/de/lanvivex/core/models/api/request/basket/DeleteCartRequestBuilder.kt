/*
 * Builds a DeleteCartRequest from an article list given through articles() or taken from a source
 * request, keeping that same list instance. Build throws IllegalStateException when no list was
 * given. An empty list passes the check.
 */
package de.lanvivex.core.models.api.request.basket

class DeleteCartRequestBuilder() {
  private var articles: List<DeleteCartRequest.Article>? = null

  constructor(source: DeleteCartRequest) : this() {
    articles = source.articles
  }

  private fun checkRequiredFields() {
    if (articles == null) {
      throw IllegalStateException("articles must not be null")
    }
  }

  fun articles(articles: List<DeleteCartRequest.Article>): DeleteCartRequestBuilder {
    this.articles = articles
    return this
  }

  fun build(): DeleteCartRequest {
    checkRequiredFields()
    return DeleteCartRequest(articles!!)
  }

}
