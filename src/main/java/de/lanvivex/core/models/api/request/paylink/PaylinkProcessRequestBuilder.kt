/*
 * Assembles a PaylinkProcessRequest: start empty or from an existing request, chain the setters,
 * then call build, which throws IllegalStateException unless paymentId and hash are both set.
 */
package de.lanvivex.core.models.api.request.paylink

class PaylinkProcessRequestBuilder {
    private var paymentId: String? = null
    private var hash: String? = null
    private var paymentType: String? = null

    constructor()

    constructor(source: PaylinkProcessRequest) {
        this.paymentId = source.paymentId
        this.hash = source.hash
        this.paymentType = source.paymentType
    }

    /**
     * paymentType is not checked, so a builder that never sets it yields a request with a null
     * type.
     */
    private fun checkRequiredFields() {
        if (paymentId == null) throw IllegalStateException("paymentId must not be null")
        if (hash == null) throw IllegalStateException("hash must not be null")
    }

    fun paymentId(paymentId: String) = apply {
        this.paymentId = paymentId
    }

    fun hash(hash: String) = apply {
        this.hash = hash
    }

    /**
     * Accepts null, so a builder copied from a request can clear the type it took from its source.
     */
    fun paymentType(paymentType: String?) = apply {
        this.paymentType = paymentType
    }

    fun build(): PaylinkProcessRequest {
        checkRequiredFields()
        return PaylinkProcessRequest(
                paymentId = paymentId!!,
                hash = hash!!,
                paymentType = paymentType
        )
    }
}
