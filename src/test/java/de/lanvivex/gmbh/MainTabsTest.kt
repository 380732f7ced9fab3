package de.lanvivex.gmbh

import android.content.pm.ComponentInfo
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import app.core.LaunchVersionTracker
import de.lanvivex.cart.ui.fragment.cart.CartFragment
import de.lanvivex.categories.category.CategoriesFragment
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.gmbh.ui.activity.SplashActivity
import de.lanvivex.gmbh.ui.view.bottom.BottomNavigation
import de.lanvivex.notification.center.NotificationCenterFragment
import de.lanvivex.profile.fragment.menu.ProfileFragment
import de.lanvivex.profile.fragment.share.ShareFragment
import de.lanvivex.id
import de.lanvivex.rowOf
import de.lanvivex.startProcess
import de.lanvivex.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences3.PreferenceStore2

/**
 * The main screen: a returning user (the first run stored its version and navigation step 3) starts the
 * app; the splash routes to MainActivity, whose bottom navigation shows the five tabs, with the home tab (the
 * catalogue) shown; a tap on the cart tab shows the cart, and taps on the invite, notification and account tabs
 * their screens; the account tab's header tells the guest so and offers to sign in. Fails when MainActivity's
 * `appRouter.setHistory(fragments)` line is removed, and when garage_header_guest's texts are taken out; and when the
 * manifest names a class that is not in the build (its entries of classes still out, seen).
 */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    @Test
    fun aReturningUserSeesTheFiveTabsAndTheHomeTab() {
        val app = startProcess()
        // The manifest names only classes in the build: each activity, service, receiver and provider it declares loads.
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES or PackageManager.GET_SERVICES or PackageManager.GET_RECEIVERS or PackageManager.GET_PROVIDERS)
            .run { listOf<Array<out ComponentInfo>?>(activities, services, receivers, providers) }.flatMap { it.orEmpty().map { c -> c.name } }
        assertEquals(emptyList<String>(), declared.filter { runCatching { Class.forName(it, false, app.classLoader) }.isFailure })
        // What the first run left: its version, and the navigation step MainActivity's creation stores.
        LaunchVersionTracker().saveCurrentVersion()
        PreferenceStore2().putInt2("navigation_step", 3)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val tabs = main.findViewById<BottomNavigation>(app.resources.getIdentifier("bottomNavigation", "id", app.packageName))
        assertEquals(5, tabs.menu.size())
        val home = waitFor { main.supportFragmentManager.fragments.firstOrNull { it.isVisible } }
        assertTrue(home is CategoriesFragment)

        // A tap on the cart tab shows the cart in the home tab's place.
        tabs.findViewById<View>(app.resources.getIdentifier("action_bottom_cart", "id", app.packageName)).performClick()
        val shown = waitFor { main.supportFragmentManager.fragments.firstOrNull { it.isVisible && it !== home } }
        assertTrue(shown is CartFragment)

        // A tap on each other tab shows its screen.
        for ((tab, screen) in listOf(
            "action_bottom_share" to ShareFragment::class.java,
            "action_bottom_notifications" to NotificationCenterFragment::class.java,
            "action_bottom_lanvivex" to ProfileFragment::class.java,
        )) {
            tabs.findViewById<View>(app.resources.getIdentifier(tab, "id", app.packageName)).performClick()
            waitFor { main.supportFragmentManager.fragments.firstOrNull { it.isVisible && screen.isInstance(it) } }
        }
        val account = main.supportFragmentManager.fragments.first { it.isVisible && it is ProfileFragment }
        val header = rowOf(account.requireView().findViewById(id("rvProfileSetting"))) { a -> (0 until a.itemCount).firstOrNull { a.getItemViewType(it) == 0 } }
        assertEquals(listOf("Guest mode", "Guest please login", "Sign in"),
            listOf("tvGuestMode", "tvSubtitle", "btnLogin").map { header.itemView.findViewById<TextView>(id(it)).takeIf { v -> v.isShown }?.text.toString() })
    }
}
