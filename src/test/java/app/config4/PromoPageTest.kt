package app.config4

import android.app.Application
import android.content.Intent
import android.view.View
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.core.LaunchVersionTracker
import de.lanvivex.categories.category.CategoriesFragment
import de.lanvivex.createProviders
import de.lanvivex.deeplink.activity.InternalDeeplinkActivity
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.gmbh.ui.activity.SplashActivity
import de.lanvivex.id
import de.lanvivex.nodes
import de.lanvivex.text
import de.lanvivex.tree
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences3.PreferenceStore2
import stubs.server.shop.ShopServer

/**
 * The promo page: a returning user (navigation step 3 stored) starts the app; the home tab shows the shop's rotating
 * banner (system.banners); a tap on it opens its link, the shop's promotion link (m.shop.example/promo, resolved by the
 * shop's server to a "promopage"), through the deep-link activity; the main screen shows the promo page, with the
 * promotion the shop's server sends (v7/promo/static-black-friday): its title and its best saving over the articles on sale.
 * Fails when the flow breaks: without DaggerAppComponent's `case 221` (PromoPageViewModel) the page has no view model;
 * with the shop stand-in's system answer back to an empty banner list no banner is shown.
 */
@RunWith(RobolectricTestRunner::class)
class PromoPageTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun theHomeBannerOpensTheShopsPromotion() {
        System.setProperty("lanvivex.api.url", ShopServer.start())
        createProviders(app)
        // What the first run left: its version and the navigation step.
        LaunchVersionTracker().saveCurrentVersion()
        PreferenceStore2().putInt2("navigation_step", 3)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val home = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        // The home tab's banner, laid out as a phone shows the tab; a tap opens its link in the deep-link activity.
        val tab = waitFor { home.supportFragmentManager.fragments.firstOrNull { it is CategoriesFragment && it.isVisible } }.requireView()
        waitFor { layout(tab); tree(tab).firstOrNull { it.id == id("ivBanner") && it.isShown } }.performClick()
        val link = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(InternalDeeplinkActivity::class.java.name, link.component?.className)
        Robolectric.buildActivity(InternalDeeplinkActivity::class.java, link).setup()
        val screen = waitFor { shadowOf(app).nextStartedActivity }
        Robolectric.buildActivity(InternalDeeplinkActivity::class.java, screen).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(app).nextStartedActivity }).setup().get()

        val page = waitFor { main.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "PromoPageFragment" && it.isVisible } }
        val texts = waitFor { nodes(page.requireView()).map { text(it) }.takeIf { "Black Friday" in it } }
        assertEquals(listOf("Black Friday", "Up to 16 % off"), texts.filter { it == "Black Friday" || it.startsWith("Up to") }.distinct())
    }

    private fun layout(v: View) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 1920)
    }

    /** Runs the main looper until [read] gives a value (the link and the page load on background dispatchers). */
    private fun <T : Any> waitFor(read: () -> T?): T {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
