package de.lanvivex.checkout.ui.fragment.guest

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.binding3.SaveOrderSummaryBinding
import app.core.LaunchVersionTracker
import app.resources10.StringIds
import de.lanvivex.card.ui.fragment.CardListFragment
import de.lanvivex.card.ui.fragment.simpleaddcard.SimpleAddCardFragment
import de.lanvivex.cart.ui.fragment.cart.CartFragment
import de.lanvivex.checkout.ui.fragment.address.ShippingAddressFragment
import de.lanvivex.checkout.ui.fragment.checkout.addresses.ShippingFragment
import de.lanvivex.checkout.ui.fragment.order.OrderSummaryFragment
import de.lanvivex.checkout.ui.fragment.paymentlist.PaymentListFragment
import de.lanvivex.checkout.ui.fragment.summary.SummaryFragment
import de.lanvivex.checkout.ui.view.SaveOrderView
import de.lanvivex.core.models.HeadersApi
import de.lanvivex.domain.product.data.model.PriceObj
import de.lanvivex.domain.product.data.model.PriceUI
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.gmbh.ui.activity.SplashActivity
import de.lanvivex.id
import de.lanvivex.row
import de.lanvivex.startProcess
import de.lanvivex.texts
import de.lanvivex.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import preferences3.PreferenceStore2
import stubs.server.shop.ShopServer

/**
 * Checking out from the start, signed in at the checkout, with a card payment: the cart (an oil filter in the session's
 * cart) is checked out from the Cart tab; the e-mail step finds a customer (Anna, shop.json) and asks for her password;
 * signed in, her cart (the session's, taken over by the login) goes on with the address and payment of her last order
 * (the one-click order's set-up) to the summary, whose "save and pay" has the server make her order from the cart. Her
 * last order was paid by card, so the card entry opens (SimpleAddCardFragment); the card she enters goes through the
 * Braintree stand-ins: first not completed (their default), the card entry shows the server's message and the order
 * stays unpaid; then settled (the test sets Shop.cardsSettle), and back on the summary the order summary shows her
 * order's number; the card entry's pay button shows the order's total. The card was saved with the payment, so
 * her next checkout (the address step, where she adds an address: the shop holds it, the payment list opens, and back
 * from there the step lists it with hers, where she taps hers; payment list, summary) lists it in the card list;
 * deleting it takes it off the server and the list, and with no card left the summary opens the card entry.
 * Fails when the flow breaks: with the address step's list gone (ShippingAddressesPresenter.onStart's load removed:
 * only its "Shipping address" line shows), the wait for her address times out (seen); with
 * LoginHandler's `storage.dummy().saveAll(...)` line removed, no current customer is stored, CreateOrder throws and
 * the wait for her order times out (not checked); with PaymentModuleProvider's createApiClient back on `CoreV2.create`, the Braintree token request fails ("no scheme") and the order summary never
 * opens (seen); with SimpleAddCardViewModel.handlePaymentState's Failure no longer passing the error's
 * message on, the card entry shows none and the wait for it times out (seen); with v6/braintree/process no longer saving the card, no card list opens (reasoned); with
 * CheckoutSummaryPresenter.payWithSavedCard opening the card entry before the card list goes back, the card list's
 * going back closes it again and the wait for it times out (seen); with the address step's
 * "typeAddress" fallback back to null (the address form hands its arguments on without it), the back press from the
 * payment list throws IllegalArgumentException and the wait for the step times out (seen); without
 * CheckoutSummaryPresenter's "price" argument, the card entry's pay button shows no amount (seen). With the
 * shop's error read as it came (CheckoutSummaryPresenter.handleError's toApiException dropped), no dialog opens, only
 * the error's message (timed out, seen); with the stand-in's error naming no ids, "delete items" removes nothing
 * (timed out, seen).
 */
@RunWith(RobolectricTestRunner::class)
class SignedInCheckoutTest {

    /** The summary's save-order line for a price with Plus names the Plus title once. */
    @Test
    fun theSaveOrderPlusLineNamesThePlusTitleOnce() {
        val app = startProcess()
        val block = SaveOrderView(ContextThemeWrapper(app, androidx.appcompat.R.style.Theme_AppCompat_Light))
        block.setPriceWithBonus(PriceUI(current = PriceObj(1.49, "EUR"), formatted = "1,49 €"))
        val line = SaveOrderSummaryBinding.bind(block.getChildAt(0)).saveOrderPlusSubs
        assertEquals(app.getString(StringIds.price_with_plus_subscription) + app.getString(StringIds.title_lanvivex_plus), line.text.toString())
    }

    @Test
    fun aCustomerSignsInAtTheCheckoutAndOrdersTheCart() {
        val app = startProcess()
        LaunchVersionTracker().saveCurrentVersion()
        PreferenceStore2().putInt2("navigation_step", 3)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        waitFor { main.supportFragmentManager.fragments.firstOrNull { it.isVisible } }
        waitFor { ShopServer.shop.sessions[HeadersApi.get().systemHash] }.cart += mapOf(201L to 1, 102L to 1)
        val anna = ShopServer.shop.data.customers.first { it.email == "anna@shop.example" }
        val before = ShopServer.shop.data.orders.count { it.customerId == anna.id }

        main.findViewById<View>(id("action_bottom_cart")).performClick()
        val cart = waitFor { main.supportFragmentManager.fragments.filterIsInstance<CartFragment>().firstOrNull { it.isVisible && it.presenter.cartModel != null } }
        cart.binding.cartBottomModal.findViewById<View>(id("btnCheckout")).performClick()

        val email = waitFor { main.supportFragmentManager.fragments.filterIsInstance<GuestEmailFragment>().firstOrNull { it.isVisible } }
        email.binding.layoutEmail.etEmail.setText("anna@shop.example")
        email.binding.btnContinue.performClick()
        waitFor { email.binding.lvFlipp.currentPage.takeIf { it == 1 } }
        email.binding.layoutPassword.etPassword.setText("secret1")
        email.binding.btnContinue.performClick()

        val summary = waitFor { main.supportFragmentManager.fragments.filterIsInstance<SummaryFragment>().firstOrNull { it.isVisible && it.presenter.summary != null } }
        assertEquals("SAVE AND PAY", summary.binding.saveAndPay.takeIf { it.isShown }?.text?.toString()?.uppercase())
        // The rear pads (few in stock) went out of stock meanwhile. "Save and pay" opens the dialog for them, whose
        // "delete items" takes them out of her cart at the shop; "save and pay" again orders the rest.
        ShopServer.shop.article(102L).stock = 0
        summary.binding.saveAndPay.performClick()
        val undeliverable = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        undeliverable.getButton(DialogInterface.BUTTON_NEGATIVE).takeIf { it.isShown && it.isEnabled && it.text.toString() == "Delete items" }!!.performClick()
        assertEquals(setOf(201L), waitFor { anna.cart.takeIf { 102L !in it } }.keys)
        waitFor { summary.presenter.summary?.sections?.flatMap { it.items }?.takeIf { s -> s.none { it.id == 102L } } }
        summary.binding.saveAndPay.performClick()
        val order = waitFor { ShopServer.shop.data.orders.filter { it.customerId == anna.id }.drop(before).firstOrNull() }
        assertEquals(listOf(201L), order.lines.map { it.articleId })

        // Her last order was paid by card: the card entry opens, and the card is paid through the payment stand-ins.
        val card = waitFor { main.supportFragmentManager.fragments.filterIsInstance<SimpleAddCardFragment>().firstOrNull { it.isVisible } }
        assertEquals("CARD TITLE PAY " + ShopServer.shop.format(order.total, "€", false), card.binding.btnPay.takeIf { it.isShown }?.text?.toString()?.uppercase())
        card.binding.etCardNumber.setText("4111111111111111")
        card.binding.etCardExpiry.setText("12/30")
        card.binding.etCardCvv.setText("123")
        // Not completed (the stand-ins' answer unless the test settles it): the card entry stays, with the server's message.
        waitFor { card.binding.btnPay.takeIf { it.isEnabled } }.performClick()
        waitFor { card.requireView().rootView.findViewById<TextView>(id("snackbar_text"))?.text?.takeIf { "not completed" in it } }
        assertEquals(false, order.paid)
        ShopServer.shop.cardsSettle = true
        waitFor { card.binding.btnPay.takeIf { it.isEnabled } }.performClick()
        waitFor { main.supportFragmentManager.fragments.filterIsInstance<OrderSummaryFragment>().firstOrNull { it.isVisible }
            ?.binding?.successDetailsLayout?.tvOrderId?.text?.takeIf { order.number in it } }

        // Her card was saved with the payment. At her next checkout the address step goes on to the payment list,
        // whose card payment holds her saved cards, so the summary's "save and pay" opens the card list, which shows it.
        anna.cart[201L] = 1
        main.findViewById<View>(id("action_bottom_cart")).performClick()
        val cart2 = waitFor { main.supportFragmentManager.fragments.filterIsInstance<CartFragment>().firstOrNull { it.isVisible && it.presenter.cartModel != null } }
        cart2.binding.cartBottomModal.findViewById<View>(id("btnCheckout")).performClick()
        // Signed in before this checkout, she takes the address step: it lists her addresses, and a tap on hers stores
        // it as the shipping address and goes on to the payment list for it.
        val first = waitFor { main.supportFragmentManager.fragments.filterIsInstance<ShippingFragment>().firstOrNull { it.isVisible } }
        // She adds an address there: the shop holds it, the payment list opens, and back from it the step lists it with hers.
        waitFor { first.view?.findViewById<View>(id("btnAddAddress"))?.takeIf { it.isShown && it.isEnabled } }.performClick()
        val form = waitFor { main.supportFragmentManager.fragments.filterIsInstance<ShippingAddressFragment>().firstOrNull { it.isVisible && it.binding.countryTitle.text.isNotEmpty() } }
        with(form.binding) {
            etFirstName.setText("Anna"); etLastName.setText("Berger"); etStreet.setText("Hafenweg"); etHouse.setText("1")
            etPostcode.setText("20457"); etCity.setText("Hamburg")
            btSaveAddress.takeIf { it.isShown && it.isEnabled }!!.performClick()
        }
        waitFor { anna.addresses.firstOrNull { it.street == "Hafenweg" } }
        waitFor { main.supportFragmentManager.fragments.filterIsInstance<PaymentListFragment>().firstOrNull { it.isVisible } }
        main.onBackPressedDispatcher.onBackPressed()
        val step = waitFor { main.supportFragmentManager.fragments.filterIsInstance<ShippingFragment>().firstOrNull { it.isVisible && it !== first } }
        val addresses = step.requireView().findViewById<RecyclerView>(id("rvShippingAddress"))
        fun address(street: String) = waitFor { (0..1).firstNotNullOfOrNull { i -> row(addresses, i)?.itemView?.takeIf { row -> row.isShown && texts(row).any { street in it } } } }
        address("Hafenweg 1")
        address("Lindenstrasse 5").findViewById<View>(id("swipeContent")).performClick()
        waitFor { main.supportFragmentManager.fragments.filterIsInstance<PaymentListFragment>().firstOrNull { it.isVisible }?.binding?.paymentsRecycler?.getChildAt(2) }.performClick()
        waitFor { main.supportFragmentManager.fragments.filterIsInstance<SummaryFragment>().firstOrNull { it.isVisible && it !== summary && it.presenter.summary != null } }.binding.saveAndPay.performClick()
        val list = waitFor { main.supportFragmentManager.fragments.filterIsInstance<CardListFragment>().firstOrNull { it.isVisible }?.binding?.takeIf { it.recyclerCards.childCount > 0 } }
        assertEquals("**** **** **** 1111", list.recyclerCards.getChildAt(0).findViewById<TextView>(id("textCard")).text.toString())
        assertEquals("CARD TITLE NEW BUTTON", list.btnAddCard.takeIf { it.isShown }?.text?.toString()?.uppercase())
        // Editing shows the cards' delete buttons; the deletion confirmed, the card goes off the server and the list, and
        // with no card left the summary opens the card entry.
        list.root.findViewById<Toolbar>(id("toolbar")).menu.performIdentifierAction(id("action_edit"), 0)
        list.recyclerCards.getChildAt(0).findViewById<View>(id("btnDeleteCard")).performClick()
        (waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } } as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { anna.cards.takeIf { it.isEmpty() } }
        assertEquals(0, list.recyclerCards.childCount)
        waitFor { main.supportFragmentManager.fragments.filterIsInstance<SimpleAddCardFragment>().firstOrNull { it.isVisible && it !== card } }
    }
}
