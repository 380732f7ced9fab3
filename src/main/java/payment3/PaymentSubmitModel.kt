package payment3

import org.json.JSONObject

/** What a payment submission sends: the payment's uuid and the payment method's data. */
interface PaymentSubmitModel {
    val paymentUuid: String
    val data: JSONObject
}

fun PaymentSubmitModel(paymentUuid: String, data: JSONObject): PaymentSubmitModel = DefaultPaymentSubmitModel(paymentUuid, data)
