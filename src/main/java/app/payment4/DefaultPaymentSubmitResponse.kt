/*
 * Holds a payment submit response's code and next action, built from JSON.
 */
package app.payment4

import payment.action.NextAction
import org.json.JSONObject
import app.flow.exec.PaymentCode
import app.payment.response.PaymentMethod2

data class DefaultPaymentSubmitResponse(
    val code: PaymentCode,
    val nextAction: NextAction
) : PaymentMethod2 {

    /**
     * org.json throws JSONException when "code" or "nextAction" is missing.
     */
    constructor(json: JSONObject) : this(
        code = PaymentCode.parseCode(
            json.getString("code")
        ),
        nextAction = NextAction(
            json.getJSONObject("nextAction")
        )
    )

    companion object
}
