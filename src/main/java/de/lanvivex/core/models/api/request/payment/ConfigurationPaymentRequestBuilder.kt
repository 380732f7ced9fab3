/*
 * Mutable builder for ConfigurationPaymentRequest: set uuid directly or copy it from an existing
 * request, then call build, which throws IllegalStateException while uuid is unset.
 */
package de.lanvivex.core.models.api.request.payment

class ConfigurationPaymentRequestBuilder() {
    private var uuid: String? = null

    constructor(source: ConfigurationPaymentRequest) : this() {
        this.uuid = source.uuid
    }

    fun uuid(uuid: String): ConfigurationPaymentRequestBuilder = apply {
        this.uuid = uuid
    }

    /**
     * Can be called repeatedly; each call returns a new request built from the current uuid.
     */
    fun build(): ConfigurationPaymentRequest {
        checkRequiredFields()
        return ConfigurationPaymentRequest(uuid!!)
    }

    private fun checkRequiredFields() {
        if (uuid == null) throw IllegalStateException("uuid must not be null")
    }
}
