/*
 * Payment flow states; success, redirect and failure carry a Bundle, route or error, defaulting to
 * empty values, while the rest are singletons.
 */
package app.payment.flow

import android.os.Bundle

sealed class PaymentState {

    data class Success(
        val bundle: Bundle = Bundle()
    ) : PaymentState()

    data class Redirected(val route: PaymentRoute) : PaymentState()

    data class Failed(
        val error: Throwable = Exception("")
    ) : PaymentState()

    data object Idle : PaymentState()
    data object Canceled : PaymentState()
    data object Processing : PaymentState()
}
