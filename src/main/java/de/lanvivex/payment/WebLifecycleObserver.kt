/*
 * On every ON_RESUME of the observed owner, checks for a return Uri stored by
 * WebPaymentRouteActivity. If one is present, 250 ms later on the main thread it parses the Uri
 * against linkProcess, clears the stored Uri and passes the result to webCallback.
 */
package de.lanvivex.payment

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.PaymentResultParser
import unnamed.WebPaymentCallback

internal class WebLifecycleObserver(val webCallback: WebPaymentCallback, val linkProcess: LinkProcess) :
    LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            WebPaymentRouteActivity.getPendingUri()?.let { returnUri ->
                Handler(Looper.getMainLooper()).postDelayed({
                    val result = PaymentResultParser.parse(returnUri.toString(), linkProcess)
                    WebPaymentRouteActivity.clearPendingUri()
                    webCallback.onResult(result)
                }, 250)
            }
        }
    }
}
