/*
 * Builder with no state: either constructor, then build(), yields a fresh, empty BonusInfoRequest.
 */
package de.lanvivex.core.models.api.request.bonus

class BonusInfoRequestBuilder() {

  constructor(source: BonusInfoRequest) : this()

  private fun checkRequiredFields() {
  }

  fun build(): BonusInfoRequest {
    checkRequiredFields()
    return BonusInfoRequest()
  }

}
