package de.lanvivex.paylink.paylink

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.core.LaunchVersionTracker
import app.di5.CoreModule
import de.lanvivex.card.ui.fragment.simpleaddcard.SimpleAddCardFragment
import de.lanvivex.base.AppCoreFactory
import de.lanvivex.core.models.api.request.customer.AuthorizeRequestBuilder
import de.lanvivex.createProviders
import de.lanvivex.deeplink.activity.InternalDeeplinkActivity
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.id
import de.lanvivex.paylink.ordersummary.PaylinkOrderSummaryFragment
import de.lanvivex.waitFor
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
 * Pay by link from the start: a returning customer opens a pay-by-link web link (as sent for order 5002). The shop's server
 * resolves it (v6/system/url-information) to its hash, the deep-link router opens the pay-link screen in the main screen,
 * and the screen shows the order the link names with its amount and its customer's name, as the server holds them
 * (v6/cart/paylink/{hash}).
 * Its pay button runs the order's card payment as at the checkout: the card entry, the Braintree stand-ins, not
 * completed first (the server's message on the card entry), then settled (the test sets Shop.cardsSettle): the pay-link
 * order summary names the order, now paid.
 * Fails when the flow breaks: with StartupNavigator.registerRoutes's `router.registerHandler(PayLinkDeeplinkRouter())`
 * line removed, the link never reaches the pay-link screen; with PaylinkPresenter.refresh's
 * `view?.bindPaylinkInfo(result.paylinkInfoUI)` removed, the amount is never shown; with its onPayClicked putting
 * "paylinkId" as a String, the card entry's view model (which reads a Long) throws and no answer is shown (seen); with
 * the stand-in's address holding only firstName/lastName, the customer reads "null null" (seen).
 */
@RunWith(RobolectricTestRunner::class)
class PaylinkDeeplinkTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun thePayLinkOpensItsOrderWithItsAmount() {
        System.setProperty("lanvivex.api.url", ShopServer.start())
        createProviders(app)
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
        assertEquals(true, paylink.requireView().findViewById<TextView>(id("tvTitle")).text.contains("Anna Berger"))

        // Paying it: the order's card payment opens the card entry, and the card goes through the payment stand-ins; not
        // completed (their default), the card entry shows the server's message; settled, the pay-link order summary opens.
        paylink.requireView().findViewById<View>(id("btnPay")).performClick()
        val card = waitFor { main.supportFragmentManager.fragments.filterIsInstance<SimpleAddCardFragment>().firstOrNull { it.isVisible } }
        card.binding.etCardNumber.setText("4111111111111111")
        card.binding.etCardExpiry.setText("12/30")
        card.binding.etCardCvv.setText("123")
        waitFor { card.binding.btnPay.takeIf { it.isEnabled } }.performClick()
        waitFor { card.requireView().rootView.findViewById<TextView>(id("snackbar_text"))?.text?.takeIf { "not completed" in it } }
        val order = ShopServer.shop.data.orders.first { it.paylink == "pl5002a7" }
        assertEquals(false, order.paid)
        ShopServer.shop.cardsSettle = true
        waitFor { card.binding.btnPay.takeIf { it.isEnabled } }.performClick()
        waitFor { main.supportFragmentManager.fragments.filterIsInstance<PaylinkOrderSummaryFragment>().firstOrNull { it.isVisible }
            ?.binding?.tvOrderId?.text?.takeIf { "5002" in it } }
        assertEquals(true, order.paid)
    }
}
