package de.lanvivex.core.models.api.request.basket

/**
 * Builds an ArticleInCartRequest from an id given through the chainable setter or copied from a
 * source request. Build throws IllegalStateException when no id was set.
 */
class ArticleInCartRequestBuilder() {
  private var id: Long? = null

  constructor(source: ArticleInCartRequest) : this() {
    id = source.id
  }

  private fun checkRequiredFields() {
    if (id == null) {
      throw IllegalStateException("id must not be null")
    }
  }

  fun id(id: Long): ArticleInCartRequestBuilder {
    this.id = id
    return this
  }

  fun build(): ArticleInCartRequest {
    checkRequiredFields()
    return ArticleInCartRequest(id!!)
  }

}
