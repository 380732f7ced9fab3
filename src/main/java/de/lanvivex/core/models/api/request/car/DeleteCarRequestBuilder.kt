/*
 * Builds a DeleteCarRequest from a car id set by a chained setter or copied from an existing
 * request.
 */
package de.lanvivex.core.models.api.request.car

class DeleteCarRequestBuilder() {
    private var carId: Long? = null

    fun carId(carId: Long) = apply {
        this.carId = carId
    }

    constructor(source: DeleteCarRequest) : this() {
        this.carId = source.carId
    }

    /**
     * Throws IllegalStateException for an unset id before the non-null assertion in build could
     * fail.
     */
    private fun checkRequiredFields() {
        if (carId == null) throw IllegalStateException("carId must not be null")
    }

    fun build(): DeleteCarRequest {
        checkRequiredFields()
        return DeleteCarRequest(carId!!)
    }
}
