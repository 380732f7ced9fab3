/*
 * Opens a URI in a Custom Tabs provider, or in any ACTION_VIEW handler when no provider is found,
 * and calls the FallbackListener only when the chosen launch throws. Two variants share this flow.
 * The Context variant adds FLAG_ACTIVITY_NEW_TASK so a non-Activity context can start the intent.
 */
package de.lanvivex.browser.chrome

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent

abstract class CustomTabsOpener {
    companion object {
        fun launchCustomTab(
            context: Activity,
            customTabsIntent: CustomTabsIntent,
            uri: Uri,
            listener: FallbackListener?
        ) {
            // A null result here means no Custom Tabs provider was found.
            val chromePackage = CustomTabsClient.getPackageName(context, null)
            if (chromePackage == null) {
                val fallbackIntent = Intent(Intent.ACTION_VIEW, uri)
                val result = runCatching {
                    context.startActivity(fallbackIntent)
                }
                // If no activity accepts the view intent, startActivity throws and runCatching
                // records a failure, so the listener runs instead of the app crashing.
                if (result.isFailure) listener?.onFallback(context, uri)
            } else {
                val result = runCatching {
                    // Pinning the package makes launchUrl open in the detected provider.
                    customTabsIntent.intent.setPackage(chromePackage)
                    customTabsIntent.launchUrl(context, uri)
                }
                if (result.isFailure) listener?.onFallback(context, uri)
            }
        }

        fun launchCustomTabFromContext(
            context: Context,
            customTabsIntent: CustomTabsIntent,
            uri: Uri,
            listener: FallbackListener?
        ) {
            val chromePackage = CustomTabsClient.getPackageName(context, null)
            if (chromePackage == null) {
                val fallbackIntent = Intent(Intent.ACTION_VIEW, uri)
                fallbackIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val result = runCatching {
                    context.startActivity(fallbackIntent)
                }
                if (result.isFailure) listener?.onFallback(context, uri)
            } else {
                val result = runCatching {
                    // setFlags replaces any flags already on the intent rather than adding to
                    // them.
                    customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    customTabsIntent.intent.setPackage(chromePackage)
                    customTabsIntent.launchUrl(context, uri)
                }
                if (result.isFailure) listener?.onFallback(context, uri)
            }
        }
    }

    interface FallbackListener {
        fun onFallback(context: Context, uri: Uri)
    }
}
