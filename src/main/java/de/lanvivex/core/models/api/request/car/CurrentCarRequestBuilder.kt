/*
 * Builds a new CurrentCarRequest; the copy constructor reads nothing and the field check never
 * throws.
 */
package de.lanvivex.core.models.api.request.car

class CurrentCarRequestBuilder() {

    constructor(source: CurrentCarRequest) : this() {
    }

    private fun checkRequiredFields() {
    }

    fun build(): CurrentCarRequest {
        checkRequiredFields()
        return CurrentCarRequest()
    }
}
