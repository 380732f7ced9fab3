/*
 * A status counts as not pending unless resultCode exactly equals lowercase "pending"; a null code
 * counts as not pending.
 */
package app.utils

import com.adyen.checkout.components.core.internal.data.model.StatusResponse

internal object PendingStatusChecker {

    internal fun isNotPending(statusResponse: StatusResponse): Boolean {
        return PAYMENT_PENDING != statusResponse.resultCode
    }

    private const val PAYMENT_PENDING = "pending"
}
