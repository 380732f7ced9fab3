/*
 * Shows the shopping cart as a list with a bottom modal that holds the totals and the checkout and
 * PayPal actions. Adapter callbacks send quantity changes to the presenter, save the item to the
 * cache, update the badge, post a cart event and recompute the totals. The totals decide whether
 * the empty view or the bottom modal is shown. While the keyboard is open the modal is hidden and
 * the list loses its bottom padding. Checkout saves fresh CheckoutData and cache entries before it
 * navigates, and the PayPal path continues in onBraintreeToken, which builds a BraintreeFragment
 * and tracks the cart for analytics.
 */
package de.lanvivex.gmbh.ui.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.models.PaymentMethodNonce

import de.lanvivex.core.db.models.Address
import de.lanvivex.core.db.models.CheckoutData
import de.lanvivex.core.db.models.ProductItem
import de.lanvivex.core.models.Cart
import de.lanvivex.core.models.Promotion
import de.lanvivex.core.models.api.Notice
import de.lanvivex.core.net.ApiException
import de.lanvivex.gmbh.R
import de.lanvivex.gmbh.ui.address.addedit.AddressFragment
import de.lanvivex.gmbh.ui.checkout.ShippingFragment
import de.lanvivex.gmbh.ui.dialog.DialogBase
import de.lanvivex.gmbh.ui.fragment.ToolbarFragment
import de.lanvivex.gmbh.ui.guest.GuestEmailFragment
import de.lanvivex.gmbh.ui.payment.PaymentFragment
import de.lanvivex.gmbh.ui.product.ProductInsideFragment
import de.lanvivex.gmbh.ui.summary.SummaryFragment
import de.lanvivex.gmbh.ui.view.RecyclerViewEmptySupp
import de.lanvivex.gmbh.ui.view.modal.CartBottomModal
import de.lanvivex.gmbh.wraped.PaypalPaymentWrapped

import analytics5.Analytics
import unnamed.BackPressHandler
import unnamed.BraintreeException
import unnamed.BraintreeToken
import unnamed.CarCache
import unnamed.CarState
import unnamed.CarsView
import unnamed.CartAdapter
import unnamed.CartContract
import unnamed.CartCounter
import unnamed.CartEvents
import unnamed.CartItemListener
import unnamed.CartPresenter
import unnamed.CartStepPresenter
import unnamed.CollectionUtils
import unnamed.DelayedHandler
import unnamed.EventBus
import unnamed.FragmentCartBinding
import unnamed.Keyboard
import unnamed.KeyboardListener
import unnamed.KeyboardSubscription
import unnamed.KeyboardUtils
import unnamed.ModalView
import unnamed.PaymentLifecycleListener
import unnamed.Presenter
import unnamed.Prefs
import unnamed.RealmUser
import de.lanvivex.ui.component.toolbar.ToolbarData

class CartFragment : ToolbarFragment<CartContract.Presenter, FragmentCartBinding>(), CarsView, CartContract.CartView, PaymentLifecycleListener, BackPressHandler {

    /**
     * Sum of originalPrice times qty over the adapter items, rebuilt from zero on every
     * updateTotals call.
     */
    private var total: Double = 0.toDouble()
    /**
     * Used only to show the modal again after the keyboard closes; delayHandler below handles the
     * first-time expand and is the one cancelled in onDestroyView.
     */
    private val handler = DelayedHandler()
    private lateinit var keyboardVisibilityListener: KeyboardSubscription
    private lateinit var cartBottomModal: CartBottomModal
    /**
     * Holds the list's bottom padding from the moment the keyboard opens, so it can be restored on
     * close; it stays 0 until the keyboard has opened once.
     */
    private var bottomPadding = 0
    private var modalView: ModalView = ModalView()
    private val delayHandler = DelayedHandler()
    private val cartAdapter: CartAdapter = CartAdapter(object : CartItemListener {

        override fun onItemClick(item: Any) {
            openProduct(item as ProductItem)
        }

        // Passes the item's own current quantity to the presenter, then refreshes the totals and
        // notifies other screens through the event bus.
        override fun onItemRemove(item: ProductItem) {
            presenter?.updateQuantity(item, item.getQty())
            updateTotals()
            EventBus.getDefault().post(CartEvents.Updated())
        }

        override fun onItemMessage(res: Int) {
            showMessageRes(res)
        }

        // The item is written to the cache before the badge is updated, and totals are recomputed
        // last from the adapter's items.
        override fun onQuantityChange(item: ProductItem, qty: Int) {
            presenter?.updateQuantity(item, qty)
            CarCache().cartItems().save(item)
            CartCounter.updateBadge(context)
            EventBus.getDefault().post(CartEvents.Updated())
            updateTotals()
        }

        // While the keyboard is visible a tap only dismisses it, so a second tap is needed to open
        // the product; the product is cached before navigating.
        private fun openProduct(product: ProductItem): Unit {
            if (KeyboardUtils.isKeyboardVisible(activity) == true) {
                Keyboard.hide(view, context)
            } else {
                CarCache().products().save(product)
                navigator.show(ProductInsideFragment.newInstance(product))
            }
        }
    })

    override fun createPresenter(): Presenter<*> {
        return CartStepPresenter()
    }

    /**
     * The presenter is set before the binding is inflated, and ADJUST_RESIZE lets the window
     * shrink above the soft keyboard instead of covering the list.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setPresenter(CartPresenter(this))
        val activity = requireActivity()
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setBinding(FragmentCartBinding.inflate(inflater, container, false))
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvCartList.addDividerDecoration()
        binding.rvCartList.adapter = cartAdapter
        this.binding.rvCartList.setOnItemToucheListener()
        // cartBottomModal is lateinit and must exist here, before bindView and
        // setupKeyboardListener use it and before modalView wraps it.
        this.cartBottomModal = CartBottomModal(requireContext())
        bindView(this)
        setToolbarState(CarState.STATE_ALL_HIDDEN)
        binding.rvCartList.setListener(object : RecyclerViewEmptySupp.EmptyStateListener {
            override fun onEmptyStateChanged(isEmpty: Boolean) {
                // An empty list hides all toolbar actions; otherwise the toolbar follows the
                // adapter's save mode.
                setToolbarState(if (isEmpty) CarState.STATE_ALL_HIDDEN else {
                    if (cartAdapter.isSaveMode()) CarState.STATE_SAVE else CarState.STATE_EDIT
                })
            }
        })

        setupKeyboardListener()

        val builder = ModalView.newModalView().setActivity(activity).setStyle(0).setView(cartBottomModal)
        modalView = builder.build()
    }

    override fun createToolbarData(): ToolbarData.Builder {
        // The two ids are matched by position with the two listeners: edit turns on save mode and
        // clear leaves it. Each listener returns false, so the click is not consumed.
        val menuId = intArrayOf(R.id.edit, R.id.clear)
        val items: List<MenuItem.OnMenuItemClickListener> = listOf(MenuItem.OnMenuItemClickListener {
            cartAdapter.setSaveMode(true)
            bindView(this)
            setToolbarState(CarState.STATE_SAVE)
            false

        }, MenuItem.OnMenuItemClickListener {
            exitSaveModeState()
            false
        })

        return super.createToolbarData().setMenuRes(R.menu.menu_cart)
                .setMenuItems(menuId.toList(), items)
                .setTitle(getString(R.string.title_basket))
                .setSubtitle(if (user.isAnonymous()) "" else user.getClientCode())
                .setNavigationIcon(if (showCloseIcon) closeIcon else null)
    }

    private fun setupKeyboardListener() {
        // The bottom modal is hidden while the keyboard is open and shown again shortly after it closes
        keyboardVisibilityListener = KeyboardUtils.addListener(requireActivity(), object : KeyboardListener {
            override fun onKeyboardVisibilityChanged(isOpen: Boolean) {
                if (isOpen) {
                    // The list's bottom padding is saved and zeroed while the keyboard is open,
                    // and put back when it closes.
                    setBottomModalVisibility(View.GONE)
                    bottomPadding = binding.rvCartList.paddingBottom
                    binding.rvCartList.setPadding(0, 0, 0, 0)
                } else {
                    // The modal returns 200 ms after the keyboard closes, but the padding is
                    // restored at once.
                    handler.postDelayed({ setBottomModalVisibility(View.VISIBLE) }, 200)
                    binding.rvCartList.setPadding(0, 0, 0, bottomPadding)
                }
            }
        })

        cartBottomModal!!.setCartModalListener(object : CartBottomModal.CartModalListener {
            override fun onCheckoutClicked() {
                // prepareCheckout runs first, then proceedToCheckout writes the checkout data and
                // navigates.
                prepareCheckout()
                proceedToCheckout()
            }

            override fun onPayPalClicked() {
                cartBottomModal!!.collapse()
                // The adapter items are saved to the checkout cache and a PaypalPaymentWrapped is
                // stored before the presenter starts checkout with a null argument.
                CarCache().checkout().saveAll(cartAdapter.getItems(), 1)
                CarCache().checkout().save(PaypalPaymentWrapped())
                presenter?.startCheckout(null)
            }
        })
    }

    open fun proceedToCheckout() {
        // Any earlier CheckoutData is cleared before a new one is saved with the current adapter
        // items. Anonymous users go to the guest email step, and others go straight to shipping.
        CheckoutData.clear()
        val data = CheckoutData()
        data.products = cartAdapter.getItems()
        CheckoutData.save(data)
        CarCache().checkout().saveAll(cartAdapter.getItems(), 1)
        if (user.isAnonymous()) {
            navigator.checkoutFlow().show(GuestEmailFragment.newInstance(android.os.Bundle()))
        } else {
            navigator.checkoutFlow().show(ShippingFragment.newInstance(android.os.Bundle()))
        }
    }

    /**
     * Leaves save mode and unbinds the view, the reverse of the edit menu action.
     */
    private fun exitSaveModeState(): Unit {
        cartAdapter.setSaveMode(false)
        setToolbarState(CarState.STATE_EDIT)
        bindView(null)
    }

    override fun onResume() {
        super.onResume()
        // The cart is reloaded on every resume, and the keyboard is hidden 100 ms later, posted on
        // the list.
        presenter?.refreshCart()
        binding.rvCartList.postDelayed({ Keyboard.hide(activity) }, 100)
    }

    override fun onPause() {
        // The preloader is hidden and the modal collapsed so neither is left open when the screen
        // returns.
        hidePreloader()
        cartBottomModal!!.collapse()
        Keyboard.hide(activity)
        super.onPause()
    }

    open fun updateTotals() {
        // sum uses getPrice and total uses originalPrice. For example, one item with price 5.0,
        // originalPrice 6.0 and qty 2 gives sum 10.0 and total 12.0. An empty list, or items whose
        // prices are all 0, gives sum 0.0 and leads to the empty-cart state.
        val cartItems = cartAdapter.getItems()
        var sum = 0.0
        total = 0.0
        cartItems.map { sum += it.getPrice() * it.qty }
        val prices = cartItems.map { i -> i.originalPrice * i.qty }.toList()
        prices.map { total += it }

        try {
            // The cart counts as empty when its current prices sum up to zero
            if (sum == 0.0) {
                setBottomModalVisibility(View.GONE)
                showEmptyCart()
                return
            }

            // The modal is only shown when the keyboard is hidden; the keyboard listener shows it
            // once the keyboard closes.
            if (!KeyboardUtils.isKeyboardVisible(activity)) {
                setBottomModalVisibility(View.VISIBLE)
            }
        } catch (e: Exception) {
            // Any exception from the visibility calls is printed and swallowed, so updateTotals
            // never throws.
            e.printStackTrace(); }

    }

    override fun setProducts(products: ArrayList<ProductItem>): Unit {
        if (CollectionUtils.isEmpty(products)) {
            setToolbarState(CarState.STATE_EDIT)
        }
        // The adapter gets its own copy of the list. The empty view is hidden here, but
        // updateTotals may show it again through showEmptyCart when the sum is zero.
        cartAdapter.setItems(ArrayList(products))
        setToolbarState(if (cartAdapter.isSaveMode()) CarState.STATE_SAVE else CarState.STATE_EDIT)
        binding.emptyView.visibility = View.GONE
        updateTotals()
    }

    override fun showEmptyCart() {
        // Clears the adapter, hides the modal and the toolbar actions, and shows the empty view.
        hidePreloader()
        cartAdapter.setItems(arrayListOf())
        setBottomModalVisibility(View.GONE)
        setToolbarState(CarState.STATE_ALL_HIDDEN)
        binding.emptyView.visibility = View.VISIBLE
    }

    override fun showPreloader(): Unit {
        binding.pvPreloader.visibility = View.VISIBLE
    }

    override fun hidePreloader(): Unit {
        binding.pvPreloader.visibility = View.GONE
    }

    private fun setBottomModalVisibility(visibility: Int): Unit {
        cartBottomModal!!.setVisibility(visibility)
    }

    override fun setCartVisible(visible: Boolean) {
        // The list and the bottom modal share the same visibility.
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.rvCartList.visibility = visibility
        setBottomModalVisibility(visibility)
    }

    override fun showNotice(notice: Notice) {
        navigator.show(DialogBase.newInstance(notice.title, notice.message) as DialogFragment)
    }

    override fun showCart(cart: Cart) {
        cartBottomModal.bindCart(cart)
        // The bottom modal opens expanded only the first time
        delayHandler.post({
            if (Prefs.getBoolean(requireContext(), "PREF_CART_BOTTOM_SHOW", true) == true) {
                cartBottomModal.expand()
                Prefs.putBoolean(requireContext(), "PREF_CART_BOTTOM_SHOW", false)
            }
        })
    }

    override fun showPromotion(promotion: Promotion) {
        // The same fab margin offset is used for the list's bottom padding and the modal's peek
        // height.
        val dimensionPixelOffset = resources.getDimensionPixelOffset(R.dimen.fab_margin_side)

        cartBottomModal.applyPromotion(promotion)

        binding.rvCartList.setPadding(0, 0, 0, dimensionPixelOffset)

        cartBottomModal.setPeekHeight(dimensionPixelOffset)
    }

    override fun setBottomModalLoading(loading: Boolean) {
        cartBottomModal.setLoading(loading)
    }

    override fun onBraintreeToken(braintree: BraintreeToken) {
        try {
            // The preloader is shown here and is hidden on failure through showError.
            showPreloader()

            // A BraintreeFragment is created from the token and stored on the presenter, with this
            // fragment registered as its listener; onDestroyView removes that listener.
            presenter?.braintreeFragment = BraintreeFragment.newInstance(this as Fragment, braintree.token)
            presenter?.braintreeFragment?.addListener(this)

            // A new Cart is used when the presenter or its cart is null.
            val cart: Cart = presenter?.cart ?: Cart()

            var price = cart.grandTotal
            var currency = cart.currencyCode

            CheckoutData.clear()

            val data = CheckoutData()
            data.products = cartAdapter.getItems()
            CheckoutData.save(data)

            // When the cart currency is not supported, analytics gets the default grand total
            // price and currency instead.
            if (cart.isCurrencyIsNotSupported) {
                price = cart.grandTotalPrice.default.price
                currency = cart.grandTotalPrice.default.currency
            }

            Analytics.trackCart(price, currency, presenter?.braintreeFragment)
        } catch (e: BraintreeException) {
            e.printStackTrace()
            // showError hides the preloader and passes the exception to the presenter.
            showError(e)
        }

    }

    @Throws(NullPointerException::class)
    override fun onBackPressed() {
        // Back first collapses an expanded modal, then leaves save mode, and only then unbinds the
        // view and navigates back.
        if (cartBottomModal!!.isExpanded) {
            cartBottomModal!!.collapse()
        } else if (cartAdapter.isSaveMode()) {
            exitSaveModeState()
        } else {
            bindView(null)
            goBack()
        }

    }

    override fun onDestroyView() {
        // Pending delayed work is cancelled and listeners are detached before super.onDestroyView,
        // while the binding is still usable.
        delayHandler.cancel()
        binding.rvCartList.setListener(null)
        keyboardVisibilityListener.unsubscribe()
        modalView!!.release()
        cartBottomModal!!.collapse()
        presenter?.braintreeFragment?.removeListener(this)
        super.onDestroyView()
    }

    override fun showError(error: Exception) {
        hidePreloader()
        presenter?.handleError(error)
    }

    override fun onPaymentNonce(paymentMethodNonce: PaymentMethodNonce) {
        // The payment nonce from Braintree is passed on to the presenter.
        presenter?.handleNonce(paymentMethodNonce)
    }

    override fun onPaymentStarted() {
    }

    override fun onPaymentFinished() {
    }

    override fun onAddressError(address: Address, exception: ApiException) {
        // The failing address is cached, and AddressFragment is opened in edit mode with the
        // address type, the exception and the address in its arguments.
        CarCache().addresses().save(address)
        val args = Bundle()
        args.putBoolean("edit", true)
        args.putString("ARGUMENT_KEY_TYPE", address.getType())
        args.putParcelable("arg_exception", exception)
        args.putParcelable("address", address)
        navigator.show(AddressFragment.newInstance(args))
    }

    override fun openSummary() {
        navigator.show(SummaryFragment.Companion.newInstance(Bundle()))
    }

    override fun openPayment() {
        navigator.show(PaymentFragment.Companion.newInstance(Bundle()))
    }

    override fun openPaypalGuest() {
        val args = Bundle()
        // Opens the guest email step in PayPal mode, filled with the stored user's email.
        args.putBoolean("paypal_checkout", true)
        args.putString("ARG_EMAIL", RealmUser.getUser().email)
        navigator.show(GuestEmailFragment.newInstance(args))
    }

    companion object {
        /**
         * Builds the fragment and attaches the given arguments unchanged.
         */
        fun newInstance(args: Bundle): CartFragment {
            val fragment = CartFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
