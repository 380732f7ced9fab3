/*
 * Pairs an order id and optional paylink id with raw JSON authentication data.
 */
package adyen.payment.models

import org.json.JSONObject

data class ThreeDSRequestModel(
    val orderId: String,
    val paylinkId: Long?,
    val threeDsAuthenticationData: JSONObject
)
