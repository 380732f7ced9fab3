/*
 * Supplies rows for banner sections. Each row is an AdditionalBannerSectionHolder that is inflated
 * from AdditionalBannerSectionBinding and wired to the click callback. The impression tracker is
 * exposed through the FooterAdapter contract.
 */
package app.banners

import android.view.ViewGroup
import adapter.BaseListAdapter
import adapter.FooterAdapter
import app.banners2.AdditionalBannerSectionHolder
import app.impression.ImpressionTracker
import databinding.AdditionalBannerSectionBinding
import ui.expandable.LifecycleBindingViewHolder

class BannerClickAdapter(
    private val impressionTracker: ImpressionTracker,
    private val onBannerClick: (Any?) -> Unit
) : BaseListAdapter<Any>(), FooterAdapter {

    override fun getFooter(): ImpressionTracker = impressionTracker

    /**
     * viewType is ignored, so every row gets the same holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder<*> {
        return AdditionalBannerSectionHolder(
            onBannerClick,
            AdditionalBannerSectionBinding.inflate(inflater, parent, false)
        )
    }

}
