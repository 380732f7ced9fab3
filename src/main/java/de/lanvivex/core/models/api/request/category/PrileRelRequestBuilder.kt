/*
 * Builds a PrileRelRequest, requiring id while leaving carId optional.
 */
package de.lanvivex.core.models.api.request.category

class PrileRelRequestBuilder() {
    private var id: Int? = null
    private var carId: Long? = null

    constructor(source: PrileRelRequest) : this() {
        id = source.id
        carId = source.carId
    }

    private fun checkRequiredFields() {
        check(id != null) { "id must not be null" }
    }

    /**
     * Throws IllegalStateException if id is unset. Building again returns an equal request,
     * because the builder state is not reset.
     */
    fun build(): PrileRelRequest {
        checkRequiredFields()
        return PrileRelRequest(id!!, carId)
    }

    fun carId(carId: Long?): PrileRelRequestBuilder {
        this.carId = carId
        return this
    }

    fun id(id: Int): PrileRelRequestBuilder {
        this.id = id
        return this
    }
}
