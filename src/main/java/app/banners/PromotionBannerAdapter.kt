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
) : BaseListAdapter<BannerEquatable>(mutableListOf()), FooterAdapter {

    private var promotion: PromotionUI? = null

    override fun createDiffCallback(data: MutableList<BannerEquatable>): ListDiffCallback<BannerEquatable> =
        PromotionDiffCallback(mData, data)

    override fun bindItemHolder(holder: LifecycleBindingViewHolder, position: Int) {
        super.bindItemHolder(holder, position)
        // Type 0 always gets a BannerImageViewHolder from onCreateViewHolder, so the cast holds;
        // promotion stays null until setPromotion is called.
        if (getItemViewType(position) == 0) {
            (holder as BannerImageViewHolder).bindPromotion(promotion, videoViewType)
        }
    }

    /**
     * Depends only on data.q0(), not on a position: 1 when it is a BannerVideoUI, otherwise 0.
     */
    val videoViewType: Int
        get() = if (data.q0() is BannerVideoUI) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder {
        return if (viewType == 1) {
            VideoBannerHolder(VideoBannerBinding.inflate(inflater, parent, false))
        } else {
            BannerImageViewHolder(BannerImageBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Must agree with onCreateViewHolder: 1 creates a VideoBannerHolder, anything else a
     * BannerImageViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is BannerVideoUI) {
            1
        } else {
            0
        }
    }

    /**
     * No notify call here, so the new promotion shows only on the next bind.
     */
    fun setPromotion(promotion: PromotionUI?) {
        this.promotion = promotion
    }

    fun setImpressionTracker(impressionTracker: ImpressionTracker?) {
        this.impressionTracker = impressionTracker
    }

    override val footer: ImpressionTracker?
        get() = impressionTracker

    inner class PromotionDiffCallback(oldList: List<BannerEquatable>, newList: List<BannerEquatable>) :
        app.diff.ListDiffCallback<BannerEquatable>(oldList, newList) {
        /**
         * Items count as the same banner when their equatableField values match.
         */
        override fun areItemsTheSame(oldItem: BannerEquatable, newItem: BannerEquatable): Boolean {
            return oldItem.equatableField == newItem.equatableField
        }
    }

    companion object
}
