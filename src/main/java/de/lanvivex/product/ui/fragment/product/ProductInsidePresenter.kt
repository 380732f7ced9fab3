/*
 * Drives the product card. On creation it loads the product named by the screen arguments off the
 * main thread, stores it in product and binds it to the ProductDetailsContract view block by
 * block. Handlers cover adding to cart, wishlist and price-follow toggles, oil volume switches
 * that reload and rebind another product, and opening description or link screens. Most also send
 * an analytics event, and those that need the stored product do nothing until a load has
 * succeeded.
 */
package de.lanvivex.product.ui.fragment.product

import android.os.Bundle
import app.analytics.aldevia.VolumeChangeEvent
import app.analytics.aldevia.VolumeScrollEvent
import app.analytics.product.AddToWishlistEvent
import app.analytics.product.RemoveFromWishlistEvent
import app.analytics7.CartAddAction
import app.bonus3.BonusInfoClickEvent
import app.bonus3.UseBonusClickEvent
import app.cart.tracking.CartAddTracker
import app.cartusecase.CartUseCase
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import app.delivery2.ProductBlockCarriersUiModel
import app.data.mapping.MapperModule
import app.oil.selector.JaldaNiaAction
import app.product.repo.RelatedCartViewModel
import app.pdf.errors.ProductEntryPoint
import app.ui.LinkResolver
import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.domain.product.mapper.ProductDeliveryMapper
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.product.data.models.ClickableAnnotatedStringModel
import de.lanvivex.product.data.models.ReviewUiModel
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import de.lanvivex.product.analytics.event.oney.OneyBlockClickedEvent
import de.lanvivex.product.mapper.ClickableAnnotatedStringMapper
import de.lanvivex.product.mapper.ProductItemActionMapper
import de.lanvivex.product.mapper.ShortProductUiToProductItemActionMapper
import de.lanvivex.product.mapper.ShortProductUiToProductRecommendedUiModelMapper
import de.lanvivex.product.mapper.ProductUiToProductDescriptionMapper
import de.lanvivex.subscribe.analytics.event.EmailNotifyMeEvent
import de.lanvivex.product.mapper.RRPUIModelMapper
import de.lanvivex.product.mapper.jaldania.ProductUiToJaldaNiaItemUiModelMapper
import de.lanvivex.product.mapper.review.ProductUiToReviewUiModelMapper
import de.lanvivex.product.mapper.similar.ProductUiToProductBlockSimilarUiModelMapper
import de.lanvivex.product.mapper.video.ProductUiToProductBlockTutorialsUiModelMapper
import de.lanvivex.product.ui.fragment.product.jaldania.model.JaldaNiaItemUiModel
import app.usecase.ProductDataSource
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import related.ProductBlockRelatedUiModel
import review.analytics.ProductReviewClickEvent
import review.analytics.StarsReviewClickEvent
import review.analytics.WriteButtonEvent
import pricefollowevents.LanlaLorClickEvent

/**
 * The product card's presenter: loads the product the screen was opened for, binds it, and runs
 * the cart, wishlist, quantity and oil-volume actions of ProductInsideFragment.
 */
class ProductInsidePresenter(
    entryPoint: ProductEntryPoint
) : BasePresenter<ProductDetailsContract>(), ScreenLifecycle {

    /**
     * Services come from the entry point. The cart use case and recommendation source are created
     * per presenter.
     */
    private val productsInteractor = entryPoint.productsInteractor()
    private val wishlistRepository = entryPoint.wishlistRepository()
    private val dispatchers = entryPoint.dispatchers()
    private val subscriptionManager = entryPoint.subscriptionManager()
    private val cartUseCase = CartUseCase()
    private val recommendations = ProductDataSource()

    /**
     * Read from the screen's arguments by key. categoryId goes into cart-add, volume and
     * price-follow tracking and into the bundles of screens opened from here.
     */
    private val productId by argument("productId", 0L)
    private val categoryId by argument("ARG_CATEGORY_ID", 0)

    private val mappers = MapperModule()
    private val actionMapper: ProductItemActionMapper by lazy(LazyThreadSafetyMode.NONE) {
        mappers.get<ProductItemActionMapper>()
    }
    private val rrpMapper: RRPUIModelMapper by lazy(LazyThreadSafetyMode.NONE) {
        mappers.get<RRPUIModelMapper>()
    }
    private val jaldaNiaMapper: ProductUiToJaldaNiaItemUiModelMapper by lazy(LazyThreadSafetyMode.NONE) {
        mappers.get<ProductUiToJaldaNiaItemUiModelMapper>()
    }
    private val descriptionMapper: ProductUiToProductDescriptionMapper by lazy(LazyThreadSafetyMode.NONE) {
        mappers.get<ProductUiToProductDescriptionMapper>()
    }
    private val reviewMapper: ProductUiToReviewUiModelMapper by lazy(LazyThreadSafetyMode.NONE) {
        mappers.get<ProductUiToReviewUiModelMapper>()
    }
    private val clickableMapper: ClickableAnnotatedStringMapper by lazy(LazyThreadSafetyMode.NONE) {
        mappers.get<ClickableAnnotatedStringMapper>()
    }
    private val deliveryMapper: ProductDeliveryMapper by lazy(LazyThreadSafetyMode.NONE) {
        mappers.get<ProductDeliveryMapper>()
    }
    private val tutorialsMapper: ProductUiToProductBlockTutorialsUiModelMapper by lazy(LazyThreadSafetyMode.NONE) {
        mappers.get<ProductUiToProductBlockTutorialsUiModelMapper>()
    }
    private val recommendedMapper: ShortProductUiToProductRecommendedUiModelMapper by lazy(LazyThreadSafetyMode.NONE) {
        mappers.get<ShortProductUiToProductRecommendedUiModelMapper>()
    }
    private val shortActionMapper: ShortProductUiToProductItemActionMapper by lazy(LazyThreadSafetyMode.NONE) {
        mappers.get<ShortProductUiToProductItemActionMapper>()
    }
    private val similarMapper: ProductUiToProductBlockSimilarUiModelMapper by lazy(LazyThreadSafetyMode.NONE) {
        mappers.get<ProductUiToProductBlockSimilarUiModelMapper>()
    }

    /**
     * Set only when a load succeeds, so a failed volume switch leaves the previous product in
     * place. Later handlers read it as the card's product.
     */
    private var product: ProductUI? = null
    private var loading = false
    /**
     * Filled on the first bind and then changed only by selectJaldaNiaItem.
     */
    private var jaldaNiaItems: List<JaldaNiaItemUiModel> = emptyList()

    fun currentProduct(): ProductUI? = product

    fun isLoading(): Boolean = loading

    override fun onCreated(savedInstanceState: Bundle?) {
        super<BasePresenter>.onCreated(savedInstanceState)
        // This first load is the only one with firstVisit true; volume switches pass false.
        loadProduct(productId, true)
    }

    /** Loads [id] and binds it; an oil-volume switch loads the chosen volume's product the same way. */
    private fun loadProduct(id: Long, firstVisit: Boolean) {
        loading = true
        // Preloader slot 0 belongs to loading. addToCart uses slot 1, so the two indicators show
        // and hide independently.
        view?.showPreloader(0)
        launch(dispatchers.main()) {
            val loaded = withContext(dispatchers.io()) { productsInteractor.loadProduct(id, 0L) as ProductUI? }
            loading = false
            view?.hidePreloader(0)
            if (loaded == null) {
                // The error shows with no text and nothing is rebound. product still holds what
                // was loaded before.
                view?.showMessage(null)
                return@launch
            }
            product = loaded
            bindProduct(loaded, firstVisit)
        }
    }

    private fun bindProduct(product: ProductUI, firstVisit: Boolean) {
        // If the view is gone by the time the load returns, nothing is bound, though product was
        // already stored.
        val view = view ?: return
        // No car is passed for this card. The price model is derived from the product by
        // rrpMapper.
        view.bindProduct(product, null, rrpMapper.toRRPModel(product))
        // Products out of stock offer the notify-me dialog in place of the cart button.
        if (product.inStock) view.setAddToCartMode() else view.setNotifyMeState()
        view.showPlusPromo(product.plusPlanPromo)
        view.showOilRecommendation(product.oilCarVolume)
        // Each optional block is shown only when its field is set; a null field makes no view
        // call.
        product.bulletDescription?.let(view::showBulletDescription)
        product.tagSection?.let { view.showTagSection(it, product.isTyre) }
        view.showReviewCount(reviewMapper.mapToReview(product))
        view.showEddInfo(product.eddObject)
        product.images?.let { images -> view.showGallery(images.map { it.uri }) }
        product.vatAnnotation?.let { view.showFpo(clickable(it)) }
        product.surchargeMessage?.let { view.showAnnotatedInfo(clickable(it)) }
        product.moneyBackMessage?.let { view.showNote(clickable(it)) }
        // The blocks under the card: the seller, reviews and similar products' links, the manual/video previews and
        // the carriers, those the product has, and the recommended products, which load while the blocks are shown.
        val tutorials = tutorialsMapper.mapToTutorials(product)
        // Tutorials are kept only when ralneDex or videoPreview is set. listOfNotNull drops a null
        // similar or carriers block, while the related block is always added.
        view.showProductList(
            listOfNotNull(
                similarMapper.mapToProductBlock(product),
                tutorials.takeIf { it.ralneDex != null || it.videoPreview != null },
                product.deliveryInfo?.let { ProductBlockCarriersUiModel(it) },
                relatedBlock(product)
            )
        )
        // Volume options are handled only when the list is non-empty, and they are mapped only on
        // the first visit. For example, a user picks index 2 of three volumes, so
        // selectJaldaNiaItem marks item 2 and reloads with firstVisit false. This rebind then
        // sends the same list with item 2 still selected instead of remapping it from the new
        // product.
        product.jaldaNia?.takeIf { it.isNotEmpty() }?.let { options ->
            if (firstVisit) {
                @Suppress("UNCHECKED_CAST")
                jaldaNiaItems = jaldaNiaMapper.mapToJaldaNiaItems(options) as List<JaldaNiaItemUiModel>
            }
            view.updateJaldaNia(jaldaNiaItems, firstVisit)
        }
        launch(dispatchers.main()) {
            val inWishlist = withContext(dispatchers.io()) { wishlistRepository.areAllInWishlist(listOf(product.id)) }
            // Reads the presenter's current view, not the local taken at bind time, since the
            // screen may have detached during the IO call.
            this@ProductInsidePresenter.view?.setFavoriteState(inWishlist)
        }
        // The cart button's state: an article already in the cart opens it, one not in it is added.
        if (product.inStock) launch(dispatchers.main()) {
            // Cart items are matched by the product id as a string, so id 42 matches an entry
            // "42".
            val inCart = withContext(dispatchers.io()) { cartUseCase.getCartItems() }.contains(product.id.toString())
            this@ProductInsidePresenter.view?.setWishlistVisible(inCart)
        }
    }

    /** The recommended products' block: fetched once, mapped for its rows (in-cart marks) and for their tracking. */
    private fun relatedBlock(product: ProductUI): ProductBlockRelatedUiModel {
        // One fetch of the recommended products is started, and both deferred results below await
        // it, so it runs once.
        val recommended = async(dispatchers.io()) { recommendations.loadRecommendedProducts(product.id, product.isTyre) }
        // The model receives the deferred values unawaited, so bindProduct returns without waiting
        // for recommendations.
        return ProductBlockRelatedUiModel(
            async(dispatchers.io()) { recommendedMapper.mapRecommended(recommended.await(), cartUseCase.getCartItems()) },
            async(dispatchers.io()) {
                shortActionMapper.convertAll(recommended.await(), "articlePageRecommended", listOf(product.id.toString()))
            }
        )
    }

    /**
     * Adds the given product, not the stored one, at the chosen quantity. Out of stock, it only
     * shows delivery info, and nothing at all if the delivery mapper returns null.
     */
    fun addToCart(product: ProductUI, quantity: Int) {
        // A product out of stock is not added: the delivery dialog tells why.
        if (!product.inStock) {
            deliveryMapper.toDeliveryUi(product)?.let { view?.showDelivery(it) }
            return
        }
        view?.showPreloader(1)
        launch(dispatchers.main()) {
            // The quantity goes in through a copy, so the passed product object keeps its own qty.
            val result = withContext(dispatchers.io()) { RelatedCartViewModel().addProduct(product.copy(qty = quantity)) }
            view?.hidePreloader(1)
            result
                .onSuccess {
                    view?.onAddedToCart()
                    // Tracked only on success, with position 0 and "articlePage" as both item
                    // source and block.
                    analytics.track(
                        CartAddTracker(
                            CartAddAction(
                                actionMapper.convert(product, 0, "articlePage"),
                                categoryId = categoryId,
                                fromBlock = "articlePage"
                            )
                        )
                    )
                }
                .onFailure { view?.showMessage(it.message) }
        }
    }

    /** The count the customer stepped to: the card's product is kept at that quantity. */
    fun onQuantityChanged(product: ProductUI, quantity: Int) {
        // Only the card's own product is updated. With product 42 stored, a change to 3 for
        // product 42 stores a copy with qty 3, while a change for product 7 is ignored. The stored
        // qty is what price-follow tracking and the subscription screen receive.
        if (this.product?.id == product.id) {
            this.product = product.copy(qty = quantity)
        }
    }

    /** An annotated text's links: a shop page opens in its dialog, an outside link in a browser tab. */
    private fun clickable(text: AnnotatedStringUI): ClickableAnnotatedStringModel =
        clickableMapper.convert(text) { link ->
            when (val resolved = LinkResolver().resolveLink(link)) {
                is LinkResolver.ResolvedLink.InternalLink -> view?.openScreen(
                    "de.lanvivex.aboutpage.fragment.DialogPageNetwork",
                    bundleOf("page" to resolved.targetNumber)
                )
                is LinkResolver.ResolvedLink.ExternalLink -> view?.openUrl(resolved.url)
                else -> throw IllegalStateException("Undefined link")
            }
        }

    fun addToWishlist(product: ProductUI) {
        // The event is sent before the write, whatever its outcome, and the view's favorite state
        // is not changed here.
        analytics.track(AddToWishlistEvent(product = actionMapper.convert(product, 0, "articlePage")))
        launch(dispatchers.io()) {
            wishlistRepository.addToWishlist(product.id)
        }
    }

    fun removeFromWishlist(product: ProductUI) {
        analytics.track(RemoveFromWishlistEvent(product = actionMapper.convert(product, 0)))
        launch(dispatchers.io()) {
            wishlistRepository.removeFromWishlist(product.id)
        }
    }

    fun selectJaldaNiaItem(position: Int) {
        // An out-of-range position is ignored, and tapping the already selected volume neither
        // tracks nor reloads.
        val item = jaldaNiaItems.getOrNull(position) ?: return
        if (item.isSelected) return
        // Exactly one item ends up selected, the tapped one, and the list is shown before its
        // product loads.
        jaldaNiaItems = jaldaNiaItems.mapIndexed { index, it -> it.copy(isSelected = index == position) }
        view?.updateJaldaNia(jaldaNiaItems, false)
        // The event's product fields still come from the previous volume's product, since the
        // reload starts after it.
        analytics.track(VolumeChangeEvent(jaldaNiaAction(item.title)))
        loadProduct(item.id.toLong(), false)
    }

    fun onJaldaNiaShown(isScrollAvailable: Boolean) {
        // Stored for every later volume event; it stays false until the view reports it.
        jaldaNiaShownScrollable = isScrollAvailable
    }

    fun onJaldaNiaScrolled() {
        // Sends the selected item's title, or null when none is selected.
        analytics.track(VolumeScrollEvent(jaldaNiaAction(jaldaNiaItems.firstOrNull { it.isSelected }?.title)))
    }

    private var jaldaNiaShownScrollable = false

    private fun jaldaNiaAction(volume: String?): JaldaNiaAction {
        val current = product
        return JaldaNiaAction(
            categoryId,
            current?.genericArticleId,
            current?.seller?.id,
            current?.id,
            volume,
            null,
            jaldaNiaShownScrollable
        )
    }

    fun onReviewsClick(review: ReviewUiModel) {
        view?.showShippingOptions(review)
    }

    fun onEmptyReviewsClick(review: ReviewUiModel) {
        view?.showWriteReview(review.productId)
    }

    fun onPlusPlanClick(planId: Int) {
        view?.showPlusSubscriptions(planId)
    }

    /**
     * The price-follow switch: follows the product's price by e-mail and push, or stops following
     * it. Without notifications allowed, the subscription screen is opened to follow it instead.
     */
    fun setLanlaLor(enabled: Boolean) {
        val current = product ?: return
        val context = view?.getActivityContext()
        // Only enabling with notifications off opens the subscription screen, with the product's
        // id, category, price, seller and quantity. Disabling, or a null context, goes straight to
        // followPrice.
        if (enabled && context != null && !NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            view?.openScreen(
                "de.lanvivex.subscribe.ui.lanlalor.SubscribeToLanlaLorFragment",
                bundleOf(
                    "productId" to current.id,
                    "ARG_CATEGORY_ID" to categoryId,
                    "generic_id_key" to current.genericArticleId,
                    "argument_price" to current.price.def.price,
                    "SELLER_ID" to current.seller?.id,
                    "argument_qty" to current.qty
                )
            )
            return
        }
        launch(dispatchers.main()) {
            // The same flag is passed as both of followPrice's first two arguments.
            val result = withContext(dispatchers.io()) { subscriptionManager.followPrice(enabled, enabled, current.id) }
            result.onFailure {
                // On failure the switch returns to its state before the tap and the error is
                // shown.
                view?.setLanlaLorEnabled(!enabled)
                view?.showMessage(it.message)
            }
        }
    }

    /** The description block's "see all": the description screen with the product's data. */
    fun descriptionClicked() {
        // Ignored until a product has loaded. The description screen gets both a UI and a data
        // conversion of it.
        val current = product ?: return
        view?.openScreen(
            "de.lanvivex.product.ui.fragment.description.ProductDescriptionFragment",
            bundleOf(
                "description_ui_info" to descriptionMapper.convertUI(current),
                "description_data_info" to descriptionMapper.convertData(current),
                "ARG_CATEGORY_ID" to categoryId
            )
        )
    }

    /** The price-follow block came into view: tracked as the product page sends it. */
    fun onLanlaLorShown() {
        val currentProduct = product ?: return
        analytics.track(
            LanlaLorClickEvent(
                categoryId,
                currentProduct.genericArticleId,
                currentProduct.price.def.price,
                currentProduct.id,
                currentProduct.seller?.id,
                currentProduct.qty,
                currentProduct.features?.lanlaLor?.isEnabled ?: false
            )
        )
    }

    /**
     * This and the click handlers below only send their event. None calls the view or changes
     * stored state.
     */
    fun onBonusClick() {
        analytics.track(UseBonusClickEvent())
    }

    fun onBonusInfoClick(product: ProductUI) {
        analytics.track(BonusInfoClickEvent())
    }

    fun onNotifyMeClick(product: ProductUI) {
        analytics.track(EmailNotifyMeEvent())
    }

    fun onEvneRaClick() {
        analytics.track(OneyBlockClickedEvent())
    }

    fun onRatingClick() {
        analytics.track(StarsReviewClickEvent())
    }

    fun trackReviewsClick() {
        analytics.track(ProductReviewClickEvent())
    }

    /** A product without reviews: the click leads to writing the first one. */
    fun trackEmptyReviewsClick() {
        product?.let { analytics.track(WriteButtonEvent(it.id)) }
    }
}
