/*
 * Collects WriteReviewRequest fields in nullable properties, either one at a time through chained
 * setters or all at once by copying an existing request. Unlike the nested Builder, no field has a
 * default. build first runs checkRequiredFields, which throws IllegalStateException naming the
 * first unset field in declaration order, and only then unwraps every value into a new request.
 */
package de.lanvivex.core.models.api.request.review

class WriteReviewRequestBuilder() {
  /**
   * Each field starts as null, meaning not set yet.
   */
  private var articleId: Long? = null

  private var message: String? = null

  private var customerName: String? = null

  private var customerEmail: String? = null

  private var rating: Int? = null

  private var ratingType: String? = null

  private var parentId: Int? = null

  private var incognito: Boolean? = null

  /**
   * Copies every field from source, so build succeeds at once unless source.rating is null.
   */
  constructor(source: WriteReviewRequest) : this() {
    articleId = source.articleId
    message = source.message
    customerName = source.customerName
    customerEmail = source.customerEmail
    rating = source.rating
    ratingType = source.ratingType
    parentId = source.parentId
    incognito = source.incognito
  }

  fun articleId(articleId: Long) = apply {
    this.articleId = articleId
  }

  fun message(message: String) = apply {
    this.message = message
  }

  fun customerName(customerName: String) = apply {
    this.customerName = customerName
  }

  fun customerEmail(customerEmail: String) = apply {
    this.customerEmail = customerEmail
  }

  /**
   * Accepts null, which makes a later build throw on rating.
   */
  fun rating(rating: Int?) = apply {
    this.rating = rating
  }

  fun ratingType(ratingType: String) = apply {
    this.ratingType = ratingType
  }

  fun parentId(parentId: Int) = apply {
    this.parentId = parentId
  }

  fun incognito(incognito: Boolean) = apply {
    this.incognito = incognito
  }

  /**
   * Checks run in field order, so when message and rating are both missing the error names
   * message.
   */
  private fun checkRequiredFields() {
    if (articleId == null) {
      throw IllegalStateException("articleId must not be null")
    }
    if (message == null) {
      throw IllegalStateException("message must not be null")
    }
    if (customerName == null) {
      throw IllegalStateException("customerName must not be null")
    }
    if (customerEmail == null) {
      throw IllegalStateException("customerEmail must not be null")
    }
    if (rating == null) {
      throw IllegalStateException("rating must not be null")
    }
    if (ratingType == null) {
      throw IllegalStateException("ratingType must not be null")
    }
    if (parentId == null) {
      throw IllegalStateException("parentId must not be null")
    }
    if (incognito == null) {
      throw IllegalStateException("incognito must not be null")
    }
  }

  fun build(): WriteReviewRequest {
    checkRequiredFields()
    // These !! operators cannot throw, because checkRequiredFields has already rejected every null
    // field.
    return WriteReviewRequest(articleId!!, message!!, customerName!!, customerEmail!!, rating!!, ratingType!!, parentId!!, incognito!!)
  }
}
