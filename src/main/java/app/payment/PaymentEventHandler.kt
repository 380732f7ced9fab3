package app.payment

import action.ActionHandler

/** Hands each result of an action component to the caller's callback. */
class PaymentEventHandler : PaymentResultListener {
    override fun onResult(result: PaymentResult, actionHandler: ActionHandler) {
        when (result) {
            is PaymentResult.ActionDetails -> actionHandler.handleAction(result.data)
            is PaymentResult.Error -> actionHandler.onResult(result.error)
        }
    }
}
