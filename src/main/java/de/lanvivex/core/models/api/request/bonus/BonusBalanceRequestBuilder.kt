/*
 * Fluent builder for BonusBalanceRequest that starts from ApiVersion.V6 or copies an existing
 * request's version; build() validates the version, then constructs the request.
 */
package de.lanvivex.core.models.api.request.bonus

import de.lanvivex.core.models.api.request.ApiVersion

class BonusBalanceRequestBuilder() {
  private var version: ApiVersion? = ApiVersion.V6

  constructor(source: BonusBalanceRequest) : this() {
    version = source.version
  }

  private fun checkRequiredFields() {
    if (version == null) {
      throw IllegalStateException("version must not be null")
    }
  }

  fun build(): BonusBalanceRequest {
    checkRequiredFields()
    // The !! cannot throw here because checkRequiredFields has already rejected a null version.
    return BonusBalanceRequest(version = version!!)
  }

  fun version(version: ApiVersion): BonusBalanceRequestBuilder {
    this.version = version
    return this
  }

}
