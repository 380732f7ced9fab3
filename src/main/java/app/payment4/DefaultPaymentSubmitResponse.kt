package app.payment4

import action.NextAction
import org.json.JSONObject
import paymentcode.PaymentCode
import response.PaymentMethod2

data class DefaultPaymentSubmitResponse(
    val code: PaymentCode,
    val nextAction: NextAction
) : PaymentMethod2 {

    /**
     * Throws JSONException when "code" or the "nextAction" object is missing.
     */
    constructor(json: JSONObject) : this(
        code = PaymentCode.fromValue(
            json.getString("code")
        ),
        nextAction = NextAction(
            json.getJSONObject("nextAction")
        )
    )

    companion object
}
