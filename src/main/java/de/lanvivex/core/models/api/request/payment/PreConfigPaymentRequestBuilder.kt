/*
 * Builder for PreConfigPaymentRequest: data is set directly or taken from a source request, and
 * build fails with IllegalStateException while it is unset.
 */
package de.lanvivex.core.models.api.request.payment

import org.json.JSONObject

class PreConfigPaymentRequestBuilder() {
    private var data: JSONObject? = null

    /**
     * Shares the source's JSONObject instance rather than copying it.
     */
    constructor(source: PreConfigPaymentRequest) : this() {
        this.data = source.data
    }

    fun data(data: JSONObject): PreConfigPaymentRequestBuilder = apply {
        this.data = data
    }

    fun build(): PreConfigPaymentRequest {
        checkRequiredFields()
        return PreConfigPaymentRequest(data!!)
    }

    private fun checkRequiredFields() {
        if (data == null) throw IllegalStateException("data must not be null")
    }
}
