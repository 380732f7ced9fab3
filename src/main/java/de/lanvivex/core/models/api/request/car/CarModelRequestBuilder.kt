/*
 * Builds a CarModelRequest from a manufacturer id set by a chained setter or copied from an
 * existing request.
 */
package de.lanvivex.core.models.api.request.car

class CarModelRequestBuilder() {
    private var manufacturerId: Long? = null

    fun manufacturerId(manufacturerId: Long) = apply {
        this.manufacturerId = manufacturerId
    }

    constructor(source: CarModelRequest) : this() {
        this.manufacturerId = source.manufacturerId
    }

    /**
     * Throws if the id was never set, so the non-null assertion in build cannot fail.
     */
    private fun checkRequiredFields() {
        if (manufacturerId == null) throw IllegalStateException("manufacturerId must not be null")
    }

    fun build(): CarModelRequest {
        checkRequiredFields()
        return CarModelRequest(manufacturerId!!)
    }
}
