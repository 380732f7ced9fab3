/*
 * Runs the caller's fallback lambda when one was given. Otherwise it opens the URI in
 * WebViewActivity with FLAG_ACTIVITY_NEW_TASK, so a non-Activity context can start it.
 */
package de.lanvivex.browser.chrome

import android.content.Context
import android.content.Intent
import android.net.Uri

class FallbackAction(private val fallback: (() -> Unit)?) : CustomTabsOpener.FallbackListener {
    override fun onFallback(context: Context, uri: Uri) {
        fallback?.invoke() ?: context.startActivity(Intent(context, WebViewActivity::class.java).apply {
            this.putExtra(WebViewActivity.urlExtraKey, uri.toString())
            this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }
}
