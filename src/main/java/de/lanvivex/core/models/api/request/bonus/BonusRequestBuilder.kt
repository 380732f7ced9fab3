/*
 * Collects a page number from page() or a copied BonusRequest, and build() turns it into a
 * BonusRequest.
 */
package de.lanvivex.core.models.api.request.bonus

class BonusRequestBuilder() {
  /**
   * Starts null, so build() throws until page() is called or a source is copied.
   */
  private var page: Int? = null

  constructor(source: BonusRequest) : this() {
    page = source.page
  }

  private fun checkRequiredFields() {
    if (page == null) {
      throw IllegalStateException("page must not be null")
    }
  }

  fun build(): BonusRequest {
    checkRequiredFields()
    return BonusRequest(page = page!!)
  }

  fun page(page: Int): BonusRequestBuilder {
    this.page = page
    return this
  }

}
