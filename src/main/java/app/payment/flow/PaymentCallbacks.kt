package app.payment.flow

import android.os.Bundle

/**
 * What the screen that started a payment hears of it. Each call is optional to handle.
 */
interface PaymentCallbacks {
    fun onProcessing() = Unit

    fun onSuccess(result: Bundle) = Unit

    fun onFailure(error: Throwable) = Unit

    fun onCancelled() = Unit

    fun onRedirect(route: PaymentRoute) = Unit
}
