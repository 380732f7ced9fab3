/*
 * Assembles a SubscribeRequest through chainable setters or by copying an existing request. email
 * and receiveNewsletter are the required pair: build() checks both and unwraps them with !!, while
 * the six optional fields pass through as they are, null included.
 */
package de.lanvivex.core.models.api.request.subscribe

class SubscribeRequestBuilder() {
  
  /**
   * Starts false to match the data class default, so build() succeeds without a call to
   * receiveNewsletter().
   */
  private var receiveNewsletter: Boolean? = false
  /**
   * Null until email() or the copy constructor sets it; while it stays null, build() throws
   * IllegalStateException.
   */
  private var email: String? = null

  private var inputId: String? = null

  private var categoryId: Int? = null

  private var articleId: Long? = null

  private var genericArticleId: String? = null

  private var carId: Int? = null

  private var searchQuery: String? = null

  constructor(source: SubscribeRequest) : this() {
    this.email = source.email
    this.receiveNewsletter = source.receiveNewsletter
    this.inputId = source.inputId
    this.categoryId = source.categoryId
    this.articleId = source.articleId
    this.genericArticleId = source.genericArticleId
    this.carId = source.carId
    this.searchQuery = source.searchQuery
  }

  /**
   * Setters for optional fields accept null, which clears a value copied from a source request.
   */
  fun articleId(articleId: Long?): SubscribeRequestBuilder = apply {
    this.articleId = articleId
  }

  fun build(): SubscribeRequest {
    checkRequiredFields()
    // Arguments are positional and follow the data class order: email, receiveNewsletter, inputId,
    // categoryId, articleId, genericArticleId, carId, searchQuery. Reordering either side would
    // silently swap same-typed values such as inputId and genericArticleId.
    return SubscribeRequest(
      this.email!!,
      this.receiveNewsletter!!,
      this.inputId,
      this.categoryId,
      this.articleId,
      this.genericArticleId,
      this.carId,
      this.searchQuery
      )
  }

  fun carId(carId: Int?): SubscribeRequestBuilder = apply {
    this.carId = carId
  }

  fun categoryId(categoryId: Int?): SubscribeRequestBuilder = apply {
    this.categoryId = categoryId
  }

  fun email(email: String): SubscribeRequestBuilder = apply {
    this.email = email
  }

  fun genericArticleId(genericArticleId: String?): SubscribeRequestBuilder = apply {
    this.genericArticleId = genericArticleId
  }

  fun inputId(inputId: String?): SubscribeRequestBuilder = apply {
    this.inputId = inputId
  }

  fun receiveNewsletter(receiveNewsletter: Boolean): SubscribeRequestBuilder = apply {
    this.receiveNewsletter = receiveNewsletter
  }

  fun searchQuery(searchQuery: String?): SubscribeRequestBuilder = apply {
    this.searchQuery = searchQuery
  }

  /**
   * Only the two required fields are checked, email first, so a builder with nothing set fails
   * with the email message.
   */
  private fun checkRequiredFields() {
    if (email == null) throw IllegalStateException("email must not be null")
    if (receiveNewsletter == null) throw IllegalStateException("receiveNewsletter must not be null")
  }
}
