package app.banners

import android.view.ViewGroup
import adapter.BaseListAdapter
import app.impression.ImpressionTracker
import banners.ui.BannerSectionViewHolder
import banners.databinding.BannerSectionBinding
import ui.expandable.LifecycleBindingViewHolder

/**
 * Represents adapter for the banner list, banners of which support click and view trackers.
 */
class ClickAndViewBannerAdapter(
    private val impressionTracker: ImpressionTracker,
    private val onBannerClick: (Any?) -> Unit,
    private val onBannerView: (Any?) -> Unit
) : BaseListAdapter<Any>() {

    /**
     * One holder type for every row; each holder receives the tracker and both callbacks, since
     * this adapter exposes no footer.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder<*> {
        return BannerSectionViewHolder(
            impressionTracker,
            onBannerClick,
            onBannerView,
            BannerSectionBinding.inflate(inflater, parent, false)
        )
    }

}
