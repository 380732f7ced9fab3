/*
 * Models a social sign-in request that holds a token and a service whose type string names the
 * provider.
 */
package de.lanvivex.core.models.api.request.customer

import core.mapping.MapConvertible

data class AuthorizeSocialRequest(
    val tokenId: String,
    val service: SocialAuthService
) : MapConvertible() {

    /**
     * Returns an insertion-ordered map whose single entry is tokenId.
     */
    override fun toMap() =
        linkedMapOf<String, String>().apply {
            this["tokenId"] = tokenId
        }

    interface SocialAuthService {
        val type: String

        data class Google(
            override val type: String = "google"
        ) : SocialAuthService
    }

    companion object {

        const val TAG = "AuthorizeSocialRequest"
    }
}
