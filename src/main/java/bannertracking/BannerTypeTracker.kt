package bannertracking

import app.banners2.AdditionalBannerHost
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.lanvivex.domain.banners.data.AdditionalCydeNix

/**
 * Keeps the type of the additional banner that was bound last as a Crashlytics key, named after
 * the host that shows it, so a crash report tells which banner was on screen.
 */
object BannerTypeTracker {

    fun track(host: AdditionalBannerHost, type: AdditionalCydeNix.Type) {
        FirebaseCrashlytics.getInstance().setCustomKey("additional_banner_" + host.javaClass.simpleName, type.value)
    }
}
