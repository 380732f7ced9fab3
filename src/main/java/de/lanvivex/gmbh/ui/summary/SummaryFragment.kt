/*
 * Shows the last checkout step: the cart lines, the address and payment rows, the price breakdown
 * and toggles for deposit, bonus, secure order and coupon, then confirms the order. The fragment
 * is the SummaryContract.View for a SummaryPresenter that it creates in onCreateView and feeds
 * with CheckoutData in onViewCreated. Its View methods render into the binding and into
 * rowsContainer. Confirming goes through presenter.confirmOrder, and from there through
 * placeOrder, a web payment flow, or a Braintree Google Pay or PayPal flow whose nonce comes back
 * through onPaymentNonce. Preloader state and coupon spinner state are shared by several of these
 * paths.
 */
package de.lanvivex.gmbh.ui.summary

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.models.PaymentMethodNonce
import com.google.android.gms.wallet.PaymentData
import com.google.android.material.snackbar.Snackbar

import de.lanvivex.core.db.models.Address
import de.lanvivex.core.db.models.CheckoutData
import de.lanvivex.core.db.models.Price
import de.lanvivex.core.db.models.ProductItem
import de.lanvivex.core.models.Cart
import de.lanvivex.core.models.Image
import de.lanvivex.core.models.Payments
import de.lanvivex.core.models.Purchase
import de.lanvivex.core.models.api.SideException
import de.lanvivex.core.models.api.response.coupon.Coupon
import de.lanvivex.core.net.ApiException
import de.lanvivex.gmbh.AppApplication
import de.lanvivex.gmbh.R
import de.lanvivex.gmbh.ui.activity.BaseActivity
import de.lanvivex.gmbh.ui.address.addedit.AddressFragment
import de.lanvivex.gmbh.ui.checkout.ShippingFragment
import de.lanvivex.gmbh.ui.dialog.DialogAddressValidation
import de.lanvivex.gmbh.ui.dialog.DialogBase
import de.lanvivex.gmbh.ui.dialog.DialogNotDelivery
import de.lanvivex.gmbh.ui.dialog.DialogNotDeliveryLimit
import de.lanvivex.gmbh.ui.fragment.ToolbarFragment
import de.lanvivex.gmbh.ui.payment.PaymentFragment
import de.lanvivex.gmbh.ui.product.images.ImagesPagerFragment
import de.lanvivex.gmbh.ui.product.preview.ProductPreviewFragment
import de.lanvivex.gmbh.ui.view.ProgressView
import de.lanvivex.gmbh.ui.view.manager.LinearLayoutManagerWrapper
import de.lanvivex.gmbh.ui.view.spinner.CouponSpinner
import de.lanvivex.payment.LinkProcess
import de.lanvivex.payment.WebPaymentProcessFragment

import listeners.ActionListener
import analytics5.Analytics
import unnamed.AppEventBus
import unnamed.AppEvents
import unnamed.BackPressHandler
import unnamed.BraintreeTokenResponse
import unnamed.CartBadge
import unnamed.CheckoutSteps
import unnamed.ClickUtils
import unnamed.CollectionUtils
import unnamed.Core
import unnamed.DatabaseHelper
import unnamed.DepositToggleEvent
import unnamed.DialogClickListener
import unnamed.FormValidator
import unnamed.FragmentSummaryBinding
import unnamed.GooglePayTokenizer
import unnamed.InvalidTokenException
import unnamed.LoadingDialog
import unnamed.Logger
import unnamed.Messages
import unnamed.OneClickListener
import unnamed.OrderRequest
import unnamed.OrderResponse
import unnamed.PaymentCancelListener
import unnamed.PaymentErrorListener
import unnamed.PaymentNonceListener
import unnamed.PaymentResult
import unnamed.PaymentStarter
import unnamed.ProductItemListener
import unnamed.RequestListener
import unnamed.SnackbarHelper
import unnamed.SummaryContract
import unnamed.SummaryItemDecoration
import unnamed.SummaryPresenter
import unnamed.SummaryProductsAdapter
import unnamed.SummaryTrackingScreen
import unnamed.TextFormatter
import unnamed.ToolbarConfig
import unnamed.TrackingScreen
import unnamed.UiUtils

class SummaryFragment : ToolbarFragment<SummaryContract.Presenter, FragmentSummaryBinding>()
    , BackPressHandler
    , SummaryContract.View
    , WebPaymentProcessFragment.PaymentCallback
    , PaymentCancelListener
    , PaymentErrorListener
    , PaymentNonceListener {

    // Handles row events from the products adapter. It is declared before adapter because property
    // initializers run in order, and the adapter needs this object when it is built.
    private val listener = object : ProductItemListener {

        // Clears any undo snackbar and the keyboard before the presenter changes the quantity,
        // then posts CartChanged so other screens can refresh.
        override fun onQuantityChanged(item: ProductItem, quantity: Int, oldQuantity: Int) {
            SnackbarHelper.dismiss()
            UiUtils.hideKeyboard(activity)
            presenter?.changeQuantity(item, quantity, oldQuantity)
            AppEventBus.getDefault().post(AppEvents.CartChanged())
        }

        // Turns a stepper toggle into a quantity change: up passes -1 as the old quantity and down
        // passes 0, so toggling up to 3 calls onQuantityChanged(item, 3, -1).
        override fun onQuantityToggled(item: ProductItem, qty: Int, up: Boolean) {
            onQuantityChanged(item, qty, if (up) -1 else 0)
        }

        // The clicked object must be a ProductItem; the cast throws for any other type.
        override fun onItemClick(`object`: Any) = openProductPreview(`object` as ProductItem)

        // The images list must be an ArrayList, because the cast for putParcelableArrayList throws
        // otherwise.
        override fun onImagesClick(images: List<Image>) {
            UiUtils.hideKeyboard(activity)
            val bundle = Bundle().apply {
                putParcelableArrayList("images", images as ArrayList<Image>)
                putBoolean("transparent", true)
            }
            BaseActivity.start(requireActivity(), ImagesPagerFragment::class.java.name, bundle)
        }

        // Tracks the preview in analytics, then opens ProductPreviewFragment with the item under
        // "product" and the "Preview" flag set.
        fun openProductPreview(item: ProductItem) {
            Analytics()
                    .productPreview()
                    .track(item)
            val bundle = Bundle().apply {
                putParcelable("product", item)
                putBoolean("Preview", true)
            }
            getNavigator().openFragment(ProductPreviewFragment.newInstance(bundle))
        }
    }

    companion object {

        /**
         * Passes args through as the fragment arguments so they survive when the fragment is
         * recreated.
         */
        fun newInstance(args: Bundle): SummaryFragment {
            return SummaryFragment().apply { arguments = args }
        }
    }

    // A single tracking-screen instance, returned on every getTrackingScreen call.
    private val trackingScreen: TrackingScreen = SummaryTrackingScreen()

    override fun getTrackingScreen(): TrackingScreen {
        return trackingScreen
    }

    private val adapter = SummaryProductsAdapter(listener)

    // Kept so that onDestroyView can release the web payment flow started by openWebPayment.
    private var webPaymentFragment: WebPaymentProcessFragment? = null

    private var request: OrderRequest? = null
    // Country of the last address row added with type 3 or 5, set in addAddressRow.
    private var countryId: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // The toolbar is set up first, and the presenter is created before the binding is
        // inflated, so presenter is already set when onViewCreated runs. The presenter receives
        // the one-click flag from CheckoutData.
        super.onCreateView(inflater, container, savedInstanceState)
        setupToolbar()
        presenter = SummaryPresenter(this, CheckoutData.get().isOneClickOrder)
        binding = FragmentSummaryBinding.inflate(inflater, container, false)
        return binding.g()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resets the back flag that showShippingScreen and showPaymentScreen set to true when they
        // leave this screen.
        ProgressView.setBackAlldata(false)

        Analytics().checkoutStep().track(getSession().cart, 5)

        binding.rvSummary.setHasFixedSize(true)
        binding.rvSummary.isNestedScrollingEnabled = false
        binding.rvSummary.layoutManager = LinearLayoutManagerWrapper(context)
        binding.rvSummary.a(SummaryItemDecoration(binding.rvSummary))

        binding.saveAndPay.apply {
            // Both confirm buttons run the same steps: detach with attach(null), then ask the
            // presenter to confirm. onStart attaches this fragment again.
            ClickUtils.onClick(this) {
                attach(null)
                presenter?.confirmOrder()
            }
        }

        binding.googlePayButton.apply {
            ClickUtils.onClick(this) {
                attach(null)
                presenter?.confirmOrder()
            }
        }

        // The validator's error flag drives the checked state of the save-and-pay button; the IME
        // done action does nothing.
        formValidator = FormValidator(object : FormValidator.Listener {
            override fun change(hasError: Boolean) {
                binding.saveAndPay.setChecked(hasError)
            }

            override fun imeDone() {
            }
        })
        binding.lvCoupon.setActionListener(object : ActionListener<Any> {
            override fun onAction(coupon: Any) {
                // Only Coupon objects reach the presenter; any other action payload is ignored.
                if (coupon is Coupon) {
                    presenter?.selectCoupon(coupon)
                }
            }
        })

        binding.lvCoupon.apply {
            ClickUtils.onClick(this) {
                // The click action depends on the spinner state. NONE and ADD open the input,
                // APPLY and SELECT apply the current choice, and DISABLE calls setLoading(false),
                // which restores the saved enabled state.
                when (binding.lvCoupon.state) {
                    CouponSpinner.SpinnerState.NONE,
                    CouponSpinner.SpinnerState.ADD -> binding.lvCoupon.showInput()
                    CouponSpinner.SpinnerState.APPLY,
                    CouponSpinner.SpinnerState.SELECT -> binding.lvCoupon.applySelected()
                    CouponSpinner.SpinnerState.DISABLE -> setLoading(false)
                    else -> {
                    }
                }
            }
        }

        // addAddressRow and addPaymentMethod append to rowsContainer, so it is emptied first to
        // stop rows from stacking up when the view is created again.
        binding.rowsContainer.removeAllViews()

        val cd = CheckoutData.get()
        // Address, payment and products are given to the presenter before loadCheckoutData and
        // loadCart run.
        presenter?.setShippingAddress(cd.shippingAddress)
        presenter?.setPayment(cd.payments)
        presenter?.setProducts(cd.products)

        presenter?.loadCheckoutData()

        CheckoutSteps.setup(binding.checkoutProgress, resources.getStringArray(2130903047),
                arrayOf("6", "4", "2"))
        presenter?.loadCart()

        // Binds right away if the presenter already holds both a cart and a payment; otherwise
        // nothing is bound here.
        val cart = presenter?.getCart()
        val payment = presenter?.getPayment()
        if (cart != null && payment != null) {
            bindCart(cart, payment)
        }
    }

    // The bonus switch comes here. The flag goes to presenter.useBonus. While it is true the
    // coupon spinner is DISABLE; when it is false the spinner returns to the enabledState that
    // setCouponState may have updated in the meantime.
    private fun setLoading(isLoading: Boolean) {
        presenter?.useBonus(isLoading)
        binding.lvCoupon.state = if (isLoading) {
            CouponSpinner.SpinnerState.DISABLE
        } else {
            binding.lvCoupon.enabledState
        }
        binding.lvCoupon.refresh()
    }

    // Fills the price breakdown and the toggles from the cart. Every amount goes through
    // setPriceText, so its row shows or hides by value.
    override fun bindCart(cart: Cart, payment: Payments) {

        // An empty cart returns before any listener is set or any row is updated, so the views
        // keep their previous state.
        if (cart.articlesCount <= 0) return

        // The secure-order switch updates the presenter and shows or hides the safe-order cost row
        // to match.
        binding.lvSaveOrder.setOnCheckedChangeListener { _, isChecked ->
            presenter?.useSecurityOrder(isChecked)
            binding.safeOrderRow.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        binding.lvDeposit.setOnCheckedChangeListener { _, isChecked ->
            presenter?.useDeposit(isChecked)
            getTracker().track(DepositToggleEvent())
        }

        // The bonus switch controls coupon availability through setLoading, not through a separate
        // bonus call.
        binding.lvBonus.setOnCheckedChangeListener { _, isChecked ->
            setLoading(isChecked)
        }

        // Without deposit data the deposit toggle is hidden, and the deposit amount row further
        // down is left untouched.
        if (cart.deposit != null) {
            binding.lvDeposit.setPrice(cart.deposit.balance)
            binding.lvDeposit.setMessage(cart.deposit.message)
        } else {
            binding.lvDeposit.visibility = View.GONE
        }

        if (cart.bonus != null) {
            val discount = cart.bonus.discount
            // The bonus toggle is shown only for a positive discount; a null bonus or a zero
            // discount hides it.
            if (discount.current.price > 0) {
                binding.lvBonus.setPrice(discount)
                val isChecked = cart.bonus.checked
                binding.lvBonus.setChecked(isChecked)
                // The bonus shows as a negative amount. A checked discount of 5.0 displays -5.0.
                // Unchecked gives -0.0, which equals 0.0 under Double comparison, so setPriceText
                // hides the row.
                val bonus = (if (isChecked) discount.current.price else 0.0) * -1
                setPriceText(binding.bonus, bonus)
                binding.tvBonusLabel.setText(2131886155)
            } else {
                binding.lvBonus.visibility = View.GONE
            }
        } else {
            binding.lvBonus.visibility = View.GONE
        }
        // Secure-order visibility, checked state and price are set on every bind, and the
        // safe-order cost text is set even while its row is hidden.
        binding.lvSaveOrder.visibility = if (cart.isSecurityOrderEnabled) View.VISIBLE else View.GONE
        binding.lvSaveOrder.setChecked(cart.isSecurityOrderChecked)
        binding.lvSaveOrder.setPrice(cart.securityOrderCost)

        binding.safeOrder.text = Price.toString(cart.securityOrderCost)

        binding.safeOrderRow.visibility = if (cart.isSecurityOrderChecked) View.VISIBLE else View.GONE

        if (cart.vatAnnotation != null) {
            (binding.tvCustomsFee.parent as View).visibility = View.VISIBLE
            TextFormatter.setHtml(binding.tvCustomsFee, cart.vatAnnotation)
        } else {
            (binding.tvCustomsFee.parent as View).visibility = View.GONE
        }

        setPriceText(binding.totalProduct, cart.articlesTotal)
        // Discount is negated for display, so a discount of 3.5 shows as -3.5.
        setPriceText(binding.discount, -1 * cart.discount)
        setPriceText(binding.moneyback, cart.moneyback)
        setPriceText(binding.surcharge, cart.surcharge)
        setPriceText(binding.paymentCost, cart.paymentCost)
        setPriceText(binding.delivery, cart.deliveryCost)
        // Free tyre delivery shows a 0.0 tyre row only while a delivery cost is charged. In every
        // other case the tyre row is hidden if it is currently visible.
        if (cart.isFreeDeliveryTyresEnabled && cart.deliveryCost != 0.0) {
            setPriceText(binding.tyresDelivery, 0.0)
        } else {
            if (binding.tyresDeliveryRow.visibility == View.VISIBLE) {
                binding.tyresDeliveryRow.visibility = View.GONE
            }
        }

        if (cart.deposit != null) {
            // The deposit amount is negated as well, like the discount.
            setPriceText(binding.tvDepositAmount, -1 * cart.deposit.amount.current.price)
        }
        setPriceText(binding.total, cart.grandTotal)
    }

    // Zero amounts hide their row, except tyre delivery (shown) and delivery/total (text only).
    private fun setPriceText(view: TextView, price: Double) {
        // Worked cases. A discount of 0.0 hides its parent row. A delivery of 0.0 sets the text
        // and leaves the row's visibility unchanged. A tyre delivery of 0.0 falls through, so its
        // row is made visible.
        val string = Price.toString(price)
        if (price == 0.0 && view.id != binding.tyresDelivery.id) {
            if (view.id != binding.delivery.id && view.id != binding.total.id) {
                (view.parent as View).visibility = View.GONE
                return
            }
            view.text = string
            return
        }
        (view.parent as View).visibility = View.VISIBLE
        view.text = string
    }

    // Clears the preloader so the buttons are not left disabled after the screen pauses.
    override fun onPause() {
        super.onPause()
        hidePreloader()
        request?.cancel()
    }

    override fun onStart() {
        super.onStart()
        attach(this)
    }

    override fun toolbarBuilder(): ToolbarConfig.Builder {
        return super.toolbarBuilder().setTitle(getString(R.string.confirm))
    }

    // The full-screen preloader appears only for the Google Pay alias. Every payment type disables
    // the Google Pay button and shows progress on save-and-pay.
    override fun showPreloader() {
        if (presenter?.getPayment()?.alias == "braintree_google_pay") {
            binding.pvPreloader.visibility = View.VISIBLE
        }
        binding.googlePayButton.isEnabled = false
        binding.saveAndPay.showProgress(true)
    }

    // Undoes showPreloader for every alias, whichever parts were actually shown.
    override fun hidePreloader() {
        binding.pvPreloader.visibility = View.GONE
        binding.googlePayButton.isEnabled = true
        binding.saveAndPay.showProgress(false)
    }

    // Adds a tappable payment row that reopens payment selection with the checkout args.
    override fun addPaymentMethod(payment: Payments) {
        val space = View.inflate(context, 2131558712, null).apply {
            ClickUtils.onClick(this) {
                showPaymentScreen(getCheckoutArgs())
            }
            (findViewById<View>(R.id.report_row_caption) as TextView).setText(2131886987)
            (findViewById<View>(R.id.report_row_edit) as TextView).text = payment.title
        }
        binding.rowsContainer.addView(space)

        // Only one confirm button is visible at a time: the Google Pay button for the Google Pay
        // alias and save-and-pay for all others.
        if (payment.alias == "braintree_google_pay") {
            binding.googlePayButton.visibility = View.VISIBLE
            binding.saveAndPay.visibility = View.GONE
        } else {
            binding.googlePayButton.visibility = View.GONE
            binding.saveAndPay.visibility = View.VISIBLE
        }
    }

    // Adds a tappable address row whose caption depends on type. Types 3 and 5 also record the
    // address country in countryId.
    override fun addAddressRow(address: Address, type: Int) {
        val cl = View.inflate(context, 2131558712, null)
        val caption = when (type) {
            3 -> {
                countryId = address.countryId
                2131886930
            }
            5 -> {
                countryId = address.countryId
                2131886976
            }
            else -> 2131886195
        }
        cl.apply {
            // The row's view id stores the address type, so the click handler reads it back as
            // "typeAddress"; a type 5 row opens shipping with typeAddress 5.
            id = type
            ClickUtils.onClick(this) {
                // The checkout args are copied into a new Bundle, so adding typeAddress does not
                // change the original args.
                showShippingScreen(Bundle(getCheckoutArgs()).apply {
                    putInt("typeAddress", id)
                })
            }
            (findViewById<View>(R.id.report_row_caption) as TextView).setText(caption)
            (findViewById<View>(R.id.report_row_edit) as TextView).text = UiUtils.formatAddress(address)
        }
        binding.rowsContainer.addView(cl)
    }

    override fun showProducts(data: ArrayList<ProductItem>) {
        // A null or empty list returns early and the adapter keeps its previous items.
        if (CollectionUtils.isEmpty(data)) return
        // The adapter gets its own copy of the list, and swapAdapter with false replaces the
        // adapter without dropping the current views.
        adapter.setItems(ArrayList(data))
        binding.rvSummary.swapAdapter(adapter, false)
    }

    // Sends the order for orderId. The preloader is shown when the request starts and hidden on
    // both success and error.
    override fun placeOrder(orderId: String) {
        OrderRequest(activity).send(orderId, object : RequestListener<OrderResponse> {

            override fun requestStart() {
                showPreloader()
            }

            override fun requestDone(data: OrderResponse) {
                onOrderPlaced(data)
            }

            // Returns without doing anything if the view is already gone, since hidePreloader and
            // the dialogs need it.
            override fun requestError(e: ApiException?) {
                if (view == null) return

                hidePreloader()

                // A missing exception only shows a generic toast.
                if (e == null) {
                    showToastMessage(2131886775)
                    return
                }

                // The error for the "pno" field is shown first, then the exception message. If
                // building the dialog throws, showMessage shows the message instead.
                try {
                    var error = e.getError("pno")
                    if (TextUtils.isEmpty(error)) {
                        error = e.message
                    }
                    getNavigator().showDialog(DialogBase.newInstance(message = error))
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    showMessage(e.message)
                }
            }
        })
    }

    // Does nothing once the view is gone. The response itself is not read; the purchase shown
    // comes from Core.
    private fun onOrderPlaced(data: OrderResponse) {
        if (view == null) return
        val purchase = Core.getInstance().purchase
        onPurchase(purchase)
        hidePreloader()
    }

    // Starts a web payment only while the application is active, and sets this fragment as the
    // callback so results arrive in onPaymentResult.
    override fun openWebPayment(linkProcess: LinkProcess) {
        if (AppApplication.isActive()) {
            webPaymentFragment = WebPaymentProcessFragment.start(activity, linkProcess)?.apply {
                setPaymentCallback(this@SummaryFragment)
            }
        }
    }

    // Starts the Braintree flow with the server token. The preloader stays up until
    // showPaymentError or a later step hides it.
    override fun onPaymentNonce(braintree: BraintreeTokenResponse) {
        showPreloader()
        try {
            // The BraintreeFragment is stored on the presenter, so onActivityResult and
            // onDestroyView use the same instance.
            presenter?.braintreeFragment = BraintreeFragment.newInstance(activity as AppCompatActivity, braintree.token)
            presenter?.braintreeFragment?.a(this)
            // started is null only when presenter or cart is null. Any payment alias other than
            // the two below still gives Unit and starts nothing.
            val started = presenter?.getCart()?.let { cart ->
                var price = cart.grandTotal
                var currency = cart.currencyCode

                // When the cart currency is not supported, the default grand-total price and its
                // currency are charged instead of the cart's.
                if (cart.isCurrencyIsNotSupported) {
                    price = cart.grandTotalPrice.default.price
                    currency = cart.grandTotalPrice.default.currency
                }

                when (presenter?.getPayment()?.alias) {
                    "braintree_google_pay" -> {
                        PaymentStarter.startGooglePay(price, currency, presenter?.braintreeFragment)
                    }
                    "paypal" -> {
                        PaymentStarter.startPayPal(price, currency, presenter?.getBillingAddress(),
                                presenter?.braintreeFragment)
                    }
                }
                Unit
            }
            // No presenter or cart to pay for: report the error and reload the cart.
            if (started == null) {
                showPaymentError(Exception(getString(2131887024)))
                presenter?.loadCart()
            }
        } catch (e: InvalidTokenException) {
            e.printStackTrace()
            showPaymentError(e)
        }
    }

    // Only request code 13593 with RESULT_OK is handled. Its payment data is tokenized with the
    // presenter's BraintreeFragment, and a null intent is replaced by an empty one.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.d("BaseFragment", "onActivityResult")
        when (requestCode) {
            13593 -> {
                when (resultCode) {
                    Activity.RESULT_OK ->
                        GooglePayTokenizer.tokenize(presenter?.braintreeFragment,
                                PaymentData.getFromIntent(data ?: Intent()))
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
    }

    // Posts CartChanged before closing every screen, so listeners see the cleared cart.
    override fun finishCheckout() {
        AppEventBus.getDefault().post(AppEvents.CartChanged())
        getNavigator().closeAll()
    }

    override fun onCartClicked() {
        getNavigator().openCart()
    }

    override fun onPurchase(currentPurchase: Purchase) {
        showPurchaseResult(currentPurchase)
    }

    override fun showNotDeliveryDialog(product: ArrayList<ProductItem>, country: String, dismissListener: DialogClickListener) {
        getNavigator().showDialog(DialogNotDelivery.newInstance(product, country).apply {
            setOkListener(dismissListener)
        })
    }

    // A null title or message becomes an empty string. OK leads to the cart.
    override fun showDeliveryLimitError(exception: SideException.DeliveryLimitException) {
        getNavigator().showDialog(DialogNotDeliveryLimit.newInstance(exception.title ?: "",
                exception.message ?: "").apply {
            setOkListener(object : DialogClickListener {
                override fun oneClick(dialog: DialogInterface, which: Int) {
                    onCartClicked()
                }
            })
        })
    }

    // An empty message falls back to a fixed resource string.
    override fun showMessage(message: String) {
        if (TextUtils.isEmpty(message)) {
            Messages.show(contentView, 2131886636)
        } else {
            Messages.show(contentView, message)
        }
    }

    // The snackbar action reloads the cart through the presenter.
    override fun showRetrySnackbar() {
        SnackbarHelper.make(contentView, 2131887024, 0, View.OnClickListener {
            presenter?.loadCart()
        }).f()
    }

    // Also hides the loading dialog and ends loading, so an error path can stop all progress with
    // one call.
    override fun showToastMessage(message: Int) {
        Messages.show(contentView, message)
        LoadingDialog.hide(requireContext())
        onLoadingFinished()
    }

    // Sets the back flag before leaving; onViewCreated clears it again on return.
    private fun showShippingScreen(bundle: Bundle) {
        ProgressView.setBackAlldata(true)
        getNavigator().openFragment(ShippingFragment.newInstance(bundle))
    }

    private fun showPaymentScreen(bundle: Bundle) {
        ProgressView.setBackAlldata(true)
        getNavigator().openFragment(PaymentFragment.newInstance(bundle))
    }

    // Negative reopens payment selection. Positive edits the failing address. Other buttons do
    // nothing.
    override fun showAddressError(exception: SideException.AddressbookException) {
        val dialog = DialogAddressValidation.newInstance(exception).apply {
            setOkListener(object : DialogClickListener {
                override fun oneClick(dialog: DialogInterface, which: Int) {
                    when (which) {
                        DialogInterface.BUTTON_NEGATIVE -> showPaymentScreen(getCheckoutArgs())
                        DialogInterface.BUTTON_POSITIVE -> {
                            // The address is looked up by the exception's id. If it is missing,
                            // the edit screen is skipped and a toast is shown.
                            val addressById = DatabaseHelper.getInstance()
                                    .getById(Address::class.java, exception.addressId)
                            if (addressById != null) {
                                val bundle = Bundle().apply {
                                    putBoolean("edit", true)
                                    putString("ARGUMENT_KEY_TYPE", addressById.type)
                                    putParcelable("address", addressById)
                                }
                                this@SummaryFragment.getNavigator().openFragment(AddressFragment.newInstance(bundle))
                            } else {
                                showToastMessage(2131887024)
                            }
                        }
                    }
                }
            })
        }
        getNavigator().showDialog(dialog)
    }

    // The snackbar text depends on isRemoved. Its cancel action puts the item back at position and
    // reapplies its quantity with old quantity 0.
    override fun showUndoSnackbar(position: Int, item: ProductItem, isRemoved: Boolean) {
        SnackbarHelper.make(contentView, if (isRemoved) 2131886664 else 2131886954, 0)
                .setAction(de.lanvivex.chat.R.string.cancel, object : OneClickListener() {
                    override fun oneClick(view: View) {
                        presenter?.restoreItem(position, item)
                        presenter?.changeQuantity(item, item.qty, 0)
                        // Only a removed item is added to the cart again through Core and tracked
                        // as add-to-cart.
                        if (isRemoved) {
                            Core.getInstance()
                                    .addProduct(item)
                                    .send(null)
                            Analytics().addToCart().trackItem(item)
                        }
                    }
                })
                .a(object : Snackbar.Callback() {
                    // Any dismissal other than the action tracks a removal and updates the cart
                    // badge, whatever isRemoved was.
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        if (event != DISMISS_EVENT_ACTION) {
                            Analytics().removeFromCart().track(item)
                            CartBadge.update(context)
                        }
                    }
                }).f()
    }

    // Releases the web payment flow before super, while the fragment's view still exists.
    override fun onDestroyView() {
        UiUtils.hideKeyboard(activity)
        presenter?.braintreeFragment?.b(this)
        webPaymentFragment?.release()
        super.onDestroyView()
    }

    override fun onCartCleared() {}

    override fun onCartUpdated() {}

    // Detaches first, the same as the confirm buttons, then opens payment selection with the
    // checkout args.
    @Throws(NullPointerException::class)
    override fun openPaymentChoice() {
        attach(null)
        getNavigator().openFragment(PaymentFragment.newInstance(getCheckoutArgs()))
    }

    override fun onPaymentNonce(paymentMethodNonce: PaymentMethodNonce) {
        presenter?.onNonceCreated(paymentMethodNonce)
    }

    // Clears the loading dialog and preloader before handing the error to the presenter.
    override fun showPaymentError(error: Exception) {
        LoadingDialog.hide(requireContext())
        onLoadingFinished()
        hidePreloader()
        presenter?.onPaymentError(error)
    }

    override fun showErrorMessage(message: Int) {
        LoadingDialog.hide(requireContext())
        onLoadingFinished()
    }

    // While the spinner is DISABLE because of the bonus, the new state is only saved as
    // enabledState; setLoading(false) restores it later. Otherwise it is applied and redrawn right
    // away.
    override fun setCouponState(state: CouponSpinner.SpinnerState, coupon: Coupon) {
        binding.lvCoupon.setCouponSelected(coupon)
        if (binding.lvCoupon.state == CouponSpinner.SpinnerState.DISABLE) {
            binding.lvCoupon.enabledState = state
        } else {
            binding.lvCoupon.state = state
            binding.lvCoupon.refresh()
        }
    }

    // Success shows the purchase held by Core. Error and cancel each show their own toast, which
    // also ends loading.
    override fun onPaymentResult(result: PaymentResult) {
        when (result) {
            is PaymentResult.Success -> {
                val purchase = Core.getInstance().purchase
                showPurchaseResult(purchase)
            }
            is PaymentResult.Error -> {
                showToastMessage(2131886775)
            }
            is PaymentResult.Canceled -> {
                showToastMessage(2131886776)
            }
        }
    }
}
