/*
 * Builds a CardTokinizeRequest from an alias given by alias() or copied from an existing request;
 * build() throws IllegalStateException if no alias was set.
 */
package de.lanvivex.core.models.api.request.braintree

class CardTokinizeRequestBuilder() {
  private var alias: String? = null

  constructor(source: CardTokinizeRequest) : this() {
    alias = source.alias
  }

  private fun checkRequiredFields() {
    if (alias == null) {
      throw IllegalStateException("alias must not be null")
    }
  }

  fun alias(alias: String): CardTokinizeRequestBuilder {
    this.alias = alias
    return this
  }

  fun build(): CardTokinizeRequest {
    checkRequiredFields()
    return CardTokinizeRequest(alias = alias!!)
  }

}
