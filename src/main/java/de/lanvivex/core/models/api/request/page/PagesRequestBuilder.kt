/*
 * Builds a PagesRequest; with no fields to copy or check, build always returns a fresh empty
 * instance.
 */
package de.lanvivex.core.models.api.request.page

class PagesRequestBuilder {
    constructor()

    constructor(source: PagesRequest) {

    }

    private fun checkRequiredFields() {
    }

    fun build(): PagesRequest {
        checkRequiredFields()
        return PagesRequest()
    }
}
