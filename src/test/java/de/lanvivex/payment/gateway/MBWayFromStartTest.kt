package de.lanvivex.payment.gateway

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.common.BulletSpan2
import app.common.bulletListToSpanned
import app.core.LaunchVersionTracker
import app.payment.braintree.BraintreePaymentPresenter
import app.payment.flow.PaymentCallbacks
import com.adyen.checkout.mbway.MBWayComponent
import com.adyen.checkout.ui.core.AdyenComponentView
import de.lanvivex.cart.ui.fragment.cart.CartFragment
import de.lanvivex.checkout.ui.fragment.address.ShippingAddressFragment
import de.lanvivex.checkout.ui.fragment.guest.GuestEmailFragment
import de.lanvivex.checkout.ui.fragment.order.OrderSummaryFragment
import de.lanvivex.checkout.ui.fragment.paymentlist.PaymentListFragment
import de.lanvivex.checkout.ui.fragment.summary.SummaryFragment
import de.lanvivex.core.models.HeadersApi
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.gmbh.ui.activity.SplashActivity
import de.lanvivex.id
import de.lanvivex.payment.gateway.driver.zenlerio.ZenleRioAdyenActivity
import de.lanvivex.payment.gateway.model.DepositOrder
import de.lanvivex.startProcess
import de.lanvivex.texts
import de.lanvivex.tree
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
 * The MB WAY (Adyen) payment from the start: a guest checks the cart out (as GuestCheckoutTest) and picks MB WAY in
 * the payment list; "save and pay" opens the Adyen screen (ZenleRioAdyenActivity), whose AdyenComponentFragment makes a
 * payment for the order on the shop's payments API and shows the MB WAY component. Her mobile number submitted, the
 * shopper is to confirm in the MB WAY app: not done (the stand-in's default), the screen offers to retry or change the
 * payment and the order stays unpaid; confirmed (the test's own call), "try again" pays the order and the order summary
 * shows its number. Fails with AdyenComponentFragment (and DialogRetryOrChange, which names it) out of the build: the
 * Adyen screen's layout cannot inflate.
 */
@RunWith(RobolectricTestRunner::class)
class MBWayFromStartTest {

    /**
     * A deposit payment succeeds as it starts: the screen hears "processing" first and the success last. Fails with
     * PaymentServiceImp.startPayment setting Processing after onPaymentStarted: "processing" then follows the success.
     */
    @Test
    fun aPaymentThatSucceedsAtOnceEndsInSuccess() {
        startProcess()
        val host = Fragment().also { Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager.beginTransaction().add(it, "host").commitNow() }
        val heard = mutableListOf<String>()
        BraintreePaymentPresenter().apply { attach(host) { Bundle() } }.startPayment(DepositOrder(), object : PaymentCallbacks {
            override fun onProcessing() { heard += "processing" }
            override fun onSuccess(result: Bundle) { heard += "success" }
        })
        assertEquals(listOf("processing", "success"), waitFor { heard.takeIf { it.size == 2 } })
    }

    @Test
    fun aGuestPaysHerOrderWithMBWay() {
        startProcess()
        LaunchVersionTracker().saveCurrentVersion()
        PreferenceStore2().putInt2("navigation_step", 3)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        waitFor { main.supportFragmentManager.fragments.firstOrNull { it.isVisible } }
        val session = waitFor { ShopServer.shop.sessions[HeadersApi.get().systemHash] }
        session.cart[201L] = 1
        fun visible(type: Class<*>) = main.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.isVisible }

        main.findViewById<View>(id("action_bottom_cart")).performClick()
        waitFor { (visible(CartFragment::class.java) as CartFragment?)?.takeIf { it.presenter.cartModel != null } }
            .binding.cartBottomModal.findViewById<View>(id("btnCheckout")).performClick()
        val email = waitFor { visible(GuestEmailFragment::class.java) as GuestEmailFragment? }
        email.binding.layoutEmail.etEmail.setText("rita@mail.example")
        email.binding.btnContinue.performClick()
        with(waitFor { (visible(ShippingAddressFragment::class.java) as ShippingAddressFragment?)?.takeIf { it.binding.countryTitle.text.isNotEmpty() } }.binding) {
            etFirstName.setText("Rita"); etLastName.setText("Sousa"); etStreet.setText("Lindenweg"); etHouse.setText("5")
            etPostcode.setText("10115"); etCity.setText("Berlin")
            btSaveAddress.performClick()
        }
        val rows = waitFor { (visible(PaymentListFragment::class.java) as PaymentListFragment?)?.binding?.paymentsRecycler?.takeIf { it.childCount > 4 } }
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { row -> texts(row).any { it == "MB WAY" } }.performClick()
        waitFor { (visible(SummaryFragment::class.java) as SummaryFragment?)?.takeIf { it.presenter.summary != null } }.binding.saveAndPay.performClick()
        val order = waitFor { ShopServer.shop.data.orders.firstOrNull { it.customerId == session.guest.id } }

        // The Adyen screen for her order: the MB WAY component, its number field and pay button.
        val started = waitFor { shadowOf(main).nextStartedActivityForResult?.takeIf { it.intent.component?.className == ZenleRioAdyenActivity::class.java.name } }
        val adyen = Robolectric.buildActivity(ZenleRioAdyenActivity::class.java, started.intent).setup().get()
        fun pay(previous: View? = null): View {
            val component = waitFor { adyen.findViewById<AdyenComponentView>(id("adyenComponentView"))?.takeIf { it !== previous && it.childCount > 0 } }
            tree(component).filterIsInstance<EditText>().first().setText("912345678")
            tree(component).filterIsInstance<Button>().first().performClick()
            return component
        }
        // Not confirmed in the MB WAY app: the screen offers to retry or change the payment; the order stays unpaid.
        val first = pay()
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as AlertDialog? }
        assertEquals("Retry or change title", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals(false, order.paid)

        // Confirmed (the test's own call): "try again" pays the order, and back on the summary the order summary opens.
        MBWayComponent.shopperConfirms = true
        try {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            pay(first)
            waitFor { adyen.takeIf { it.isFinishing } }
        } finally {
            MBWayComponent.shopperConfirms = false
        }
        assertEquals(true, order.paid)
        shadowOf(main).receiveResult(started.intent, shadowOf(adyen).resultCode, shadowOf(adyen).resultIntent)
        waitFor { (visible(OrderSummaryFragment::class.java) as OrderSummaryFragment?)?.binding?.successDetailsLayout?.tvOrderId?.text?.takeIf { order.number in it } }
    }

    /** The retry dialog's message: a lead paragraph before its bullets stays a plain paragraph. */
    @Test
    fun aMessageLeadsWithAPlainParagraphBeforeItsBullets() {
        val text = "Not confirmed.\n• Open MB WAY\n• Try again".bulletListToSpanned()
        assertEquals("Not confirmed.\n\nOpen MB WAY\n\nTry again\n\n", text.toString())
        assertEquals(listOf("Open MB WAY\n\n", "Try again\n\n"), text.getSpans(0, text.length, BulletSpan2::class.java)
            .map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })
    }

}
