package de.lanvivex.paylink.paylink

import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.core.LaunchVersionTracker
import app.di5.CoreModule
import de.lanvivex.base.AppCoreFactory
import de.lanvivex.core.models.api.request.customer.AuthorizeRequestBuilder
import de.lanvivex.deeplink.activity.InternalDeeplinkActivity
import de.lanvivex.gmbh.ui.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences3.PreferenceStore2
import repositories.RepositoryProviderFactory
import repository.RepositoryModule
import stubs.server.shop.ShopServer

/**
 * Job 11 from the start: a returning customer opens a pay-by-link web link (as sent for order 5002). The shop's server
 * resolves it (v6/system/url-information) to its hash, the deep-link router opens the pay-link screen in the main screen,
 * and the screen shows the order the link names with its amount, as the server holds them (v6/cart/paylink/{hash}).
 * Folds PaylinkOrderTest (the same order and amount, through a presenter built by hand).
 * Fails when the job breaks: with StartupNavigator.registerRoutes's `router.registerHandler(PayLinkDeeplinkRouter())`
 * line removed, the link never reaches the pay-link screen; with PaylinkPresenter.refresh's
 * `view?.bindPaylinkInfo(result.paylinkInfoUI)` removed, the amount is never shown.
 */
@RunWith(RobolectricTestRunner::class)
class PaylinkDeeplinkTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun thePayLinkOpensItsOrderWithItsAmount() {
        System.setProperty("lanvivex.api.url", ShopServer.start())
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
        LaunchVersionTracker().saveCurrentVersion()
        PreferenceStore2().putInt2("navigation_step", 3)
        val source = RepositoryProviderFactory.provide(RepositoryModule(), CoreModule.provideCore(AppCoreFactory(), app))
        runBlocking { source.execute(AuthorizeRequestBuilder().email("anna@shop.example").password("secret1").build()) }

        // The link, opened as an outside app does, through the deep-link activity to the main screen's window.
        Robolectric.buildActivity(InternalDeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://m.shop.example/paylink/pl5002a7"))).setup()
        val screen = waitFor { shadowOf(app).nextStartedActivity }
        Robolectric.buildActivity(InternalDeeplinkActivity::class.java, screen).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(app).nextStartedActivity }).setup().get()

        val paylink = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is PayLinkFragment && it.isVisible } }
        val total = waitFor { paylink.requireView().findViewById<TextView>(id("tvPaylinkTotalPrice")).text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("15.94", total.filter { it.isDigit() || it == '.' || it == ',' }.replace(',', '.'))
        assertEquals(true, paylink.requireView().findViewById<TextView>(id("tvOrderText")).text.contains("5002"))
    }

    private fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)

    /** Runs the main looper until [read] gives a value (the link and the order load on background dispatchers). */
    private fun <T : Any> waitFor(read: () -> T?): T {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
