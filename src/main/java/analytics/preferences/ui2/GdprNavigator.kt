/*
 * Routes navigation actions from the GDPR screens through the router returned by
 * NavigatorAccessor, opening deeplinks in an activity named by class, going back, or opening an
 * info page fragment.
 */
package analytics.preferences.ui2

import android.content.Intent
import android.net.Uri

import androidx.core.os.bundleOf

import de.lanvivex.shared.data.Link

import app.navigation3.FragmentNavigator

import app.navigation.accessor.NavigatorAccessor

class GdprNavigator(private val navigatorAccessor: NavigatorAccessor) {

    fun openDeeplink(link: Link) {
        // Each step is null-guarded, so with no router or no activity on the current fragment the
        // link is silently dropped.
        navigatorAccessor.getRouter()?.let { appRouter ->
            appRouter.currentFragment?.activity?.let {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link.url)).apply {
                    // NEW_TASK and NO_ANIMATION are combined with a bitwise or, replacing any
                    // flags the intent had.
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
                }
                // The target activity is named by its class string, so renaming or moving that
                // class breaks this call without a compile error.
                FragmentNavigator.launchActivity(
                    it,
                    "de.lanvivex.deeplink.activity.InternalDeeplinkActivity",
                    intent
                )
            }
        }
    }

    fun navigateBack() {
        navigatorAccessor.getRouter()?.doBack()
    }

    /**
     * The fragment receives the id under "page" and the title under "title"; a null title is
     * passed through as null.
     */
    fun openInfoPage(id: Int, title: String?) {
        navigatorAccessor
            .getRouter()
            ?.navigate(
                "de.lanvivex.aboutpage.fragment.info.InfoPageFragment",
                bundleOf("page" to id, "title" to title)
            )
    }
}
