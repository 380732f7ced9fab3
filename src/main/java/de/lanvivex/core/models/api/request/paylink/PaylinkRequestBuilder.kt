/*
 * Builds a PaylinkRequest from scratch or from a copy of one; build throws IllegalStateException
 * if paylinkHash was never set.
 */
package de.lanvivex.core.models.api.request.paylink

class PaylinkRequestBuilder {
    private var paylinkHash: String? = null

    constructor()

    constructor(source: PaylinkRequest) {
        this.paylinkHash = source.paylinkHash
    }

    private fun checkRequiredFields() {
        if (paylinkHash == null) throw IllegalStateException("paylinkHash must not be null")
    }

    fun paylinkHash(paylinkHash: String) = apply {
        this.paylinkHash = paylinkHash
    }

    fun build(): PaylinkRequest {
        checkRequiredFields()
        // The check just run guarantees the hash is non-null here.
        return PaylinkRequest(paylinkHash = paylinkHash!!)
    }
}
