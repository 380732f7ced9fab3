package payment.zenlerio

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import app.payment.flow.PaymentRoute
import app.payment.flow.PaymentState
import de.lanvivex.payment.gateway.driver.zenlerio.ZenleRioAdyenActivity
import de.lanvivex.payment.gateway.model.AdyenZenleRioOrder

/**
 * Standard [ActivityResultContract] binding to [ZenleRioAdyenActivity].
 *
 * Input: [AdyenZenleRioOrder].
 * Output: [PaymentState] mapped from the activity's result code:
 *   - [Activity.RESULT_OK]         → [PaymentState.Success] with the result extras
 *   - [Activity.RESULT_CANCELED]   → [PaymentState.Canceled]
 *   - [Activity.RESULT_FIRST_USER] → [PaymentState.Redirected] to payment selection
 *   - any other code               → [PaymentState.Failed]
 */
class ZenlerioAdyenContract : ActivityResultContract<AdyenZenleRioOrder, PaymentState>() {

    /**
     * These extra keys must match the ones ZenleRioAdyenActivity reads, or the order reaches it
     * without ids.
     */
    override fun createIntent(context: Context, input: AdyenZenleRioOrder): Intent =
        Intent(context, ZenleRioAdyenActivity::class.java).apply {
            putExtra("adyen_order_id", input.orderId)
            putExtra("adyen_paylink_id", input.paylinkId)
        }

    override fun parseResult(resultCode: Int, intent: Intent?): PaymentState = when (resultCode) {
        // A missing result intent or missing extras still counts as success, with an empty Bundle
        // instead of null.
        Activity.RESULT_OK -> PaymentState.Success(intent?.extras ?: Bundle())
        Activity.RESULT_CANCELED -> PaymentState.Canceled
        // This code sends the user back to choose another payment method instead of failing.
        Activity.RESULT_FIRST_USER -> PaymentState.Redirected(PaymentRoute.SELECT_PAYMENT)
        else -> PaymentState.Failed()
    }

    companion object
}
