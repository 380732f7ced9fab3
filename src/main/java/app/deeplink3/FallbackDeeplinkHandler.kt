/*
 * Sends any unhandled link to the internal deeplink screen with the fallback action, putting the
 * Uri's string form into the bundle.
 */
package app.deeplink3

import android.net.Uri
import android.os.Bundle
import app.callback2.CatalogDeeplinkHandler
import de.lanvivex.deeplink.activity.InternalDeeplinkActivity

class FallbackDeeplinkHandler : CatalogDeeplinkHandler() {

    override fun onUriResult(uri: Uri?, path: String) {
        InternalDeeplinkActivity.startScreen(
            context,
            bundle = Bundle().apply {
                putString("fallback_url_key", uri.toString())
            },
            action = "fallback_action",
        )
    }

    companion object
}
