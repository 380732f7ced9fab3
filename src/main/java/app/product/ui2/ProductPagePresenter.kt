/*
 * Drives a product details screen. Screen arguments supply the product id and the page context.
 * onCreated starts observeProduct, and each product it emits is stored in product and rendered
 * through loadProductData and showProduct. Those methods map the product on background dispatchers
 * and hand the results to the view on the main dispatcher. The selected car, the cart's product
 * ids and a stored preference are also observed as flows, so a car change re-renders an already
 * loaded product and cart changes update the view. User actions such as cart, wishlist, oil volume
 * and link clicks either update the view at once or launch coroutines that call repositories and
 * then report back through view and tracker. The product, plusPlanPromo and jaldaNia fields are
 * shared mutable state that many of these callbacks read.
 */
package app.product.ui2

import abtest.AbTestProvider
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import blocks.ProductPageBlock
import cart.CartRepository
import cart.CartRepositoryImpl
import app.cart.tracking.CartAddTracker
import app.cars2.UserCarRepository
import clickevents.ProductClickEvent
import de.lanvivex.core.models.entity.currency.CurrencyEntity
import de.lanvivex.core.net.EmptyException
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.domain.plus.data.PlusPlanPromoUi
import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.domain.product.mapper.ProductDeliveryMapper
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.product.abtest.RelatedProductsBlockPositionAbTest
import de.lanvivex.product.mapper.ClickableAnnotatedStringMapper
import de.lanvivex.product.mapper.ProductItemActionMapper
import de.lanvivex.product.mapper.ProductUiToProductDescriptionMapper
import de.lanvivex.product.mapper.ProductUiToProductItemActionMapper
import de.lanvivex.product.mapper.ProposalArticleUIMapper
import de.lanvivex.product.mapper.ProposalMirrorUIMapper
import de.lanvivex.product.mapper.ProposalPadsUIMapper
import de.lanvivex.product.mapper.ProposalRelatedUIMapper
import de.lanvivex.product.mapper.ProposalTyreUIMapper
import de.lanvivex.product.mapper.RRPUIModelMapper
import de.lanvivex.product.mapper.ShortProductUiToProductItemActionMapper
import de.lanvivex.product.mapper.ShortProductUiToProductRecommendedUiModelMapper
import de.lanvivex.product.mapper.jaldania.ProductUiToJaldaNiaItemUiModelMapper
import de.lanvivex.product.mapper.review.ProductUiToReviewUiModelMapper
import de.lanvivex.product.mapper.similar.ProductUiToProductBlockSimilarUiModelMapper
import de.lanvivex.product.mapper.video.ProductUiToProductBlockTutorialsUiModelMapper
import de.lanvivex.product.ui.fragment.product.jaldania.model.JaldaNiaItemUiModel
import detailsevents.ProductDetailsEvent
import product.di.ProductDependencies
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import ecommerceevents.SelectItemEvent
import experiments.fetchVariant
import galleryevents.GalleryOpenEvent
import infoevents.InfoClickEvent
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import language.LanguageInteractor
import language.LanguageInteractorImpl
import lifecycle.presenterScope
import app.ui.LinkResolver
import loading.ProductLoadMode
import oilevents.OilVolumeSelectEvent
import oilparams.OilVolumeSelectParams
import oney.OneyInteractor
import preferences.PreferenceStore
import preferences.PreferenceStoreImpl
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import pricefollowevents.LanlaLorChangeEvent
import pricefollowevents.LanlaLorClickEvent
import productdata.ProductInteractor
import productdata.ProductInteractorImpl
import productdetails.ProductDetailsPresenter
import app.analytics.events3.ProductPageViewEvent
import productevents.ProductSelectEvent
import productevents.ProductViewEvent
import productparams.ProductViewParams
import project.ProjectInteractor
import project.ProjectInteractorImpl
import recommendations.RecommendationsInteractor
import recommended.RecommendedProductsBlock
import review.analytics.ReviewQuantityClickEvent
import reviewevents.ReviewsClickEvent
import reviewevents.WriteReviewClickEvent
import reviews.ReviewItemUiModel
import reviewtracking.ReviewOpenEvent
import reviewtracking.ReviewReplyEvent
import screenevents.ProductScreenEvent
import subscription.SubscriptionInteractor
import app.analytics7.CartAddAction
import trackingdata.ProductDetailsData
import trackingdata.ProductViewData
import viewed.ViewedProductsRepository
import viewed.ViewedProductsRepositoryImpl
import wishlist.WishlistInteractor
import wishlistevents.WishlistAddEvent
import wishlistevents.WishlistRemoveEvent
import abtest.pattern.VariantVisitor
import app.analytics.product.RemoveFromWishlistEvent
import de.lanvivex.domain.product.data.ReplaceProductResult
import experiment.Variant
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import app.list.ListItem
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import org.mapstruct.factory.Mappers
import placement.PlacementExperiment
import related.ProductBlockRelatedUiModel

class ProductPagePresenter(
    entryPoint: ProductDependencies,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
) : BasePresenter<ProductDetailsContract>(), ScreenLifecycle, ProductDetailsPresenter {

    /**
     * Non-null when the screen was opened as an alternative to another product; addToCart then
     * replaces that product in the cart instead of adding a new line.
     */
    val parentProductId: Long? by nullableArgument("ALTERNATIVE_ORIG_PROD")

    /**
     * Falls back to 0L when the argument is absent, and onCreated passes that value straight to
     * observeProduct.
     */
    private var productId: Long by argument("productId", 0L)

    /**
     * When set, this overrides product.isTyre for the recommendations request made in showProduct.
     */
    val productIsTyre: Boolean? by nullableArgument("productIsTyre")

    private val title: String by argument("title", "")

    private val subcategoryId: Int by argument("ARG_SUBCATEGORY_ID", 0)

    private val categoryId: Int by argument("ARG_CATEGORY_ID", 0)

    /**
     * Built on first access with whatever view context exists at that moment, so the context is
     * null if no view is attached then.
     */
    private val viewedProductsRepository: ViewedProductsRepository by lazy {
        ViewedProductsRepositoryImpl(view?.getViewContext())
    }

    private val wishlistInteractor: WishlistInteractor by lazyDependency {
        WishlistInteractor()
    }

    private val userCarRepository: UserCarRepository by lazyDependency {
        UserCarRepository()
    }

    private val productInteractor: ProductInteractor by lazyDependency {
        ProductInteractorImpl()
    }

    private val cartRepository: CartRepository by lazyDependency {
        CartRepositoryImpl()
    }

    val oneyInteractor: OneyInteractor by lazyDependency {
        OneyInteractor()
    }

    private val recommendationsInteractor: RecommendationsInteractor by lazyDependency {
        RecommendationsInteractor()
    }

    private val subscriptionInteractor: SubscriptionInteractor = entryPoint.subscriptionInteractor()

    private val abTestProvider: AbTestProvider = entryPoint.abTestProvider()

    private val preferenceStore: PreferenceStore by lazy {
        PreferenceStoreImpl(presenterScope)
    }

    private val projectInteractor: ProjectInteractor by lazy {
        ProjectInteractorImpl()
    }

    private val languageInteractor: LanguageInteractor by lazy {
        LanguageInteractorImpl()
    }

    private val deliveryMapper: ProductDeliveryMapper by lazy(LazyThreadSafetyMode.NONE) {
        ProductDeliveryMapper()
    }

    private val actionMapper: ProductItemActionMapper by lazy(LazyThreadSafetyMode.NONE) {
        ProductItemActionMapper()
    }

    private val annotatedStringMapper: ClickableAnnotatedStringMapper by lazy(LazyThreadSafetyMode.NONE) {
        ClickableAnnotatedStringMapper()
    }

    val descriptionMapper: ProductUiToProductDescriptionMapper by lazy(LazyThreadSafetyMode.NONE) {
        ProductUiToProductDescriptionMapper()
    }

    private val recommendedActionMapper: ProductItemActionMapper by lazy(LazyThreadSafetyMode.NONE) {
        ProductItemActionMapper()
    }

    private val articleProposalMapper: ProposalArticleUIMapper by lazy(LazyThreadSafetyMode.NONE) {
        ProposalArticleUIMapper()
    }

    private val tyreProposalMapper: ProposalTyreUIMapper by lazy(LazyThreadSafetyMode.NONE) {
        ProposalTyreUIMapper()
    }

    private val relatedProposalMapper: ProposalRelatedUIMapper by lazy(LazyThreadSafetyMode.NONE) {
        ProposalRelatedUIMapper()
    }

    val mirrorProposalMapper: ProposalMirrorUIMapper by lazy(LazyThreadSafetyMode.NONE) {
        ProposalMirrorUIMapper()
    }

    private val padsProposalMapper: ProposalPadsUIMapper by lazy(LazyThreadSafetyMode.NONE) {
        ProposalPadsUIMapper()
    }

    private val rrpMapper: RRPUIModelMapper by lazy(LazyThreadSafetyMode.NONE) {
        RRPUIModelMapper()
    }

    val itemActionMapper: ProductUiToProductItemActionMapper by lazy(LazyThreadSafetyMode.NONE) {
        ProductUiToProductItemActionMapper()
    }

    val tutorialsMapper: ProductUiToProductBlockTutorialsUiModelMapper by lazy(LazyThreadSafetyMode.NONE) {
        ProductUiToProductBlockTutorialsUiModelMapper()
    }

    val similarMapper: ProductUiToProductBlockSimilarUiModelMapper by lazy(LazyThreadSafetyMode.NONE) {
        ProductUiToProductBlockSimilarUiModelMapper()
    }

    val reviewMapper: ProductUiToReviewUiModelMapper by lazy(LazyThreadSafetyMode.NONE) {
        ProductUiToReviewUiModelMapper()
    }

    private val shortActionMapper: ShortProductUiToProductItemActionMapper by lazy(LazyThreadSafetyMode.NONE) {
        ShortProductUiToProductItemActionMapper()
    }

    val shortRecommendedMapper: ShortProductUiToProductRecommendedUiModelMapper by lazy(LazyThreadSafetyMode.NONE) {
        ShortProductUiToProductRecommendedUiModelMapper()
    }

    val jaldaNiaMapper: ProductUiToJaldaNiaItemUiModelMapper by lazy(LazyThreadSafetyMode.NONE) {
        ProductUiToJaldaNiaItemUiModelMapper()
    }

    /**
     * Holds the promo from the first product that had one; showProduct reuses it on later renders
     * instead of taking the current product's promo.
     */
    private var plusPlanPromo: PlusPlanPromoUi? = null

    private var product: ProductUI? = null

    /**
     * Assigned only by showJaldaNia for a product with a non-null jaldaNia, and replaced by
     * onOilVolumeSelected whenever the selection changes.
     */
    private lateinit var jaldaNiaItems: List<JaldaNiaItemUiModel>

    /**
     * Set to true on the first effective oil volume selection; nothing in this class resets it,
     * and isJaldaNiaChanged reports it.
     */
    private var jaldaNiaChanged: Boolean = false

    private var selectedOilId: Long = 0

    /**
     * Kept so that showProduct, which runs on every product emission and car change, starts at
     * most one active cart collector.
     */
    private var cartProductIdsJob: Job? = null

    private fun observeCartProductIds() {
        // If a collector is still running, a second one would only push the same ids to the view
        // again, so the call does nothing.
        if (cartProductIdsJob?.isActive == true) {
            return
        }
        cartProductIdsJob = launchInScope {
            cartRepository.observeProductIds().collect { productIds ->
                view?.updateCartProducts(productIds)
            }
        }
    }

    /**
     * Always reports position 0 and list name "articlePage"; imagesCount is null when the product
     * has no image list.
     */
    private fun trackAddToCart(product: ProductUI) {
        tracker.track(
            CartAddTracker(
                CartAddAction(
                    actionMapper.map(product, 0),
                    subcategoryId,
                    categoryId,
                    listName = "articlePage",
                    imagesCount = product.images?.size
                )
            )
        )
    }

    override fun trackReviewsClick() {
        tracker.track(ReviewsClickEvent())
    }

    /**
     * Starts the recommendation fetch once and lets both mapping tasks await that same result. It
     * returns the pending results inside the block without awaiting them, so this method does not
     * itself wait for the network.
     */
    fun loadRecommendedProducts(productId: Long, isTyre: Boolean): RecommendedProductsBlock {
        val recommended = asyncOn(dispatcherProvider.io()) {
            recommendationsInteractor.getRecommended(productId, isTyre)
        }
        val actions = asyncOn(dispatcherProvider.io()) {
            shortActionMapper.map(recommended.await(), "articlePageRecommended", listOf(productId))
        }
        val recommendedProducts = asyncOn(dispatcherProvider.io()) {
            // Takes only the current snapshot of cart ids, so the mapped recommendations reflect
            // the cart at load time and do not update later.
            val cartProductIds = cartRepository.observeProductIds().first()
            shortRecommendedMapper.map(recommended.await(), cartProductIds)
        }
        return RecommendedProductsBlock(recommendedProducts, actions)
    }

    override fun trackWriteReviewClick() {
        tracker.track(WriteReviewClickEvent())
    }

    /**
     * Returns false when no view is attached, because there is then no context to ask.
     */
    fun hasNotificationsEnabled(): Boolean {
        val context = view?.getViewContext() ?: return false
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    override fun trackReviewQuantityClick() {
        tracker.track(ReviewQuantityClickEvent())
    }

    fun isJaldaNiaChanged(): Boolean {
        return jaldaNiaChanged
    }

    /**
     * Only acts for products already in the cart. If the cart flow completes without a value, or
     * the id is missing, nothing happens and no loading indicator is shown.
     */
    override fun updateCartQuantity(productUI: ProductUI, quantity: Int) {
        launchOn(dispatcherProvider.io()) {
            val productIds = cartRepository.observeProductIds().firstOrNull()
            if (productIds == null || !productIds.contains(productUI.id)) {
                return@launchOn
            }
            // An out-of-stock product gets delivery info instead of a quantity change, and the
            // loading indicator is never shown.
            if (!productUI.inStock) {
                withContext(dispatcherProvider.main()) {
                    view?.showDeliveryInfo(deliveryMapper.map(productUI))
                }
                return@launchOn
            }
            withContext(dispatcherProvider.main()) {
                view?.showLoading()
            }
            changeCartQuantity(productUI, quantity)
        }
    }

    suspend fun isSpamSubscribed(): Boolean {
        // A failed lookup counts as not subscribed, which makes the subscription dialog more
        // likely to appear.
        return subscriptionInteractor.isSpamSubscribed().getOrDefault(false)
    }

    /**
     * Shows the title and a loading state first. The actual render runs only once product has been
     * set, so a call before the first emission leaves the screen showing just the title and
     * loading state.
     */
    suspend fun loadProductData(
        loadMode: ProductLoadMode = ProductLoadMode.INITIAL_LOAD,
        car: UserCarUI?
    ) {
        withContext(dispatcherProvider.main()) {
            // The argument title is shown only while no product is known yet, so re-renders keep
            // the product's own title.
            if (product == null) {
                view?.showTitle(title)
            }
            view?.showLoading()
            withContext(dispatcherProvider.io()) {
                val currentProduct = product ?: return@withContext
                showProduct(currentProduct, car)
                // UPDATE_OIL_VOLUME skips rebuilding the selector, so jaldaNiaItems keep the
                // selection made in onOilVolumeSelected instead of being reset from the product.
                if (loadMode == ProductLoadMode.INITIAL_LOAD) {
                    showJaldaNia(currentProduct)
                }
            }
        }
    }

    /**
     * Does nothing for products without an oneyBlock. A failed content request is ignored because
     * only onSuccess is handled, so the block simply stays hidden.
     */
    suspend fun loadOneyBlock(product: ProductUI) {
        if (product.oneyBlock == null) {
            return
        }
        oneyInteractor.getOneyContent(product.id).onSuccess { content ->
            withContext(dispatcherProvider.main()) {
                view?.showOney(content, product.id)
            }
        }
    }

    /**
     * The loading indicator is shown before either path. addProductToCart and replaceInCart hide
     * it again, and addProductToCart also does so for out-of-stock products.
     */
    override fun addToCart(productUI: ProductUI, quantity: Int) {
        view?.showLoading()
        val parentId = parentProductId
        if (parentId == null) {
            addProductToCart(productUI, quantity)
            return
        }
        replaceInCart(parentId, productUI, quantity)
    }

    override fun sendReviewEvent(review: ReviewItemUiModel) {
        tracker.track(ReviewOpenEvent(review.productId))
        view?.setReviewVisible(review)
    }

    /**
     * A null short product is silently skipped, so the viewed list gets no entry in that case.
     */
    suspend fun saveShortProduct(productId: Long, parentId: Long?) {
        val shortProduct = recommendationsInteractor.getShortProduct(productId, parentId)
        if (shortProduct != null) {
            viewedProductsRepository.save(shortProduct)
        }
    }

    override fun sendReviewReplyEvent(review: ReviewItemUiModel) {
        tracker.track(ReviewReplyEvent(review.productId))
        view?.showProductId(review.productId)
    }

    /**
     * The tracking event is sent before the wishlist call and does not depend on whether that call
     * succeeds.
     */
    override fun addToWishlist(productUI: ProductUI) {
        launchOn(dispatcherProvider.default()) {
            val action = actionMapper.map(productUI, 0, "articlePage")
            val event = WishlistAddEvent(action)
            withContext(dispatcherProvider.main()) {
                tracker.track(event)
            }
            withContext(dispatcherProvider.io()) {
                wishlistInteractor.add(productUI)
            }
        }
    }

    /**
     * Runs the cart add and the proposal mapping in parallel. The proposal is shown whenever the
     * mapping returns non-null, even when the add failed.
     */
    fun addProductToCart(product: ProductUI, quantity: Int) {
        if (!product.inStock) {
            view?.hideLoading()
            view?.showDeliveryInfo(deliveryMapper.map(product))
            return
        }
        // The quantity is applied to a copy, but trackAddToCart receives the original product, so
        // the tracked item keeps its original qty.
        val updatedProduct = product.copy(qty = quantity)
        view?.showLoading()
        launchOn(dispatcherProvider.io()) {
            val addResult = asyncTask { cartRepository.addProduct(updatedProduct) }
            val proposal = asyncTask { articleProposalMapper.map(updatedProduct) }
            val result = addResult.await()
            result.onSuccess {
                withContext(dispatcherProvider.main()) {
                    view?.hideLoading()
                    trackAddToCart(product)
                }
            }
            result.onFailure { error ->
                withContext(dispatcherProvider.main()) {
                    handleError(error)
                }
            }
            val proposalData = proposal.await()
            if (proposalData != null) {
                withContext(dispatcherProvider.main()) {
                    view?.showProposal(proposalData)
                }
            }
        }
    }

    /**
     * Selecting the entry that is already selected changes nothing. Any other position marks it
     * selected, clears isCurrent on every item, and reloads the product for the chosen id in
     * UPDATE_OIL_VOLUME mode, which keeps this selection. For example, with three items and
     * position 1 selected, choosing 2 yields flags false, false, true and loads item 2's id.
     */
    override fun onOilVolumeSelected(position: Int) {
        // jaldaNiaItems is lateinit. Calling this before showJaldaNia has assigned it throws
        // UninitializedPropertyAccessException. position must be a valid index into the list.
        if (jaldaNiaItems[position].isSelected) {
            return
        }
        jaldaNiaChanged = true
        view?.showLoading()
        jaldaNiaItems = jaldaNiaItems.mapIndexed { index, item ->
            item.copy(isCurrent = false, isSelected = index == position)
        }
        view?.updateJaldaNia(jaldaNiaItems)
        // Only the item at position matches, so exactly one coroutine is launched per effective
        // selection.
        jaldaNiaItems.forEachIndexed { index, item ->
            if (index == position) {
                selectedOilId = item.id
                launchOn(dispatcherProvider.default()) {
                    trackOilVolumeSelected(item)
                    observeProduct(selectedOilId)
                    val car = userCarRepository.observeSelectedCar().first()
                    loadProductData(ProductLoadMode.UPDATE_OIL_VOLUME, car)
                }
            }
        }
        view?.updateJaldaNia(jaldaNiaItems)
    }

    /**
     * The gallery opens even when no product is loaded yet; only the tracking event needs the
     * product.
     */
    override fun onImageClick(position: Int) {
        val currentProduct = getProduct()
        if (currentProduct != null) {
            tracker.track(
                GalleryOpenEvent(currentProduct.id, currentProduct.brandId, currentProduct.genericArticleId)
            )
        }
        view?.openGallery(position)
    }

    override fun sendLanlaLorEvent() {
        // Without a loaded product nothing is tracked. A missing features block or a missing
        // lanlaLor entry is reported as disabled.
        val currentProduct = product ?: return
        val currentProductId = currentProduct.id
        val lanlaLorEnabled = currentProduct.features?.lanlaLor?.isEnabled ?: false
        val sellerId = currentProduct.seller?.id
        tracker.track(
            LanlaLorClickEvent(
                categoryId,
                currentProduct.genericArticleId,
                currentProduct.price.def.price,
                currentProductId,
                sellerId,
                currentProduct.qty,
                lanlaLorEnabled
            )
        )
    }

    /**
     * The setting request runs in the background and is not awaited, so the change event is
     * tracked at once with the requested value, whether or not the request succeeds.
     */
    override fun sendLanlaLorToggle(enabled: Boolean) {
        val currentProduct = product ?: return
        launchOn(dispatcherProvider.default()) {
            productInteractor.setLanlaLor(currentProduct.id, enabled)
        }
        val currentProductId = currentProduct.id
        val sellerId = currentProduct.seller?.id
        tracker.track(
            LanlaLorChangeEvent(
                categoryId,
                currentProduct.genericArticleId,
                currentProduct.price.def.price,
                currentProductId,
                sellerId,
                currentProduct.qty,
                enabled
            )
        )
    }

    /**
     * Does nothing before a product is loaded. Both description parts are mapped off the main
     * thread and passed to the view in one bundle.
     */
    override fun openDescription() {
        val currentProduct = product ?: return
        launchOn(dispatcherProvider.default()) {
            val bundle = bundleOf(
                "description_ui_info" to descriptionMapper.mapInfo(currentProduct),
                "description_data_info" to descriptionMapper.mapData(currentProduct)
            )
            withContext(dispatcherProvider.main()) {
                view?.showDescription(bundle)
            }
        }
    }

    /**
     * An EmptyException switches the screen to its empty state. Any other error shows its message,
     * and an error without a message only hides the loading indicator.
     */
    fun handleError(error: Throwable) {
        view?.hideLoading()
        if (error is EmptyException) {
            view?.showEmpty()
        } else {
            val message = error.message
            if (message != null) {
                view?.showError(message)
            }
        }
    }

    suspend fun showAnnotatedTexts(texts: List<AnnotatedStringUI>): Unit? {
        // The lambda decides what a tapped link does. A page target opens the page screen with its
        // page number, a URL target opens the link, and any other target throws
        // IllegalStateException.
        val models = annotatedStringMapper.mapAll(texts) { link ->
            when (val target = LinkResolver().resolve(link)) {
                is LinkResolver.Target.Page -> view?.openScreen(
                    "de.lanvivex.aboutpage.fragment.DialogPageNetwork",
                    Bundle().apply { putInt("page", target.page) }
                )
                is LinkResolver.Target.Url -> view?.openLink(target.url)
                else -> throw IllegalStateException("Undefined link")
            }
        }
        return withContext(dispatcherProvider.main()) {
            view?.showAnnotatedTexts(models)
        }
    }

    suspend fun showInfoText(text: AnnotatedStringUI): Unit? {
        val model = annotatedStringMapper.map(text) { link ->
            when (val target = LinkResolver().resolve(link)) {
                is LinkResolver.Target.Page -> view?.openScreen(
                    "de.lanvivex.aboutpage.fragment.DialogPageNetwork",
                    bundleOf("page" to target.page)
                )
                is LinkResolver.Target.Url -> view?.openLink(target.url)
                else -> throw IllegalStateException("Undefined link")
            }
        }
        return withContext(dispatcherProvider.main()) {
            view?.showInfoText(model)
        }
    }

    suspend fun showHintText(text: AnnotatedStringUI): Unit? {
        val model = annotatedStringMapper.map(text) { link ->
            when (val target = LinkResolver().resolve(link)) {
                is LinkResolver.Target.Page -> view?.openScreen(
                    "de.lanvivex.aboutpage.fragment.DialogPageNetwork",
                    bundleOf("page" to target.page)
                )
                is LinkResolver.Target.Url -> view?.openLink(target.url)
                else -> throw IllegalStateException("Undefined link")
            }
        }
        return withContext(dispatcherProvider.main()) {
            view?.showHintText(model)
        }
    }

    suspend fun showRecommendedBlock(product: ProductUI, block: RecommendedProductsBlock) {
        coroutineScope {
            val position = async { getRelatedBlockPosition() }
            val blocks = async { similarMapper.map(product) to block }
            val relatedPosition = position.await()
            val (pageBlocks, recommendedBlock) = blocks.await()
            showBlocks(relatedPosition, pageBlocks, recommendedBlock)
        }
    }

    /**
     * Differs from showInfoText and showHintText only in that a page target also passes
     * target.pageVariables to the opened screen.
     */
    suspend fun showPageLinkText(text: AnnotatedStringUI): Unit? {
        val model = annotatedStringMapper.map(text) { link ->
            when (val target = LinkResolver().resolve(link)) {
                is LinkResolver.Target.Page -> {
                    val args = bundleOf(
                        "page" to target.page,
                        "page_variables" to target.pageVariables
                    )
                    view?.openScreen("de.lanvivex.aboutpage.fragment.DialogPageNetwork", args)
                }
                is LinkResolver.Target.Url -> view?.openLink(target.url)
                else -> throw IllegalStateException("Undefined link")
            }
        }
        return withContext(dispatcherProvider.main()) {
            view?.showPageLinkText(model)
        }
    }

    // Inserts the given block into the page blocks at the given position.
    suspend fun showBlocks(position: Int, blocks: List<ProductPageBlock>, block: ProductPageBlock): Unit? {
        // position must lie between 0 and blocks.size, or add throws IndexOutOfBoundsException.
        // With three blocks and position 2, the new block becomes the third item and the old third
        // block moves to index 3.
        val allBlocks = buildList {
            addAll(blocks)
            add(position, block)
        }
        return withContext(dispatcherProvider.main()) {
            view?.showBlocks(allBlocks)
        }
    }

    override fun getProduct(): ProductUI? {
        return product
    }

    // The position of the related products block is decided by an A/B test.
    suspend fun getRelatedBlockPosition(): Int {
        // Map.getValue throws NoSuchElementException if the provider has no entry for this test,
        // and the cast fails if the entry has another type.
        val abTest = abTestProvider.getTests()
            .getValue(RelatedProductsBlockPositionAbTest::class.java) as RelatedProductsBlockPositionAbTest
        val request = fetchVariant(abTest, presenterScope)
        // Suspends until the variant request delivers a position, and resumes with the first value
        // subscribe passes in.
        return suspendCancellableCoroutine { continuation ->
            request.subscribe { position -> continuation.resume(position) }
        }
    }

    override fun onScreenShown() {
        tracker.track(ProductScreenEvent())
    }

    /**
     * Mirrors addToWishlist, except the mapped action carries no "articlePage" list name.
     */
    override fun removeFromWishlist(productUI: ProductUI) {
        launchOn(dispatcherProvider.default()) {
            val action = actionMapper.map(productUI, 0)
            val event = WishlistRemoveEvent(action)
            withContext(dispatcherProvider.main()) {
                tracker.track(event)
            }
            withContext(dispatcherProvider.io()) {
                wishlistInteractor.remove(productUI)
            }
        }
    }

    /**
     * Each emitted product replaces the stored one and triggers a full render with the car
     * selected at that moment. Because this launches a new collection, each call adds another
     * observer.
     */
    fun observeProduct(productId: Long) {
        launchCollecting(dispatcherProvider.main()) {
            productInteractor.observeProduct(productId).collect { loadedProduct ->
                product = loadedProduct
                loadProductData(car = userCarRepository.observeSelectedCar().first())
            }
        }
    }

    /**
     * The loading indicator is hidden on both outcomes; only a failure goes on to handleError.
     */
    fun replaceInCart(parentId: Long, product: ProductUI, quantity: Int) {
        launchOn(dispatcherProvider.io()) {
            val result = cartRepository.replaceProduct(parentId, product.id, quantity)
            withContext(dispatcherProvider.main()) {
                view?.hideLoading()
                result.onFailure { handleError(it) }
            }
        }
    }

    /**
     * Reuses cartRepository.addProduct with the new quantity. On success it tracks the change as a
     * cart add, using the product from before the copy.
     */
    suspend fun changeCartQuantity(product: ProductUI, quantity: Int) {
        val updatedProduct = product.copy(qty = quantity)
        val result = cartRepository.addProduct(updatedProduct)
        withContext(dispatcherProvider.main()) {
            result.onSuccess { trackAddToCart(product) }
                .onFailure { handleError(it) }
        }
    }

    /**
     * Re-renders whenever the selected car changes, but only once a product has arrived, so early
     * car emissions are ignored.
     */
    override fun onViewAttached() {
        super.onViewAttached()
        launchInScope {
            userCarRepository.observeSelectedCar().collect { car ->
                if (product != null) {
                    loadProductData(car = car)
                }
            }
        }
    }

    /**
     * A null jaldaNia hides the selector. Otherwise the items are rebuilt from the product, and
     * only the item whose id equals the product id is marked current.
     */
    suspend fun showJaldaNia(product: ProductUI) {
        val jaldaNia = product.jaldaNia
        if (jaldaNia != null) {
            jaldaNiaItems = jaldaNiaMapper.map(jaldaNia)
            jaldaNiaItems = jaldaNiaItems.map { item ->
                item.copy(isCurrent = product.id == item.id)
            }
            // An empty list is stored but not shown. In that case hideJaldaNia is not called
            // either, so the view keeps its previous state.
            if (jaldaNiaItems.isNotEmpty()) {
                withContext(dispatcherProvider.main()) {
                    view?.showJaldaNia(jaldaNiaItems, true)
                }
            }
        } else {
            withContext(dispatcherProvider.main()) {
                view?.hideJaldaNia()
            }
        }
    }

    /**
     * Maps the price, review and action models on the default dispatcher, fills the view on main,
     * and then does the IO-bound work: saving to viewed products, the Oney block, recommendations
     * and the subscription dialog. Only after all of that has finished is ProductViewEvent
     * tracked.
     */
    suspend fun showProduct(product: ProductUI, car: UserCarUI?) {
        trackProductPageView(product)
        val rrp = withContext(dispatcherProvider.default()) {
            rrpMapper.map(product)
        }
        val review = withContext(dispatcherProvider.default()) {
            reviewMapper.map(product)
        }
        val action = withContext(dispatcherProvider.default()) {
            itemActionMapper.map(product)
        }
        withContext(dispatcherProvider.main()) {
            view?.hideLoading()
            observeCartProductIds()
            // promoShown is null when nothing is stored yet or no view is attached. For example,
            // on the first render with no stored promo, the product's promo is stored and shown.
            // On later renders the stored one is shown again, even if the current product carries
            // a different promo.
            val promoShown = plusPlanPromo?.let { promo -> view?.showPlusPlanPromo(promo) }
            if (promoShown == null) {
                plusPlanPromo = product.plusPlanPromo
                view?.showPlusPlanPromo(plusPlanPromo)
            }
            view?.showProduct(product, car, rrp)
            view?.showReviews(review)
            view?.showOilCarVolume(product.oilCarVolume)
            view?.showBulletDescription(product.bulletDescription)
            view?.showEstimatedDelivery(product.eddObject)
            val tagSection = product.tagSection
            if (tagSection != null) {
                view?.showTags(tagSection, product.isTyre)
            }
            withContext(dispatcherProvider.default()) {
                val similar = similarMapper.map(product)
                val tutorials = tutorialsMapper.map(product)
                withContext(dispatcherProvider.main()) {
                    view?.showSimilarProducts(similar)
                    view?.showTutorials(tutorials)
                }
            }
            withContext(dispatcherProvider.io()) {
                saveShortProduct(product.id, parentProductId)
                loadOneyBlock(product)
                // productIsTyre from the arguments wins when present; otherwise the loaded
                // product's isTyre flag decides which recommendations are fetched.
                showRecommendedBlock(product, loadRecommendedProducts(product.id, productIsTyre ?: product.isTyre))
                showSubscriptionDialogIfNeeded()
            }
            tracker.track(
                ProductViewEvent(
                    ProductViewParams(
                        product.price.current.price,
                        product.ean,
                        product.id,
                        product.genericArticle,
                        CurrencyEntity.current.iso,
                        action,
                        categoryId,
                        subcategoryId
                    )
                )
            )
        }
    }

    /**
     * Returns early when the dialog was already shown or no product is loaded. If the feature
     * flags cannot be fetched, nothing is shown and the shown flag stays unset.
     */
    suspend fun showSubscriptionDialogIfNeeded(): Unit? {
        val currentProductId = product?.id
        if (subscriptionInteractor.isDialogShown() || currentProductId == null) {
            return Unit
        }
        val featureFlags = subscriptionInteractor.getFeatureFlags(currentProductId).getOrNull() ?: return Unit
        val spamSubscribed = isSpamSubscribed()
        // The dialog is needed when push is enabled but notifications are off, or when spam is
        // enabled but the user is not subscribed. For example, with notifications on,
        // isPushEnabled true, spamSubscribed false and isSpamEnabled true, the second case holds
        // and the dialog appears. The non-short-circuit and evaluates both operands of each pair.
        if (!(!hasNotificationsEnabled() and featureFlags.isPushEnabled) &&
            !(!spamSubscribed and featureFlags.isSpamEnabled)
        ) {
            return Unit
        }
        // The shown flag is set before the view call, so the dialog counts as shown even when no
        // view is attached to display it.
        subscriptionInteractor.setDialogShown()
        return withContext(dispatcherProvider.main()) {
            view?.showSubscriptionDialog(spamSubscribed, featureFlags)
        }
    }

    override fun trackInfoClick() {
        tracker.track(InfoClickEvent())
    }

    override fun trackProductClick(productUI: ProductUI) {
        tracker.track(ProductClickEvent(actionMapper.map(productUI, 0), categoryId))
    }

    /**
     * Two events are sent for one selection, first the generic SelectItemEvent and then the
     * product-specific one.
     */
    override fun trackProductSelect(productUI: ProductUI) {
        tracker.track(SelectItemEvent())
        tracker.track(ProductSelectEvent(actionMapper.map(productUI, 0), categoryId, subcategoryId))
    }

    /**
     * Passes null to the view when no item is selected. Like onOilVolumeInfoClick, it reads
     * jaldaNiaItems, which throws if the list was never assigned.
     */
    override fun onOilVolumeConfirm(isChecked: Boolean) {
        launchOn(dispatcherProvider.default()) {
            val selectedItem = jaldaNiaItems.firstOrNull { it.isSelected }
            withContext(dispatcherProvider.main()) {
                view?.showOilVolumeDialog(selectedItem, isChecked)
            }
        }
    }

    /**
     * Reads the product fields on the main dispatcher. Before the first product arrives, the
     * product-related parameters are null.
     */
    suspend fun trackOilVolumeSelected(item: JaldaNiaItemUiModel) {
        withContext(dispatcherProvider.main()) {
            val productTracker = tracker
            val category = categoryId
            val car = userCarRepository.observeSelectedCar().first()
            val carId = car?.id
            val genericArticleId = product?.genericArticleId
            val sellerId = product?.seller?.id
            val currentProductId = product?.id
            val title = item.title
            productTracker.track(
                OilVolumeSelectEvent(
                    OilVolumeSelectParams(category, genericArticleId, sellerId, currentProductId, title, carId)
                )
            )
        }
    }

    override fun onOilVolumeInfoClick() {
        launchOn(dispatcherProvider.default()) {
            val selectedItem = jaldaNiaItems.firstOrNull { it.isSelected }
            withContext(dispatcherProvider.main()) {
                view?.showOilVolumeInfo(selectedItem)
            }
        }
    }

    /**
     * Fetches the project and the current language concurrently on IO and tracks once both are
     * available. The event's id comes from the productId field, while the other fields come from
     * the product argument.
     */
    suspend fun trackProductPageView(product: ProductUI) {
        val project = asyncOn(dispatcherProvider.io()) {
            projectInteractor.getProject()
        }
        val language = asyncOn(dispatcherProvider.io()) {
            languageInteractor.observeLanguage().first()
        }
        val projectEntity = project.await()
        val languageUi = language.await()
        withContext(dispatcherProvider.main()) {
            tracker.track(
                ProductPageViewEvent(
                    ProductViewData(
                        productId,
                        product.number,
                        product.brand,
                        product.price.current.currency,
                        product.imageUrl,
                        product.genericArticle,
                        product.price.current.price,
                        languageUi.code,
                        projectEntity.alias
                    )
                )
            )
        }
    }

    /**
     * The bonus balance dialog is shown for every false value the stored flag emits, so it
     * reappears until the flag is stored as true. Product loading starts here with the argument
     * id.
     */
    override fun onCreated(bundle: Bundle?) {
        super.onCreated(bundle)
        launchInScope {
            preferenceStore.observe("BONUS_BALANCE_DIALOG_SHOWED", false).collect { dialogShown ->
                if (!dialogShown) {
                    view?.showBonusBalanceDialog()
                }
            }
        }
        observeProduct(productId)
    }

    /**
     * hasBullets is false when bulletDescription is null or its bullet list is null or empty.
     */
    fun trackProductDetails(product: ProductUI) {
        launchOn(dispatcherProvider.default()) {
            val action = actionMapper.map(product, 0)
            val hasBullets = !product.bulletDescription?.bullets.isNullOrEmpty()
            val event = ProductDetailsEvent(ProductDetailsData(listOf(action), hasBullets))
            withContext(dispatcherProvider.main()) {
                tracker.track(event)
            }
        }
    }


    /**
     * Each invoke constructs a MapperModule and then asks MapStruct's Mappers.getMapper for the
     * generated implementation of the given mapper class.
     */
    private object ClickableAnnotatedStringMapperHolder : () -> Mapper {
        override fun invoke(): Mapper {
            MapperModule()
            return Mappers.getMapper(ClickableAnnotatedStringMapper::class.java)
        }
    }

    private object ProductItemActionMapperHolder : () -> Mapper {
        override fun invoke(): Mapper {
            MapperModule()
            return Mappers.getMapper(ProductItemActionMapper::class.java)
        }
    }

    private object ProductDescriptionMapperHolder : () -> Mapper {
        override fun invoke(): Mapper {
            MapperModule()
            return Mappers.getMapper(ProductUiToProductDescriptionMapper::class.java)
        }
    }

    private object ProductItemActionMapperSupplier : () -> Mapper {
        override fun invoke(): Mapper {
            MapperModule()
            return Mappers.getMapper(ProductItemActionMapper::class.java)
        }
    }

    private object ProposalArticleUiMapperHolder : () -> Mapper {
        override fun invoke(): Mapper {
            MapperModule()
            return Mappers.getMapper(ProposalArticleUIMapper::class.java)
        }
    }

    private object ProposalTyreUiMapperHolder : () -> Mapper {
        override fun invoke(): Mapper {
            MapperModule()
            return Mappers.getMapper(ProposalTyreUIMapper::class.java)
        }
    }

    private object ProposalRelatedUiMapperHolder : () -> Mapper {
        override fun invoke(): Mapper {
            MapperModule()
            return Mappers.getMapper(ProposalRelatedUIMapper::class.java)
        }
    }

    /**
     * Converts a placement variant into an index and resumes the waiting coroutine with it. Any
     * variant that is not a PlacementVariant fails the cast with ClassCastException.
     */
    private class PlacementVariantListener(private val handler: CancellableContinuation<Int>) : VariantVisitor {
        override fun visit(variant: Variant) {
            mapVariantToIndex(variant = variant as PlacementExperiment.PlacementVariant)
        }

        fun mapVariantToIndex(variant: PlacementExperiment.PlacementVariant) {
            // The when covers all three listed variants and maps them to 0, 2 and 3.
            val index =
                when (variant) {
                    PlacementExperiment.PlacementVariant.AboveCarriers -> 0
                    PlacementExperiment.PlacementVariant.AboveTutorials -> 2
                    PlacementExperiment.PlacementVariant.CurrentPlacement -> 3
                }
            // Nothing to clean up when the waiting coroutine is cancelled
            handler.resume(index) { _, _, _ -> }

        }
    }

    /**
     * Each emitted boolean directly sets the description section's visibility on the attached
     * view, and does nothing when no view is attached.
     */
    private inner class LoadingFlagCollector : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            (getView() as ProductDetailsContract?)?.setDescriptionVisible(value)
        }
    }

    /**
     * Runs the tutorials, similar and carriers mappings one after another on the IO dispatcher. A
     * related model passed in is used as is; only a null one is loaded. The list order is
     * delivery, similar, tutorials.
     */
    private suspend fun loadProductDetailsCoroutine(
        productUi: ProductUI,
        related: ProductBlockRelatedUiModel?
    ): Pair<List<ListItem>, ProductBlockRelatedUiModel> {
        val tutorials = withContext(readDispatcherProvider(this).io()) {
            readTutorialsMapper(this@ProductPagePresenter).map(productUi)
        }
        val similar = withContext(readDispatcherProvider(this).io()) {
            readSimilarMapper(this@ProductPagePresenter).map(productUi)
        }
        val delivery = withContext(readDispatcherProvider(this).io()) {
            ProductBlockCarriersMapper(productUi, this@ProductPagePresenter).map()
        }
        val relatedModel = related ?: getCarSellerFlows(this, productUi.id, productUi.isTyre)
        return listOf(delivery, similar, tutorials) to relatedModel
    }

    private suspend fun refreshProductCoroutine() = checkRelatedBlockPosition()

    private suspend fun productRegistrationCoroutine(event: RemoveFromWishlistEvent) {
        getWishlistEventHandler().handle(event)
    }

    private suspend fun productRemovalCoroutine(productUi: ProductUI) {
        readConfigProvider(this).remove(productUi)
    }

    /**
     * A success hides the progress indicator and a failure passes its throwable to onLoadError; a
     * Result holds exactly one of the two, so only one branch runs.
     */
    private suspend fun replaceProductResultCoroutine(result: Result<ReplaceProductResult>) {
        if (result.isSuccess) {
            val view = getView()
            (view as ProductDetailsContract?)?.hideProgress()
        }
        val throwable = result.exceptionOrNull()
        if (throwable != null) {
            onLoadError(this, throwable)
        }
    }
}
