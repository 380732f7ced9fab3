/*
 * Drives the basket button and follow-up screens of a product detail view around one stored
 * product. storeProduct must run before any method that reads shortProductUi, because cart,
 * proposal, tracking and observer code all read that lateinit field. onCreated starts
 * observeCartChanges, which keeps inCart and the button state in step with the cart's product
 * flow. addToBasket reads inCart to either open the cart or add the product. After a successful
 * add, addToCart may navigate to a screen built from loaded proposal data, and the callback
 * records a cart-add tracking event that carries filters taken from history.
 */
package app.cars.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import app.analytics7.CartAddAction
import app.cart.tracking.CartAddTracker
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import app.filterhistory.HistoryFilterRepository
import util.logging.AppLogger
import app.navigation4.NavigationAction
import app.product.repo.RelatedCartViewModel
import app.proposal.ProposalLoader
import app.ui.LinkResolver
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.domain.proposal.data.ProposalArticleData
import de.lanvivex.domain.proposal.data.ProposalMirrorData
import de.lanvivex.domain.proposal.data.ProposalPadsData
import de.lanvivex.domain.proposal.data.ProposalRelatedData
import de.lanvivex.domain.proposal.data.ProposalTyreData
import de.lanvivex.domain.proposal.data.GarteNia
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.product.mapper.ClickableAnnotatedStringMapper
import de.lanvivex.product.mapper.ProductItemActionMapper
import de.lanvivex.product.mapper.ProposalArticleUIMapper
import de.lanvivex.product.mapper.ProposalPadsUIMapper
import de.lanvivex.product.mapper.ProposalRelatedUIMapper
import de.lanvivex.product.mapper.ProposalTyreUIMapper
import de.lanvivex.product.mapper.ShortProductUiToProductItemActionMapper
import de.lanvivex.product.mapper.filter.FilterSelectionUiToFilterActionMapper
import de.lanvivex.ui.component.button.BasketButton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.mapstruct.factory.Mappers

/**
 * history supplies the stored filter selection used for tracking. dispatcherProvider picks the
 * main and default contexts and can be swapped by passing another provider.
 */
class ProductDetailPresenter(
    private val history: HistoryFilterRepository,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
) : BasePresenter<MvpView>(), ScreenLifecycle {


    /**
     * Each mapper is looked up with Mappers.getMapper on first use and held as the general Mapper
     * type, and the getters below cast it to its concrete class. LazyThreadSafetyMode.NONE means
     * the initializer runs without locking, so two threads touching a mapper for the first time at
     * once could each run it.
     */
    private val clickableStringMapper: Lazy<Mapper> = lazy(LazyThreadSafetyMode.NONE) { MapperModule(); Mappers.getMapper(ClickableAnnotatedStringMapper::class.java) }
    private val shortProductToActionMapper: Lazy<Mapper> = lazy(LazyThreadSafetyMode.NONE) { MapperModule(); Mappers.getMapper(ShortProductUiToProductItemActionMapper::class.java) }
    private val productItemActionMapper: Lazy<Mapper> = lazy(LazyThreadSafetyMode.NONE) { MapperModule(); Mappers.getMapper(ProductItemActionMapper::class.java) }
    private val proposalArticleMapper: Lazy<Mapper> = lazy(LazyThreadSafetyMode.NONE) { MapperModule(); Mappers.getMapper(ProposalArticleUIMapper::class.java) }
    private val proposalTyreMapper: Lazy<Mapper> = lazy(LazyThreadSafetyMode.NONE) { MapperModule(); Mappers.getMapper(ProposalTyreUIMapper::class.java) }
    private val proposalRelatedMapper: Lazy<Mapper> = lazy(LazyThreadSafetyMode.NONE) { MapperModule(); Mappers.getMapper(ProposalRelatedUIMapper::class.java) }
    private val proposalPadsMapper: Lazy<Mapper> = lazy(LazyThreadSafetyMode.NONE) { MapperModule(); Mappers.getMapper(ProposalPadsUIMapper::class.java) }
    private val filterSelectionMapper: Lazy<Mapper> = lazy(LazyThreadSafetyMode.NONE) { MapperModule(); Mappers.getMapper(FilterSelectionUiToFilterActionMapper::class.java) }


    // Lazy repositories
    private val cartService: Lazy<RelatedCartViewModel> = lazyDependency { RelatedCartViewModel() }
    private val proposalRepository: Lazy<ProposalLoader> = lazyDependency { ProposalLoader() }

    /**
     * Set only by storeProduct. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shortProductUi: ShortProductUi
    /**
     * True only while the cart observer last saw this product's id in the cart flow and the
     * product was in stock. addToBasket uses it to open the cart instead of adding the product
     * again.
     */
    private var inCart = false


    private fun getCartService(): RelatedCartViewModel = cartService.value
    private fun getFilterSelectionMapper(): FilterSelectionUiToFilterActionMapper = filterSelectionMapper.value as FilterSelectionUiToFilterActionMapper
    private fun getProposalArticleMapper(): ProposalArticleUIMapper = proposalArticleMapper.value as ProposalArticleUIMapper
    private fun getProposalRepository(): ProposalLoader = proposalRepository.value
    private fun getProposalPadsMapper(): ProposalPadsUIMapper = proposalPadsMapper.value as ProposalPadsUIMapper
    private fun getProposalRelatedMapper(): ProposalRelatedUIMapper = proposalRelatedMapper.value as ProposalRelatedUIMapper
    private fun getProposalTyreMapper(): ProposalTyreUIMapper = proposalTyreMapper.value as ProposalTyreUIMapper
    private fun getShortProductToActionMapper(): ShortProductUiToProductItemActionMapper = shortProductToActionMapper.value as ShortProductUiToProductItemActionMapper
    private fun getProductItemActionMapper(): ProductItemActionMapper = productItemActionMapper.value as ProductItemActionMapper
    private fun getClickableStringMapper(): ClickableAnnotatedStringMapper = clickableStringMapper.value as ClickableAnnotatedStringMapper


    /**
     * Clears inCart together with the button state so the two cannot disagree. It is used after a
     * failed add and when the product is no longer among the cart ids.
     */
    private fun resetBasketButton() {
        inCart = false
        view?.setButtonState(BasketButton.BasketButtonState.DEFAULT)
    }

    /**
     * Leaves inCart untouched. The LOADING state stays until resetBasketButton or the cart
     * observer sets another state.
     */
    private fun showLoading() {
        view?.setButtonState(BasketButton.BasketButtonState.LOADING)
    }

    // ===== Main Actions =====

    fun addToCart(onAdded: () -> Unit) {
        showLoading()
        // The cart add and the proposal lookup run concurrently with async, so loading proposals
        // does not wait for the add to finish.
        launch {
            val cartAsync = async { getCartService().addShortProduct(shortProductUi) }
            val alternativeAsync = async {
                val alternatives = getProposalRepository()
                    .loadGarteNia(shortProductUi.id, shortProductUi.genericArticleId)
                // The proposal is mapped to a navigation target on the main dispatcher.
                withContext(dispatcherProvider.main()) {
                    buildProposalNavigation(alternatives)
                }
            }
            // The add is awaited first, so onAdded and onAddToBasket always run before any
            // proposal navigation.
            val cartResult = cartAsync.await()
            withContext(dispatcherProvider.main()) {
                if (cartResult.isSuccess) {
                    onAdded.invoke()
                    view?.onAddToBasket(shortProductUi)
                }
                // A non-null exceptionOrNull marks a failed Result, and the button goes back to
                // DEFAULT. After a success the button stays LOADING until the cart observer sees
                // the new ids.
                if (cartResult.exceptionOrNull() != null) resetBasketButton()
            }
            val navigation = alternativeAsync.await()
            // Navigation needs both a built target and a successful add. For example, a failed add
            // with an article proposal still waits for the proposal but opens nothing.
            if (navigation != null && cartResult.isSuccess) {
                withContext(dispatcherProvider.main()) {
                    view?.navigateTo(navigation.alias, navigation.arguments)
                }
            }
        }
    }

    /**
     * Same add and result handling as addToCart, but no proposal is loaded and no navigation
     * follows.
     */
    fun addToCartAndNotify(onAdded: () -> Unit) {
        showLoading()
        launch {
            val cartResult = getCartService().addShortProduct(shortProductUi)
            withContext(dispatcherProvider.main()) {
                if (cartResult.isSuccess) {
                    onAdded.invoke()
                    view?.onAddToBasket(shortProductUi)
                }
                if (cartResult.exceptionOrNull() != null) resetBasketButton()
            }
        }
    }

    /**
     * Picks a navigation target from the runtime type of the loaded proposal. Mirror data and
     * unknown types give null, which addToCart treats as nothing to open. The article and tyre
     * cases put the original product's id and qty next to the mapped proposal.
     */
    private suspend fun buildProposalNavigation(goods: Any?): NavigationAction.NavigateTo? {
        return when (goods) {
            is ProposalArticleData -> {
                val ui = getProposalArticleMapper().toArticleUI(goods)
                val bundle = bundleOf(
                    "ALTERNATIVE_ORIGINAL_PRODUCT_ID" to shortProductUi.id,
                    "ALTERNATIVE_ORIGINAL_PRODUCT_QTY" to shortProductUi.qty,
                    "ALTERNATIVE_PROPOSAL" to ui,
                )
                NavigationAction.NavigateTo("de.lanvivex.product.ui.fragment.alternative.AlternativeProposalFragment", bundle)
            }
            is ProposalPadsData -> {
                val bundle = bundleOf("brake_pads_recommendation_product" to getProposalPadsMapper().toPadsUI(goods))
                NavigationAction.NavigateTo("de.lanvivex.product.ui.fragment.brakepads.BrakePadsProposalFragment", bundle)
            }
            is ProposalTyreData -> {
                val bundle = bundleOf(
                    "ALTERNATIVE_TYRES_PROPOSAL" to getProposalTyreMapper().toTyreUI(goods),
                    "ALTERNATIVE_TYRES_ORIGINAL_PRODUCT_TITLE" to shortProductUi.title,
                    "ALTERNATIVE_TYRES_ORIGINAL_PRODUCT_ID" to shortProductUi.id,
                    "ALTERNATIVE_TYRES_ORIGINAL_PRODUCT_QTY" to shortProductUi.qty,
                    "ALTERNATIVE_TYRES_ORIGINAL_PRODUCT_PRICE_CURRENT_SYMBOL" to shortProductUi.price.toString(),
                )
                NavigationAction.NavigateTo("de.lanvivex.product.ui.fragment.alternative.tyre.AlternativeTyreProposalFragment", bundle)
            }
            is ProposalMirrorData -> null
            is ProposalRelatedData -> {
                // first() takes only the current snapshot of cart entries and then stops
                // collecting. The entries are turned into strings for the related mapper.
                val cartProducts = getCartService().getProductsFlow().first()
                val relatedModel = getProposalRelatedMapper().toRelatedProducts(goods, cartProducts.map { it.toString() })
                // Only the current product's id, as a one-element string list, is passed to the
                // action mapper, together with the block name "popupRelated".
                val actions = getProductItemActionMapper().convertAll(goods.articles, "popupRelated", listOf(shortProductUi.id.toString()))
                // The actions are copied into an ArrayList so the bundle holds a concrete list
                // type.
                val bundle = bundleOf(
                    "related_prod_arg" to relatedModel,
                    "related_products_data" to ArrayList(actions),
                )
                NavigationAction.NavigateTo("de.lanvivex.product.ui.fragment.related.RelatedProductsFragment", bundle)
            }
            else -> {
                // Any other proposal type is logged and gives no navigation.
                AppLogger.instance.logInfo("Alternative", "Not found the type implementation")
                null
            }
        }
    }

    fun loadFilteredProposals(offset: Int, screenPosition: Int) {
        // Runs on the default dispatcher. When the history response is null, filters stays null
        // and tracking still happens, just without filter actions.
        launch(dispatcherProvider.default()) {
            history.fetchHistory("Filter") { response ->
                val product = shortProductUi
                val filters = response?.let { getFilterSelectionMapper().mapToFilterActions(it.filters) }
                // offset is passed as the item index; the event carries no screen position.
                trackListingPromo(product, offset, screenPosition, filters)
            }
        }
    }

    // ===== Product/UI logic =====

    fun showProductDetails(product: ShortProductUi) {
        // Opens the product only when a view exists and exposes a non-null bundle; otherwise
        // nothing happens.
        view?.bundle?.let { bundle -> view?.openProduct(product, bundle) }
    }

    /**
     * Only forwards to showProductDetails and does not change shortProductUi, so cart logic keeps
     * using the stored product.
     */
    fun setProduct(product: ShortProductUi) {
        showProductDetails(product)
    }

    /**
     * A review with countComments 0 opens the write-review screen, while a null review or any
     * count above zero opens the review list.
     */
    fun showReviewsOrCart(selectedProduct: ShortProductUi) {
        val review = selectedProduct.review
        if (review != null && review.countComments == 0) {
            view?.openWriteReview(selectedProduct)
        } else {
            view?.openReviews(selectedProduct)
        }
    }

    fun showLegalText(source: AnnotatedStringUI) {
        launch(dispatcherProvider.main()) {
            // The handler runs when a link in the converted text is clicked. Internal links
            // navigate with their page number, external links open their URL, and any other
            // resolution throws IllegalStateException from inside the handler.
            val clickable = getClickableStringMapper().convert(source) { legalLink ->
                when (val resolved = LinkResolver().resolveLink(legalLink)) {
                    is LinkResolver.ResolvedLink.InternalLink -> {
                        val arguments = Bundle().apply { putInt("page", resolved.targetNumber) }
                        view?.navigateTo("de.lanvivex.aboutpage.fragment.DialogPageNetwork", arguments)
                    }
                    is LinkResolver.ResolvedLink.ExternalLink -> view?.openUrl(resolved.url)
                    else -> throw IllegalStateException("Undefined link")
                }
            }
            // The converted text is shown as the description.
            withContext(dispatcherProvider.main()) { view?.showDescription(clickable) }
        }
    }

    fun showAnnotatedLink(source: AnnotatedStringUI) {
        launch(dispatcherProvider.main()) {
            val clickable = getClickableStringMapper().convert(source) { link ->
                when (val resolved = LinkResolver().resolveLink(link)) {
                    is LinkResolver.ResolvedLink.InternalLink -> {
                        // Unlike showLegalText, this also copies the link's variables into a
                        // HashMap, which is Serializable as putSerializable needs. The result is
                        // shown as the subtitle.
                        val arguments = Bundle().apply {
                            putInt("page", resolved.targetNumber)
                            // When variables is null, only the page number is passed.
                            resolved.variables?.let { variables ->
                                putSerializable("page_variables", HashMap(variables))
                            }
                        }
                        view?.navigateTo("de.lanvivex.aboutpage.fragment.DialogPageNetwork", arguments)
                    }
                    is LinkResolver.ResolvedLink.ExternalLink -> view?.openUrl(resolved.url)
                    else -> throw IllegalStateException("Undefined link")
                }
            }
            withContext(dispatcherProvider.main()) { view?.showSubtitle(clickable) }
        }
    }

    // ===== Basket management =====

    fun addToBasket(offset: Int, screenPosition: Int, openedBySales: Boolean) {
        // While inCart is true, the button opens the cart and adds nothing. openedBySales chooses
        // the path that may also open a proposal screen.
        if (inCart) { view?.openCart(); return }
        if (openedBySales) {
            // The callback runs only after a successful add, so tracking happens only for products
            // that were actually added.
            addToCart { loadFilteredProposals(offset, screenPosition) }
        } else {
            addToCartAndNotify { loadFilteredProposals(offset, screenPosition) }
        }
    }

    /**
     * Must run before the first cart emission is handled, because the observer started in
     * onCreated reads shortProductUi for every emission.
     */
    fun storeProduct(selectedProduct: ShortProductUi) { shortProductUi = selectedProduct }

    fun observeCartChanges() {
        // The button starts as DEFAULT; each emission then sets it again from scratch.
        resetBasketButton()
        launchScope {
            getCartService().getProductsFlow().collect { ids ->
                withContext(dispatcherProvider.main()) {
                    // Branch order matters because out of stock wins. A product that is out of
                    // stock but present in ids shows OUT_OF_STOCK with inCart false, so
                    // addToBasket will try to add it rather than open the cart.
                    when {
                        !shortProductUi.inStock -> {
                            inCart = false
                            view?.setButtonState(BasketButton.BasketButtonState.OUT_OF_STOCK)
                        }
                        ids.contains(shortProductUi.id) -> {
                            inCart = true
                            view?.setButtonState(BasketButton.BasketButtonState.IN_CART)
                        }
                        !ids.contains(shortProductUi.id) -> resetBasketButton()
                    }
                }
            }
        }
    }

    // ===== Tracking & lifecycle =====

    private fun trackListingPromo(product: ShortProductUi, i: Int, shippingCostLevel: Int, appliedFilters: List<*>?) {

        // The item index i and the block name "listingPromo" go into the product action, and the
        // same block name goes into the event.
        val productItemAction = getShortProductToActionMapper().convert(product, i, "listingPromo")
        val cartAddAction = CartAddAction(
                product = productItemAction,
                fromBlock = "listingPromo",
                filterActions = appliedFilters?.filterNotNull()
            )
        eventSink().track(CartAddTracker(cartAddAction))
    }

    /**
     * Explicitly calls BasePresenter's onCreated and then starts cart observation, so the button
     * follows the cart from creation onward.
     */
    override fun onCreated(state: Bundle?) {
        super<BasePresenter>.onCreated(state)
        observeCartChanges()
    }
}
