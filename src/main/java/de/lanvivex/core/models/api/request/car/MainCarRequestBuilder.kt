/*
 * Builds a MainCarRequest from a car id that is set by a chained setter or copied from an existing
 * request; build throws IllegalStateException if the id is missing.
 */
package de.lanvivex.core.models.api.request.car

class MainCarRequestBuilder() {
    private var carId: Long? = null

    fun carId(carId: Long) = apply {
        this.carId = carId
    }

    constructor(source: MainCarRequest) : this() {
        this.carId = source.carId
    }

    private fun checkRequiredFields() {
        if (carId == null) throw IllegalStateException("carId must not be null")
    }

    fun build(): MainCarRequest {
        checkRequiredFields()
        return MainCarRequest(carId!!)
    }
}
