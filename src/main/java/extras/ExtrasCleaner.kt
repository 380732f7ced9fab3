package extras

import android.app.Activity
import android.content.Context

/**
 * Removes the payment extras (the order ids handed to the Adyen screen, see ZenlerioAdyenContract)
 * from the host activity's intent, so a payment is not started again from stale extras.
 */
class ExtrasCleaner private constructor() {

    fun extraKeys(): List<String> = EXTRA_KEYS

    fun clearExtras(context: Context) {
        val intent = (context as? Activity)?.intent ?: return
        extraKeys().forEach { intent.removeExtra(it) }
    }

    companion object {
        private val EXTRA_KEYS = listOf("adyen_order_id", "adyen_paylink_id")

        val instance = ExtrasCleaner()
    }
}
