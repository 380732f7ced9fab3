/*
 * Carries a privacy-policy flag, the sign-in service (EMAIL when omitted) and an optional token,
 * and inherits map conversion from MapConvertible.
 */
package de.lanvivex.core.models.api.request.privacy

import core.mapping.MapConvertible

data class PrivacyPolicyRequest(
    val privacyPolicy: Boolean,
    val service: Service = Service.EMAIL,
    val token: String?
) : MapConvertible() {

    enum class Service(value: String) {
        NONE(""),
        EMAIL("email"),
        GOOGLE("google"),
        FACEBOOK("facebook"),
    }

    companion object {
        const val TAG: String = "PrivacyPolicyRequest"
    }
}
