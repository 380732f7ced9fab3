package app.cart.presenter

import de.lanvivex.domain.address.data.AddressBraintreeCreatedResult
import de.lanvivex.domain.api.error.BraintreeAddressParsingError
import de.lanvivex.domain.banners.data.BannerPromoUI
import de.lanvivex.domain.banners.data.CartOfferResult
import de.lanvivex.domain.banners.data.delivery.BannerDeliveryUI
import de.lanvivex.domain.banners.data.mapToCart
import de.lanvivex.domain.cartv7.data.CartModel
import de.lanvivex.domain.checkout.data.PayPalAccountNonceUI
import de.lanvivex.domain.checkout.data.PostalAddressUI
import de.lanvivex.domain.coupons.data.CouponPromoUI
import de.lanvivex.domain.coupons.data.mapToCart
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.shared.data.Link
import de.lanvivex.shared.data.UIModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import repository.ICartRepository
import screens.ProductScreen
import summary.CartSummaryUi

@InjectViewState
@AssistedInject
class CartPresenter(
        @Presenter
        view: CartView,
        @Presenter
        private val navigation: NavigationView,
        private val bannerMapper: BannerMapper,
        private val signInHelper: ISignInHelper,
        private val cartRepository: ICartRepository,
        private val orderManager: IOrderManager,
        @Assisted private val sourcePage: SourcePage
) : BasePresenter<CartView>(view, navigation) {

    /**
     * Stays null until the first cart has been shown.
     */
    private var cartModel: CartModel? = null
    private var sections: List<CartSection> = listOf()

    fun onCreate() = execute {
        cartRepository.loadCart().onValue1 { result ->
            // The promo mapping and the proposal block are requested together
            val (promo, proposals) = parallel(
                    { mapPromo(result.promoResult) },
                    { loadProposals() }
            )
            // Runs only once both parallel parts have returned.
            showCart(result.cartModel, result.sections, proposals, promo)
        }
    }

    fun onProposalAddToCart(product: ShortProductUi, quantity: Int) = execute({
        cartRepository.addToCart(product.id, quantity)
    }) { args ->
        launch {
            // Loading is hidden before leaving for the product screen.
            viewState?.hideLoading()
            router.navigateTo(ProductScreen(args))
        }
    }

    fun onCheckoutAvailabilityChanged(available: Boolean) = launch {
        viewState?.setCheckoutEnabled(available)
    }

    fun submitPayment(address: PostalAddressUI, nonce: PayPalAccountNonceUI) = launch {
        paymentSubmit(address, nonce)
    }

    fun checkoutSubmitCoroutine(address: PostalAddressUI?, nonce: PayPalAccountNonceUI?) = launch {
        // Both parts are required before the payment can be submitted
        if (address != null && nonce != null) {
            paymentSubmit(address, nonce)
        }
    }

    // PRIVATE

    private fun showCart(cart: CartModel, sections: List<CartSection>, proposals: UIModel, promo: UIModel?) {
        val summary = CartSummaryUi(cart, promo, ::handleMoneyBackLinkClick, ::onVatClicked)

        // Both fields are assigned in the same launched block that updates the view, so they
        // change together with what is shown.
        launch {
            this@CartPresenter.cartModel = cart
            this@CartPresenter.sections = sections
            viewState?.showProposals(proposals)
            viewState?.showSummary(summary)
        }
    }

    /**
     * A null result, null data or any other data type yields a null promo, which the summary
     * accepts.
     */
    private suspend fun mapPromo(promoResult: CartOfferResult?) = coroutineScope {
        when (val data = promoResult?.data) {
            is BannerPromoUI -> data.mapToCart()
            is CouponPromoUI -> data.mapToCart()
            is BannerDeliveryUI -> bannerMapper.mapDeliveryBanner(data)
            else -> null
        }
    }

    private suspend fun loadProposals(): UIModel = cartRepository.loadProposals()

    private fun isAnonymous(): Boolean = signInHelper.isAnonymous

    private fun paymentSubmit(
            address: PostalAddressUI,
            nonce: PayPalAccountNonceUI
    ) {
        orderManager.payPalProfile(address, nonce).despatch(::addressCreated, ::addressParsingError)
    }

    private fun addressCreated(result: AddressBraintreeCreatedResult) = launch {
        // Progress is hidden on both the success path and the error path.
        viewState?.hideProgress()

        // A null payment means the address call succeeded without producing a payment.
        if (result.payment != null) {
            viewState?.onPaymentCreated()
        } else {
            viewState?.onPaymentMissing()
        }
    }

    private fun addressParsingError(error: BraintreeAddressParsingError, errorFields: List<String>?) = launch {
        viewState?.hideProgress()

        // Anonymous state is read when the error arrives, not when the payment was submitted.
        if (isAnonymous()) {
            viewState?.showGuestAddressError(error.address, error, errorFields)
        } else {
            viewState?.showAddressError(error.address, error, errorFields)
        }
    }

    private fun onVatClicked(link: Link) {
        openLink(link.id)
    }

    private fun handleMoneyBackLinkClick(link: Link) {
        // Only "dynamic" links open a page; any other type shows a message and navigates nowhere.
        if (link.type == "dynamic") {
            Analytics.openMoneyBackRules()
            navigation.toPage(sourcePage, Screen.Dynamic.create(link.id))
        } else {
            viewState?.showMessage("Not handled type {${link.type}} for MoneyBack link")
        }
    }

    /**
     * A null id does nothing; both paths return Unit so the expression has one type.
     */
    private fun openLink(linkId: Int?) =
            linkId?.let { Screen.Dynamic.create(it).let { navigation.toPage(sourcePage, it) } }
                    ?: Unit
}
