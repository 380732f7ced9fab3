/*
 * Shows a list of promotion banners as video or image rows, chosen per item by whether the item is
 * a BannerVideoUI. Diffing matches items by their equatableField. Binding an image row refreshes
 * its timer from the promotion given to setPromotion, so that promotion must be set before binding
 * for the timer to use it. The tracker can be replaced later and is exposed as the footer.
 */
package app.banners

import android.view.ViewGroup
import adapter.BaseListAdapter
import adapter.FooterAdapter
import app.banner.ui.BannerImageViewHolder
import app.diff.ListDiffCallback
import app.impression.ImpressionTracker
import banners.VideoBannerHolder
import de.lanvivex.domain.banners.data.BannerEquatable
import de.lanvivex.domain.banners.data.BannerVideoUI
import de.lanvivex.domain.banners.data.PromotionUI
import databinding.BannerImageBinding
import databinding.VideoBannerBinding
import ui.expandable.LifecycleBindingViewHolder

/**
 * Adapter for a promotion banner list.
 */
class PromotionBannerAdapter(
    private var impressionTracker: ImpressionTracker? = null
) : BaseListAdapter<BannerEquatable<String>>(), FooterAdapter {

    private var promotion: PromotionUI? = null

    /**
     * Precondition: data must hold only BannerEquatable<String> items, because the cast is
     * unchecked.
     */
    override fun createDiffCallback(data: List<*>): ListDiffCallback<BannerEquatable<String>> =
        PromotionDiffCallback(items, data as List<BannerEquatable<String>>)

    override fun bindItemHolder(holder: LifecycleBindingViewHolder<*>, position: Int) {
        super.bindItemHolder(holder, position)
        // Type 0 means an image row, so this cast matches the holder that onCreateViewHolder
        // built. videoViewType looks only at the first item: a list that starts with a video
        // passes 1 even to its image rows.
        if (getItemViewType(position) == 0) {
            (holder as BannerImageViewHolder).updateTimer(promotion, videoViewType)
        }
    }

    /**
     * Depends only on the first item, not on a position: 1 when it is a BannerVideoUI, otherwise 0.
     */
    val videoViewType: Int
        get() = if (items.firstOrNull() is BannerVideoUI) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder<*> {
        return if (viewType == 1) {
            VideoBannerHolder(VideoBannerBinding.inflate(inflater, parent, false))
        } else {
            BannerImageViewHolder(BannerImageBinding.inflate(inflater, parent, false))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is BannerVideoUI) {
            1
        } else {
            0
        }
    }

    fun setPromotion(promotion: PromotionUI?) {
        this.promotion = promotion
    }

    fun setImpressionTracker(impressionTracker: ImpressionTracker?) {
        this.impressionTracker = impressionTracker
    }

    override fun getFooter(): ImpressionTracker? = impressionTracker

    inner class PromotionDiffCallback(oldList: List<BannerEquatable<String>>, newList: List<BannerEquatable<String>>) :
        app.diff.ListDiffCallback<BannerEquatable<String>>(oldList, newList) {
        /**
         * Two items with equal equatableField values count as the same item.
         */
        override fun haveSameHash(oldItem: BannerEquatable<String>, newItem: BannerEquatable<String>): Boolean {
            return oldItem.equatableField == newItem.equatableField
        }
    }

    companion object
}
