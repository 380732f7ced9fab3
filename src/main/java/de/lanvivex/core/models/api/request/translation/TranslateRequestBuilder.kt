/*
 * Builds a TranslateRequest from keys set through keys() or copied from an existing request;
 * build() throws until keys is set.
 */
package de.lanvivex.core.models.api.request.translation

class TranslateRequestBuilder() {

    private var keys: List<String>? = null

    constructor(source: TranslateRequest) : this() {
        keys = source.keys
    }

    /**
     * Throws IllegalStateException only when keys was never set; an empty list passes.
     */
    private fun checkRequiredFields() {
        checkNotNull(keys) {
            "keys must not be null"
        }
    }

    fun build(): TranslateRequest {
        checkRequiredFields()
        return TranslateRequest(keys = keys!!)
    }

    fun keys(keys: List<String>): TranslateRequestBuilder {
        this.keys = keys
        return this
    }
}
