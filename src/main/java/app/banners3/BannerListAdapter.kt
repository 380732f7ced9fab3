/*
 * Rebuilds a FrameLayout's children from a list of UI models, inflating one view per supported
 * model and binding it through a matching holder. bind first clears the container, then sends each
 * item through typeOf to choose the layout binding and holder. Views are added in list order. Both
 * banner holders share the single impressionTracker that was passed in or created along with the
 * adapter.
 */
package app.banners3

import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding3.BannerDeliveryBinding
import app.binding3.PromotionBannerBinding
import app.binding3.PromotionCouponBinding
import app.checkout.promo.BannerDeliverySummaryHolder
import app.checkout.promo.BannerPromoSummaryHolder
import app.checkout.promo.CouponSummaryHolder
import app.impression.ImpressionTracker
import de.lanvivex.domain.banners.data.BannerSummaryUI
import de.lanvivex.domain.banners.data.delivery.BannerDeliveryCartUI
import de.lanvivex.domain.banners.data.delivery.BannerDeliverySummaryUI
import de.lanvivex.domain.banners.data.delivery.BannerDeliveryUI
import de.lanvivex.domain.coupons.data.CouponSummaryUI
import de.lanvivex.shared.data.UIModel

internal class BannerListAdapter(
    private val inflater: LayoutInflater,
    private val parent: FrameLayout,
    private val impressionTracker: ImpressionTracker = ImpressionTracker()
) {

    fun bind(list: List<UIModel>) {
        // Clearing first means each call replaces what an earlier call added instead of appending
        // to it, and an empty list leaves the container empty.
        parent.removeAllViews()
        list.forEach { value ->
            when (typeOf(value)) {
                TYPE_COUPON -> {
                    // attachToParent is false because the holder's itemView is added explicitly on
                    // the next step, before its data is bound.
                    val binding = PromotionCouponBinding.inflate(inflater, parent, false)
                    CouponSummaryHolder(binding).let {
                        parent.addView(it.itemView)
                        it.bindCoupon(value as CouponSummaryUI)
                    }
                }
                TYPE_DELIVERY_CHECKOUT -> {
                    val binding = BannerDeliveryBinding.inflate(inflater, parent, false)
                    BannerDeliverySummaryHolder(binding, impressionTracker).let {
                        parent.addView(it.itemView)
                        it.bindBanner(value as BannerDeliveryUI)
                    }
                }
                // Promotion banners
                TYPE_PROMOTION -> {
                    val binding = PromotionBannerBinding.inflate(inflater, parent, false)
                    BannerPromoSummaryHolder(binding, impressionTracker).let {
                        parent.addView(it.itemView)
                        // Only BannerSummaryUI models map to TYPE_PROMOTION, so this cast holds.
                        it.bindBanner(value as BannerSummaryUI)
                    }
                }
                // Types -1 and TYPE_DELIVERY_CART have no holder here and are skipped
                else -> Unit
            }
        }
    }

    /**
     * Picks a view type from the model's runtime class, taking the first matching branch; for
     * example, a CouponSummaryUI gives 3. A model matching none of the checks gives -1, which bind
     * skips.
     */
    fun typeOf(item: UIModel) = when (item) {
        is BannerSummaryUI -> TYPE_PROMOTION
        is BannerDeliveryCartUI -> TYPE_DELIVERY_CART
        is BannerDeliverySummaryUI -> TYPE_DELIVERY_CHECKOUT
        is CouponSummaryUI -> TYPE_COUPON
        else -> -1
    }

    /**
     * These ids are only compared inside this class, so they need only be distinct from each other
     * and from -1.
     */
    companion object {
        private const val TYPE_PROMOTION = 2
        private const val TYPE_COUPON = 3
        private const val TYPE_DELIVERY_CART = 4
        private const val TYPE_DELIVERY_CHECKOUT = 5
    }
}
