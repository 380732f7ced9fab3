/*
 * Drives the cart screen from cart, promo and proposal data. loadCart fetches a banner, the cart
 * with its promo, and the proposals, then hands them to showCart and proposalBlock, which turn
 * them into list rows and a proposal block for the view. The fields cartModel, offer and proposals
 * hold the last loaded state, and each quantity change or save-cart toggle reruns loadCart so that
 * state follows the server. Checkout and PayPal both need a loaded cartModel and save its sections
 * before going on, and onPayPalNonce then handles a PayPal nonce.
 */
package app.cart.presenter

import app.list.ListItem
import android.os.Bundle
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import app.cart.item.ProductAction
import app.cart.resources.CartStringIds
import app.core2.BasePresenter
import app.deps.AppComponent
import app.address6.AddressRepositoryImpl
import app.checkout.address.WarningMapperProvider
import cart.CartSectionMappingContext
import cart.ui.block.CartItemBlockUiModel
import cart.ui.block.GarvaTroBlockUiModel
import cart.ui.block.GarvaTroUiModel
import cart.ui.block.LinkActions
import com.braintreepayments.api.paypal.PayPalAccountNonce
import de.lanvivex.cart.data.mapper.PaypalObjectsMapperImpl
import de.lanvivex.cart.mapper.CartSectionToCartItemBlockUIMapperImpl
import de.lanvivex.cart.mapper.FreeDeliveryUIModelMapperImpl
import de.lanvivex.cart.mapper.ShortGarvaTroUIModelMapperImpl
import de.lanvivex.domain.address.data.AddressBraintreeCreatedResult
import de.lanvivex.domain.address.data.FailureCreatedAddressBraintreeResult
import de.lanvivex.domain.address.data.PayPalAddressRequest
import de.lanvivex.domain.address.data.PayPalProfileRequest
import de.lanvivex.domain.banners.data.CartOfferResult
import de.lanvivex.domain.cartv7.data.CartModel
import de.lanvivex.shared.data.UIModel
import de.lanvivex.domain.checkout.data.ShippingAddressUI
import de.lanvivex.domain.garvatro.data.GarvaTroResult
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.payment.gateway.model.PaypalCheckoutOrder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The Cart tab: loads the cart with its promo and proposals, changes quantities, removes items and
 * starts checkout or the PayPal express payment.
 */
class CartPresenter(private val component: AppComponent) : BasePresenter<CartView>() {

    /**
     * Ids passed to the view's loading callbacks, separating the cart load from the modal loading
     * that onPayPalNonce ends.
     */
    companion object {
        const val LOADING_CART = 0
        const val LOADING_MODAL = 1
    }

    /**
     * These three use getters, so each access reads the current provider from component instead of
     * caching it in the presenter.
     */
    private val cartService get() = component.settingsProvider
    private val checkoutInteractor get() = component.storageProvider
    private val garvaTroSource get() = component.historyProvider
    /**
     * Default lazy is synchronized on first use, while the mappers below use NONE and skip
     * synchronization.
     */
    private val paypalAddressRepository by lazy { AddressRepositoryImpl() }
    private val sectionMapper by lazy(LazyThreadSafetyMode.NONE) { CartSectionToCartItemBlockUIMapperImpl() }
    private val thresholdMapper by lazy(LazyThreadSafetyMode.NONE) { FreeDeliveryUIModelMapperImpl() }
    private val garvaTroMapper by lazy(LazyThreadSafetyMode.NONE) { ShortGarvaTroUIModelMapperImpl() }
    private val paypalMapper by lazy(LazyThreadSafetyMode.NONE) { PaypalObjectsMapperImpl() }

    /**
     * Set only by showCart, so it stays null until the first successful load, and a later failed
     * load keeps the previous cart. checkout and payWithPayPal return early while it is null.
     */
    var cartModel: CartModel? = null
        private set
    /**
     * Read by showItems to build rows in edit or normal form, and changed only through
     * setEditModeEnabled.
     */
    var isEditMode: Boolean = false
        private set
    private var offer: CartOfferResult? = null
    /**
     * Replaced on every loadCart. It becomes null when getGarvaTro throws, and proposalBlock then
     * returns null.
     */
    private var proposals: GarvaTroResult? = null

    /** The tab shows the server's cart each time it starts (and, shown again, through CartFragment.reloadCart). */
    override fun onStart() {
        super.onStart()
        loadCart()
    }

    /**
     * Failures of the banner and the proposals become null, so only the cart result can show an
     * error. The loading indicator ends before success or failure is handled. The proposal block
     * is shown either way, and after a failure it filters against the previously held cartModel.
     */
    fun loadCart() = launch {
        view()?.onLoadingStarted(LOADING_CART)
        val banner = runCatching { cartService.loadSystemBanner() }.getOrNull()
        val result = cartService.loadCartWithPromo(banner)
        proposals = runCatching { garvaTroSource.getGarvaTro(true) }.getOrNull()
        view()?.onLoadingFinished(LOADING_CART)
        result.cartResult
            .onSuccess { showCart(it, result.promoResult) }
            .onFailure { view()?.showError(it) }
        view()?.showProposalBlock(proposalBlock())
    }

    fun isMenuVisible(): Boolean = isCartNotEmpty()

    fun isBottomModalVisible(): Boolean = isCartNotEmpty()

    /**
     * Redraws the held cart at once in the new mode. Without a loaded cart, only the flag changes.
     */
    fun setEditModeEnabled(enabled: Boolean) {
        isEditMode = enabled
        cartModel?.let { showItems(it) }
    }

    fun setEditModeAndItems() = setEditModeEnabled(true)

    /**
     * Leaving edit mode only redraws the items and sends nothing to cartService here.
     */
    fun persistEditMode() = setEditModeEnabled(false)

    /**
     * Increment and decrement send itemCount plus or minus one as the new absolute quantity, so a
     * count of 2 becomes 3 or 1. Delete changes nothing here: it passes the matching cart item to
     * showRemoveProductMessage, and nothing happens if the id is not among cartItems. Other
     * actions are ignored.
     */
    fun onProductAction(action: ProductAction) {
        when (action) {
            is ProductAction.IncrementClick -> changeQuantity(action.model.productId, action.model.itemCount.toInt() + 1)
            // A quantity of zero removes the article from the cart
            is ProductAction.DecrementClick -> changeQuantity(action.model.productId, action.model.itemCount.toInt() - 1)
            is ProductAction.DeleteClick -> cartItems().firstOrNull { it.id == action.model.productId }
                ?.let { view()?.showRemoveProductMessage(it) }
            is ProductAction.ProductHolderClick -> openProduct(action.model.productId)
            is ProductAction.SaveOrderStateChanged -> saveCart(action.checked)
            is ProductAction.SaveOrderMoreInfoClicked -> view()?.openScreen(
                "de.lanvivex.cart.ui.fragment.safe.order.info.CartSafeOrderInfoFragment",
                bundleOf("url" to action.pageId)
            )
            else -> Unit
        }
    }

    /**
     * Removal is a quantity of zero, which changeQuantity reports with the remove message when it
     * succeeds.
     */
    fun removeProduct(product: ShortProductUi) = changeQuantity(product.id, 0)

    /**
     * The checkbox updates at once, then the reload lets showCart set it again from
     * cart.safeOrder.
     */
    fun saveCart(checked: Boolean) = launch {
        checkoutInteractor.savePrivacy(checked)
        view()?.updateSaveChecked(checked)
        loadCart()
    }

    fun onEmptyCartClicked() = Unit

    fun onProposalProductsViewed(productIds: Set<Long>) = Unit

    fun onProposalBlockViewed() = Unit

    fun onExpertBlockViewed() = Unit

    fun onProposalProductClick(product: GarvaTroUiModel) = openProduct(product.productId)

    /**
     * Guests give their email first; a signed-in customer goes on to the shipping address.
     */
    fun checkout() = launch {
        // Nothing happens before a cart has loaded.
        val cart = cartModel ?: return@launch
        checkoutInteractor.saveArticles(cart.sections)
        // Only the current first value of the guest flow is read, once per call.
        if (cartService.guestFlagFlow().first()) {
            view()?.openGuestEmail()
        } else {
            // The address step reads its address type (3: shipping) from its arguments, as the guest step hands it on.
            view()?.openShipping(createCheckoutBundle().apply { putInt("typeAddress", 3) })
        }
    }

    /**
     * The PayPal order takes its amount and currency from the cart total.
     */
    fun payWithPayPal() = launch {
        val cart = cartModel ?: return@launch
        checkoutInteractor.saveArticles(cart.sections)
        // This modal loading is ended in onPayPalNonce through onLoadingFinished(LOADING_MODAL).
        view()?.showModalLoading()
        view()?.startPayment(PaypalCheckoutOrder(cart.total.current.price, cart.total.current.currency ?: ""))
    }

    /**
     * A guest gives an email before the PayPal address is sent; otherwise the address and nonce go
     * to the PayPal profile, and its result leads to the summary, the payment list or the address
     * correction.
     */
    fun onPayPalNonce(nonce: PayPalAccountNonce) = launch {
        val address = paypalMapper.toPostalAddressUi(nonce.shippingAddress)
        val accountNonce = paypalMapper.toPayPalAccountNonceUi(nonce)
        // The nonce is stored before any branch, so it is kept even when the guest email step
        // stops this call.
        checkoutInteractor.savePayPalNonce(accountNonce)
        val guest = cartService.guestFlagFlow().first()
        // Only guests whose PayPal account gave no email stop here. A guest with an email sends it
        // in the request below, while a signed-in customer sends null.
        if (guest && accountNonce.email == null) {
            view()?.onLoadingFinished(LOADING_MODAL)
            view()?.openGuestEmailForPayPal()
            return@launch
        }
        val request = PayPalProfileRequest(
            PayPalAddressRequest(
                address.recipientName,
                address.locality,
                address.extendedAddress,
                address.streetAddress,
                address.countryCodeAlpha2,
                address.region,
                address.postalCode
            ),
            accountNonce.phone,
            if (guest) accountNonce.email else null
        )
        val result = paypalAddressRepository.submitPayPalProfile(request)
        // The modal loading ends whatever the result.
        view()?.onLoadingFinished(LOADING_MODAL)
        when (result) {
            is AddressBraintreeCreatedResult -> {
                // The same created id fills both the shipping and the billing address.
                checkoutInteractor.saveShippingAddress(ShippingAddressUI(result.id, result.id))
                checkoutInteractor.savePayment(result.payment)
                // A null payment means the address was saved without a payment.
                if (result.payment != null) view()?.openSummary() else view()?.openPaymentList()
            }
            is FailureCreatedAddressBraintreeResult -> {
                val error = result.exception
                // Null limitations are dropped, and the rest are mapped to warnings by a new
                // WarningMapperProvider on each call.
                val limitations = result.createAddressLimitations.filterNotNull().map(WarningMapperProvider()::mapWarning)
                // Guests and signed-in customers get separate correction screens with the same
                // address, error and warnings.
                if (guest) {
                    view()?.openGuestAddressCorrection(error.address, error, limitations)
                } else {
                    view()?.openAddressCorrection(error.address, error, limitations)
                }
            }
        }
    }

    /**
     * Copies the view's bundle, or starts from an empty one when there is no view, so adding the
     * checkout flag leaves the view's own bundle unchanged.
     */
    fun createCheckoutBundle(): Bundle = Bundle(view()?.getBundle() ?: Bundle()).apply {
        putBoolean("checkout", true)
    }

    // PRIVATE

    private fun cartItems(): List<ShortProductUi> = cartModel?.sections?.flatMap { it.items }.orEmpty()

    /**
     * True when any section holds an item. False with no cart, no sections, or only empty
     * sections, which also hides the menu and the bottom modal.
     */
    private fun isCartNotEmpty(): Boolean = cartItems().isNotEmpty()

    /**
     * Cart and promo are stored even when the cart is empty, so the visibility checks turn false.
     * An empty cart shows the empty state and skips items, promo and warnings. Only the first
     * warning is shown.
     */
    private fun showCart(cart: CartModel, promo: CartOfferResult?) {
        cartModel = cart
        offer = promo
        if (!isCartNotEmpty()) {
            view()?.showEmptyCart(LOADING_CART)
            return
        }
        showItems(cart)
        view()?.showCart(cart)
        view()?.updateSaveChecked(cart.safeOrder?.applied == true)
        // A null promo removes the banner.
        view()?.showPromo(promo?.data)
        cart.warnings?.firstOrNull()?.let { view()?.showWarning(it) }
    }

    private fun showItems(cart: CartModel) {
        // Without an attached view, nothing is mapped.
        val view = view() ?: return
        val context = CartSectionMappingContext(
            null,
            emptyList(),
            isEditMode,
            LinkActions(::onMoneyBackLink, ::onVatLink),
            view.activityContext()
        )
        // The threshold is mapped only when the cart has one. Otherwise null goes to mapSections.
        val threshold = cart.threshold?.let { thresholdMapper.mapThreshold(it) }
        val blocks: List<CartItemBlockUiModel> = sectionMapper.mapSections(cart.sections, threshold, cart.disclaimer, context)
        // Each block shows as its header, its articles, then its expert check, safe order,
        // threshold and disclaimer rows.
        view.showCartItems(blocks.flatMap { block ->
            (listOf(block.header) + block.items +
                listOf(block.beldeLix, block.safeOrderBlock, block.threshold, block.disclaimer)).filterIsInstance<ListItem>()
        }, isEditMode)
    }

    /**
     * Null when proposals failed to load or came with no products. The title follows the proposal
     * type, and the cart's item ids, as Int, go to mapProposals with the products.
     */
    private fun proposalBlock(): GarvaTroBlockUiModel? = proposals?.takeIf { it.products.isNotEmpty() }?.let {
        val title = when (it.type) {
            GarvaTroResult.GarvaTroType.RELATED -> CartStringIds.related_block_title
            GarvaTroResult.GarvaTroType.RECENTLY -> CartStringIds.recently_viewed_cart
        }
        GarvaTroBlockUiModel(title, garvaTroMapper.mapProposals(it.products, cartItems().map { item -> item.id.toInt() }))
    }

    /**
     * The quantity is the new absolute count, so decrementing from 1 sends 0, and the remove
     * message shows only for zero after success. loadCart runs after success or failure, redrawing
     * the screen.
     */
    private fun changeQuantity(productId: Long, quantity: Int) = launch {
        view()?.showModalLoading()
        cartService.updateOrRemoveItem(productId, quantity)
            .onSuccess { if (quantity == 0) view()?.showMessage(CartStringIds.message_remove) }
            .onFailure { view()?.showError(it) }
        loadCart()
    }

    private fun openProduct(productId: Long) {
        // Opens the product screen by fragment class name, passing the product's id under
        // "productId".
        view()?.openScreen(
            "de.lanvivex.product.ui.fragment.product.ProductInsideFragment",
            bundleOf("productId" to productId)
        )
    }

    /**
     * Opens the string of the first linked range as a URL. With no ranges, nothing happens.
     */
    private fun onVatLink(ranges: List<AnnotatedString.Range<String>>) {
        ranges.firstOrNull()?.let { view()?.openUrl(it.item) }
    }

    /**
     * Works like onVatLink, for the money-back link.
     */
    private fun onMoneyBackLink(ranges: List<AnnotatedString.Range<String>>) {
        ranges.firstOrNull()?.let { view()?.openUrl(it.item) }
    }
}
