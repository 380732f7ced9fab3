/*
 * Builds a new CarMakerTopRequest on each call; there are no fields to copy or check, so build
 * never fails.
 */
package de.lanvivex.core.models.api.request.car

class CarMakerTopRequestBuilder() {

    constructor(source: CarMakerTopRequest) : this() {
    }

    private fun checkRequiredFields() {
    }

    fun build(): CarMakerTopRequest {
        checkRequiredFields()
        return CarMakerTopRequest()
    }
}
