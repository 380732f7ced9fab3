/*
 * Collects the fields for a PrivacyPolicyRequest through chained setters and builds the request
 * once privacyPolicy and service are present. service starts as EMAIL, the same default the
 * request uses, so privacyPolicy is the one field a caller must set before build. The copy
 * constructor seeds all three fields from an existing request.
 */
package de.lanvivex.core.models.api.request.privacy

import de.lanvivex.core.models.api.request.privacy.PrivacyPolicyRequest.Service
import de.lanvivex.core.models.api.request.privacy.PrivacyPolicyRequest.Service.EMAIL

class PrivacyPolicyRequestBuilder() {
    private var privacyPolicy: Boolean? = null

    private var service: Service? = EMAIL

    private var token: String? = null

    /**
     * Throws IllegalStateException for the first unset required field, checking privacyPolicy
     * before service.
     */
    private fun checkRequiredFields() {
        if (privacyPolicy == null) {
            throw IllegalStateException("privacyPolicy must not be null")
        }
        if (service == null) {
            throw IllegalStateException("service must not be null")
        }
    }

    /**
     * The check runs before any request is constructed, so a missing field yields no object at
     * all.
     */
    fun build(): PrivacyPolicyRequest {
        checkRequiredFields()
        return PrivacyPolicyRequest(
            privacyPolicy = privacyPolicy!!,
            service = service!!,
            token = token,
        )
    }

    fun privacyPolicy(privacyPolicy: Boolean): PrivacyPolicyRequestBuilder = apply {
        this.privacyPolicy = privacyPolicy
    }

    fun service(service: Service): PrivacyPolicyRequestBuilder = apply {
        this.service = service
    }

    /**
     * token may be null, and build passes it through unchanged.
     */
    fun token(token: String?): PrivacyPolicyRequestBuilder = apply { this.token = token }

    constructor(source: PrivacyPolicyRequest) : this() {
        this.service = EMAIL
        this.privacyPolicy = source.privacyPolicy
        this.service = source.service
        this.token = source.token
    }
}
