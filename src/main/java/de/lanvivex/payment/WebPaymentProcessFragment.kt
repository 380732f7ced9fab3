/*
 * Opens the payment link in a custom tab and waits for the return Uri that WebPaymentRouteActivity
 * stores. A non-null linkProcess field marks that a return is still awaited, and it survives
 * recreation through the awaitingReturn flag. On resume, a pending Uri is parsed after a 250 ms
 * main-thread delay and the result goes to callback. The field is then nulled so later resumes
 * ignore any Uri.
 */
package de.lanvivex.payment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import de.lanvivex.payment.chrome.FallbackWebViewActivity
import unnamed.CustomTabLauncher
import unnamed.PaymentResult
import unnamed.PaymentResultParser

class WebPaymentProcessFragment : Fragment() {

    private var linkProcess: LinkProcess? = null
    private val lazyLinkProcess by lazy<LinkProcess> {
        // Falls back to a default LinkProcess when the arguments hold none under links.
        arguments?.get("links") as? LinkProcess ?: LinkProcess()
    }

    /**
     * Receives the payment result parsed from the return Uri.
     */
    var callback: ResultCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing state defaults to true: a fresh start (null state) and a saved true both restore
        // the link, and only a saved false leaves the field null.
        linkProcess = if (savedInstanceState?.getBoolean("awaitingReturn", true) != false) {
            getLinkProcess()
        } else {
            null
        }

        // The tab is launched only on first creation, so recreation does not open it twice.
        if (savedInstanceState == null) {
            CustomTabLauncher.launch(
                requireActivity(),
                getLinkProcess().url,
                onRejected = { onFallbackRequested() },
            )
        }
    }

    override fun onResume() {
        super.onResume()
        WebPaymentRouteActivity.getPendingUri()?.let { returnUri ->
            if (linkProcess != null) {
                Handler(Looper.getMainLooper()).postDelayed({
                    handleReturnUri(returnUri)
                }, 250)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        arguments?.let { outState.putAll(it) }
        outState.putBoolean("awaitingReturn", linkProcess != null)
    }

    private fun getLinkProcess(): LinkProcess {
        return lazyLinkProcess as LinkProcess
    }

    private fun onFallbackRequested() {
        val intent = Intent(context, FallbackWebViewActivity::class.java)
        intent.putExtra(FallbackWebViewActivity.linkProcessKey(), getLinkProcess())
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun handleReturnUri(returnUri: Uri) {
        val result = PaymentResultParser.parse(returnUri.toString(), getLinkProcess())
        WebPaymentRouteActivity.clearPendingUri()
        linkProcess = null
        callback?.onResult(result)
    }

    interface ResultCallback {
        fun onResult(result: PaymentResult?)
    }
}
