/*
 * Builds a field-less LanguageRequest; the source constructor and required-field check have
 * nothing to copy or verify.
 */
package de.lanvivex.core.models.api.request.language

class LanguageRequestBuilder {
    constructor()
    constructor(source: LanguageRequest)

    fun build(): LanguageRequest {
        checkRequiredFields()
        return LanguageRequest(

        )
    }

    private fun checkRequiredFields() {

    }
}
