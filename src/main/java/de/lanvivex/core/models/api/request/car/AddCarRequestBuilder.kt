/*
 * Builds an AddCarRequest from fields set through chained setters; build fails only when carId was
 * never set, while vin and carNumber may stay null.
 */
package de.lanvivex.core.models.api.request.car

class AddCarRequestBuilder() {
    private var carId: Long? = null
    private var vin: String? = null
    private var carNumber: String? = null

    fun carId(carId: Long) = apply {
        this.carId = carId
    }

    fun vin(vin: String?) = apply {
        this.vin = vin
    }

    fun carNumber(carNumber: String?) = apply {
        this.carNumber = carNumber
    }

    /**
     * Copies all three fields from an existing request so one can be changed before rebuilding.
     */
    constructor(source: AddCarRequest) : this() {
        this.carId = source.carId
        this.vin = source.vin
        this.carNumber = source.carNumber
    }

    private fun checkRequiredFields() {
        if (carId == null) throw IllegalStateException("carId must not be null")
    }

    fun build(): AddCarRequest {
        checkRequiredFields()
        return AddCarRequest(carId!!, vin, carNumber)
    }
}
