/*
 * Fluent builder for DepositRequest; page has no default, so page() or the copy constructor must
 * set it before build().
 */
package de.lanvivex.core.models.api.request.deposit

class DepositRequestBuilder() {
    private var page: Int? = null

    private fun checkRequiredFields() {
         // Only null is rejected; any Int, including zero or a negative value, passes.
         if (page == null) throw IllegalStateException("page must not be null")
  }

    fun build(): DepositRequest {
        checkRequiredFields()
        return DepositRequest(page = this.page!!)
    }

    fun page(page: Int): DepositRequestBuilder {
        this.page = page
        return this
    }

    constructor(source: DepositRequest) : this() {
        this.page = source.page
    }
}
