package de.lanvivex.checkout.ui.fragment.guest

import android.view.View
import android.widget.TextView
import app.core.LaunchVersionTracker
import com.braintreepayments.api.paypal.PayPalLauncher
import de.lanvivex.cart.ui.fragment.cart.CartFragment
import de.lanvivex.checkout.ui.fragment.address.ShippingAddressFragment
import de.lanvivex.checkout.ui.fragment.order.OrderSummaryFragment
import de.lanvivex.checkout.ui.fragment.paymentlist.PaymentListFragment
import de.lanvivex.checkout.ui.fragment.summary.SummaryFragment
import de.lanvivex.core.models.HeadersApi
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.gmbh.ui.activity.SplashActivity
import de.lanvivex.id
import de.lanvivex.startProcess
import de.lanvivex.texts
import de.lanvivex.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences3.PreferenceStore2
import stubs.server.shop.ShopServer

/**
 * Checkout and payment from the start, as a guest: the cart (an oil filter in the session's cart on the shop's server) is checked
 * out from the Cart tab's checkout button; the guest's e-mail step takes a new address and goes on to the shipping
 * address form (ShippingAddressFragment), where the guest's address is saved on the server; the payment list offers the
 * methods for it, and PayPal opens the summary the server recalculated from the cart. Its "save and pay" has the server
 * make the order from the cart (CreateOrder sends the guest's e-mail from the current customer's row) and opens PayPal
 * (the Braintree stand-ins); she comes back without approving: "Payment cancel" shows and the order stays unpaid. "Save
 * and pay" again, approved this time (the test's own calls), pays that order (no other is made) and the order summary
 * shows its number.
 * A new user has no customer stored yet: the checkout button's guest flag (customer.IsGuest) reads that as a guest;
 * the e-mail step's answer (CheckGuestResponse, handled by UpdateGuestEmail) stores the guest's row (id 0, guest = 1,
 * current) with the e-mail given.
 * Fails when the flow breaks: with IsGuest's `.filterNotNull()` back (or CartPresenter.checkout's
 * `view()?.openGuestEmail()` line removed), no e-mail step opens and the wait for GuestEmailFragment times out; with
 * AddressEntityMapper2.toEntity's `customerId = ...` line removed, the saved address is never handed on and the wait
 * for the payment list times out; with UpdateGuestEmail's save line back to `updateEmail(email)`, no customer row
 * exists, CreateOrder's requireNotNull throws and the wait for the order times out (seen); with
 * layout_base_subscribe_layout's btnAction a plain Button again, the order summary (SubscribeFlipper) fails to inflate
 * and the wait for the number times out (seen); without CheckoutSummaryPresenter.placeOrder's second try on the placed
 * order, that try asks the server for another order from the cart it already ordered, and the wait for the payment
 * times out (seen).
 */
@RunWith(RobolectricTestRunner::class)
class GuestCheckoutTest {

    @Test
    fun aGuestChecksTheCartOutToAnOrder() {
        val app = startProcess()
        LaunchVersionTracker().saveCurrentVersion()
        PreferenceStore2().putInt2("navigation_step", 3)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val controller = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup()
        val main = controller.get()
        waitFor { main.supportFragmentManager.fragments.firstOrNull { it.isVisible } }
        // The session the app registered on the shop's server has an oil filter in its cart.
        val session = waitFor { ShopServer.shop.sessions[HeadersApi.get().systemHash] }
        session.cart[201L] = 1

        main.findViewById<View>(id("action_bottom_cart")).performClick()
        val cart = waitFor { main.supportFragmentManager.fragments.filterIsInstance<CartFragment>().firstOrNull { it.isVisible && it.presenter.cartModel != null } }
        cart.binding.cartBottomModal.findViewById<View>(id("btnCheckout")).performClick()

        val email = waitFor { main.supportFragmentManager.fragments.filterIsInstance<GuestEmailFragment>().firstOrNull { it.isVisible } }
        email.binding.layoutEmail.etEmail.setText("carla@mail.example")
        email.binding.btnContinue.performClick()
        val address = waitFor { main.supportFragmentManager.fragments.filterIsInstance<ShippingAddressFragment>().firstOrNull { it.isVisible && it.binding.countryTitle.text.isNotEmpty() } }
        with(address.binding) {
            etFirstName.setText("Carla"); etLastName.setText("Berg"); etStreet.setText("Lindenweg"); etHouse.setText("5")
            etPostcode.setText("10115"); etCity.setText("Berlin")
            btSaveAddress.performClick()
        }

        // The payment list for the guest's new address: PayPal goes on to the summary.
        val payments = waitFor { main.supportFragmentManager.fragments.filterIsInstance<PaymentListFragment>().firstOrNull { it.isVisible }?.binding?.paymentsRecycler?.takeIf { it.childCount > 1 } }
        (0 until payments.childCount).map { payments.getChildAt(it) }.first { row -> texts(row).any { it == "PayPal" } }.performClick()
        // The summary the server recalculated from the cart for the guest's address and payment.
        val summary = waitFor { main.supportFragmentManager.fragments.filterIsInstance<SummaryFragment>().firstOrNull { it.isVisible && it.presenter.summary != null } }
        summary.binding.saveAndPay.performClick()

        // The order the server made from the cart; PayPal opens, and she comes back without approving: "Payment cancel"
        // shows and the order stays unpaid.
        val order = waitFor { ShopServer.shop.data.orders.firstOrNull { it.customerId == session.guest.id } }
        fun message() = summary.requireView().rootView.findViewById<TextView>(id("snackbar_text"))?.text?.toString()
        // She comes back from PayPal (the activity paused and resumed), every half second until [done] shows.
        var ticks = 0
        fun <T : Any> backFromPayPal(done: () -> T?): T = waitFor { done() ?: run { if (++ticks % 50 == 0) controller.pause().resume(); null } }
        backFromPayPal { message()?.takeIf { it == "Payment cancel" } }
        assertEquals(false, order.paid)

        // "Save and pay" again, approved in PayPal and settled by Braintree's server side this time (the test's own calls):
        // the order is paid, no other is made, and the order summary shows its number.
        PayPalLauncher.approve = true
        ShopServer.shop.cardsSettle = true
        try {
            summary.binding.saveAndPay.performClick()
            backFromPayPal { order.takeIf { it.paid } }
        } finally {
            PayPalLauncher.approve = false
            ShopServer.shop.cardsSettle = false
        }
        assertEquals(listOf(order), ShopServer.shop.data.orders.filter { it.customerId == session.guest.id })
        waitFor { main.supportFragmentManager.fragments.filterIsInstance<OrderSummaryFragment>().firstOrNull { it.isVisible }
            ?.binding?.successDetailsLayout?.tvOrderId?.text?.takeIf { order.number in it } }
    }
}
