/*
 * Mutable builder for ConfirmPaymentRequest. Fields come from the setters or the copy constructor,
 * and build checks that both uuid and data are set before constructing the request.
 */
package de.lanvivex.core.models.api.request.payment

import org.json.JSONObject

class ConfirmPaymentRequestBuilder() {

    private var uuid: String? = null
    private var data: JSONObject? = null

    /**
     * The source request and this builder share the same JSONObject instance, so mutating it
     * affects both.
     */
    constructor(source: ConfirmPaymentRequest) : this() {
        uuid = source.uuid
        data = source.data
    }


    /**
     * Finalize builder
     */
    fun build(): ConfirmPaymentRequest {
        checkRequiredFields()
        return ConfirmPaymentRequest(
            uuid = uuid!!,
            data = data!!
        )
    }

    /**
     * Checks uuid first, so when both fields are missing the exception names uuid.
     */
    private fun checkRequiredFields() {
        if (uuid == null) throw IllegalStateException("uuid must not be null")
        if (data == null) throw IllegalStateException("data must not be null")
    }

    fun data(data: JSONObject): ConfirmPaymentRequestBuilder = apply { this.data = data }

    fun uuid(uuid: String): ConfirmPaymentRequestBuilder = apply { this.uuid = uuid }
}
