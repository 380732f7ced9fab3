/*
 * Builder for ThreeDsAuthenticationData holding a single details object. build throws
 * IllegalStateException unless details was set or copied from a source.
 */
package de.lanvivex.core.models.api.request.adyen

import org.json.JSONObject

class ThreeDsAuthenticationDataBuilder() {
    private var details: JSONObject? = null

    constructor(source: ThreeDsAuthenticationData) : this() {
        // Copies the reference, so the builder and source share one JSONObject.
        details = source.details
    }

    fun build(): ThreeDsAuthenticationData {
        checkRequiredFields()
        return ThreeDsAuthenticationData(
            details = details!!
        )
    }

    private fun checkRequiredFields() {
        if (details == null) {
            throw IllegalStateException("details must not be null")
        }
    }

    fun details(details: JSONObject): ThreeDsAuthenticationDataBuilder {
        this.details = details
        return this
    }
}
