/*
 * Returns a fresh CarRequest on each build; nothing is copied or checked.
 */
package de.lanvivex.core.models.api.request.car

class CarRequestBuilder() {

    constructor(source: CarRequest) : this() {
    }

    private fun checkRequiredFields() {
    }

    fun build(): CarRequest {
        checkRequiredFields()
        return CarRequest()
    }
}
