package app.payment4

import action.NextAction
import com.adyen.checkout.components.core.action.Action
import org.json.JSONObject
import paymentcode.PaymentCode
import response.PaymentMethod2

data class ZenleRioPaymentSubmitResponse(
    val code: PaymentCode,
    val nextAction: NextAction,
    val data: Action
) : PaymentMethod2 {

    /**
     * "data" is read from inside "nextAction", so one JSON object feeds both fields; a missing
     * "data" object throws JSONException.
     */
    constructor(json: JSONObject) : this(
        code = PaymentCode.fromValue(
            json.getString("code")
        ),
        nextAction = NextAction(
            json.getJSONObject("nextAction")
        ),
        data = Action.SERIALIZER.deserialize(
            json.getJSONObject("nextAction")
                .getJSONObject("data")
        )
    )

    companion object
}
