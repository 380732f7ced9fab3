package payment.response

import app.order2.Named
import org.json.JSONObject

/** The answer to a payment's creation: its name is the new payment's uuid. */
class DefaultPaymentsResponse(private val json: JSONObject) : Named {
    override fun getName(): String = json.getString("uuid")
}
