/*
 * Binds one ShortProductUi to a promo product row and acts as the MvpView for a
 * ProductDetailPresenter built from the history repository. On bind, the product is stored in the
 * presenter and mapped to a promo model for the data binding. Each tap target is then wired either
 * to a presenter call or to direct navigation by screen alias through the navigator found from the
 * context. The overridden view methods show texts, update the basket button or navigate with
 * argument bundles. applyFilterHighlights separately colours the parts of tvItemGeneric that match
 * filter strings.
 */
package app.product.holder

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import adapter.FooterAdapter
import app.data.mapping.MapperModule
import locator.ServiceLocator
import app.extensions.setOnClickAction
import app.extensions.setOnTouchHandler
import app.filterhistory.HistoryFilterRepository
import app.impression.ImpressionTracker
import app.navigation3.findNavigator
import app.resources6.ColorResources
import app.resources8.IdResources
import app.ui.binding3.RowProductPromoBinding
import ui.expandable.SelectableViewHolder
import app.ui.extensions.getColor
import app.ui.extensions2.recyclerPresenter
import app.ui.text.setAnnotatedText
import de.lanvivex.browser.chrome.ChromeTabLauncher
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.domain.review.data.ReviewInit
import app.cars.ui.MvpView
import app.cars.ui.ProductDetailPresenter
import de.lanvivex.product.data.models.ClickableAnnotatedStringModel
import de.lanvivex.product.mapper.promo.ShortProductUiToPromoItemUiModelMapper
import de.lanvivex.routing.argument.evnera.EvneRaNavigationArgument
import de.lanvivex.ui.component.button.BasketButton
import java.util.regex.Matcher
import java.util.regex.Pattern

class ProductPromoHolder(
        binding: RowProductPromoBinding,
        history: HistoryFilterRepository
): SelectableViewHolder<RowProductPromoBinding>(binding), MvpView {

    /**
     * Resolved from the context only on first use, so a holder that never navigates or reads
     * bundle never looks the navigator up.
     */
    private val navigator by lazy { context.findNavigator() }
    /**
     * Read first inside bind, once the holder is attached to an adapter. Because lazy caches its
     * result, a null found then stays null for the life of this holder.
     */
    val tracker by lazy { findTracker() }
    val presenter by recyclerPresenter { ProductDetailPresenter(history) }

    /**
     * NONE means no synchronisation, so the mapper must only be read from one thread, as bind
     * does.
     */
    val mapper by lazy(LazyThreadSafetyMode.NONE, PromoMapperProvider)

    /**
     * The MapperModule instance is created and thrown away before the lookup, so whatever it
     * contributes comes from its construction alone.
     */
    object PromoMapperProvider: () -> ShortProductUiToPromoItemUiModelMapper {
        override fun invoke(): ShortProductUiToPromoItemUiModelMapper {
            MapperModule()
            return ServiceLocator.getMapper(ShortProductUiToPromoItemUiModelMapper::class.java)
        }
    }

    companion object {}

    // The impression tracker is supplied by the adapter, when it provides one
    fun findTracker(): ImpressionTracker? {
        // No adapter, or any adapter type other than FooterAdapter, gives a null tracker, and
        // impressions are then skipped.
        val adapter = bindingAdapter as? FooterAdapter
        return adapter?.footer
    }

    fun navigate(screenAlias: String, bundle: Bundle) {
        navigator.navigate(screenAlias, bundle)
    }

    /**
     * Falls back to a new empty Bundle when there is no current fragment or it has no arguments.
     */
    override val bundle: Bundle
        get() = navigator.currentFragment?.arguments ?: Bundle()

    override fun hostContext(): Context {
        return context
    }

    override fun onAddToBasket(shortProductUi: ShortProductUi) {
        // add to cart
        listener?.onAction(IdResources.ibAddToCart, shortProductUi)
    }

    private fun selectProduct(productUi: ShortProductUi) {
        presenter.setProduct(productUi)
    }

    override fun showDescription(annotatedView: ClickableAnnotatedStringModel) {
        binding.tvMoneyBackText.visibility = View.VISIBLE
        binding.tvMoneyBackText.setAnnotatedText(annotatedView, true)
    }

    override fun showSubtitle(annotatedView: ClickableAnnotatedStringModel) {
        binding.tvAdditionalCH.visibility = View.VISIBLE
        binding.tvAdditionalCH.setAnnotatedText(annotatedView, true)
    }

    override fun navigateTo(alias: String, bundle: Bundle) {
        navigate(alias, bundle)
    }

    override fun setButtonState(state: BasketButton.BasketButtonState) {
        binding.ibAddToCart.setState(state)
    }

    override fun openUrl(url: String) {
        ChromeTabLauncher.launchWithContext(context, url)
    }

    override fun openCart() {
        navigate("de.lanvivex.cart.ui.fragment.cart.CartFragment", bundleOf())
    }

    override fun openWriteReview(shortProductUi: ShortProductUi) {
        navigate(
                "de.lanvivex.review.ui.fragment.writereview.WriteReviewFragment",
                bundleOf(
                        "PRODUCT_ID" to shortProductUi.id,
                        "REVIEW_ID" to 0,
                        "REPLY_STATE" to false
                )
        )
    }

    /**
     * Missing review data becomes zero counts and stars: a product with no review yields
     * ReviewInit(id, 0, 0, title, null).
     */
    override fun openReviews(shortProductUi: ShortProductUi) {
        val reviewInit: ReviewInit?
        with(shortProductUi) {
            reviewInit = ReviewInit(
                    id,
                    review?.countComments ?: 0,
                    review?.stars ?: 0,
                    title,
                    review?.starsComment
            )
        }

        navigate(
                "de.lanvivex.review.ui.fragment.reviewlist.ReviewListFragment",
                bundleOf("REVIEW_INIT" to reviewInit)
        )
    }

    /**
     * The product screen receives only the id and the tyre flag.
     */
    override fun openProduct(shortProductUi: ShortProductUi, args: Bundle) {
        navigate(
                "de.lanvivex.product.ui.fragment.product.ProductInsideFragment",
                bundleOf(
                        "productId" to shortProductUi.id,
                        "productIsTyre" to shortProductUi.isTyre
                )
        )
    }

    /**
     * A null item throws IllegalStateException and a non-ShortProductUi item throws
     * ClassCastException. The product is stored in the presenter before any listener can fire.
     * executePendingBindings applies the promo model right away instead of on the next frame, so a
     * recycled row never shows the previous product.
     */
    override fun bind(item: Any?) {
        super.bind(item)
        val shortProduct = checkNotNull(item) as ShortProductUi
        presenter.storeProduct(shortProduct)
        binding.run {
            setPromo(mapper.mapToPromoItem(shortProduct))
            executePendingBindings()

            // The presenter is asked to show the VAT and money-back texts only when the product
            // carries them.
            shortProduct.vatAnnotation?.let {
                presenter.showAnnotatedLink(it)
            }

            shortProduct.moneyBackMessage?.let {
                presenter.showLegalText(it)
            }

            itemView.setOnClickAction {
                presenter.showProductDetails(shortProduct)
            }

            // Brand image, product image and the ivDegree view all select the product in the
            // presenter.
            ivBrandImage.setOnClickAction {
                selectProduct(shortProduct)
            }

            ivProductImage.setOnClickAction {
                selectProduct(shortProduct)
            }

            ivDegree.setOnClickAction {
                selectProduct(shortProduct)
            }

            // A product without hazard data passes a null title in the bundle.
            hazardView.infoBtnClick = {
                navigate(
                        "de.lanvivex.product.ui.fragment.hazard.HazardFragment",
                        bundleOf(
                                "hazard_product_id" to shortProduct.id,
                                "hazard_info_title" to shortProduct.hazard?.title
                        )
                )
            }

            oneyBlock.setOnClickAction {
                navigate(
                        "de.lanvivex.checkout.ui.fragment.oney.EvneRaFragment",
                        bundleOf(
                                "ARG_ONEY_INFO_DATA_TEMPLATE" to
                                        EvneRaNavigationArgument.ProductEvneRaArgument(shortProduct.id)
                        )
                )
            }

            tvRateCount.setOnClickAction {
                presenter.showReviewsOrCart(shortProduct)
            }

            rbRating.setOnTouchHandler {
                presenter.showReviewsOrCart(shortProduct)
            }

            ibAddToCart.setOnClickAction {
                // When the holder is detached, the item count falls back to 0 and
                // bindingAdapterPosition is RecyclerView.NO_POSITION.
                presenter.addToBasket(bindingAdapterPosition, bindingAdapter?.itemCount ?: 0, true)
            }

            // The key has the form "product|" plus the id, so id 42 gives "product|42".
            tracker?.trackImpression(
                    "product|${shortProduct.id}",
                    root
            )
        }
    }

    /**
     * Every match gets selColor as its background and unSelColor as its text colour.
     * EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the spans. The matcher is
     * consumed, so calling this again with the same matcher adds nothing unless it is reset.
     */
    fun highlightMatches(string: SpannableString, matcher: Matcher, selColor: Int, unSelColor: Int) {
        while (matcher.find()) {
            string.setSpan(BackgroundColorSpan(selColor), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            string.setSpan(ForegroundColorSpan(unSelColor), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Each non-null filter is compiled as a case-insensitive regular expression, so metacharacters
     * act as pattern syntax and an invalid pattern throws PatternSyntaxException. All matches pile
     * up on one SpannableString: filter "winter" on "Winter tyre" colours characters 0 to 6.
     */
    fun applyFilterHighlights(filterApplied: ArrayList<String?>) {
        val ratingText = binding.tvItemGeneric
        val ratingTextStr = ratingText.text
        val string = SpannableString(ratingTextStr)
        val colorDuckBlue = this@ProductPromoHolder.getColor(ColorResources.duck_egg_blue)
        val colorDarkBlue = this@ProductPromoHolder.getColor(ColorResources.dark_sky_blue)
        filterApplied.forEach {
            it?.let {

                val matcher = Pattern.compile(it, Pattern.CASE_INSENSITIVE)
                matcher?.matcher(ratingTextStr)?.let { matched ->
                    highlightMatches(string, matched, colorDuckBlue, colorDarkBlue)
                }
            }
        }

        // SPANNABLE keeps the colour spans when the TextView stores the text.
        ratingText.setText(string, TextView.BufferType.SPANNABLE)
    }
}
