/*
 * Shows a product preview screen: ProductPresenter pushes data back through the ProductPreviewView
 * callbacks, and this fragment binds it into data-bound views and wires the click handlers. The
 * presenter is created lazily from injected interactors and a dispatcher, so it must not be used
 * before injection. onViewCreated sets up the static delivery link texts once. showProduct then
 * binds one product, and its handlers capture that product. Loading state is shown by toggling the
 * preloader's visibility, and feedback appears as snackbars.
 */
package de.lanvivex.product.ui.fragment.preview

import android.content.Context
import android.os.Bundle
import android.view.View
import analytics5.AnalyticsController
import app.compat.BundleFactory
import app.resources8.BoolResIds
import dispatchers.DispatcherProvider
import de.lanvivex.browser.chrome.ChromeTabLauncher
import de.lanvivex.core.db.models.RealmUser
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.product.data.models.ClickableAnnotatedStringModel
import app.ui.binding3.FragmentProductPreviewBinding
import de.lanvivex.shared.data.Notice
import drawable.PriceDrawable
import app.extensions.setOnClickAction
import extensions.viewBinding
import app.scene.ImagesPagerScene
import javax.inject.Inject
import app.core2.ApiErrorState
import app.navigation3.AppRouter
import app.navigation3.NavMarker
import app.ui.extensions2.fragmentPresenter
import rrp.RrpInfo
import app.resources7.LayoutIds
import app.resources7.ResourceIds
import app.usecase.ProductsInteractor
import app.screen.ScreenInfo2
import app.analytics.screens.AllDataProductPreviewScreenName
import app.seller.SoldByPreviewUiModel
import app.share.ShareIntentBuilder
import app.snackbar.SnackbarBuilder2
import app.product.list.setSuitabilityText
import app.ui.text.setAnnotatedText
import app.ui.text.setLinkText
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import app.ui.extensions.launchWhenAttached
import app.ui.extensions.updateMargins
import app.wishlist3.WishlistRepository3
import app.product.presenter.ProductPresenter

class ProductPreviewFragment :
    Hilt_ProductPreviewFragment(LayoutIds.fragment_product_preview), ProductPreviewView, ToolbarHost,
    NavMarker {

    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var analytics: AnalyticsController

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var wishlistInteractor: WishlistRepository3

    @Inject
    lateinit var productsInteractor: ProductsInteractor

    /**
     * The binding is only usable while the view exists, and every view callback below reads it.
     */
    val binding by viewBinding(FragmentProductPreviewBinding::bind)
    private val screenInfo: ScreenInfo2 = AllDataProductPreviewScreenName()

    /**
     * This is built on first access from the injected fields, so it only works after Hilt has
     * injected them.
     */
    val presenter: ProductPresenter by fragmentPresenter {
        ProductPresenter(wishlistInteractor, productsInteractor, dispatcherProvider)
    }

    /**
     * showProduct reaches this controller through toolbar() to set the screen title.
     */
    private val toolbarController: ToolbarController = ToolbarBinder(this) { builder ->
        builder.setType(0)
    }

    /**
     * This is read from resources on each access and passed to the product details view.
     */
    private val isTablet: Boolean
        get() = resources.getBoolean(BoolResIds.ATD_isTablet)

    /**
     * All navigation in this fragment goes through this alias of the injected router.
     */
    private val navigator: AppRouter
        get() = navController

    override fun toolbar(): ToolbarController {
        return toolbarController
    }

    override fun showNotice(notice: Notice?) {
        super.showNotice(notice)
    }

    /**
     * The type argument is ignored. INVISIBLE keeps the preloader's layout space, unlike GONE.
     */
    override fun hidePreloader(type: Int) {
        binding.preloaderView.visibility = View.INVISIBLE
    }

    /**
     * requireActivity throws if the fragment is not attached to an activity.
     */
    override fun getContext5(): Context {
        return requireActivity()
    }

    /**
     * This binds nothing unless the product carries a plus plan promo. A tap on the promo passes
     * its plan id to the presenter.
     */
    fun bindPlusPromo(productUI: ProductUI) {
        productUI.plusPlanPromo?.let { plusPromotion ->
            binding.includedLayout.promoContainer.apply {
                elevation = 3f
                setOnClickAction {
                    presenter.onTabSelected(plusPromotion.planId)
                }
            }
            binding.plusPlanPromo = plusPromotion
        }
    }

    override fun showVat(model: ClickableAnnotatedStringModel) {
        binding.descriptionText.setAnnotatedText(model, true)
    }

    /**
     * The plan id travels under the key "promotion_plan_id" in the navigation bundle.
     */
    override fun openPlusSubscriptions(planId: Int) {
        navigator.navigate(
            "de.lanvivex.plus.ui.fragment.plans.PlusSubscriptionsFragment",
            BundleFactory.of(Pair("promotion_plan_id", planId))
        )
    }

    override fun showPreloader(type: Int) {
        binding.preloaderView.visibility = View.VISIBLE
    }

    override fun showEmpty(type: Int) {
        super.showEmpty(type)
    }

    /**
     * The argument is a string resource id, shown as a snackbar rather than a progress view. The
     * wishlist toggle uses it for its feedback.
     */
    override fun showProgress(message: Int) {
        SnackbarBuilder2(binding.root, message).show()
    }

    override fun openScreen(alias: String, bundle: Bundle) {
        navigator.navigate(alias, bundle)
    }

    override fun openUrl(url: String) {
        ChromeTabLauncher.launchWithContext(requireContext(), url)
    }

    /**
     * This falls back to an empty Bundle, so readers never get null.
     */
    override val bundle: Bundle
        get() = arguments ?: Bundle()

    override fun showMessage(message: String?) {
        SnackbarBuilder2(binding.root, text = message).show()
    }

    override fun showApiError(error: ApiErrorState?) {
        super.showApiError(error)
    }

    /**
     * Screen tracking waits until the view is attached and runs on the provider's dispatcher. If
     * the view is already gone, nothing is tracked.
     */
    override fun onResume() {
        super.onResume()

        view?.launchWhenAttached(dispatcher = dispatcherProvider.dispatcher()) {
            analytics.trackScreen(screenInfo)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both delivery texts share this handler, which opens the same dialog page.
        val onLinkClick: () -> Unit = {
            navigator.navigate(
                "de.lanvivex.aboutpage.fragment.DialogPageNetwork",
                BundleFactory.of(Pair("page", 7))
            )
        }

        val freeDelivery = getString(ResourceIds.free_delivery_product)
        val bulky = getString(ResourceIds.bulky_goods)

        // The link text equals the full text, so the whole string acts as the link.
        binding.discountText.setLinkText(freeDelivery, freeDelivery, true, onLinkClick)
        binding.priceText.setLinkText(bulky, bulky, true, onLinkClick)
    }

    /**
     * Every handler set here captures this productUI, so each later call rebinds them to the
     * newest product.
     */
    override fun showProduct(productUI: ProductUI, userCarUI: UserCarUI?, rrpAndDiscount: RrpInfo) {
        binding.scrollView.updateMargins(0, 0, 0, 0)
        binding.scrollView.visibility = View.VISIBLE
        binding.viewModel = rrpAndDiscount
        binding.product = productUI
        binding.ratingText.setSuitabilityText(productUI, userCarUI)

        bindPlusPromo(productUI)

        (if (productUI.isTyre) productUI.title else productUI.number)?.let {
            toolbar().setTitle(it)
        }

        binding.brandText.setOnClickAction {
            navigator.navigate(
                "de.lanvivex.aboutpage.fragment.DialogPageNetwork",
                BundleFactory.of(Pair("page", 17))
            )
        }

        // Null images show an unknown-error snackbar. Otherwise the list is copied into an
        // ArrayList so it fits in the bundle, together with the round-photo flag.
        binding.secondImage.setOnClickAction {
            when (val images = productUI.images) {
                null -> SnackbarBuilder2(
                    binding.root,
                    ResourceIds.unknown_error
                ).show()

                else -> navigator.push(
                    ImagesPagerScene(
                        bundle = BundleFactory.of(
                            Pair("ARG_ROUND_IMAGE", productUI.roundPhoto),
                            Pair("images", ArrayList(images))
                        )
                    )
                )
            }
        }

        bindProductDetails(productUI)
        bindSeller(productUI)

        // The initial checked state comes from the locally stored user's wishlist.
        binding.wishlistButton.isChecked = RealmUser.getUser().checkProductWishlist(productUI.id)
        binding.wishlistButton.setOnClickAction {
            // The toggle happens first, so isChecked below already holds the new state. For
            // example, a tap on an unchecked button makes it checked, shows the success message
            // and calls presenter.onProductLoaded.
            binding.wishlistButton.toggle()
            if (binding.wishlistButton.isChecked) {
                showProgress(ResourceIds.wishlist_move_success)
                presenter.onProductLoaded(productUI)
            } else {
                showProgress(ResourceIds.message_remove)
                presenter.onWishlistToggled(productUI)
            }
        }

        // This only runs when the bonus has formatted text. The original bonus text is preferred
        // when present, and PriceDrawable's flag is true only in that case.
        productUI.bonus?.formatted?.let { formatted ->
            val text = productUI.originalBonus?.formatted ?: formatted
            binding.titleText.setDrawableStart(
                PriceDrawable(
                    requireContext(),
                    text,
                    productUI.originalBonus != null
                )
            )
            // Tapping the title opens bonus info only if the product has any. Otherwise the tap
            // does nothing.
            binding.titleText.setOnClickAction {
                productUI.bonusInfo?.let { bonusInfo ->
                    navigator.navigate(
                        "de.lanvivex.product.ui.dialog.DialogBonusInfo",
                        BundleFactory.of(Pair("BONUS_INFO", bonusInfo))
                    )
                }
            }
        }

        binding.imageButton.setOnClickAction {
            // The share text puts brand and generic article, joined by a space, and the website
            // URL into the share title template.
            val message = getString(
                ResourceIds.tv_share_title,
                productUI.brand + " " + productUI.genericArticle,
                productUI.websiteUrl
            )

            ShareIntentBuilder(requireContext()).setText(message).send()
        }

        binding.discountBlockView.infoClick = {
            navigator.navigate(
                "de.lanvivex.aboutpage.fragment.info.rrp.RRPInfoFragment",
            )
        }
    }

    /**
     * Details are laid out according to the tablet flag read from resources.
     */
    fun bindProductDetails(productUI: ProductUI) {
        binding.productDetailsView.setDetails(
            productUI, isTablet, true,
        )
    }

    fun bindSeller(productUI: ProductUI) {
        // The sold-by block is only set up when the seller has a name. Otherwise the view keeps
        // whatever it showed before.
        productUI.seller?.name?.let {
            val sellerPreviewBlock =
                SoldByPreviewUiModel(it)
            binding.soldByPreviewView.setupSoldByPreviewBlock(sellerPreviewBlock)
        }
    }

    companion object
}
