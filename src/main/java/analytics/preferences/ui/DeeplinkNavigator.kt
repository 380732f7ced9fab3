/*
 * Opens deeplinks, GDPR settings and info pages through the router held by NavigatorAccessor,
 * naming each target activity or fragment by its class-name string. Each method does nothing when
 * the router is null, and openDeeplink also does nothing when there is no current fragment or
 * activity.
 */
package analytics.preferences.ui

import android.content.Intent
import android.net.Uri
import app.compat.BundleFactory
import app.navigation.accessor.NavigatorAccessor
import app.navigation3.FragmentNavigator
import de.lanvivex.shared.data.Link

class DeeplinkNavigator(
    private val navigatorAccessor: NavigatorAccessor,
) {

    fun openDeeplink(link: Link) {
        navigatorAccessor.router?.currentFragment?.activity?.let { activity ->
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link.url)).apply {
                // The link's URL travels as the intent data with ACTION_VIEW, so the internal
                // deeplink activity must read it from there.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
            }
            FragmentNavigator.launchActivity(
                activity,
                "de.lanvivex.deeplink.activity.InternalDeeplinkActivity",
                intent
            )
        }
    }

    fun openGdprSettings() {
        navigatorAccessor.router?.navigate("de.lanvivex.gdpr.preferences.GdprSettingsFragment")
    }

    /**
     * The page number goes under "page" and the possibly null title under "title", and
     * InfoPageFragment must read these same keys.
     */
    fun openInfoPage(infoPage: Int, infoTitle: String?) {
        navigatorAccessor.router?.navigate(
            "de.lanvivex.aboutpage.fragment.info.InfoPageFragment",
            BundleFactory.create(
                "page" to infoPage,
                "title" to infoTitle
            )
        )
    }

}
