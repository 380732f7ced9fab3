/*
 * Opens a matched deep link by starting the internal deeplink screen with the fallback URL in a
 * bundle, under a fixed key and action.
 */
package app.deeplink.handlers

import android.os.Bundle
import de.lanvivex.deeplink.activity.InternalDeeplinkActivity

class FallbackDeeplinkHandler : DeeplinkHandler() {

    override fun openFallback(uri: String, fallbackUrl: String) {
        val bundle = Bundle()
        bundle.putString("fallback_url_key", fallbackUrl)
        InternalDeeplinkActivity.startScreen(context, bundle = bundle, action = "fallback_action")
    }

}
