/*
 * Shows the order confirmation after a purchase, reports tracking for the purchase and any coupon,
 * bonus or deposit, and offers guest users a password form to register. onCreateView reads the
 * "purchase" argument and binds it with the user. onViewCreated then builds the register form and
 * sends the tracking. A register tap goes to the presenter, whose API errors return through
 * showApiError onto the password field. Leaving through back, the help item or a cancelled payment
 * clears the cart, the checkout data and the core purchase, posts PurchaseFinished and resets
 * navigation to the start screen.
 */
package de.lanvivex.gmbh.ui.guest

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import de.lanvivex.core.db.models.Address
import de.lanvivex.core.db.models.CheckoutData
import de.lanvivex.core.models.Purchase
import de.lanvivex.core.net.ApiException
import de.lanvivex.gmbh.R
import de.lanvivex.gmbh.ui.fragment.OutNavigationFragment
import unnamed.CarCache
import unnamed.CarsView
import unnamed.CheckoutStep
import unnamed.CountryDialog
import unnamed.Core
import unnamed.EventBus
import unnamed.FragmentOrderSummaryBinding
import unnamed.FragmentNavigation
import unnamed.GooglePlay
import unnamed.GuestCheckoutStep
import unnamed.ClickBinder
import unnamed.ListUtils
import unnamed.OrderSummaryContract
import unnamed.OrderSummaryModule
import unnamed.PasswordFieldController
import unnamed.PasswordRule
import unnamed.RegisteredCheckoutStep
import de.lanvivex.ui.component.toolbar.ToolbarData
import unnamed.VisibilityUtils
import unnamed.ErrorMessages
import unnamed.Session
import unnamed.CheckoutEvents
import unnamed.TextInputValidator
import unnamed.CharsetRule
import unnamed.LengthRule

class OrderSummaryFragment : OutNavigationFragment<OrderSummaryContract.Presenter, FragmentOrderSummaryBinding>(),
    CarsView, OrderSummaryContract.View {

    /**
     * Null when the "purchase" argument is absent, in which case onViewCreated skips all tracking
     * and the cart clearing.
     */
    private var purchase: Purchase? = null
    private var listener: FragmentNavigation.Listener? = null
    /**
     * Filled by the password field's change callback and sent by the register click, so it always
     * holds the text from the last change event.
     */
    private var password: String = ""
    /**
     * Assigned only in setupRegisterForm for anonymous users. showApiError reads it, so it relies
     * on that setup having run.
     */
    private lateinit var passwordField: PasswordFieldController

    override fun createCheckoutStep(): CheckoutStep<*> {
        // Guests and signed-in users get different checkout steps, chosen by the anonymous flag at
        // creation time.
        return if (user().isAnonymous) GuestCheckoutStep() else RegisteredCheckoutStep()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement FragmentNavigation.Listener, otherwise this cast throws
        // ClassCastException.
        listener = context as FragmentNavigation.Listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Makes the window resize for the soft keyboard so the password form can move above it.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        attachView(this)
        purchase = args().getParcelable("purchase")
        setModule(OrderSummaryModule(this))
        setBinding(FragmentOrderSummaryBinding.inflate(inflater, container, false))
        binding().purchase = purchase
        binding().user = user()
        return binding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRegisterForm()
        // Copied into a local so the nullable var can be smart-cast for the block below.
        val purchase = purchase
        if (purchase != null) {
            CarCache().checkout().trackPurchase(purchase)
            val cart = purchase.purchaseParams
            val coupon = purchase.coupon
            val bonus = cart.bonus
            val deposit = cart.deposit
            // A coupon is tracked only when its value is positive, so a coupon of value 0 is
            // skipped.
            if ((coupon != null) && (coupon.value > 0)) {
                CarCache().coupon().trackCoupon(coupon.stringValue)
            }
            if (bonus != null && bonus.checked) {
                CarCache().bonus().trackBonus(purchase.orderId, bonus.discount)
            }
            if (deposit != null && deposit.checked) {
                CarCache().deposit().trackDeposit(purchase.orderId, deposit.amount)
            }
            // One-click purchases keep the user's cart, and all others empty it here.
            if (!purchase.isOneClick) {
                user().clearCart()
            }
        }
        GooglePlay.setState(requireContext(), 0)
    }

    override fun createToolbarData(): ToolbarData.Builder {
        return super.createToolbarData().setIconsRes(R.menu.help_menu)
            .setMenu(listOf(R.id.action_help), listOf(MenuItem.OnMenuItemClickListener {
                // Returning false reports the menu click as not consumed.
                onBackPressed()
                false
            }))
            .setElevation(4)
            .setBackgroundRes(R.color.almost_white)
            .setTextColorRes(de.lanvivex.chat.R.color.almost_black)
            .setTitle(getString(R.string.thank_you))
            .setNavigationIcon(null)
    }

    override fun showPaymentExecuteError() {}
    private fun setupRegisterForm() {
        // The registration offer is only shown to guest users
        if (!user().isAnonymous) {
            return
        }
        val checkoutData = CheckoutData.get()
        // The register block is visible only when no PayPal account nonce is stored in the
        // checkout data.
        binding().lvRegister.visibility = VisibilityUtils.toVisibility(checkoutData.payPalAccountNonce == null)
        passwordField = PasswordFieldController(object : PasswordFieldController.Listener {
            override fun change(isChecked: Boolean) {
                // Mirrors the field's validity into the button's checked state on every change.
                binding().btnRegister.isChecked = isChecked
                password = binding().etPassword.text.toString()
            }

            override fun imeDone() {
                // Keyboard "done" runs the same click handler, so the validity check still
                // applies.
                binding().btnRegister.callOnClick()
            }
        })
        // Charset and length rules are attached to the text input layout, while PasswordRule is
        // added to the controller itself.
        passwordField.addValidator(
            TextInputValidator.of(binding().tilPassword)
                .addRule(CharsetRule.of(context))
                .addRule(LengthRule.of(context))
        )
        passwordField.addRule(PasswordRule.of(context))
        ClickBinder.bindClick(binding().btnRegister) {
            if (passwordField.isValid) {
                val address: Address
                // Uses the name from the first saved address. Without one, a new Address with a
                // single space for name and surname keeps both arguments non-empty.
                if (ListUtils.isNotEmpty(user().address)) {
                    address = user().address.first() as Address
                } else {
                    address = Address()
                    address.name = " "
                    address.surname = " "
                }
                // If presenter() returns null, the tap does nothing.
                presenter()?.register(user().email, password, address.name, address.surname, false)
            }
        }
    }

    override fun showPreloader() {
        binding().pvPreloader.visibility = View.VISIBLE
    }

    override fun hidePreloader() {
        binding().pvPreloader.visibility = View.GONE
    }

    override fun showApiError(apiException: ApiException) {
        // Maps the API error list to messages shown on the password field.
        passwordField.setErrors(ErrorMessages.messagesOf(apiException.errors()))
    }

    override fun onPaymentCancelled() {
        onBackPressed()
    }

    @Throws(NullPointerException::class)
    override fun onBackPressed() {
        // Clears the cart, checkout data and stored purchase, then detaches the view, all before
        // the finish event is posted and navigation resets.
        val user = Session.getUser()
        user.clearCart()
        CheckoutData.clear()
        Core.getInstance().setPurchase(null)
        attachView(null)
        EventBus.getDefault().post(CheckoutEvents.PurchaseFinished())
        navigator().clearBackStack()
        navigator().goToStart()
        // After returning to start, the country dialog opens only when Google Play is unavailable.
        if (!GooglePlay.isAvailable(requireContext())) {
            CountryDialog(requireActivity()).show(requireActivity())
        }
    }

    override fun onCartUpdated() {}
    override fun onCartCleared() {}
    override fun onAddressRequired() {}

    companion object {
        fun newInstance(bundle: Bundle): OrderSummaryFragment {
            // Copies the caller's bundle, so later top-level puts or removes on either bundle do
            // not affect the other.
            val arguments = Bundle(bundle)
            val fragment = OrderSummaryFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
