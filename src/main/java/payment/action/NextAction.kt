package payment.action

import org.json.JSONObject

/** The "nextAction" object of a payment answer, as the server sends it. */
data class NextAction(val json: JSONObject)
