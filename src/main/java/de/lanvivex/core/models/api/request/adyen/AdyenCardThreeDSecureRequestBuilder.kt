/*
 * Fluent builder for AdyenCardThreeDSecureRequest: each setter stores a value and returns the same
 * builder for chaining, and build validates before constructing the request. orderId and
 * threeDsAuthenticationData are required, while paylinkId may stay null. The copy constructor
 * seeds all three fields from an existing request so that one value can be changed and the request
 * rebuilt.
 */
package de.lanvivex.core.models.api.request.adyen

class AdyenCardThreeDSecureRequestBuilder() {
    private var orderId: String? = null
    private var paylinkId: Long? = null
    private var threeDsAuthenticationData: ThreeDsAuthenticationData? = null

    constructor(source: AdyenCardThreeDSecureRequest) : this() {
        orderId = source.orderId
        paylinkId = source.paylinkId
        threeDsAuthenticationData = source.threeDsAuthenticationData
    }

    fun build(): AdyenCardThreeDSecureRequest {
        checkRequiredFields()
        // checkRequiredFields has already thrown IllegalStateException if either required field is
        // null, so these !! assertions do not throw here.
        return AdyenCardThreeDSecureRequest(
            orderId!!, paylinkId, threeDsAuthenticationData!!
        )
    }

    private fun checkRequiredFields() {
        if (orderId == null) {
            throw IllegalStateException("orderId must not be null")
        }
        if (threeDsAuthenticationData == null) {
            throw IllegalStateException("threeDsAuthenticationData must not be null")
        }
    }

    fun orderId(orderId: String): AdyenCardThreeDSecureRequestBuilder {
        this.orderId = orderId
        return this
    }

    /**
     * Accepts null, which clears a paylinkId copied from a source request.
     */
    fun paylinkId(paylinkId: Long?): AdyenCardThreeDSecureRequestBuilder {
        this.paylinkId = paylinkId
        return this
    }

    fun threeDsAuthenticationData(threeDsAuthenticationData: ThreeDsAuthenticationData): AdyenCardThreeDSecureRequestBuilder {
        this.threeDsAuthenticationData = threeDsAuthenticationData
        return this
    }
}
