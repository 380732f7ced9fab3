/*
 * Shows cart promotion banners, coupons and delivery banners in one list. Each row's UI model type
 * decides its view type, and that view type decides its holder and layout. Attaching to a
 * RecyclerView registers an observer that scrolls back to the top when rows are inserted.
 * Detaching unregisters that observer and releases the impression tracker, which getFooter exposes
 * as the footer. Attach and detach are expected to come in pairs.
 */
package app.cart.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.DiffListAdapter
import adapter.FooterAdapter
import app.cart.binding.BannerDeliveryCartBinding
import app.cart.binding.PromotionBannerCartBinding
import app.cart.binding.PromotionCouponCartBinding
import app.impression.ImpressionTracker
import cart.banner.holder.BannerDeliveryCartHolder
import cart.banner.holder.BannerPromoCartHolder
import cart.coupons.CouponCartHolder
import de.lanvivex.domain.banners.data.BannerCartUI
import de.lanvivex.domain.banners.data.BannerSummaryUI
import de.lanvivex.domain.banners.data.delivery.BannerDeliveryCartUI
import de.lanvivex.domain.banners.data.delivery.BannerDeliverySummaryUI
import de.lanvivex.domain.coupons.data.CouponCartUI
import de.lanvivex.shared.data.UIModel
import ui.expandable.ItemViewHolder

class CartBannerAdapter(
    private val viewImpression: ImpressionTracker = ImpressionTracker()
) : DiffListAdapter<Any>(), FooterAdapter {

    override fun getFooter(): ImpressionTracker {
        return viewImpression
    }

    /**
     * Holds the observer registered on attach so that detach can unregister that same instance; it
     * is null while the adapter is not attached.
     */
    private var dataObserver: RecyclerView.AdapterDataObserver? = null

    override fun getItemViewType(position: Int): Int {
        // Every item is cast to UIModel?, so a non-null item of any other type throws
        // ClassCastException here; a null item falls through to TYPE_DEFAULT.
        val item = getItem(position) as UIModel?
        return when (item) {
            is BannerCartUI -> TYPE_BANNER
            is CouponCartUI -> TYPE_COUPON
            is BannerSummaryUI -> TYPE_BANNER_SUMMARY
            is BannerDeliveryCartUI -> TYPE_BANNER_DELIVERY
            is BannerDeliverySummaryUI -> TYPE_BANNER_DELIVERY_SUMMARY
            else -> TYPE_DEFAULT
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // A new observer is bound to this recyclerView, so its scroll calls go to the view the
        // adapter was just attached to.
        val observer = ScrollToTopObserver(recyclerView)
        registerAdapterDataObserver(observer)
        dataObserver = observer
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // The let block only runs if attach registered an observer, so a detach without a prior
        // attach unregisters nothing.
        dataObserver?.let {
            unregisterAdapterDataObserver(it)
            dataObserver = null
        }
        // The tracker is released on every detach, after the observer has been removed.
        viewImpression.release()
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return when (viewType) {
            TYPE_BANNER -> {
                BannerPromoCartHolder(
                    PromotionBannerCartBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
            TYPE_COUPON -> {
                CouponCartHolder(
                    PromotionCouponCartBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
            TYPE_BANNER_DELIVERY -> {
                BannerDeliveryCartHolder(
                    BannerDeliveryCartBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
            else -> {
                // TYPE_BANNER_SUMMARY, TYPE_DEFAULT and TYPE_BANNER_DELIVERY_SUMMARY all land
                // here, so those rows use the promotion banner layout and holder, the same as
                // TYPE_BANNER.
                BannerPromoCartHolder(
                    PromotionBannerCartBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * View type ids must stay distinct because RecyclerView pools holders by them; they are only
     * compared inside this adapter.
     */
    companion object {
        private const val TYPE_BANNER = 0
        private const val TYPE_COUPON = 1
        private const val TYPE_BANNER_SUMMARY = 2
        private const val TYPE_DEFAULT = 3
        private const val TYPE_BANNER_DELIVERY = 4
        private const val TYPE_BANNER_DELIVERY_SUMMARY = 5
    }

    // Moves the list back to its first item when the observed data change arrives.
    private class ScrollToTopObserver(
        private val recyclerView: RecyclerView
    ) : RecyclerView.AdapterDataObserver() {

        /**
         * Only insertions trigger the scroll, at any position; for example, inserting 2 rows at
         * position 5 still jumps to position 0. Removals, moves and content changes leave the
         * scroll position as it is.
         */
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            recyclerView.scrollToPosition(0)
        }

    }

}
