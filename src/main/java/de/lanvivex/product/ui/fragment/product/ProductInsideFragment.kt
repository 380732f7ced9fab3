/*
 * Product detail screen that implements ProductDetailsContract: ProductInsidePresenter pushes
 * product data, cart state, review data and option lists into the overridden methods, and the
 * fragment renders them through view binding and data-binding variables. User input goes back to
 * the presenter, or opens another screen by passing a string alias and an optional Bundle to
 * AppRouter. The fragment keeps the selected quantity and reads cart state from whether
 * tbAddToCart is checked. onViewCreated must build the option and block adapters before the
 * presenter sends lists. Each bindProduct call resets the quantity and sets up the product's click
 * handlers again. Other screens report results through tracker observers registered with this
 * fragment.
 */
package de.lanvivex.product.ui.fragment.product

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.recyclerview.widget.LinearLayoutManager
import analytics5.Analytics
import blockactions.ProductBlockAction
import product.card.binding.ProductCardViewHolderFactory
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import de.lanvivex.browser.chrome.ChromeTabLauncher
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.domain.edd.ExpectedDateModel
import de.lanvivex.domain.plus.data.PlusPlanPromoUi
import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.domain.product.data.model.OilVolumeRecommendationUi
import de.lanvivex.domain.product.data.model.ProductDeliveryUI
import de.lanvivex.domain.product.data.model.tag.TagSection
import de.lanvivex.domain.review.data.ReviewInit
import de.lanvivex.domain.subscribe.data.WishlistSubscriptionFeatureFlagsUI
import de.lanvivex.product.R
import de.lanvivex.product.abtest.LanlaLorAbTest
import product.block.ProductBlockAdapter
import de.lanvivex.product.data.models.ClickableAnnotatedStringModel
import de.lanvivex.product.databinding.FragmentProductCardBinding
import de.lanvivex.product.mapper.HazardUIModelMapper
import app.jaldania.ui.JaldaNiaAdapter
import app.jaldania.ui.JaldaNiaItemDecoration
import app.jaldania.ui.canFitInRow
import app.jaldania.ui.runOnFirstScroll
import app.jaldania.ui.scrollToCenter
import de.lanvivex.product.ui.fragment.product.jaldania.model.JaldaNiaItemUiModel
import de.lanvivex.routing.argument.evnera.EvneRaNavigationArgument
import de.lanvivex.base.AutoClearedValue
import app.delivery.DeliveryDateFormatter
import app.extensions.setOnClickAction
import app.scene.ImagesPagerScene
import app.pdf.errors.ProductEntryPoint
import drawable.PriceDrawable
import abtest.pattern.VariantVisitor
import experiment.ExperimentVariant
import experimentation.ExperimentationRegistry
import unnamed.onClick
import extensions.viewBinding
import hazard.Hazard
import javax.inject.Inject
import kotlinx.coroutines.launch
import layout.ScreenLayoutBinder
import listeners.ItemClickListener
import app.list.ListItem
import app.data.mapping.MapperModule
import app.messaging.MessagingConfig
import app.messaging.PageType as PlacementType
import app.ui.extensions2.fragmentPresenter
import app.navigation3.AppRouter
import org.mapstruct.factory.Mappers
import view.loader.loadWhenAttached
import rrp.RrpInfo
import app.product.list.bindAdditionalLinks
import app.product.list.setSuitabilityText
import listeners.HistoryItemListener
import app.fragmenttrack.LanlaLorCloseTracker
import app.fragmenttrack.ProductTypeTracker
import app.fragmenttrack.ProposalMessageTracker
import de.lanvivex.product.data.models.ReviewUiModel
import app.analytics.screens.ProductScreenName
import app.share.ShareIntentBuilder
import app.snackbar.SnackbarPresenter
import pellazo.TagSection as TagSectionContent
import app.ui.text.setAnnotatedText
import app.ui.text.setLinkText
import app.screen.ScreenInfo
import app.ui.extensions.getColorCompat
import app.ui.extensions.getFont
import utils.onGlobalLayout
import java.util.Locale
import theme.R as ThemeR
import uikit.R as UiKitR

/**
 * Hilt entry point for the product card layout. The presenter reaches it only through
 * ProductDetailsContract, so any new callback has to be declared there and overridden here.
 */
@AndroidEntryPoint
class ProductInsideFragment : Hilt_ProductInsideFragment(R.layout.fragment_product_card), ProductDetailsContract {
    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var experimentationRegistry: ExperimentationRegistry

    /**
     * Quantity sent with addToCart. It is 1 until bindProduct copies productUI.qty, and after that
     * only the plus and minus handlers change it, in steps of stepQty.
     */
    private var quantity = 1

    /**
     * Resolved on first read. The result is the "ARG_CATEGORY_ID" argument when it is stored as an
     * Int, and 0 when the argument is missing or has another type. openNotifyDialog uses it as the
     * category for the notify dialog.
     */
    val categoryId: Int by lazy {
        val value = arguments?.get("ARG_CATEGORY_ID")
        requireNotNull(if (value is Int) value else 0) { "ARG_CATEGORY_ID" }
    }

    val binding by viewBinding(FragmentProductCardBinding::bind)
    private val screenEvent: ScreenInfo = ProductScreenName()

    /**
     * Created by fragmentPresenter on first access, with dependencies from the ProductEntryPoint
     * of the application component. requireContext means the first access has to happen while the
     * fragment is attached.
     */
    internal val presenter: ProductInsidePresenter by fragmentPresenter {
        ProductInsidePresenter(
            EntryPointAccessors.fromApplication(requireContext(), ProductEntryPoint::class.java)
        )
    }

    val hazardMapper: HazardUIModelMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(HazardUIModelMapper::class.java)
    }

    var jaldaNiaAdapter: JaldaNiaAdapter by AutoClearedValue()
    var blockAdapter: ProductBlockAdapter by AutoClearedValue()
    /**
     * Holds the most recent ComposeView built by showTagSection. It is read again only inside that
     * method to attach and constrain the view.
     */
    private var tagSection: ComposeView by AutoClearedValue()

    /**
     * Alias for the injected AppRouter. All navigation in this class goes through it.
     */
    private val router: AppRouter
        get() = navController

    companion object {}

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Marks every option item as changed so the adapter binds them again and the items pick up
        // the new configuration, for example a new orientation.
        jaldaNiaAdapter.notifyItemRangeChanged(0, jaldaNiaAdapter.itemCount)
    }

    override fun onResume() {
        super.onResume()
        // The screen event is not tracked immediately. It goes through onGlobalLayout on the root
        // view, and the view is null when the fragment has no view, in which case nothing is
        // tracked.
        view?.onGlobalLayout { analytics.track(screenEvent) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both adapters are assigned here, before updateJaldaNia or showProductList read them
        // through AutoClearedValue.
        bindAnalytics()
        setupToolbarClicks()
        setupBlockList()
        setupJaldaNia()
    }

    /**
     * Gives the presenter the fragment arguments. When there are none it returns a new empty
     * Bundle, so callers always get a non-null result.
     */
    override fun getBundle(): Bundle {
        return arguments ?: Bundle()
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so the
     * presenter should call this only while the screen is shown.
     */
    override fun getActivityContext(): Context {
        return requireActivity()
    }

    private fun isTablet(): Boolean {
        return resources.getBoolean(UiKitR.bool.ATD_isTablet)
    }

    /**
     * For the bonus button the presenter is told about the click before the bonus balance screen
     * opens. Search and back only use the router.
     */
    private fun setupToolbarClicks() {
        binding.toolbar.setSearchClick {
            router.navigate("de.lanvivex.search.ui.fragment.SearchFragment")
        }
        binding.toolbar.setBonusClick {
            presenter.onBonusClick()
            router.navigate("de.lanvivex.profile.dialog.bonusbalance.BonusBalanceFragment")
        }
        binding.toolbar.setBackClick {
            router.back()
        }
    }

    /**
     * Hands the root, top and bottom containers of this layout to ScreenLayoutBinder. Its build
     * result is not kept.
     */
    private fun bindAnalytics() {
        ScreenLayoutBinder.builder()
            .fragment(this)
            .container(binding.layoutRoot)
            .topView(binding.layoutTop)
            .bottomView(binding.layoutBottom)
            .build()
    }

    /**
     * Proposal screens get a result observer that is registered before navigating, so a message
     * sent back by them appears as a snackbar here. Every other alias is only navigated to.
     */
    override fun openScreen(alias: String, bundle: Bundle) {
        when (alias) {
            "de.lanvivex.product.ui.fragment.brakepads.BrakePadsProposalFragment",
            "de.lanvivex.product.ui.fragment.mirror.MirrorFragment" -> {
                ProposalMessageTracker(this).observe {
                    showMessage(it)
                }
                router.navigate(alias, bundle)
            }

            "de.lanvivex.product.ui.fragment.alternative.tyre.AlternativeTyreProposalFragment",
            "de.lanvivex.product.ui.fragment.alternative.AlternativeProposalFragment" -> {
                // The alternative proposals also uncheck tbAddToCart when they return a message.
                // After setAddToCartMode that fires the checked listener, which switches the
                // button back to its "add" look.
                ProposalMessageTracker(this).observe {
                    showMessage(it)
                    binding.tbAddToCart.isChecked = false
                }
                router.navigate(alias, bundle)
            }
            else -> {
                router.navigate(alias, bundle)
            }
        }
    }

    /**
     * For tyres the chips are placed under layoutTyre and tvTyreInfo moves below them. Otherwise
     * they go under rbRating and tvTyreInfo2 moves below them. A new ComposeView with a generated
     * id is built on each call and disposed together with the view tree lifecycle.
     */
    override fun showTagSection(section: TagSection, isTyre: Boolean) {
        val sourceView: View = if (isTyre) binding.layoutTyre else binding.rbRating
        val actionView: View = if (isTyre) binding.tvTyreInfo else binding.tvTyreInfo2

        val parent = sourceView.parent as ViewGroup
        val compose = ComposeView(requireContext()).apply {
            id = View.generateViewId()
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                TagSectionContent(section)
            }
        }
        tagSection = compose

        // In a ConstraintLayout the view goes in at index 0 and is positioned entirely by the
        // ConstraintSet. Any other ViewGroup places it by child order, directly after sourceView.
        if (parent is ConstraintLayout) {
            if (tagSection.parent != parent) {
                parent.addView(
                    tagSection,
                    0,
                    ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                )
            }

            val cs = ConstraintSet()
            cs.clone(parent)

            // A width of 0 means match constraints, so the chips stretch from the start of textOne
            // to the end of the parent.
            cs.constrainWidth(tagSection.id, 0)
            cs.constrainHeight(tagSection.id, ConstraintSet.WRAP_CONTENT)

            cs.connect(tagSection.id, ConstraintSet.TOP, sourceView.id, ConstraintSet.BOTTOM)
            cs.connect(tagSection.id, ConstraintSet.START, binding.textOne.id, ConstraintSet.START)
            cs.connect(tagSection.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

            // The old top anchor of actionView is cleared and reconnected to the bottom of the
            // chips, so the chips are inserted between sourceView and actionView rather than drawn
            // over them.
            cs.clear(actionView.id, ConstraintSet.TOP)
            cs.connect(actionView.id, ConstraintSet.TOP, tagSection.id, ConstraintSet.BOTTOM)
            cs.setMargin(tagSection.id, ConstraintSet.TOP, 0)

            // Clone and apply have to happen after addView, because ConstraintSet only keeps
            // constraints for children that exist when cloned or applied.
            cs.applyTo(parent)
        }else{
            parent.addView(tagSection, parent.indexOfChild(sourceView) + 1)
        }
    }

    override fun setLanlaLorEnabled(isEnabled: Boolean) {
        binding.layoutLanlaLor.switchView.isChecked = isEnabled
    }

    override fun openUrl(url: String) {
        ChromeTabLauncher.launchWithContext(requireContext(), url)
    }

    /**
     * A null model hides the line. A non-null model stays hidden too when formatExpectedDate
     * returns null, for example when the formatter cannot build text.
     */
    override fun showEddInfo(eddInfo: ExpectedDateModel?) {
        eddInfo?.let {
            val formatter = DeliveryDateFormatter()
            val font = getFont(requireContext(), ThemeR.font.roboto_bold)
            val finalStr = formatter.formatExpectedDate(it, requireContext().getColor(ThemeR.color.black), font)
            binding.tvEddInfo.visibility = if(finalStr!=null){
                View.VISIBLE
            }else{
                View.GONE
            }
            binding.tvEddInfo.text = finalStr
        } ?: run {
            binding.tvEddInfo.visibility = View.GONE
        }
    }

    override fun setFavoriteState(isFavorite: Boolean) {
        binding.ibWishlistToggle.setChecked(isFavorite)
    }

    /**
     * canFitInRow decides whether the adapter draws items as decorated. The presenter gets the
     * inverse as its shown flag. The list scrolls to the first selected item, and indexOfFirst
     * gives -1 when no item is selected.
     */
    override fun updateJaldaNia(
        items: List<JaldaNiaItemUiModel>,
        isFirstVisit: Boolean
    ) {
        val recyclerState = canFitInRow(requireContext(), items)
        jaldaNiaAdapter.setDecorated(recyclerState)
        jaldaNiaAdapter.updateItems(items)
        binding.rvJaldaNia.scrollToCenter(
            items.indexOfFirst { it.isSelected }, requireContext())
        binding.rvJaldaNia.visibility = View.VISIBLE
        // The shown event and the first-scroll hook are registered only on the first visit, so
        // later updates of the same list do not count as new impressions.
        if (isFirstVisit) {
            presenter.onJaldaNiaShown(!recyclerState)
            binding.rvJaldaNia.runOnFirstScroll {
                presenter.onJaldaNiaScrolled()
            }
        }
    }

    /**
     * Despite the name this shows a short snackbar on the root view with a string resource. It
     * does not show a progress indicator.
     */
    override fun showProgress(message: Int) {
        SnackbarPresenter.create {
            setView(binding.root)
            setMessageRes(message)
        }.show()
    }

    override fun showLoading() {
        binding.rvJaldaNia.visibility = View.GONE
    }

    /**
     * Resets every loading indicator at once: the main and secondary spinners, both button
     * spinners, and the disabled state of the cart button. dismissProgress relies on this.
     */
    override fun hidePreloader(type: Int) {
        binding.pbLoading.visibility = View.INVISIBLE
        binding.pbSecondary.visibility = View.GONE
        binding.tbAddToCart.setLoading(false)
        binding.tbAddToCart.isEnabled = true
        binding.tbProductOil.setLoading(false)
    }

    /**
     * Three cases. While the presenter is loading, the full spinner shows and the cart button is
     * disabled. With no product yet, only the full spinner shows. Otherwise, for an action on a
     * shown product, only the cart and oil buttons show inline loading.
     */
    override fun showPreloader(type: Int) {
        if (presenter.isLoading()) {
            binding.pbLoading.visibility = View.VISIBLE
            binding.tbAddToCart.isEnabled = false
            return
        }
        if (presenter.currentProduct() == null) {
            binding.pbLoading.visibility = View.VISIBLE
            return
        }
        binding.tbAddToCart.setLoading(true)
        binding.tbProductOil.setLoading(true)
    }

    /**
     * Restyles the cart button for both states. For example, true gives the "added" text with the
     * check icon. The checked flag is what onAddToCartClick later reads to decide between opening
     * the cart and adding.
     */
    fun setAddToCartState(isInCart: Boolean) {
        binding.tbAddToCart.setBackgroundResource(UiKitR.drawable.bg_action_button)
        binding.tbAddToCart.isChecked = isInCart
        val text = if (isInCart) R.string.added else R.string.add
        val iconResId =
            if (isInCart) UiKitR.drawable.ic_cart_check else UiKitR.drawable.ic_cart_add

        binding.tbAddToCart.setText(text)
        binding.tbAddToCart.setTextColor(requireContext().getColorCompat(ThemeR.color.white))
        binding.tbAddToCart.setIconInText(iconResId, ThemeR.color.white)
    }

    /**
     * Turns the cart button into a notify-me button with an outline style and upper-case text. Its
     * click opens the notify dialog until setAddToCartMode installs the cart handler again.
     */
    override fun setNotifyMeState() {
        binding.tbAddToCart.setBackgroundResource(UiKitR.drawable.bg_white_orange_border)
        binding.tbAddToCart.text = getString(R.string.notify_me).uppercase(Locale.getDefault())
        binding.tbAddToCart.setTextColor(requireContext().getColorCompat(ThemeR.color.main_color_primary))
        binding.tbAddToCart.onClick {
            openNotifyDialog()
        }
    }

    /**
     * Does nothing while the presenter has no current product. Otherwise it reports the click and
     * passes article, generic article and category ids to the dialog.
     */
    private fun openNotifyDialog() {
        val product = presenter.currentProduct() ?: return
        presenter.onNotifyMeClick(product)
        val bundle = bundleOf(
            "dialog_articleId" to product.id,
            "dialog_genericArticleId" to product.genericArticleId,
            "dialog_categoryId" to categoryId
        )
        router.navigate("de.lanvivex.product.ui.dialog.DialogNotify", bundle)
    }

    /**
     * The checked listener keeps the look of the button in step with every change of isChecked,
     * including changes made from the presenter or a proposal result.
     */
    override fun setAddToCartMode() {
        binding.tbAddToCart.isEnabled = true
        binding.tbAddToCart.setOnCheckedChangeListener { _, isChecked ->
            setAddToCartState(isChecked)
        }
        binding.tbAddToCart.onClick {
            onAddToCartClick()
        }
    }

    /**
     * A checked button means the product is already in the cart, so a tap opens the cart.
     * Otherwise the current quantity is added, and nothing happens when no product is loaded.
     */
    private fun onAddToCartClick() {
        if (binding.tbAddToCart.isChecked) {
            router.navigate("de.lanvivex.cart.ui.fragment.cart.CartFragment")
        } else {
            presenter.currentProduct()?.let {
                presenter.addToCart(it, quantity)
            }
        }
    }

    private fun dismissProgress() {
        hidePreloader(0)
    }

    /**
     * Both cart callbacks clear loaders first. setWishlistVisible(true) then applies the in-cart
     * state to the cart button, and a snackbar confirms the action.
     */
    override fun onAddedToCart() {
        dismissProgress()
        setWishlistVisible(true)
        showProgress(R.string.basket_add_success)
    }

    override fun onItemReplaced() {
        dismissProgress()
        setWishlistVisible(true)
        showProgress(R.string.replace_item_success)
    }

    /**
     * Shows the non-delivery dialog for this single product, wrapped in a one-element ArrayList.
     */
    override fun showDelivery(product: ProductDeliveryUI) {
        router.navigate(
            "de.lanvivex.product.ui.dialog.DialogNotDelivery",
            bundleOf("dialog_products" to arrayListOf(product))
        )
    }

    /**
     * Called for every product update, including after an option change, so listeners are set
     * again each time. quantity is reset from productUI.qty, and the plus and minus enabled states
     * come from minQty and maxQty.
     */
    override fun bindProduct(
        productUI: ProductUI,
        currentCar: UserCarUI?,
        rrpAndDiscount: RrpInfo
    ) {
        binding.scrollView.visibility = View.VISIBLE
        quantity = productUI.qty

        binding.rrp = rrpAndDiscount
        binding.product = productUI
        binding.tvItemSuits.setSuitabilityText(productUI, currentCar)

        ProductTypeTracker(this).sendResult(productUI.isTyre)

        // Tyres are titled by their title and other products by their number. When the chosen
        // value is null the toolbar title stays unchanged.
        val title =
            if (productUI.isTyre) productUI.title else productUI.number
        title?.let {
            showTitle(it)
        }

        val freeDelivery = getString(R.string.free_delivery_product)
        binding.tvFreeDelivery.setLinkText(
            freeDelivery,
            freeDelivery,
            true
        ){
            showFreeDeliveryInfo()
        }

        binding.ivButtonShare.onClick {
            shareProduct(productUI)
        }

        //products buttom

        binding.ibWishlistToggle.setOnClickListener(null)
        // These listeners are cleared before onClick attaches new ones that capture the new
        // productUI.
        binding.ibCountMinus.setOnClickListener(null)
        binding.ibCountPlus.setOnClickListener(null)

        binding.tvMoneyBackText.onClick {
            openMoneyBackInfo()
        }
        binding.ivCardProductImage.onClick {
            openImageGallery(productUI)
        }
        binding.ibWishlistToggle.onClick {
            toggleWishlist(productUI)
        }
        binding.tvQuantity.text = String.format(Locale.getDefault(), "%d", quantity)
        // Example with minQty 1, maxQty 10 and qty 1: minus starts disabled and plus starts
        // enabled.
        binding.ibCountMinus.isEnabled = quantity > productUI.minQty
        binding.ibCountPlus.isEnabled = quantity < productUI.maxQty
        binding.ibCountMinus.onClick {
            decrementQuantity(productUI)
        }
        binding.ibCountPlus.onClick {
            incrementQuantity(productUI)
        }

        productUI.bonus?.let {
            // Without a formatted bonus the badge is not set up at all. When originalBonus has a
            // formatted value it replaces the shown text, and the third PriceDrawable argument is
            // true whenever originalBonus exists.
            var bonus = it.formatted ?: return@let
            val originalBonus = productUI.originalBonus
            originalBonus?.formatted?.let {
                bonus = it
            }
            binding.tvBonus.setDrawableStart(
                PriceDrawable(
                    requireContext(),
                    bonus,
                    productUI.originalBonus != null
                )
            )
            binding.tvBonus.onClick {
                this.openBonusInfo(productUI, bonus)
            }
        }
        binding.priceView.infoClick = {
            openRrpInfo()
        }

        // The payment message holder and its divider become visible only in the load callback. The
        // last config argument is true when the product has no seller id.
        binding.flPayPalMessageHolder.loadWhenAttached(MessagingConfig(productUI.price.current.price,
            PlacementType.PRODUCT, productUI.seller?.id == null)){
            binding.flPayPalMessageHolder.visibility = View.VISIBLE
            binding.paypalDivider.visibility = View.VISIBLE
        }

        //product details

        productUI.hazard?.let {
            // A hazard is first mapped to the Hazard view model by the MapStruct mapper and then
            // laid out by bindHazard.
            bindHazard(hazardMapper.toHazardModel(it))
        }

        setupLanlaLor(productUI)
        bindProductDetails(productUI)
        setupPlusPromo(productUI)

    }

    private fun bindProductDetails(productUI: ProductUI) {
        binding.detailsView.setDetails(productUI, isTablet(), false)
    }

    /**
     * The promo container gets a click handler only when the product has a plus plan promo. The
     * promo content itself is bound through showPlusPromo.
     */
    fun setupPlusPromo(product: ProductUI) {
        product.plusPlanPromo?.let { plusPlanPromoUI ->
            binding.layoutPlusPromo.promoContainer.onClick {
                openPlusPlan(plusPlanPromoUI)
            }
        }
    }

    private fun openPlusPlan(plusPlanPromoUI: PlusPlanPromoUi) {
        presenter.onPlusPlanClick(plusPlanPromoUI.planId)
    }

    override fun showPlusPromo(plusPromo: PlusPlanPromoUi?) {
        binding.plusPromo = plusPromo
    }

    private fun showFreeDeliveryInfo() {
        router.navigate("de.lanvivex.aboutpage.fragment.DialogPageNetwork", bundleOf("page" to 7))
    }

    private fun openMoneyBackInfo() {
        router.navigate("de.lanvivex.aboutpage.fragment.DialogPageNetwork", bundleOf("page" to 17))
    }

    private fun openRrpInfo() {
        router.navigate("de.lanvivex.aboutpage.fragment.info.rrp.RRPInfoFragment")
    }

    private fun openPdfViewer(link: String) {
        router.navigate("de.lanvivex.pdf.fragment.viewer.PdfViewerFragment", bundleOf("pdfUrl" to link))
    }

    /**
     * The share text is filled from brand and generic article joined by a space, plus the website
     * URL, and then sent through ShareIntentBuilder.
     */
    private fun shareProduct(product: ProductUI){
        val text = getString(
            R.string.tv_share_title,
            product.brand + " " + product.genericArticle,
            product.websiteUrl
        )
        ShareIntentBuilder(requireContext()).setText(text).send()
    }

    /**
     * Ignored while the oil button is loading. Images come from the presenter's current product,
     * while ids come from the bound productUI. A missing image list shows an error snackbar.
     */
    private fun openImageGallery(product: ProductUI) {
        if (binding.tbProductOil.isLoading()) {
            return
        }
        val current = presenter.currentProduct() ?: return
        val images = current.images
        if (images != null) {
            // Category ids are joined with "%", for example [12, 40] becomes "12%40". Null ids are
            // sent as an empty string.
            val categories = product.categoryIds?.joinToString("%")
            val bundle = bundleOf(
                "ARG_ROUND_IMAGE" to product.roundPhoto,
                "images" to ArrayList(images),
                "item_id_key" to product.id,
                "brand_id_key" to product.brandId,
                "item_category_key" to (categories ?: ""),
                "generic_id_key" to product.genericArticleId
            )
            router.push(ImagesPagerScene(bundle))
        } else {
            showProgress(R.string.unknown_error)
        }
    }

    /**
     * The checked state is read before the local toggle, so an unchecked heart means add. The
     * toggle happens right away without waiting for the presenter.
     */
    private fun toggleWishlist(product: ProductUI) {
        if (!binding.ibWishlistToggle.isChecked) {
            showProgress(R.string.wishlist_move_success)
            presenter.addToWishlist(product)
        } else {
            showProgress(R.string.message_remove)
            presenter.removeFromWishlist(product)
        }
        binding.ibWishlistToggle.toggle()
    }

    private fun decrementQuantity(product: ProductUI){
        binding.ibCountPlus.isEnabled = true
        val stepQty = product.stepQty
        val minQty = product.minQty
        val newQuantity = quantity - stepQty
        binding.ibCountMinus.isEnabled = newQuantity > minQty
        // Worked example with stepQty 4 and minQty 4: 12 becomes 8, then 8 becomes 4. A result
        // that is not above minQty is replaced by minQty, so the count never goes
        // below minQty.
        quantity = if (newQuantity > minQty) newQuantity else minQty
        binding.tvQuantity.text = String.format(Locale.getDefault(), "%d", quantity)
        presenter.onQuantityChanged(product, quantity)
    }

    /**
     * Example with qty 8, stepQty 4 and maxQty 10: 12 exceeds maxQty, so plus becomes disabled and
     * quantity goes back to 8. The return then skips both the text update and the presenter call.
     */
    private fun incrementQuantity(product: ProductUI){
        binding.ibCountMinus.isEnabled = true
        quantity += product.stepQty
        binding.ibCountPlus.isEnabled = quantity < product.maxQty
        if (quantity > product.maxQty) {
            quantity -= product.stepQty
            return
        }
        binding.tvQuantity.text = String.format(Locale.getDefault(), "%d", quantity)
        presenter.onQuantityChanged(product, quantity)
    }

    /**
     * The click is always reported to the presenter. Navigation happens only when the product has
     * bonusInfo, and the shown bonus text goes along with it.
     */
    private fun openBonusInfo(product: ProductUI, bonus: String) {
        presenter.onBonusInfoClick(product)
        product.bonusInfo?.let {
            val bundle = bundleOf("BONUS_INFO" to it, "BONUS_VALUE" to bonus)
            router.navigate("de.lanvivex.profile.dialog.bonusinfo.BonusInfoBottomFragment", bundle)
        }
    }

    /**
     * Forwards to setAddToCartState, so the flag controls the look of the cart button.
     */
    override fun setWishlistVisible(inCart: Boolean) {
        setAddToCartState(inCart)
    }

    override fun showGallery(imagesUrl: List<String>) {
        bindAdditionalLinks(
            binding.llAdditionalLinks, imagesUrl
        )
    }

    override fun showNote(note: ClickableAnnotatedStringModel) {
        with(binding.tvMoneyBackText) {
            visibility = View.VISIBLE
            setAnnotatedText(note, true)
        }
    }

    override fun showMessage(message: String?) {
        SnackbarPresenter.create {
            setView(binding.root)
            setMessage(message)
        }.show()
    }

    override fun showTitle(title: String) {
        binding.toolbar.setTitleText(title)
    }

    override fun setBonusBadgeVisible(visible: Boolean) {
        binding.toolbar.setShowBonusBadge(visible)
    }

    /**
     * Sets the instalment offer text. Its click reports to the presenter and opens the offer
     * screen with a product-specific argument.
     */
    override fun showOney(title: String, productId: Long) {
        binding.tvOney.setText(title)
        binding.tvOney.setOnClickAction {
            openEvneRa(productId)
        }
    }

    private fun openEvneRa(productId: Long) {
        presenter.onEvneRaClick()
        val bundle = Bundle()
        bundle.putParcelable(
            "ARG_ONEY_INFO_DATA_TEMPLATE",
            EvneRaNavigationArgument.ProductEvneRaArgument(productId)
        )
        router.navigate("de.lanvivex.checkout.ui.fragment.oney.EvneRaFragment", bundle)
    }

    override fun showOilRecommendation(oilRecommendation: OilVolumeRecommendationUi?) {
        binding.oilRecommendation = oilRecommendation
    }

    override fun showBulletDescription(model: ProductUI.BulletDescription) {
        binding.descriptionView.setDescription(model, presenter::descriptionClicked)
    }

    /**
     * Builds a ReviewInit from the review model and opens the review list with it.
     */
    override fun showShippingOptions(reviewUiModel: ReviewUiModel) {
        val reviewInit = ReviewInit(
            reviewUiModel.productId,
            reviewUiModel.countComments,
            reviewUiModel.stars,
            reviewUiModel.title,
            reviewUiModel.starsComment
        )
        router.navigate(
            "de.lanvivex.review.ui.fragment.reviewlist.ReviewListFragment",
            bundleOf("REVIEW_INIT" to reviewInit)
        )
    }

    override fun showAnnotatedInfo(info: ClickableAnnotatedStringModel) {
        with(binding.tvBottomInfo) {
            visibility = View.VISIBLE
            setAnnotatedText(info, true)
        }
    }

    override fun showFpo(annotated: ClickableAnnotatedStringModel) {
        with(binding.tvVat) {
            setAnnotatedText(annotated, true)
        }
    }

    /**
     * Opens the review editor for a new review: REVIEW_ID 0 and no reply state.
     */
    override fun showWriteReview(productId: Long) {
        val bundle = bundleOf(
            "PRODUCT_ID" to productId,
            "REVIEW_ID" to 0,
            "REPLY_STATE" to false
        )
        router.navigate("de.lanvivex.review.ui.fragment.writereview.WriteReviewFragment", bundle)
    }

    override fun updateWishlistSubscription(
        value: Boolean,
        featureFlags: WishlistSubscriptionFeatureFlagsUI
    ) {
        val bundle = bundleOf(
            "email_subscription" to value,
            "email_subscription_feature_enabled" to featureFlags.isSpamEnabled,
            "email_push_feature_enabled" to featureFlags.isPushEnabled
        )
        router.navigate(
            "de.lanvivex.subscribe.ui.wishlist.SubscribeToWishlistFragment",
            bundle
        )
    }

    /**
     * The count link and the rating bar lead to different handlers. The rating bar also reports
     * onRatingClick, and the count link uses the track methods in checkReviewAction.
     */
    override fun showReviewCount(ui: ReviewUiModel) {
        binding.tvRateCount.onClick {
            checkReviewAction(ui)
        }
        binding.rbRating.onClick {
            reviewRatingClicked(ui)
        }
    }

    /**
     * Zero comments routes to the empty-reviews action, and any other count routes to the review
     * list action.
     */
    private fun reviewRatingClicked(ui: ReviewUiModel) {
        presenter.onRatingClick()
        if (ui.countComments == 0) {
            presenter.onEmptyReviewsClick(ui)
        } else {
            presenter.onReviewsClick(ui)
        }
    }

    /**
     * The list is handed to the block adapter, which setupBlockList created when the view was
     * made.
     */
    override fun showProductList(productList: List<ListItem>) {
        blockAdapter.items = productList
    }

    override fun showSecondary(type: Int) {
        with(binding) {
            pbSecondary.visibility = View.VISIBLE
        }
    }

    /**
     * The router switches to tab index 4 before navigating, and the promotion plan id is passed as
     * the argument.
     */
    override fun showPlusSubscriptions(promotionPlanId: Int) {
        router.selectTab(4)
        router.navigate(
            "de.lanvivex.plus.ui.fragment.plans.PlusSubscriptionsFragment",
            bundleOf("promotion_plan_id" to promotionPlanId)
        )
    }

    /**
     * Item clicks send only the position to the presenter. The presenter then pushes the new
     * selection back through updateJaldaNia.
     */
    fun setupJaldaNia() {
        jaldaNiaAdapter =
            JaldaNiaAdapter(isTablet(),
                object : ItemClickListener {
                    override fun onItemClick(position: Int, item: Any) {
                        presenter.selectJaldaNiaItem(position)
                    }
                }
            )

        binding.rvJaldaNia.apply {
            adapter = jaldaNiaAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            setItemDecoration(JaldaNiaItemDecoration(requireContext()))
        }
    }

    /**
     * When the hazard has only PDF links, with no images and no title, the view moves from
     * clHazard into layoutDetails below the price. The data and the PDF handler are set in both
     * cases.
     */
    fun bindHazard(hazardModel: Hazard) {
        val isNeedMoveToDetails = hazardModel.images.isEmpty() &&
                hazardModel.title.isNullOrEmpty() &&
                hazardModel.pdfUrls.isNotEmpty()
        if (isNeedMoveToDetails) {
            // The view has to be detached before addView, because Android throws when a child that
            // still has a parent is added. The second removal covers any parent other than
            // clHazard.
            binding.clHazard.removeView(binding.hazardView)
            binding.hazardView.parent?.let {
                (it as ViewGroup).removeView(binding.hazardView)
            }
            binding.layoutDetails.addView(binding.hazardView, ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ))
            binding.hazardView.setPadding(0, 0, 0, 0)

            // Clone layoutDetails after the add so the set includes hazardView. Start aligns with
            // textOne, top sits below layoutPrice, end goes to the parent, all with zero margins.
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.layoutDetails)
            constraintSet.connect(
                binding.hazardView.id, ConstraintSet.START,
                binding.textOne.id, ConstraintSet.START, 0
            )
            constraintSet.connect(
                binding.hazardView.id, ConstraintSet.TOP,
                binding.layoutPrice.id, ConstraintSet.BOTTOM, 0
            )
            constraintSet.connect(
                binding.hazardView.id, ConstraintSet.END,
                ConstraintSet.PARENT_ID, ConstraintSet.END, 0
            )
            constraintSet.applyTo(binding.layoutDetails)
        }

        binding.hazardView.setData(hazardModel)
        binding.hazardView.openMsds = ::openPdfViewer
    }

    fun setupLanlaLor(product: ProductUI) {
        // Results from the price-follow screen update the switch through setLanlaLorEnabled.
        LanlaLorCloseTracker(this).observe {
            setLanlaLorEnabled(it)
        }

        // The price-follow experiment is looked up by class and cast to LanlaLorAbTest. Its
        // dispatched variant decides visibility through LanlaLorListener.
        val lanlaLorAbTest = experimentationRegistry.experiments()
            .getValue(LanlaLorAbTest::class.java) as LanlaLorAbTest
        lanlaLorAbTest
            .build(requireContext(), viewLifecycleOwner.lifecycleScope)
            .dispatchVariant(LanlaLorListener(product, this))

        // The stored state is applied before the change listener is attached, so this initial
        // value is not sent back to presenter.setLanlaLor.
        binding.layoutLanlaLor.switchView.setOnCheckedChangeListener(null)
        setLanlaLorEnabled(product.features?.lanlaLor?.isEnabled ?: false)
        binding.layoutLanlaLor.switchView.setOnCheckedChangeListener { _, isChecked ->
            presenter.setLanlaLor(isChecked)
        }
    }

    /**
     * Review actions from the block list go through checkReviewAction. Message actions show a
     * snackbar.
     */
    fun setupBlockList() {
        val holderFactory = ProductCardViewHolderFactory()
        blockAdapter = ProductBlockAdapter(
            object : HistoryItemListener<ProductBlockAction> {
                override fun onItemClick(position: Int, item: ProductBlockAction) {
                    when (item) {
                        is ProductBlockAction.Review -> checkReviewAction(item.review)

                        is ProductBlockAction.Message -> showMessage(item.message)
                    }
                }
            },
            holderFactory
        )

        binding.rvBlocks.apply {
            adapter = blockAdapter
            setOnItemToucheListener()
        }
    }

    /**
     * Shared by the count link and the block list: a zero comment count tracks and opens the
     * empty-reviews action, and any other count opens the reviews.
     */
    fun checkReviewAction(reviewUiModel: ReviewUiModel) {
        if (reviewUiModel.countComments == 0) {
            presenter.trackEmptyReviewsClick()
            presenter.onEmptyReviewsClick(reviewUiModel)
        } else {
            presenter.trackReviewsClick()
            presenter.onReviewsClick(reviewUiModel)
        }
    }

    // Shows the price follow block once the fragment is at least started.
    private class LanlaLorListener(
        private val productUI: ProductUI,
        private val fragment: ProductInsideFragment
    ) : VariantVisitor<ExperimentVariant> {
        /**
         * The block shows only when the variant is Enabled and the product flags it available.
         * Missing features count as unavailable.
         */
        override fun visit(variant: ExperimentVariant) {
            val available = productUI.features?.lanlaLor?.isAvailable ?: false
            val isVisible = variant == LanlaLorAbTest.Variant.Enabled && available
            fragment.lifecycleScope.launch {
                // withStarted delays the view change until the fragment lifecycle reaches STARTED.
                // The shown event is reported only when the block is made visible.
                fragment.lifecycle.withStarted {
                    fragment.binding.layoutLanlaLor.root.visibility =
                        if (isVisible) View.VISIBLE else View.GONE
                    if (isVisible) {
                        fragment.presenter.onLanlaLorShown()
                    }
                }
            }
        }

    }
}
