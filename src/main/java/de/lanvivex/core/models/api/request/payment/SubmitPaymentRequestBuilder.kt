/*
 * Collects a uuid and a JSONObject payload through chainable setters, or copies them from an
 * existing SubmitPaymentRequest, and build turns them into a new request.
 */
package de.lanvivex.core.models.api.request.payment

import org.json.JSONObject

/*
* Builder
* Purpose: builds the model SubmitPaymentRequest
*/
class SubmitPaymentRequestBuilder() {
    private var uuid: String? = null
    private var data: JSONObject? = null

    private fun checkRequiredFields() {
        if (uuid == null) throw IllegalStateException("uuid must not be null")
        if (data == null) throw IllegalStateException("data must not be null")
    }

    fun build(): SubmitPaymentRequest {
        // Fails with an IllegalStateException naming the unset field, so the !! operators below
        // never meet null.
        checkRequiredFields()
        return SubmitPaymentRequest(
            uuid = uuid!!,
            data = data!!,
        )
    }

    fun data(data: JSONObject): SubmitPaymentRequestBuilder = apply {
        this.data = data
    }

    fun uuid(uuid: String): SubmitPaymentRequestBuilder = apply {
        this.uuid = uuid
    }

    constructor(source: SubmitPaymentRequest) : this() {
        uuid = source.uuid
        data = source.data
    }
}
