/*
 * Fluent builder for AdyenPaypalRequest: setters return the builder for chaining, and build
 * validates the required fields before constructing the request. paymentData starts as an empty
 * string rather than null, so its null check passes even if its setter is never called.
 */
package de.lanvivex.core.models.api.request.adyen

import org.json.JSONObject

class AdyenPaypalRequestBuilder() {
    private var paymentData: String? = ""
    private var details: JSONObject? = null
    /**
     * Starts null, so build throws unless redirectResult is set or copied from a source.
     */
    private var redirectResult: String? = null
    private var resultCode: String? = null

    constructor(source: AdyenPaypalRequest) : this() {
        paymentData = ""
        paymentData = source.paymentData
        details = source.details
        redirectResult = source.redirectResult
        resultCode = source.resultCode
    }

    fun build(): AdyenPaypalRequest {
        checkRequiredFields()
        // The null checks have just run, so these !! assertions do not throw.
        return AdyenPaypalRequest(
            paymentData = paymentData!!,
            details = details,
            redirectResult = redirectResult!!,
            resultCode = resultCode
        )
    }

    private fun checkRequiredFields() {
        if (paymentData == null) {
            throw IllegalStateException("paymentData must not be null")
        }
        if (redirectResult == null) {
            throw IllegalStateException("redirectResult must not be null")
        }
    }

    fun details(details: JSONObject?): AdyenPaypalRequestBuilder {
        this.details = details
        return this
    }

    fun paymentData(paymentData: String): AdyenPaypalRequestBuilder {
        this.paymentData = paymentData
        return this
    }

    fun redirectResult(redirectResult: String): AdyenPaypalRequestBuilder {
        this.redirectResult = redirectResult
        return this
    }

    /**
     * Accepts null, which clears a resultCode copied from a source request.
     */
    fun resultCode(resultCode: String?): AdyenPaypalRequestBuilder {
        this.resultCode = resultCode
        return this
    }
}
