/*
 * Turns a Destination into an action on the router held by NavigatorAccessor. It can go back, open
 * a URL by launching an activity with a view intent, or open an info page fragment with title and
 * page arguments. When the router is null, every case does nothing.
 */
package app.navigation8

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.navigation3.FragmentNavigator
import app.navigation.accessor.NavigatorAccessor

class DestinationNavigator(private val navigatorAccessor: NavigatorAccessor) {
    fun navigate(destination: Destination) {
        when (destination) {
            is Destination.Back -> navigatorAccessor.router?.doBack()
            is Destination.Deeplink -> {
                // Nothing is launched unless the router, its current fragment and that fragment's
                // activity are all present.
                navigatorAccessor.router?.currentFragment?.activity?.let {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(destination.url)).apply {
                        // NEW_TASK plus NO_ANIMATION starts the target without a transition, in a
                        // new task if one is needed.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
                    }
                    FragmentNavigator.launchActivity(
                        it,
                        "de.lanvivex.deeplink.activity.InternalDeeplinkActivity",
                        intent
                    )
                }
            }

            is Destination.TermsAndConditions -> {
                val args = Bundle().apply {
                    putString("title", destination.title)
                    // A non-numeric id makes toInt throw NumberFormatException here, before any
                    // navigation happens.
                    putInt("page", destination.id.toInt())
                }
                navigatorAccessor.router?.navigate(
                    "de.lanvivex.aboutpage.fragment.info.InfoPageFragment", args
                )
            }
        }
    }
}
