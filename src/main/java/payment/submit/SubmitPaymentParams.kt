package payment.submit

import org.json.JSONObject

/** What a payment submission sends: the payment's uuid and the payment method's data. */
class SubmitPaymentParams(val uuid: String, val data: JSONObject)
