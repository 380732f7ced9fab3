package de.lanvivex.core.models.api.request.recomended

/**
 * Builder for [RecommendedProductRequest]
 */
class RecommendedProductRequestBuilder {
  /** @see RecommendedProductRequest.isTyre **/
  private var isTyre: Boolean? = null

  /** @see RecommendedProductRequest.productId **/
  private var productId: Long? = null

  /** @see RecommendedProductRequest.carId **/
  private var carId: Long? = null

  constructor()

  /**
   * source.productId is never null, so copying always sets it. A null carId is copied as null and
   * fails at build().
   */
  constructor(source: RecommendedProductRequest) {
    isTyre = source.isTyre
    productId = source.productId
    carId = source.carId
  }

  /**
   * carId is required here, even though the data class allows null and carId() accepts null. After
   * carId(null), build() throws IllegalStateException.
   */
  private fun checkRequiredFields() {
    check(null != isTyre) { "isTyre must not be null" }
    check(null != productId) { "productId must not be null" }
    check(null != carId) { "carId must not be null" }
  }

  /**
   * Builds new [RecommendedProductRequest] based on values which have been set previously in this [RecommendedProductRequestBuilder].
   * All [RecommendedProductRequest] fields are required and have not null values in the result.
   *
   * @return new instance of [RecommendedProductRequest]
   * @throws IllegalStateException if some required field is null
   */
  fun build(): RecommendedProductRequest {
    checkRequiredFields()
    return RecommendedProductRequest(isTyre!!, productId!!, carId!!)
  }

  fun carId(carId: Long?): RecommendedProductRequestBuilder = apply {
    this.carId = carId
  }

  fun isTyre(isTyre: Boolean): RecommendedProductRequestBuilder = apply {
    this.isTyre = isTyre
  }

  fun productId(productId: Long): RecommendedProductRequestBuilder = apply {
    this.productId = productId
  }
}
