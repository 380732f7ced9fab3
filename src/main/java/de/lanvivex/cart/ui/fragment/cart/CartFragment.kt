/*
 * Runs the cart screen as the CartView of a CartPresenter: the presenter pushes state through the
 * show*, open* and loading callbacks, and the fragment sends user actions back to it. These
 * actions come from list rows, the toolbar edit and save items, bottom modal buttons and back
 * presses. onViewCreated builds one RecyclerView fed by a ConcatAdapter of promo banner, cart
 * items, empty-cart placeholder and proposal block, in that order, and then wires insets, the
 * modal listener and the back handler. Navigation goes through AppRouter by screen alias with
 * Bundle arguments. The cart is reloaded when the screen is shown again after being hidden and
 * after an activity result, and PayPal results come back as a nonce in onSuccess.
 */
package de.lanvivex.cart.ui.fragment.cart

import app.activityresult.ActivityResultListener
import addressutils.getAddressType
import analytics5.AnalyticsController
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import cart.ui.CartItemViewHolderFactory
import fragment.callback.LifecycleAwareCallback
import app.cart.item.ProductAction
import com.braintreepayments.api.paypal.PayPalAccountNonce
import de.lanvivex.browser.chrome.ChromeTabLauncher
import de.lanvivex.cart.R
import app.cart.adapters.CartBannerAdapter
import app.cart.adapters.CartBlockAdapter
import app.cart.adapters.EmptyCartAdapter
import app.cart.adapters.CartListAdapter
import app.cart.presenter.CartPresenter
import app.cart.presenter.CartView
import de.lanvivex.cart.databinding.FragmentCartBinding
import de.lanvivex.cart.ui.modal.CartBottomModal
import de.lanvivex.domain.address.data.AddressUI
import de.lanvivex.domain.api.error.ApiException
import de.lanvivex.domain.cartv7.data.CartModel
import de.lanvivex.domain.commonv7.data.WarningModel
import de.lanvivex.domain.newly.user.offers.interactor.data.DeliveryDiscountResult
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.domain.related.data.EmptyCartModel
import app.impression.AutoClearedValue
import app.list.ListItem
import app.impression.ImpressionTracker
import de.lanvivex.payment.gateway.model.PaymentModel
import de.lanvivex.shared.data.UIModel
import de.lanvivex.ui.component.toolbar.ToolbarData
import app.ui.decoration.ListDividerDecoration
import dagger.hilt.android.EntryPointAccessors
import unnamed.hideKeyboard
import viewext.doOnApplyWindowInsets
import androidx.core.view.updatePadding
import app.viewdelegates.BackPressHandler
import fragmentkit.BackPressHandlerHost
import app.viewdelegates.FragmentAutoClearedProperty
import cart.view.EmptyCartViewHolder
import app.deps.AppComponent
import javax.inject.Inject
import listeners.ActionListener
import listeners.ItemClickListener
import delegates.fragmentPresenter
import app.navigation3.AppRouter
import app.payment.flow.PaymentCallbacks
import app.payment.flow.PaymentEnvironment
import app.payment.flow.PaymentManager
import actions.CartAction
import cart.ui.block.GarvaTroBlockUiModel
import basket.BasketSection
import app.snackbar.SnackbarPresenter
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import app.toolbar.ToolbarState
import app.vendor.filter.BlockProposalZallaNia
import app.vendor.filter.CartExpertZallaNia
import app.vendor.filter.GarvaTroZallaNia
import uikit.R as UiKitR
import extensions.viewBinding

class CartFragment : Hilt_CartFragment(R.layout.fragment_cart), CartView, ToolbarHost, BackPressHandlerHost,
    PaymentCallbacks, ActivityResultListener {

    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var analytics: AnalyticsController

    /**
     * Holds the back-press registration made in onViewCreated; finishBackPress removes it and
     * navigateBack dispatches through it.
     */
    private val backPressHandlerHolder = BackPressHandler()
    /**
     * Uses buildToolbar to set up the toolbar; hideToolbarMenu, showEditAction and showSaveAction
     * then switch the toolbar between hidden, Edit and Save states.
     */
    val toolbarDelegate: ToolbarController = ToolbarBinder(this, toolbarInitializer = ::buildToolbar)
    internal val binding: FragmentCartBinding by viewBinding(BindFunction)
    /**
     * Each impression filter's lambda reads presenter only when it fires, so the presenter is not
     * touched while these fields are initialised.
     */
    private val cartGarvaTroFilter: GarvaTroZallaNia =
        GarvaTroZallaNia { presenter.onProposalProductsViewed(it) }
    private val blockProposalFilter: BlockProposalZallaNia =
        BlockProposalZallaNia { presenter.onProposalBlockViewed() }
    private val cartExpertFilter: CartExpertZallaNia =
        CartExpertZallaNia { presenter.onExpertBlockViewed() }
    /**
     * One tracker holds all three filters and is shared by the proposal block adapter and the cart
     * item adapter.
     */
    val impressionTracker: ImpressionTracker by AutoClearedValue {
        ImpressionTracker(cartGarvaTroFilter, cartExpertFilter, blockProposalFilter)
    }
    /**
     * The adapter properties are assigned only in setupAdapters, which onViewCreated calls first,
     * so the view callbacks below depend on it having run.
     */
    var concatAdapter: ConcatAdapter by FragmentAutoClearedProperty()
    var sectionAdapter: CartBlockAdapter by FragmentAutoClearedProperty()
    var promoAdapter: CartBannerAdapter by FragmentAutoClearedProperty()
    var garvaTroBlockAdapter: CartListAdapter by FragmentAutoClearedProperty()
    var emptyAdapter: EmptyCartAdapter by FragmentAutoClearedProperty()
    /**
     * Receives this fragment as the payment host wrapped in a lifecycle-aware callback; the PayPal
     * result is read back in onSuccess.
     */
    private val paymentRouter: PaymentManager = PaymentManager(this, LifecycleAwareCallback(this))
    /**
     * With isolated view types, two child adapters that use the same numeric view type still get
     * separate view holder pools, so their rows are never mixed up.
     */
    val concatConfig: ConcatAdapter.Config by lazy {
        ConcatAdapter.Config.Builder().setIsolateViewTypes(true).build()
    }
    /**
     * Created through the fragmentPresenter delegate from the fragment's Hilt entry point on
     * AppComponent.
     */
    internal val presenter: CartPresenter by fragmentPresenter {
        CartPresenter(EntryPointAccessors.fromFragment(this, AppComponent::class.java))
    }

    companion object {
        /**
         * The args become the fragment arguments, which getBundle returns to the presenter, or an
         * empty Bundle when none were set.
         */
        fun newInstance(args: Bundle): CartFragment {
            val fragment = CartFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * In edit mode a back press only leaves edit mode and the screen stays. Otherwise the press is
     * dispatched through the holder first, and only then is the handler removed.
     */
    private fun handleBack() {
        if (presenter.isEditMode) {
            presenter.setEditModeEnabled(false)
            return
        }
        navigateBack()
        finishBackPress()
    }

    private fun setupAdapters() {
        emptyAdapter = EmptyCartAdapter(object : ItemClickListener {
            override fun onItemClick(position: Int, item: Any) {
                presenter.onEmptyCartClicked()
                // After reporting the click, it switches to the first tab.
                navController.selectTab(0)
            }
        })
        garvaTroBlockAdapter = CartListAdapter(
            impressionTracker,
            object : ActionListener {
                override fun onAction(action: Int, data: Any?) {
                    // A proposal card reports its position in the block's list; the block is the
                    // adapter's only row. Only a click on the card itself opens anything.
                    val click = data as? CartAction.ItemClicked ?: return
                    // The cast holds because showProposalBlock is the only writer of this adapter,
                    // and it puts at most one GarvaTroBlockUiModel into it; click.position then
                    // indexes that block's items.
                    val block = garvaTroBlockAdapter.getItem(0) as GarvaTroBlockUiModel
                    presenter.onProposalProductClick(block.items[click.position])
                }
            },
        )
        val tracker = impressionTracker
        val viewHolderFactory = CartItemViewHolderFactory()
        sectionAdapter = CartBlockAdapter(
            tracker,
            object : ActionListener {
                override fun onAction(action: Int, data: Any?) {
                    // The action code is ignored, and data is cast directly, so every action from
                    // this adapter must carry a ProductAction.
                    presenter.onProductAction(data as ProductAction)
                }
            },
            viewHolderFactory,
        )
        promoAdapter = CartBannerAdapter()
        // The order of adding sets the order on screen. Because promo and items come first, the
        // empty-cart row reaches adapter position 0 only when both of them are empty, which is
        // what updateEmptyCartHeight relies on.
        val concat = ConcatAdapter(concatConfig)
        concat.addAdapter(promoAdapter)
        concat.addAdapter(sectionAdapter)
        concat.addAdapter(emptyAdapter)
        concat.addAdapter(garvaTroBlockAdapter)
        concatAdapter = concat
        val recyclerView = binding.rvCartList
        // Without an item animator, list updates appear at once with no change animations.
        recyclerView.itemAnimator = null
        recyclerView.adapter = concatAdapter
        recyclerView.addItemDecoration(ListDividerDecoration(requireContext()))
        binding.rvCartList.setOnItemToucheListener()
    }

    private fun hideToolbarMenu() {
        toolbarDelegate.setToolbarState(ToolbarState.STATE_ALL_HIDDEN)
    }

    private fun buildToolbar(builder: ToolbarData.Builder): ToolbarData.Builder {
        // Ids and callbacks are paired by index: action_edit runs EditCallback and action_save
        // runs SaveCallback.
        val ids = listOf(UiKitR.id.action_edit, UiKitR.id.action_save)
        val actions = listOf<ToolbarData.Callback2>(EditCallback(this), SaveCallback(this))
        return builder.setMenuId(UiKitR.menu.edit).addMenuItems(ids, actions).setTitle(getString(R.string.title_basket))
    }

    // Keeps the list clear of the keyboard, or of the bottom modal while no keyboard is shown.
    private fun applyWindowInsets() {
        binding.rvCartList.doOnApplyWindowInsets { view, windowInsets, _, _ ->
            val imeBottom = windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // For example, with a keyboard inset of 800 the modal is hidden and the list gets 800
            // bottom padding. With no keyboard, the padding is the modal's peek height if the
            // modal is visible, or 0 otherwise. In both cases the left and right padding follow
            // the system bars.
            if (imeBottom > 0) {
                binding.cartBottomModal.visibility = View.GONE
                binding.rvCartList.updatePadding(left = systemBars.left, right = systemBars.right, bottom = imeBottom)
            } else {
                // When the keyboard closes, modal visibility is restored from the presenter rather
                // than from the modal's last state.
                binding.cartBottomModal.isVisible = presenter.isBottomModalVisible()
                val bottom = if (binding.cartBottomModal.isVisible) binding.cartBottomModal.getPeekHeight() else 0
                binding.rvCartList.updatePadding(left = systemBars.left, right = systemBars.right, bottom = bottom)
            }
        }
    }

    override fun openShippingAddress(bundle: Bundle) {
        navController.navigate("de.lanvivex.checkout.ui.fragment.address.ShippingAddressFragment", bundle)
    }

    override fun showWarning(model: WarningModel) {
        val bundle = Bundle()
        bundle.putString("dialog_title", model.title)
        bundle.putString("dialog_message", model.message)
        navController.navigate("de.lanvivex.ui.component.dialog.AlertDialog", bundle)
    }

    override fun openGuestShippingAddress(bundle: Bundle) {
        navController.navigate("de.lanvivex.checkout.ui.fragment.address.GuestShippingAddressFragment", bundle)
    }

    override fun onLoadingFinished(type: Int) {
        binding.progressBar.visibility = View.GONE
        binding.cartBottomModal.setLoading(false)
    }

    override fun startPayment(model: PaymentModel) {
        // The payment environment is fixed to RELEASE here.
        val environment = PaymentEnvironment.RELEASE
        paymentRouter.startPayment(model, environment)
    }

    fun finishBackPress() {
        backPressHandlerHolder.remove()
    }

    // The empty-cart item fills the list when it is the only item.
    fun updateEmptyCartHeight() {
        val recyclerView = binding.rvCartList
        // View holders are only current once the list is laid out and no layout is pending.
        // Otherwise a one-shot ScrollLayoutListener repeats this check after the next layout, and
        // each call made while a layout is pending adds one such listener.
        if (recyclerView.isLaidOut && !recyclerView.isLayoutRequested) {
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(0) as? EmptyCartViewHolder
            if (viewHolder != null) {
                // Example: the placeholder plus a proposal block gives a count of 2, so the row
                // wraps its content. The placeholder alone gives 1 and fills the list. With no
                // adapter the count is taken as 1.
                val itemCount = recyclerView.adapter?.itemCount ?: 1
                viewHolder.setHeight(
                    if (itemCount > 1) {
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    } else {
                        RecyclerView.LayoutParams.MATCH_PARENT
                    }
                )
            }
            return
        }
        recyclerView.addOnLayoutChangeListener(ScrollLayoutListener())
    }

    override fun resetPromo() {
        promoAdapter.clearItems()
    }

    override fun onSuccess(result: Bundle) {
        // On API 33 and later the typed getParcelable is used, and older versions fall back to the
        // deprecated form. A missing nonce is ignored and the presenter is not called.
        val nonce = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result.getParcelable("paypal_nonce", PayPalAccountNonce::class.java)
        } else {
            @Suppress("DEPRECATION")
            result.getParcelable("paypal_nonce")
        }) as PayPalAccountNonce?
        if (nonce != null) {
            presenter.onPayPalNonce(nonce)
        }
    }

    override fun showRemoveProductMessage(productItem: ShortProductUi) {
        // The snackbar's action runs DeleteClickListener, which calls the presenter's
        // removeProduct for this product.
        SnackbarPresenter.create {
            setView(binding.root)
            setAnchored(true)
            setMessageRes(R.string.message_remove)
            setActionText(R.string.cancel)
            setActionListener(DeleteClickListener(this@CartFragment, productItem))
        }.show()
    }

    override fun onLoadingStarted(type: Int) {
        // The spinner appears only when no cart rows are shown yet, so a reload over an existing
        // list leaves the list visible. The empty placeholder and modal loading are reset on every
        // start.
        if (sectionAdapter.items.isEmpty()) {
            binding.progressBar.visibility = View.VISIBLE
        }
        emptyAdapter.clearItems()
        binding.cartBottomModal.setLoading(true)
    }

    fun reloadCart() {
        presenter.loadCart()
    }

    /**
     * The tabs switch by hiding and showing their screens, so a tab shown again (no new start) reloads
     * the server's cart.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) reloadCart()
    }

    override fun openShipping(bundle: Bundle) {
        navController.navigate("de.lanvivex.checkout.ui.fragment.checkout.addresses.ShippingFragment", bundle)
    }

    override fun showProposalBlock(item: GarvaTroBlockUiModel?) {
        // A null block clears the adapter. The empty row's height is recomputed because the total
        // item count changes.
        item?.let { garvaTroBlockAdapter.updateItems(listOf(it)) } ?: garvaTroBlockAdapter.clearItems()
        updateEmptyCartHeight()
    }

    fun registerBackPressHandler(
        fragmentActivity: FragmentActivity,
        lifecycle: Lifecycle,
        onBackPressed: () -> Unit,
    ) {
        backPressHandlerHolder.register(fragmentActivity, lifecycle, onBackPressed)
    }

    override fun showError(error: Throwable) {
        // Loading is hidden first, and an error with a null message shows no snackbar.
        hideLoading()
        val message = error.message
        if (message != null) {
            showTextMessage(message)
        }
    }

    fun setBottomModalVisible(isVisible: Boolean) {
        binding.cartBottomModal.isVisible = isVisible
    }

    override fun showEmptyCart(type: Int) {
        // Padding is reset because the modal is hidden. Items and promo are cleared before the
        // placeholder is added, so the placeholder lands at position 0, where
        // updateEmptyCartHeight looks for it.
        binding.rvCartList.updatePadding(bottom = 0)
        setBottomModalVisible(false)
        hideToolbarMenu()
        hideKeyboard()
        sectionAdapter.items = emptyList()
        promoAdapter.clearItems()
        emptyAdapter.updateItems(listOf(EmptyCartModel()))
        updateEmptyCartHeight()
    }

    override fun showMessage(message: Int) {
        SnackbarPresenter.create {
            setView(binding.root)
            setAnchored(true)
            setMessageRes(message)
        }.show()
    }

    override fun showBottomModal(viewVisible: Boolean) {
        setBottomModalVisible(viewVisible)
    }

    fun setupBottomModalListener() {
        // Bridges the modal's checkout, PayPal and save-order controls to the presenter, and keeps
        // the list's bottom padding equal to the modal's peek height whenever that height changes.
        binding.cartBottomModal.cartModalListener = object : CartBottomModal.CartModalListener {
            override fun onCheckout() {
                presenter.checkout()
            }

            override fun onPeekHeightUpdated() {
                binding.rvCartList.updatePadding(bottom = binding.cartBottomModal.getPeekHeight())
            }

            override fun onPayPal() {
                presenter.payWithPayPal()
            }

            override fun onSaveOrderChanged(isChecked: Boolean) {
                presenter.saveCart(isChecked)
            }
        }
    }

    override fun openScreen(screenAlias: String, bundle: Bundle) {
        // The keyboard is hidden before leaving the screen.
        binding.root.hideKeyboard()
        navController.navigate(screenAlias, bundle)
    }

    override fun showModalLoading() {
        binding.cartBottomModal.setLoading(true)
    }

    fun showEditAction() {
        toolbarDelegate.setToolbarState(ToolbarState.STATE_EDIT)
    }

    override fun openUrl(url: String) {
        ChromeTabLauncher.launchWithContext(requireContext(), url)
    }

    fun showSaveAction() {
        toolbarDelegate.setToolbarState(ToolbarState.STATE_SAVE)
    }

    override fun openSummary() {
        val bundle = presenter.createCheckoutBundle()
        navController.navigate("de.lanvivex.checkout.ui.fragment.summary.SummaryFragment", bundle)
    }

    override fun showDeliveryDiscountUnavailable(unavailable: DeliveryDiscountResult.Unavailable) {
        // The promo banner is cleared before the dialog explains why the delivery discount can't
        // be used.
        resetPromo()
        val bundle = Bundle()
        bundle.putString("dialog_title", unavailable.title)
        bundle.putString("dialog_message", unavailable.text)
        navController.navigate("de.lanvivex.ui.component.dialog.AlertDialog", bundle)
    }

    override fun showTextMessage(message: String) {
        SnackbarPresenter.create {
            setView(binding.root)
            setAnchored(true)
            setMessage(message)
        }.show()
    }

    override fun onCancelled() {
        hideLoading()
        showMessage(R.string.payment_cancel)
    }

    override fun openGuestAddressCorrection(
        address: AddressUI,
        exception: ApiException,
        createAddressLimitations: List<Parcelable>,
    ) {
        val bundle = Bundle()
        bundle.putBoolean("edit", true)
        bundle.putInt("typeAddress", getAddressType(address))
        bundle.putParcelable("arg_exception", exception)
        bundle.putParcelable("address_pay_pal", address)
        bundle.putParcelableArrayList("argument_limitations", ArrayList(createAddressLimitations))
        navController.navigate("de.lanvivex.checkout.ui.fragment.address.GuestShippingAddressFragment", bundle)
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        // Every result reloads the cart, whatever its request or result code.
        reloadCart()
    }

    override fun getBundle(): Bundle = arguments ?: Bundle()

    override fun showCartItems(items: List<ListItem>, isInEditMode: Boolean) {
        // Clears the empty placeholder. In edit mode the toolbar offers Save, otherwise Edit, and
        // the modal is shown together with the items.
        emptyAdapter.clearItems()
        if (isInEditMode) {
            showSaveAction()
        } else {
            showEditAction()
        }
        sectionAdapter.items = items
        setBottomModalVisible(true)
    }

    override fun showPromo(model: UIModel?) {
        // A null model empties the banner adapter.
        model?.let { promoAdapter.updateItems(listOf(it)) } ?: promoAdapter.updateItems(emptyList())
    }

    override fun navigateBack() {
        backPressHandlerHolder.dispatchBackPress()
    }

    override fun openGuestEmailForPayPal() {
        val bundle = presenter.createCheckoutBundle()
        // Same checkout bundle as openPaymentList and openSummary, plus a paypal_checkout flag;
        // openGuestEmail opens the same screen without any bundle.
        bundle.putBoolean("paypal_checkout", true)
        navController.navigate("de.lanvivex.checkout.ui.fragment.guest.GuestEmailFragment", bundle)
    }

    override fun onPause() {
        // The keyboard and loading state are cleared before the fragment pauses.
        requireActivity().hideKeyboard()
        hideLoading()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The menu is hidden on every resume. In this class only showCartItems brings the Edit or
        // Save action back.
        hideToolbarMenu()
        analytics.trackScreen(basketSection())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters are set up first because the later steps and the view callbacks read the
        // adapters and the binding. The back handler is registered against the fragment's
        // lifecycle, with handleBack as its callback.
        setupAdapters()
        hideToolbarMenu()
        setupBottomModalListener()
        applyWindowInsets()
        registerBackPressHandler(requireActivity(), lifecycle) { handleBack() }
    }

    override fun openPaymentList() {
        val bundle = presenter.createCheckoutBundle()
        navController.navigate("de.lanvivex.checkout.ui.fragment.paymentlist.PaymentListFragment", bundle)
    }

    override fun showCart(cart: CartModel) {
        binding.cartBottomModal.bindCart(cart)
    }

    override fun openGuestEmail() {
        navController.navigate("de.lanvivex.checkout.ui.fragment.guest.GuestEmailFragment")
    }

    override fun updateSaveChecked(checked: Boolean) {
        binding.cartBottomModal.setSaveChecked(checked)
    }

    fun basketSection(): BasketSection = BasketSection()

    override fun openAddressCorrection(
        address: AddressUI,
        exception: ApiException,
        createAddressLimitations: List<Parcelable>,
    ) {
        // Builds the same bundle as openGuestAddressCorrection, but opens the signed-in shipping
        // address screen.
        val bundle = Bundle()
        bundle.putBoolean("edit", true)
        bundle.putInt("typeAddress", getAddressType(address))
        bundle.putParcelable("arg_exception", exception)
        bundle.putParcelable("address_pay_pal", address)
        bundle.putParcelableArrayList("argument_limitations", ArrayList(createAddressLimitations))
        navController.navigate("de.lanvivex.checkout.ui.fragment.address.ShippingAddressFragment", bundle)
    }

    /**
     * requireActivity throws IllegalStateException when the fragment isn't attached.
     */
    override fun activityContext(): Context = requireActivity()
}
