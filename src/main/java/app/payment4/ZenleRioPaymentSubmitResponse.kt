/*
 * Holds a payment submit response's code, next action and an Adyen Action parsed from that
 * action's "data".
 */
package app.payment4

import payment.action.NextAction
import com.adyen.checkout.components.core.action.Action
import org.json.JSONObject
import app.flow.exec.PaymentCode
import app.payment.response.PaymentMethod2

data class ZenleRioPaymentSubmitResponse(
    val code: PaymentCode,
    val nextAction: NextAction,
    val data: Action
) : PaymentMethod2 {

    constructor(json: JSONObject) : this(
        code = PaymentCode.parseCode(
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
