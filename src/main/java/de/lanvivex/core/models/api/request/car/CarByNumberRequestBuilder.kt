/*
 * Builds a CarByNumberRequest from a car number set through a chained setter or copied from an
 * existing request.
 */
package de.lanvivex.core.models.api.request.car

class CarByNumberRequestBuilder() {
    private var carNumber: String? = null

    fun carNumber(carNumber: String) = apply {
        this.carNumber = carNumber
    }

    constructor(source: CarByNumberRequest) : this() {
        this.carNumber = source.carNumber
    }

    /**
     * The setter takes a non-null String, so only an unset number fails here.
     */
    private fun checkRequiredFields() {
        if (carNumber == null) throw IllegalStateException("carNumber must not be null")
    }

    fun build(): CarByNumberRequest {
        checkRequiredFields()
        return CarByNumberRequest(carNumber!!)
    }
}
