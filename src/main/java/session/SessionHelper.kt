package session

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.checkout.back.PaymentListBackHandler
import app.checkout.back.ShippingBackHandler
import app.navigation3.AppRouter
import app.viewdelegates.BackPressHandler

/**
 * The checkout steps' link to the activity that hosts them: leaving a step by the toolbar, and sending
 * a user who is already signed in on from the guest email step. Lets go of the activity when the
 * screen's lifecycle ends.
 */
class SessionHelper(activity: FragmentActivity, private val lifecycle: Lifecycle) : DefaultLifecycleObserver {

    private var activity: FragmentActivity? = activity

    /** Set once a signed-in user was sent on, so a repeated answer does not open the next step twice. */
    private var forwarded = false

    init {
        lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        activity = null
    }

    /** The toolbar's back arrow: one step back, as the system back does. */
    fun onBack() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /** The payment list's toolbar back: the step is left the same way. */
    fun cancel() = onBack()

    /** The payment list's back handling, registered by [submitPaymentForm]. */
    private val backPress = BackPressHandler()

    /**
     * The payment list is shown: a back press there (the toolbar's too, see [cancel]) goes to the address step the
     * user came from, the guest's or the signed-in one's. Registered anew on each start, for as long as the screen's
     * lifecycle runs.
     */
    fun submitPaymentForm(router: AppRouter, isGuest: Boolean) {
        val activity = activity ?: return
        val handler = ShippingBackHandler(router, backPress, isGuest)
        backPress.register(activity, lifecycle) { handler.onBack() }
    }

    /**
     * The payment step is complete and the summary is shown, for a guest or a signed-in user alike:
     * a back press there reopens the payment list, as the summary's back handling does.
     */
    @Suppress("UNUSED_PARAMETER")
    fun complete(router: AppRouter, isGuest: Boolean, nonce: String?) {
        val activity = activity ?: return
        val handler = PaymentListBackHandler(router, backPress)
        backPress.register(activity, lifecycle) { handler.onBack() }
    }

    /** The user goes on to sign in on this screen: a later answer may send them on again. */
    fun clear() {
        forwarded = false
    }

    /**
     * A guest stays on the email step. A signed-in user needs none: with a payment type already
     * chosen, on to the summary, otherwise to the shipping addresses.
     */
    fun handleSignIn(router: AppRouter, isGuest: Boolean, paymentType: String?) {
        if (isGuest || forwarded) return
        forwarded = true
        if (paymentType != null) {
            router.navigate(SUMMARY_SCREEN)
        } else {
            router.navigate(SHIPPING_SCREEN, bundleOf(ARG_TYPE to TYPE_SHIPPING))
        }
    }

    private companion object {
        const val ARG_TYPE = "typeAddress"
        const val TYPE_SHIPPING = 3
        const val SUMMARY_SCREEN = "de.lanvivex.checkout.ui.fragment.summary.SummaryFragment"
        const val SHIPPING_SCREEN = "de.lanvivex.checkout.ui.fragment.checkout.addresses.ShippingFragment"
    }
}
