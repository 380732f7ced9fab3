/*
 * Accumulates vins and orderId for a VinCodeRequest, optionally copied from an existing request,
 * and validates both before building.
 */
package de.lanvivex.core.models.api.request.vin

class VinCodeRequestBuilder {
    /**
     * Starts as an empty map, so a builder that never calls vins() still builds a request with no
     * VIN entries.
     */
    private var vins: Map<String, String>? = emptyMap()
    private var orderId: String? = null

    constructor()

    constructor(source: VinCodeRequest) {
        vins = emptyMap()
        vins = source.vins
        orderId = source.orderId
    }

    fun vins(vins: Map<String, String>): VinCodeRequestBuilder {
        this.vins = vins
        return this
    }

    fun orderId(orderId: String): VinCodeRequestBuilder {
        this.orderId = orderId
        return this
    }

    private fun checkRequiredFields() {
        if (vins == null) {
            throw IllegalStateException("vins must not be null")
        }
        if (orderId == null) {
            throw IllegalStateException("orderId must not be null")
        }
    }

    /**
     * Throws IllegalStateException if orderId was never supplied, which keeps the !! conversions
     * below from failing.
     */
    fun build(): VinCodeRequest {
        checkRequiredFields()
        return VinCodeRequest(vins!!, orderId!!)
    }

}
