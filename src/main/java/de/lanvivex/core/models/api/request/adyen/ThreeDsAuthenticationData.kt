/*
 * Wraps one non-null details JSONObject, which serves as a card 3-D Secure request's
 * authentication data.
 */
package de.lanvivex.core.models.api.request.adyen

import org.json.JSONObject

data class ThreeDsAuthenticationData(
    val details: JSONObject
)
