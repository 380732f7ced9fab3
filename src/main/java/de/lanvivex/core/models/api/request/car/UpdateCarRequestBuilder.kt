/*
 * Collects both car ids through chained setters, or copies them from an existing request, and
 * turns them into an UpdateCarRequest, failing at build time if either id was never set.
 */
package de.lanvivex.core.models.api.request.car

class UpdateCarRequestBuilder() {
    private var oldCarId: Long? = null
    private var carId: Long? = null

    constructor(source: UpdateCarRequest) : this() {
        oldCarId = source.oldCarId
        carId = source.carId
    }

    private fun checkRequiredFields() {
        check(oldCarId != null) { "oldCarId must not be null" }
        check(carId != null) { "carId must not be null" }
    }

    /**
     * Throws IllegalStateException for the first missing field, checking oldCarId before carId.
     * The builder state is not reset, so repeated calls return equal data-class requests.
     */
    fun build(): UpdateCarRequest {
        checkRequiredFields()
        return UpdateCarRequest(oldCarId!!, carId!!)
    }

    fun carId(carId: Long): UpdateCarRequestBuilder {
        this.carId = carId
        return this
    }

    fun oldCarId(oldCarId: Long): UpdateCarRequestBuilder {
        this.oldCarId = oldCarId
        return this
    }
}
