/*
 * Shows a section of banners in a nested list that snaps to one banner at a time. Each holder
 * creates one inner adapter and reuses it across binds. Each bind attaches the snap helper,
 * installs that adapter and submits the section's banners, and detach removes the adapter from the
 * list. The inner adapter creates a BannerViewHolder for each banner and returns the impression
 * tracker from getFooter, which those holders reach through their binding adapter.
 */
package banners.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.PagerSnapHelper
import adapter.BaseListAdapter
import adapter.FooterAdapter
import app.diff.ListDiffCallback
import app.impression.ImpressionTracker
import de.lanvivex.banners.adapter.data.LinkBannerSection
import de.lanvivex.domain.banners.data.BannerImageUI
import banners.databinding.BannerSectionBinding
import databinding.AdditionalBannerItemBinding
import ui.expandable.LifecycleBindingViewHolder

class BannerSectionViewHolder(
    impressionTracker: ImpressionTracker,
    onBannerClick: (BannerImageUI) -> Unit,
    onBannerView: (BannerImageUI) -> Unit,
    binding: BannerSectionBinding
) : LifecycleBindingViewHolder<BannerSectionBinding>(binding) {

    private val adapter = BannerAdapter(
        impressionTracker = impressionTracker,
        onBannerClick = onBannerClick,
        onBannerView = onBannerView
    )

    private val snapHelper = PagerSnapHelper()

    override val layoutManager: LinearLayoutManager?
        get() = binding.bannersView.rvBanners.layoutManager as? LinearLayoutManager

    override fun bind(item: Any?) {
        super.bind(item)

        // The bound item must be a non-null LinkBannerSection: null fails requireNotNull, and any
        // other type fails the cast.
        val item = requireNotNull(item) as LinkBannerSection

        // This runs on every bind, but SnapHelper returns early when it is attached again to the
        // same RecyclerView, so repeated binds do not stack snap listeners.
        snapHelper.attachToRecyclerView(binding.bannersView.rvBanners)

        binding.bannersView.rvBanners.apply {
            // With no item animator, updates from setItems show up at once, without change
            // animations.
            itemAnimator = null
            adapter = this@BannerSectionViewHolder.adapter
        }
        adapter.setItems(item.banners)
    }

    override fun detach() {
        super.detach()

        // Removing the adapter on detach unhooks the inner list from this holder's adapter, and
        // the next bind installs it again.
        binding.bannersView.rvBanners.adapter = null
    }

    inner class BannerAdapter(
        private val impressionTracker: ImpressionTracker,
        private val onBannerClick: (BannerImageUI) -> Unit,
        private val onBannerView: (BannerImageUI) -> Unit
    ) : BaseListAdapter<BannerImageUI>(), FooterAdapter {

        @Suppress("UNCHECKED_CAST")
        override fun createDiffCallback(
            data: List<*>
        ): DiffUtil.Callback =
            BannerDiffCallback(items, data as List<BannerImageUI>)

        inner class BannerDiffCallback(
            oldList: List<BannerImageUI>,
            newList: List<BannerImageUI>
        ) : ListDiffCallback<BannerImageUI>(oldList, newList) {

            // Two banners count as the same entry when their equatableField values are equal.
            override fun haveSameHash(oldItem: BannerImageUI, newItem: BannerImageUI): Boolean {
                return oldItem.equatableField == newItem.equatableField
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder<*> {
            return BannerViewHolder(
                onBannerClick = onBannerClick,
                onBannerView = onBannerView,
                binding = AdditionalBannerItemBinding.inflate(inflater, parent, false))
        }

        /**
         * Returning the tracker here lets each BannerViewHolder find it by casting its
         * bindingAdapter to FooterAdapter.
         */
        override fun getFooter(): ImpressionTracker = impressionTracker
    }
}
