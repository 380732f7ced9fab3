package adidentifier

import android.content.Context
import java.io.IOException

/**
 * Stand-in for Google's advertising-id client (play-services-ads-identifier is not served here).
 * There are no Play services on this host, so reading the id fails as the library does without them.
 */
object AdIdClient {
    class Info(val id: String?, val isLimitAdTrackingEnabled: Boolean)

    @Throws(IOException::class)
    fun getInfo(context: Context): Info = throw IOException("Google Play services not available")
}
