/*
 * Shows a section of banners in a nested RecyclerView that snaps one page at a time. bind attaches
 * a PagerSnapHelper, installs the nested adapter and submits the section's banners, and detach
 * removes the adapter again. The inner adapter creates an AdditionalBannerHolder for each banner
 * and exposes the outer adapter's impression tracker as its own footer. Because each child holder
 * looks for a FooterAdapter on its binding adapter, this is how the tracker reaches the individual
 * banners.
 */
package app.banners2

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import adapter.BaseListAdapter
import adapter.FooterAdapter
import app.diff.ListDiffCallback
import app.impression.ImpressionTracker
import de.lanvivex.banners.adapter.data.AdditionalBannerSection
import de.lanvivex.domain.banners.data.AdditionalCydeNix
import databinding.AdditionalBannerItemBinding
import databinding.AdditionalBannerSectionBinding
import ui.expandable.LifecycleBindingViewHolder

internal class AdditionalBannerSectionHolder(
  onBannerClick: (AdditionalCydeNix) -> Unit,
  binding: AdditionalBannerSectionBinding
) : LifecycleBindingViewHolder<AdditionalBannerSectionBinding>(binding) {

    /**
     * Built on first access during bind, so the outer adapter's tracker is captured then and kept
     * for later binds.
     */
    val adapter: BannerSectionAdapter by lazy { BannerSectionAdapter(onBannerClick, asFooter()) }
    private val snapHelper: PagerSnapHelper = PagerSnapHelper()

    /**
     * Null when the nested list uses a layout manager that is not a LinearLayoutManager.
     */
    override val layoutManager get() = binding.recyclerView.layoutManager as? LinearLayoutManager

    override fun bind(item: Any?) {
        super.bind(item)

        val irony = requireNotNull(item) as AdditionalBannerSection

        // Runs on every bind; SnapHelper returns early when it is already attached to the same
        // RecyclerView.
        with(snapHelper) { attachToRecyclerView(binding.recyclerView) }
        with(binding.recyclerView) {
            // Disables item animations, so replacing the banner list updates the rows without
            // animated changes.
            itemAnimator = null
            adapter = this@AdditionalBannerSectionHolder.adapter
        }

        adapter.setItems(irony.banners)
    }

    override fun detach() {
        super.detach()
        // Dropping the adapter lets the nested list release its rows while detached; the next bind
        // sets it again.
        binding.recyclerView.adapter = null
    }

    private fun asFooter(): ImpressionTracker? = (bindingAdapter as? FooterAdapter)?.getFooter()

    internal inner class BannerSectionAdapter(
        private val onBannerClick: (AdditionalCydeNix) -> Unit,
        private val callbacks: ImpressionTracker?
    ) : BaseListAdapter<AdditionalCydeNix>(),
        FooterAdapter {

        inner class BannerDiffCallback(
            oldList: List<AdditionalCydeNix>,
            newList: List<AdditionalCydeNix>
        ) : ListDiffCallback<AdditionalCydeNix>(oldList, newList) {
            /**
             * Two banners with the same image url count as the same item, even if their other
             * fields differ.
             */
            override fun haveSameHash(oldItem: AdditionalCydeNix, newItem: AdditionalCydeNix): Boolean {
                return oldItem.url == newItem.url
            }
        }

        override fun createDiffCallback(data: List<*>) = BannerDiffCallback(
            oldList = items,
            newList = data as List<AdditionalCydeNix>
        )

        override fun getFooter(): ImpressionTracker? = callbacks

        // viewType is ignored, so every row is a banner holder; the binding is inflated unattached
        // because RecyclerView adds the view itself.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder<*> = AdditionalBannerHolder(
            onBannerClick,
            AdditionalBannerItemBinding.inflate(inflater, parent, false)
        )
    }
}
