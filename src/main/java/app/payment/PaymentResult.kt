package app.payment

import action.ErrorResult
import com.adyen.checkout.components.core.ActionComponentData

/** What an action component reports: the details of the finished action, or an error. */
sealed class PaymentResult {
    class ActionDetails(val data: ActionComponentData) : PaymentResult()

    class Error(val error: ErrorResult) : PaymentResult()
}
