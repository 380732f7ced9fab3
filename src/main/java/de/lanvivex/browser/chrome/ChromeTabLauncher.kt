/*
 * Turns a URL and an options Bundle into a CustomTabsIntent and passes it to CustomTabsOpener,
 * with a FallbackAction wrapping the caller's optional callback for when the launch fails. Both
 * entry points read "extra_headers" and "extra_referrer". The Activity variant always enables
 * sending to an external default handler. The Context variant does so only when "extra_handler" is
 * present, and it launches through the opener path that adds FLAG_ACTIVITY_NEW_TASK.
 */
package de.lanvivex.browser.chrome

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent

object ChromeTabLauncher {
    fun launchCustomTab(
        context: Activity,
        url: String,
        options: Bundle = Bundle(),
        action: (() -> Unit)? = null
    ) {
        // Show a Toast and return.
        if (url.isEmpty() || url.isBlank()) {
            Toast.makeText(context, "Empty Url", Toast.LENGTH_SHORT).show()
            return
        }
        // A missing "extra_referrer" key reads as false, so no referrer is attached unless the
        // caller sets it.
        val useReferrer = options.getBoolean("extra_referrer")
        val headers = options.getBundle("extra_headers")
        val tabIntent: CustomTabsIntent =
            CustomTabsIntent.Builder()
                .setShowTitle(true)
                .setSendToExternalDefaultHandlerEnabled(true)
                .build()
        if (headers != null) {
            // Headers are forwarded only when a Bundle is stored under "extra_headers"; if the key
            // is absent, nothing is added.
            tabIntent.intent.putExtra(Browser.EXTRA_HEADERS, headers)
        }
        if (useReferrer) {
            tabIntent.intent.putExtra(Intent.EXTRA_REFERRER,
                Uri.parse("2//" + context.packageName))
        }
        CustomTabsOpener.launchCustomTab(
            context = context,
            customTabsIntent = tabIntent,
            uri = Uri.parse(url),
            listener = FallbackAction(action)
        )
    }

    fun launchWithContext(
        context: Context,
        url: String,
        options: Bundle = Bundle(),
        action: (() -> Unit)? = null
    ) {
        // Show a Toast and return.
        if (url.isEmpty() || url.isBlank()) {
            Toast.makeText(context, "Empty Url", Toast.LENGTH_SHORT).show()
            return
        }
        val useReferrer = options.getBoolean("extra_referrer")
        val headers = options.getBundle("extra_headers")
        // A null value means the key was absent, so the handler flag is not set and the builder's default is
        // kept. launchCustomTab always passes true instead.
        val force = if (options.containsKey("extra_handler")) {
            options.getBoolean("extra_handler")
        } else {
            null
        }
        val intentBuilder = CustomTabsIntent.Builder().setShowTitle(true)
        force?.let(intentBuilder::setSendToExternalDefaultHandlerEnabled)

        val tabIntent: CustomTabsIntent = intentBuilder.build()
        if (headers != null) {
            tabIntent.intent.putExtra(Browser.EXTRA_HEADERS, headers)
        }
        if (useReferrer) {
            tabIntent.intent.putExtra(Intent.EXTRA_REFERRER,
                Uri.parse("2//" + context.packageName))
        }
        // This goes through the opener method that sets FLAG_ACTIVITY_NEW_TASK, which is needed
        // when the context is not an Activity.
        CustomTabsOpener.launchCustomTabFromContext(
            context = context,
            customTabsIntent = tabIntent,
            uri = Uri.parse(url),
            listener = FallbackAction(action)
        )
    }
}
