/*
 * Builds a CarTypeRequest from two ids that chained setters or the copy constructor fill in; build
 * fails unless both are set.
 */
package de.lanvivex.core.models.api.request.car

class CarTypeRequestBuilder() {
    private var manufacturerId: Long? = null
    private var modelId: Long? = null

    fun manufacturerId(manufacturerId: Long) = apply {
        this.manufacturerId = manufacturerId
    }

    fun modelId(modelId: Long) = apply {
        this.modelId = modelId
    }

    constructor(source: CarTypeRequest) : this() {
        this.manufacturerId = source.manufacturerId
        this.modelId = source.modelId
    }

    /**
     * The checks run in order, so when both ids are missing the message names manufacturerId.
     */
    private fun checkRequiredFields() {
        if (manufacturerId == null) throw IllegalStateException("manufacturerId must not be null")
        if (modelId == null) throw IllegalStateException("modelId must not be null")
    }

    fun build(): CarTypeRequest {
        checkRequiredFields()
        return CarTypeRequest(manufacturerId!!, modelId!!)
    }
}
