/*
 * Collects a type id through a chainable setter, optionally seeded from an existing BannerRequest,
 * and build throws IllegalStateException if it was never set.
 */
package de.lanvivex.core.models.api.request.banner

class BannerRequestBuilder() {
  private var typeId: Int? = null

  constructor(source: BannerRequest) : this() {
    typeId = source.typeId
  }

  private fun checkRequiredFields() {
    if (typeId == null) {
      throw IllegalStateException("typeId must not be null")
    }
  }

  fun typeId(typeId: Int): BannerRequestBuilder {
    this.typeId = typeId
    return this
  }

  fun build(): BannerRequest {
    checkRequiredFields()
    // The check above guarantees typeId is non-null here, so the assertion cannot fail.
    return BannerRequest(typeId!!)
  }

}
