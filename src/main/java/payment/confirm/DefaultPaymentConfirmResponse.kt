/*
 * Pairs a payment confirmation's execution code with its next action. It can be built directly or
 * parsed from JSON holding "code" and "nextAction" fields, and equality covers both values.
 */
package payment.confirm

import app.flow.exec.ExecutionCode
import payment.action.NextAction
import payment.response.PaymentConfirmResponse
import org.json.JSONObject

class DefaultPaymentConfirmResponse(
    val code: ExecutionCode,
    val nextAction: NextAction,
) : PaymentConfirmResponse {

    /**
     * getString and getJSONObject throw JSONException when a field is missing or has the wrong
     * type, so a malformed response fails construction.
     */
    constructor(jsonObject: JSONObject) : this(
        code = ExecutionCode.parse(jsonObject.getString(CODE_JSON_FIELD)),
        nextAction = NextAction(
            jsonObject.getJSONObject(NEXT_ACTION_JSON_FIELD)
        )
    )

    companion object {

        private const val CODE_JSON_FIELD: String = "code"

        private const val NEXT_ACTION_JSON_FIELD: String = "nextAction"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultPaymentConfirmResponse) return false

        // Codes are compared by reference, so two distinct but equal code instances make the
        // responses unequal.
        if (code !== other.code) return false
        if (nextAction != other.nextAction) return false

        return true
    }

    override fun hashCode(): Int = code.hashCode() * 31 + nextAction.hashCode()

    override fun toString(): String {
        return "DefaultPaymentConfirmResponse(" +
                "code=$code, " +
                "nextAction=$nextAction" +
                ")"
    }
}
