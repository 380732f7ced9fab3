package payment.confirm

import org.json.JSONObject

/** What a payment confirmation sends: the payment's uuid and the data the action component returned. */
class FirstRequest(val uuid: String, val data: JSONObject)
