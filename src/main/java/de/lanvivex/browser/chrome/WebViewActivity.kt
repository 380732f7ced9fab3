package de.lanvivex.browser.chrome

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import paymentui.R

/**
 * A screen with a toolbar over a web view; the screens built on it load their page.
 */
open class WebViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
    }
}
