/*
 * Builder for the field-less NewUserOfferSavedBannerRequest; with nothing to check or copy, build
 * always returns a fresh instance.
 */
package de.lanvivex.core.models.api.request.newuseroffers

class NewUserOfferSavedBannerRequestBuilder {
    fun build(): NewUserOfferSavedBannerRequest {
        checkRequiredFields()
        return NewUserOfferSavedBannerRequest()
    }

    constructor()

    constructor(source: NewUserOfferSavedBannerRequest)

    private fun checkRequiredFields() {

    }
}
