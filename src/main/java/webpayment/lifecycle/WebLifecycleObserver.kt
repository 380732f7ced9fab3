/*
 * On each resume of its lifecycle owner, checks for a pending return URI held by
 * WebPaymentRouteActivity. If one is present, it logs the URI, resolves it with the given link
 * process into a PaymentResult2 and passes that result to the callback.
 */
package webpayment.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.common.PaymentLinkResolver
import logging.Logger2
import de.lanvivex.payment.WebPaymentRouteActivity
import de.lanvivex.payment.chrome.LinkProcess
import de.lanvivex.payment.chrome.PaymentResult2

class WebLifecycleObserver(
    private val webCallback: LinkProcessCallback,
    private val linkProcess: LinkProcess
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Logger2.log(this, "WebLifecycleObserver_onResume")
        val returnUri =
            de.lanvivex.payment.WebPaymentRouteActivity.getPendingUri()
        if (returnUri != null) {
            Logger2.log(
                this,
                "WebLifecycleObserver_returnUri_$returnUri"
            )
            val result: PaymentResult2 = PaymentLinkResolver.resolve(
                url = returnUri.toString(), linkProcess = linkProcess
            )
            // The pending URI is cleared before the callback runs, so a later resume does not
            // resolve and deliver the same result again.
            WebPaymentRouteActivity.clearPendingUri()
            webCallback.onResult(result)
        }
    }
}
