package de.lanvivex.plus.ui.fragment.plans

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.bridge2.CoreBridge
import app.core.LaunchVersionTracker
import core.mapping.MapConvertible
import app.di5.CoreModule
import com.braintreepayments.api.paypal.PayPalLauncher
import de.lanvivex.base.AppCoreFactory
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.project.ProjectRequestBuilder
import de.lanvivex.core.models.api.request.customer.AuthorizeRequest
import de.lanvivex.core.models.api.request.customer.RegisterRequestBuilder
import de.lanvivex.core.models.api.request.logout.LogoutRequestBuilder
import de.lanvivex.card.ui.fragment.simpleaddcard.SimpleAddCardFragment
import de.lanvivex.checkout.plus.ui.fragment.order.PlusOrderSummaryFragment
import de.lanvivex.checkout.plus.ui.fragment.payment.PlusPaymentFragment
import de.lanvivex.checkout.plus.ui.fragment.shipping.PlusShippingFragment
import de.lanvivex.checkout.plus.ui.fragment.summary.PlusSummaryFragment
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.gmbh.ui.activity.SplashActivity
import de.lanvivex.id
import de.lanvivex.plus.analytics.event.activate.PlusActivateCheckoutEvent
import de.lanvivex.plus.ui.fragment.profile.PlusProfileFragment
import de.lanvivex.plus.ui.view.modal.selectplanmodal.SelectAnnualOptionModalFragment
import de.lanvivex.profile.fragment.menu.ProfileFragment
import de.lanvivex.row
import de.lanvivex.rowOf
import de.lanvivex.startProcess
import de.lanvivex.texts
import de.lanvivex.tree
import de.lanvivex.waitFor
import kit.KitMetadataProvider
import kit.KitNameProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Collections
import preferences3.PreferenceStore2
import repositories.RepositoryProviderFactory
import repository.RepositoryModule
import stubs.server.shop.Address
import stubs.server.shop.ShopServer
import stubs.server.shop.subscription
import unnamed.EventKit

/**
 * Plus from the start: Anna, signed in and not subscribed, opens the account tab's Plus row, the Plus info screen's
 * choose-package button shows the plans the shop's server stand-in offers with their monthly fees (the row's price is
 * the holder's "4,99 €/" + fee text), activating the chosen plan opens its price options (a month, a year), and
 * proceeding with the year price opens the checkout's address step, which lists Anna's address from the shop;
 * choosing it opens the payment step with the shop's payment methods for it, and choosing the credit card opens the
 * summary (the plan, the address, the card and the year price, 49,90 €); "save and pay" there places the shop's order for
 * that price (not the plan's month, 4,99 €) and opens the card entry, not yet the thank-you page.
 * The card not completed (the stand-ins'
 * default), the order stays unpaid, with no thank-you page and no subscription; settled by the test, the order is paid,
 * the thank-you page shows (the package, the e-mail) and the shop holds her subscription; she leaves it (back), and the
 * account tab's Plus row shows her plan and opens her Plus profile, which shows the plan and its benefits.
 * With the rate check's PlusPlanIdArg back on a String (the profile sends the plan's price option id as an
 * Int), the profile throws a ClassCastException as it shows the plan, before its benefits, and the wait for them times
 * out (seen); without the summary's "price" argument the card entry's pay button shows no amount (seen).
 */
@RunWith(RobolectricTestRunner::class)
class PlusFromStartTest {

    @Test
    fun plusPlansFromTheProfile() {
        val main = startSignedIn(AuthorizeRequest("anna@shop.example", "secret1")).get()
        main.findViewById<View>(id("action_bottom_lanvivex")).performClick()
        val profile = waitFor { visible(main, ProfileFragment::class.java) }

        // The profile menu's Plus row (view type 4).
        val menu = profile.requireView().findViewById<RecyclerView>(id("rvProfileSetting"))
        rowOf(menu) { a -> (0 until a.itemCount).firstOrNull { a.getItemViewType(it) == 4 } }.itemView.performClick()
        val info = waitFor { main.supportFragmentManager.fragments.firstOrNull { it.javaClass.name.endsWith("PlusInfoFragment") && it.isVisible } }
        info.requireView().findViewById<View>(id("btnChoosePackage")).performClick()
        val plans = waitFor { visible(main, PlusSubscriptionsFragment::class.java) }
        val list = plans.requireView().findViewById<RecyclerView>(id("rvSubPlans"))
        waitFor { texts(list.also { row(it, 0) }).takeIf { "Basic" in it && "4,99 €/month" in it } }
        waitFor { texts(list.also { row(it, 1) }).takeIf { "Premium" in it && "9,99 €/month" in it } }

        // The chosen plan (Basic) goes on to its price options: a month or a year.
        plans.requireView().findViewById<View>(id("btnActivate")).performClick()
        val options = waitFor { main.supportFragmentManager.fragments.filterIsInstance<SelectAnnualOptionModalFragment>().firstOrNull { it.view != null } }
        val prices = options.requireView().findViewById<RecyclerView>(id("recyclerView"))
        waitFor { texts(prices.also { row(it, 1) }).takeIf { "month" in it && "year" in it } }

        // She chooses the year price (49,90 €); proceeding with it opens the checkout's address step.
        row(prices, 1)!!.itemView.performClick()
        options.requireView().findViewById<View>(id("btnProceed")).performClick()
        val shipping = waitFor { visible(main, PlusShippingFragment::class.java) }
        val addresses = shipping.requireView().findViewById<RecyclerView>(id("rvShippingAddress"))
        val address = waitFor { row(addresses, 0)?.itemView?.takeIf { r -> texts(r).any { "Anna Berger" in it && "Lindenstrasse 5" in it } } }

        // Choosing the address goes on to the payment step.
        address.findViewById<View>(id("swipeContent")).performClick()
        val payment = waitFor { visible(main, PlusPaymentFragment::class.java) }
        val methods = payment.requireView().findViewById<RecyclerView>(id("paymentsList"))
        waitFor { texts(payment.requireView().also { row(methods, 0) }).takeIf { "PayPal" in it && "Credit card" in it } }

        // Choosing the credit card goes on to the summary.
        waitFor { (0 until methods.childCount).map { methods.getChildAt(it) }.firstOrNull { "Credit card" in texts(it) } }.performClick()
        val summary = waitFor { visible(main, PlusSummaryFragment::class.java) }
        waitFor { shown(summary.requireView()).joinToString("|").takeIf { t -> listOf("Basic", "Credit card", "Lindenstrasse 5", "49,90").all { it in t } } }

        // "Save and pay" places the order, for the year price chosen, and opens the card entry.
        summary.requireView().findViewById<View>(id("saveAndPay")).performClick()
        val anna = ShopServer.shop.data.customers.first { it.email == "anna@shop.example" }
        val order = waitFor { ShopServer.shop.data.orders.lastOrNull { it.customerId == anna.id && it.plan != null } }
        assertEquals(listOf(12, 49.9), listOf(order.planPriceId, order.total))
        val card = waitFor { visible(main, SimpleAddCardFragment::class.java) }
        assertEquals("CARD TITLE PAY 49,90 €", card.binding.btnPay.takeIf { it.isShown }?.text?.toString()?.uppercase())
        card.binding.etCardNumber.setText("4111111111111111")
        card.binding.etCardExpiry.setText("12/30")
        card.binding.etCardCvv.setText("123")
        // Not completed (the payment stand-ins' default): the card entry shows the server's message, the order stays
        // unpaid, no thank-you page opens and she has no subscription.
        waitFor { card.binding.btnPay.takeIf { it.isEnabled } }.performClick()
        waitFor { card.requireView().rootView.findViewById<TextView>(id("snackbar_text"))?.takeIf { it.isShown && "not completed" in it.text } }
        assertEquals(listOf(false, null, null), listOf(order.paid, visible(main, PlusOrderSummaryFragment::class.java), ShopServer.shop.subscription(anna)))

        // Settled (the test's own call): the order is paid, the thank-you page opens (the package, Anna's e-mail) and she
        // is subscribed.
        ShopServer.shop.cardsSettle = true
        val done = try {
            waitFor { card.binding.btnPay.takeIf { it.isEnabled } }.performClick()
            waitFor { visible(main, PlusOrderSummaryFragment::class.java) }
        } finally {
            ShopServer.shop.cardsSettle = false
        }
        waitFor { shown(done.requireView()).joinToString("|").takeIf { "Basic" in it && "anna@shop.example" in it } }
        assertEquals(listOf(true, order), listOf(order.paid, ShopServer.shop.subscription(anna)))

        // Her Plus profile shows her plan and its benefits, its active-till date and, her plan being the
        // year's, no upgrade to a year.
        val plus = plusProfile(main)
        waitFor { shown(plus).takeIf { "Basic" in it } }
        waitFor { row(plus.findViewById(id("rvBenefits")), 0)?.itemView?.takeIf { "Free delivery" in shown(it) } }
        assertEquals(listOf(LocalDate.parse(order.activeTill).format(DateTimeFormatter.ofPattern("dd.MM.yyyy")), false),
            listOf(plus.findViewById<TextView>(id("tvActiveTill")).takeIf { it.isShown }?.text?.toString(), plus.findViewById<View>(id("tvUpgradeOption")).isShown))

        // She cancels it: the dialog's confirm button has the shop cancel her plan (fails when it sets no result, or
        // when the buttons are swapped and confirm keeps the plan).
        plus.findViewById<View>(id("tvCancelSubscription")).takeIf { it.isShown }!!.performClick()
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as AlertDialog? }
        val confirm = (0 until 3).map { dialog.getButton(DialogInterface.BUTTON_POSITIVE - it) }.first { it.isShown && it.text == "Atd plus cancel confirm" }
        confirm.performClick()
        waitFor { order.takeIf { it.canceled } }
    }

    /**
     * She leaves the thank-you page (back) and opens the account tab: the Plus row shows her
     * plan and opens her Plus profile, not the info page; its view.
     */
    private fun plusProfile(main: MainActivity): View {
        // She leaves at once: the thank-you page's read of her plan, which stores it for the menu, runs to its end after
        // the page, so the row shows the plan.
        main.onBackPressedDispatcher.onBackPressed()
        waitFor { main.takeIf { visible(it, PlusOrderSummaryFragment::class.java) == null } }
        main.findViewById<View>(id("action_bottom_lanvivex")).performClick()
        val rows = waitFor { visible(main, ProfileFragment::class.java) }.requireView().findViewById<RecyclerView>(id("rvProfileSetting"))
        waitFor { rowOf(rows) { a -> (0 until a.itemCount).firstOrNull { a.getItemViewType(it) == 4 } }.itemView.takeIf { "Basic" in shown(it) } }.performClick()
        return waitFor { visible(main, PlusProfileFragment::class.java) }.requireView()
    }

    /** The texts of the text views under [view] that the screen shows. */
    private fun shown(view: View) = tree(view).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    private fun <F : Fragment> visible(main: MainActivity, type: Class<F>) =
        main.supportFragmentManager.fragments.filterIsInstance(type).firstOrNull { it.isVisible }

    /**
     * PayPal: Paula (a customer of her own, with an address) takes the same steps, for the month price,
     * and chooses PayPal; "save and pay" places the order and opens PayPal (the Braintree stand-ins). She comes back
     * without approving: "Payment cancel" shows, the order stays unpaid, no thank-you page, no subscription. Again,
     * approved in PayPal and settled (the test's own calls): that order is paid, the thank-you page shows and the shop
     * holds her subscription; her Plus profile offers the upgrade to a year. The info screen, opened twice,
     * touches no view from a worker thread (no CalledFromWrongThreadException goes uncaught).
     */
    @Test
    fun plusPaidByPayPal() {
        val controller = startSignedIn(RegisterRequestBuilder().email("paula@shop.example").password("secret5").firstName("Paula").lastName("Pohl").subscribe(false).build())
        val main = controller.get()
        val paula = ShopServer.shop.data.customers.first { it.email == "paula@shop.example" }
        val uncaught = Thread.getDefaultUncaughtExceptionHandler()
        val thrown = Collections.synchronizedList(mutableListOf<String>())
        Thread.setDefaultUncaughtExceptionHandler { t, e -> thrown += e.javaClass.simpleName; uncaught?.uncaughtException(t, e) ?: e.printStackTrace() }
        paula.addresses += Address().apply { id = ShopServer.shop.nextId(); firstName = "Paula"; lastName = "Pohl"; street = "Hafenweg"; house = "1"; postcode = "20457"; city = "Hamburg"; countryId = 1; this.main = true }
        // She comes back from PayPal (the activity paused and resumed), every half second until [done] gives a value.
        var ticks = 0
        fun <T : Any> backFromPayPal(done: () -> T?): T = waitFor { done() ?: run { if (++ticks % 50 == 0) controller.pause().resume(); null } }

        payByPayPal(main)
        val order = waitFor { ShopServer.shop.data.orders.lastOrNull { it.customerId == paula.id && it.plan != null } }
        backFromPayPal { main.findViewById<TextView>(id("snackbar_text"))?.takeIf { it.isShown && it.text == "Payment cancel" } }
        assertEquals(listOf(false, null, null), listOf(order.paid, visible(main, PlusOrderSummaryFragment::class.java), ShopServer.shop.subscription(paula)))

        PayPalLauncher.approve = true
        ShopServer.shop.cardsSettle = true
        val done = try {
            payByPayPal(main)
            backFromPayPal { visible(main, PlusOrderSummaryFragment::class.java) }
        } finally {
            PayPalLauncher.approve = false
            ShopServer.shop.cardsSettle = false
        }
        waitFor { shown(done.requireView()).joinToString("|").takeIf { "Basic" in it && "paula@shop.example" in it } }
        val paid = ShopServer.shop.data.orders.last { it.customerId == paula.id && it.plan != null }
        assertEquals(listOf(false, true, paid), listOf(order.paid, paid.paid, ShopServer.shop.subscription(paula)))
        val upgrade = plusProfile(main).findViewById<TextView>(id("tvUpgradeOption"))
        waitFor { upgrade.takeIf { it.isShown && it.text == "Atd plus upgrade to one year" } }
        Thread.setDefaultUncaughtExceptionHandler(uncaught)
        assertEquals(emptyList<String>(), thrown.filter { it == "CalledFromWrongThreadException" })
    }

    /** A plan event to a category-style kit (Google Analytics) takes its own name as the action. */
    @Test
    fun aPlanEventsActionIsItsName() {
        val kit = object : EventKit {
            override val name = "category"
            override fun addEvent(event: KitMetadataProvider) {}
            override fun addContentView(contentView: KitNameProvider) {}
            override fun getCurrentScreenName() = ""
        }
        assertEquals("Activate%Checkout", PlusActivateCheckoutEvent(499, 0, "plus").buildParams(kit)["action"])
    }

    /**
     * What the first run left (its version, the navigation step, Germany chosen as the shop's country): Splash -> Main (the
     * splash then closed: its rate-app timer would outlive it), then [signIn] through the app's own request source.
     * The customer an earlier test in this JVM signed in (the app's database outlives that test) signs out first, as a
     * user must before another signs in: signed in over her, Anna's first profile emissions paired her with Paula's Plus
     * plan, the menu's customer kept that pairing, and her own paid plan then read as no change (the row never showed it).
     */
    private fun startSignedIn(signIn: MapConvertible): ActivityController<MainActivity> {
        val app = startProcess()
        LaunchVersionTracker().saveCurrentVersion()
        PreferenceStore2().putInt2("navigation_step", 3)
        val source = RepositoryProviderFactory.provide(RepositoryModule(), CoreModule.provideCore(AppCoreFactory(), app))
        runBlocking(Dispatchers.IO) { source.execute(ProjectRequestBuilder().countryId(1).build(), CommandHandler.CommandType.UPDATE) }
        runBlocking(Dispatchers.IO) { source.execute(LogoutRequestBuilder().build()) }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash.get()).nextStartedActivity }).setup()
        splash.pause().stop().destroy()
        runBlocking { (source as CoreBridge).execute(signIn) }
        return main
    }

    /** From the account tab through the Plus row, Basic's month price, the address and PayPal to the summary's "save and pay". */
    private fun payByPayPal(main: MainActivity) {
        main.findViewById<View>(id("action_bottom_lanvivex")).performClick()
        val menu = waitFor { visible(main, ProfileFragment::class.java) }.requireView().findViewById<RecyclerView>(id("rvProfileSetting"))
        rowOf(menu) { a -> (0 until a.itemCount).firstOrNull { a.getItemViewType(it) == 4 } }.itemView.performClick()
        waitFor { main.supportFragmentManager.fragments.firstOrNull { it.javaClass.name.endsWith("PlusInfoFragment") && it.isVisible } }
            .requireView().findViewById<View>(id("btnChoosePackage")).performClick()
        val plans = waitFor { visible(main, PlusSubscriptionsFragment::class.java) }
        waitFor { row(plans.requireView().findViewById<RecyclerView>(id("rvSubPlans")), 0) }
        plans.requireView().findViewById<View>(id("btnActivate")).performClick()
        val options = waitFor { main.supportFragmentManager.fragments.filterIsInstance<SelectAnnualOptionModalFragment>().firstOrNull { it.view != null } }
        waitFor { row(options.requireView().findViewById<RecyclerView>(id("recyclerView")), 0) }.itemView.performClick()
        options.requireView().findViewById<View>(id("btnProceed")).performClick()
        val addresses = waitFor { visible(main, PlusShippingFragment::class.java) }.requireView().findViewById<RecyclerView>(id("rvShippingAddress"))
        waitFor { row(addresses, 0) }.itemView.findViewById<View>(id("swipeContent")).performClick()
        val methods = waitFor { visible(main, PlusPaymentFragment::class.java) }.requireView().findViewById<RecyclerView>(id("paymentsList"))
        waitFor { (0 until methods.also { row(it, 0) }.childCount).map { methods.getChildAt(it) }.firstOrNull { "PayPal" in texts(it) } }.performClick()
        val summary = waitFor { visible(main, PlusSummaryFragment::class.java) }
        waitFor { shown(summary.requireView()).joinToString("|").takeIf { t -> listOf("Basic", "PayPal", "Hafenweg 1", "4,99").all { it in t } } }
        summary.requireView().findViewById<View>(id("saveAndPay")).performClick()
    }
}
