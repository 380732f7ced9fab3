package de.lanvivex.subscribe.ui

import android.app.Application
import android.os.Looper
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.SavedStateHandle
import androidx.preference.Preference
import androidx.test.core.app.ApplicationProvider
import app.core.LaunchVersionTracker
import app.api2.ApiSuccess
import app.di5.CoreModule
import app.prefs2.DataStorePrefs
import app.subscribe3.SubscriptionManager2
import de.lanvivex.base.AppCoreFactory
import de.lanvivex.base.BaseAppAplication
import de.lanvivex.core.models.api.request.customer.AuthorizeRequest
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.gmbh.ui.activity.SplashActivity
import de.lanvivex.profile.fragment.menu.ProfileFragment
import de.lanvivex.profile.fragment.settings.PreferenceFragment
import de.lanvivex.subscribe.ui.dialog.DialogSubscribe
import de.lanvivex.subscribe.ui.lanlalor.LanlaLorViewModel
import de.lanvivex.subscribe.ui.lanlalor.SubscribeToLanlaLorAction
import dispatchers.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pricefollowanalytics.LanlaLorAnalyticsImpl
import pricefollowmapping.LanlaLorMapperImpl
import pricefollowresources.LanlaLorResourcesImpl
import preferences.PreferenceKey
import preferences3.PreferenceStore2
import repositories.RepositoryProviderFactory
import repository.RepositoryModule
import stubs.server.shop.ShopServer

/**
 * Job 30, newsletter and price-drop alerts, from the start. A returning user opens the account tab's settings and its
 * newsletter row; the sign-up dialog (DialogSubscribe's SubscribeLayout) keeps its button disabled for an invalid
 * e-mail (the form's EmailValidator), and with Ben's e-mail and the newsletter box ticked sends v6/email/subscribe:
 * the shop signs him up and the dialog shows its verification page with the e-mail.
 * Then, still hand-built (the product page shows its price-follow switch only where the product answer offers it,
 * features.lanlaLor, which the shop stand-in sends, and a "lanla_lor" A/B case stored from the app-open answer, which it
 * sends too; but the start never sends the app-open request: it waits for the KMTX identity value, which nothing in
 * the tree publishes), the price-follow sheet's view model (case 153) follows a brake pad set's price
 * (v6/push-notifications/follow-price-change), which the shop keeps with his followed articles.
 * Fails when the job breaks: without SubscribeLayout.submitSubscription's `receiveNewsletter(...)` line the shop
 * keeps Ben off the newsletter, and without SubscriptionManager2.followPrice's request the shop never hears of the
 * follow (both wait here until timed out; read from the code, not run with the lines removed).
 */
@RunWith(RobolectricTestRunner::class)
class NewsletterAndPriceFollowTest {

    @Test
    fun newsletterSignUpAndPriceFollowReachTheShop() {
        System.setProperty("lanvivex.api.url", ShopServer.start())
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
        LaunchVersionTracker().saveCurrentVersion()
        PreferenceStore2().putInt2("navigation_step", 3)
        val ben = ShopServer.shop.data.customers.first { it.email == "ben@shop.example" }
        check(!ben.subscribed && 101L !in ben.wishlist)

        // The account tab's settings, its newsletter row.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        main.findViewById<View>(id("action_bottom_lanvivex")).performClick()
        val profile = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is ProfileFragment && it.isVisible } }
        val toolbar = profile.requireView().findViewById<Toolbar>(id("toolbar"))
        waitFor { toolbar.menu.findItem(id("action_settings")) }
        toolbar.menu.performIdentifierAction(id("action_settings"), 0)
        val settings = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is PreferenceFragment && it.isVisible } as PreferenceFragment? }
        waitFor { settings.findPreference<Preference>(PreferenceKey.Subscribe.key)?.takeIf { it.isVisible } }.performClick()
        val dialog = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is DialogSubscribe }?.view }

        // An invalid e-mail: the button stays disabled. Ben's, with the newsletter box: the shop signs him up.
        val email = dialog.findViewById<EditText>(id("etEmail"))
        val send = dialog.findViewById<View>(id("btnPositive"))
        email.setText("ben@shop")
        waitFor { true }
        assertFalse(send.isEnabled)
        email.setText("ben@shop.example")
        dialog.findViewById<CheckBox>(id("cbNewsletter")).isChecked = true
        waitFor { send.takeIf { it.isEnabled } }.performClick()
        waitFor { ben.subscribed.takeIf { it } }
        assertEquals("ben@shop.example", waitFor { dialog.findViewById<TextView>(id("tvEmail")).text?.toString()?.takeIf { it.isNotEmpty() } })


        val controller = BaseAppAplication.getOrCreateComponent(app).getDataSource()
        val source = RepositoryProviderFactory.provide(RepositoryModule(), CoreModule.provideCore(AppCoreFactory(), app))
        val dispatchers = object : DispatcherProvider {}
        // Ben logs in and follows the price of the front brake pad set by e-mail (push already on).
        runBlocking(Dispatchers.IO) { source.execute(AuthorizeRequest("ben@shop.example", "secret2")) as ApiSuccess<*> }
        val follow = LanlaLorViewModel(
            dispatchers, SavedStateHandle(mapOf("productId" to 101L, "argument_price" to "39.90")),
            LanlaLorAnalyticsImpl(controller), LanlaLorMapperImpl(), LanlaLorResourcesImpl(app),
            SubscriptionManager2(source, DataStorePrefs(app)),
        )
        follow.start()
        follow.onAction(SubscribeToLanlaLorAction.PushPermissionStatus(true))
        follow.onAction(SubscribeToLanlaLorAction.LanlaLorSettings(false, true))
        waitFor { (101L in ben.wishlist).takeIf { it && !follow.state.progress.value } }
        assertEquals(listOf(101L), ben.wishlist)
    }

    private fun id(name: String): Int {
        val app = ApplicationProvider.getApplicationContext<Application>()
        return app.resources.getIdentifier(name, "id", app.packageName)
    }

    /** Runs the main looper until [read] gives a value (the requests run on the IO threads). */
    private fun <T : Any> waitFor(read: () -> T?): T {
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
