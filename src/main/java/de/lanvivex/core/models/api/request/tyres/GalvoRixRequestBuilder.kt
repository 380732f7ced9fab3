/*
 * Collects a car id through the chainable carId setter or by copying an existing GalvoRixRequest,
 * and build turns it into a new request.
 */
package de.lanvivex.core.models.api.request.tyres

class GalvoRixRequestBuilder constructor() {
    private var carId: Long? = null

    constructor(source: GalvoRixRequest) : this() {
        carId = source.carId
    }

    private fun checkRequiredFields() {
        if (carId == null) {
            throw IllegalStateException("carId must not be null")
        }
    }

    fun build(): GalvoRixRequest {
        // Throws IllegalStateException while carId is still unset, so the assertion below never
        // meets null.
        checkRequiredFields()
        return GalvoRixRequest(carId!!)
    }

    fun carId(carId: Long): GalvoRixRequestBuilder {
        this.carId = carId
        return this
    }
}
