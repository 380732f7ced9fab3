/*
 * Opens a payment link from a Fragment, either in FallbackWebViewActivity or through
 * ChromeTabLauncher. If no browser is available, it sends a Failed result to the optional callback
 * instead. When a callback is given, a WebLifecycleObserver for it and the link is added to the
 * fragment's lifecycle at construction.
 */
package de.lanvivex.payment.chrome

import android.app.Activity
import android.content.Intent

import androidx.core.net.toUri
import androidx.fragment.app.Fragment

import paymentui.R
import de.lanvivex.browser.chrome.ChromeTabLauncher
import de.lanvivex.payment.WebPaymentRouteActivity
import webpayment.lifecycle.LinkProcessCallback
import webpayment.lifecycle.WebLifecycleObserver
import appinfo.BuildInfo

class PaymentLauncher(
    private val fragment: Fragment,
    private var linkProcess: LinkProcess,
    private val listener: LinkProcessCallback?
) {

    /**
     * The activity is looked up on every access; requireActivity throws when the fragment is
     * detached.
     */
    private val activity: Activity get() = fragment.requireActivity()

    init {
        listener?.let {
            fragment.lifecycle.addObserver(
                WebLifecycleObserver(listener, linkProcess),
            )
        }
    }

    internal fun launchBrowser() {
        val intent = Intent(activity, FallbackWebViewActivity::class.java)
        intent.putExtra(EXTRA_LINK, linkProcess)
        // NEW_TASK is set on the intent because the activity is started from code rather than by
        // the user.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
    }

    internal fun cancelPayment() {
        // The cancel URL is stored as pending before the custom tab opens; the trailing lambda
        // passed to launchCustomTab leads to launchIfBrowserAvailable.
        WebPaymentRouteActivity.setPendingUri(linkProcess.cancel.toUri())
        ChromeTabLauncher.launchCustomTab(activity, linkProcess.url) {
            launchIfBrowserAvailable()
        }
    }

    internal fun launchIfBrowserAvailable() {
        // Without a browser, the listener gets Failed with the localized message and no activity
        // starts; with no listener, nothing is reported.
        if (!BuildInfo.instance.isBrowserAvailable(activity)) {
            listener?.onResult(
                PaymentResult2.Failed(
                    message = activity.getString(R.string.error_no_browser),
                )
            )
            return
        }
        launchBrowser()
    }


}
