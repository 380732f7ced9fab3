package de.lanvivex.browser.chrome

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import paymentui.R

/**
 * A screen with a toolbar over a web view; it loads the page its intent names under urlExtraKey,
 * and the screens built on it load their own.
 */
open class WebViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        intent.getStringExtra(urlExtraKey)?.let { findViewById<WebView>(R.id.wvContent).loadUrl(it) }
    }

    companion object {
        const val urlExtraKey = "WebViewActivity.EXTRA_URL"
    }
}
