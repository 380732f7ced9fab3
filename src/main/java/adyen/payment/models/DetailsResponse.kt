package adyen.payment.models

/**
 * Outcome of an Adyen card or 3DS payment as the mappers make it from the server's answer: an
 * authorised result, a refused one, or a further shopper step given by [action].
 */
data class DetailsResponse(
    val success: Boolean,
    val resultCode: ResultCode,
    val orderId: String,
    val paylinkId: Long?,
    val action: ActionModel?,
    val message: String?
) {
    enum class ResultCode { Authorised, IdentifyShopper, Refused }

    data class ActionModel(
        val paymentData: String?,
        val paymentMethodType: String,
        val authorisationToken: String?,
        val subtype: String?,
        val token: String?,
        val type: String,
        val url: String?,
        val method: String?
    )
}
