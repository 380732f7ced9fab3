/*
 * Shows a promotion banner in the cart, sizing its image margins for tablet or phone, loading the
 * image and wiring impression tracking and clicks to a presenter. The presenter calls back through
 * the view methods, for example to open the active offers screen with a title and minimum order
 * amount in a bundle, or to read the current fragment's arguments.
 */
package cart.banner.holder

import android.content.Context
import android.os.Bundle
import app.cart.binding.PromotionBannerCartBinding
import app.extensions.setOnClickAction
import app.impression.ImpressionTracker
import app.image4.displayImage
import app.navigation3.findNavigator
import app.resources6.DimenResources
import app.resources8.DrawableResIds
import app.ui.binding.bindBannerType
import app.ui.extensions.getDimen
import app.ui.extensions.setMarginValues
import app.ui.extensions2.recyclerPresenter
import adapter.FooterAdapter
import banner.CartBannerPresenter
import banner.BannerCartView
import de.lanvivex.domain.banners.data.BannerCartUI

class BannerPromoCartHolder(
    binding: PromotionBannerCartBinding
) : BannerCartBaseHolder<BannerCartUI, PromotionBannerCartBinding>(binding), BannerCartView {

    val presenter by recyclerPresenter { CartBannerPresenter() }

    private val viewModel by lazy { context.findNavigator() }

    private val impressionTracker by lazy { findTrackerInBinding() }

    // The impression tracker is provided by the hosting adapter, if it has one.
    private fun findTrackerInBinding(): ImpressionTracker? =
        (bindingAdapter as? FooterAdapter)?.footer

    /**
     * Either value may be null; putString stores the null under its key, and the bundle goes to
     * the navigator together with the screen name.
     */
    override fun onActiveOffersClick(infoTitle: String?, minOrderAmount: String?) {
        val bundle = Bundle().apply {
            putString(INFO_TITLE, infoTitle)
            putString(MIN_ORDER_AMOUNT, minOrderAmount)
        }
        openScreen(ACTIVE_OFFERS_FRAGMENT, bundle)
    }

    private fun openScreen(int: String, bundle: Bundle) {
        viewModel.open(int, bundle)
    }

    /**
     * Tablets get size_16 for the first three margin values and size_12 for the fourth, while
     * phones get size_8 for all four.
     */
    fun setupCorners() {
        if (isTablet) {
            val size16 = getDimen(DimenResources.size_16)
            val size12 = getDimen(DimenResources.size_12)
            binding.bannerImage.setMarginValues(size16, size16, size16, size12)
        } else {
            val size8 = getDimen(DimenResources.size_8)
            binding.bannerImage.setMarginValues(size8, size8, size8, size8)
        }
    }

    override fun onBindBanner(item: BannerCartUI) {
        setupCorners()
        with(binding.bannerImage) {
            displayImage(item.url, placeholder = DrawableResIds.ic_empty_image)
            // Tracking is attached to the banner image rather than the whole item view, and the id
            // uses the adapter position, e.g. cart-banner-addition-0 for the first row.
            impressionTracker?.trackImpression(
                vendorId = "cart-banner-addition-${absoluteAdapterPosition}",
                view = this,
                function = { presenter.onCartBannerClicked(item) }
            )
        }
        itemView.setOnClickAction {
            presenter.onCartBannerShown(item)
        }
        bindBannerType(item.type)
    }

    /**
     * Returns an empty Bundle when there is no current fragment or it lacks arguments.
     */
    override fun getBundle(): Bundle = viewModel.currentFragment?.arguments ?: Bundle()

    override fun getHostContext(): Context = context

    companion object {
        private const val INFO_TITLE = "info_title"
        private const val MIN_ORDER_AMOUNT = "min_order_amount"
        private const val ACTIVE_OFFERS_FRAGMENT =
            "de.lanvivex.coupons.ui.fragment.activeoffers.ActiveOffersFragment"
    }
}
