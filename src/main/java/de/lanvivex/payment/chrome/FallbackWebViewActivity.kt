/*
 * Shows a payment link's start URL in an in-app WebView and checks every URL the page tries to
 * load. URLs containing "bankid" open in an external app through ACTION_VIEW. Other URLs go, with
 * the LinkProcess, to PaymentLinkResolver, and any result other than PaymentResult2.None closes
 * the screen and passes the URL on to WebPaymentRouteActivity. onCreate reads the LinkProcess from
 * the EXTRA_LINK extra before setting up the toolbar and WebView, because both setup steps read
 * it.
 */
package de.lanvivex.payment.chrome

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toolbar

import androidx.core.net.toUri

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import app.common.PaymentLinkResolver
import paymentui.R
import de.lanvivex.browser.chrome.WebViewActivity
import de.lanvivex.payment.WebPaymentRouteActivity

@Instrumented
internal class FallbackWebViewActivity : WebViewActivity() {

    class FallbackChromeClient : WebChromeClient()

    private var linkProcess: LinkProcess? = null

    private var toolbar: Toolbar? = null

    private var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is null when the extra is absent; handleUrl then returns without resolving, and the
        // back button routes Uri.EMPTY.
        linkProcess = intent.getParcelableExtra(EXTRA_LINK)
        toolbar = findViewById(R.id.toolbar)
        webView = findViewById(R.id.wvContent)
        setupToolbar()
        setupWebView()
    }

    override fun onDestroy() {
        // Child views are removed and the WebView destroyed, then both references are cleared, all
        // before super.onDestroy.
        webView?.removeAllViews()
        webView?.destroy()

        webView = null
        toolbar = null
        super.onDestroy()
    }

    private fun setupToolbar() {
        toolbar?.title = "Payment"
        toolbar?.subtitle = linkProcess?.url
        toolbar?.setNavigationOnClickListener {
            // The whole task is removed first, then the route activity is launched with the cancel
            // URL.
            finishAndRemoveTask()
            WebPaymentRouteActivity.launch(this, linkProcess?.cancel?.toUri() ?: Uri.EMPTY)
        }
    }

    private fun isBankIdUrl(url: String) = url.contains("bankid", ignoreCase = false)

    private fun handleUrl(url: String) {
        LogInstrumentation.d("FallbackWebViewActivity", url)
        if (isBankIdUrl(url)) {
            openExternalApp(url)

        } else {
            val process = linkProcess ?: return
            val paymentResult = PaymentLinkResolver.resolve(url, process)
            // Only a result other than None ends the page; the route activity gets the raw URL,
            // not the result.
            if (paymentResult != PaymentResult2.None) {
                finish()
                WebPaymentRouteActivity.launch(this, url.toUri())
            }
        }
    }

    private fun setupWebView() {
        webView?.settings?.loadWithOverviewMode = true
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.allowContentAccess = true

        // The start URL is parsed and re-serialised before loading.
        webView?.loadUrl((linkProcess?.url ?: "").toUri().toString())

        webView?.webChromeClient = FallbackChromeClient()
        webView?.webViewClient = object : WebViewClient() {
            // After each load, the page's own title and URL replace the fixed "Payment" title and
            // the start URL.
            override fun onPageFinished(view: WebView?, url: String?) {
                toolbar?.title = view?.title
                toolbar?.subtitle = url
                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // handleUrl runs only for its side effects; the value returned comes from the base
                // WebViewClient, whatever handleUrl did.
                handleUrl(url)
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
    }

    private fun openExternalApp(url: String) {
        val sendIntent = Intent(Intent.ACTION_VIEW, url.toUri())
        // NEW_TASK lets the external app start outside this activity's task.
        sendIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(sendIntent)
    }

    companion object
}

/**
 * PaymentLauncher.launchBrowser writes the extra under this key, and onCreate reads it back.
 */
internal const val EXTRA_LINK = "FallbackWebViewActivity.EXTRA_LINK"
