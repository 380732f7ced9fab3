/*
 * Collects the device name, store country and analytics settings through chainable setters that
 * each return the same builder. build turns them into a GdprConsentRequest once all three are set.
 * The copy constructor starts from an existing request so that single fields can be replaced.
 */
package de.lanvivex.core.models.api.request.analyticsConfig

class GdprConsentRequestBuilder() {
    private var deviceName: String? = null
    private var storeCountry: String? = null
    private var analytics: List<GdprConsentRequest.AnalyticsSetting>? = null

    constructor(source: GdprConsentRequest) : this() {
        this.deviceName = source.deviceName
        this.storeCountry = source.storeCountry
        // The same list object is kept, not a copy of it.
        this.analytics = source.analytics
    }

    fun deviceName(deviceName: String): GdprConsentRequestBuilder {
        this.deviceName = deviceName

        return this
    }

    fun storeCountry(storeCountry: String): GdprConsentRequestBuilder {
        this.storeCountry = storeCountry

        return this
    }

    fun analytics(analytics: List<GdprConsentRequest.AnalyticsSetting>): GdprConsentRequestBuilder {
        this.analytics = analytics

        return this
    }

    fun build(): GdprConsentRequest {
        checkRequiredFields()

        return GdprConsentRequest(
            deviceName!!,
            storeCountry!!,
            analytics!!
        )
    }

    /**
     * Checks in field order, so the message names the first missing field, and the !! calls in
     * build cannot fail. An empty analytics list passes.
     */
    private fun checkRequiredFields() {
        if (deviceName == null) {
            throw IllegalStateException("deviceName must not be null")
        }
        if (storeCountry == null) {
            throw IllegalStateException("storeCountry must not be null")
        }
        if (analytics == null) {
            throw IllegalStateException("analytics must not be null")
        }
    }
}
