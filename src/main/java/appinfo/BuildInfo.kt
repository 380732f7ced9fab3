package appinfo

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * What the device the app runs on offers.
 */
object BuildInfo {
    val instance: BuildInfo get() = this

    /** Whether some installed app can open a web page. */
    fun isBrowserAvailable(context: Context): Boolean =
        Intent(Intent.ACTION_VIEW, Uri.parse("https://")).resolveActivity(context.packageManager) != null
}
