/*
 * Opens the package's details page under marketScheme through a VIEW intent and stores
 * PLAY_MARKET_WAS_OPENED, which stops RateUsPolicy's rate-app dialog.
 */
package rateus

import android.content.Context
import android.content.Intent
import android.net.Uri
import preferences3.PreferenceStore2

/**
 * Opens the application's page in the app market.
 */
object PlayMarketOpener {

    fun marketScheme(): String {
        return "appmarket"
    }

    fun openStore(context: Context, packageName: String = "de.lanvivex.gmbh") {
        val appLinkIntent = Intent(Intent.ACTION_VIEW)
        appLinkIntent.data = Uri.parse("${marketScheme()}://details?id=$packageName")
        // Written before the launch, so the flag is set even when startActivity throws and
        // runCatching swallows the error.
        PreferenceStore2().putBoolean2("PLAY_MARKET_WAS_OPENED", true)
        runCatching {
            context.startActivity(appLinkIntent)
        }
    }

}
