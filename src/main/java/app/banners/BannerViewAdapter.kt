package app.banners

import android.view.ViewGroup
import adapter.BaseListAdapter
import adapter.FooterAdapter
import app.impression.ImpressionTracker
import banners.ui.BannerViewHolder
import databinding.AdditionalBannerItemBinding
import ui.expandable.LifecycleBindingViewHolder

/**
 * Adapter for a banner view holder.
 * @param impressionTracker a tracker used for tracking banner shown-events
 * @param onBannerClick A callback function to invoke on banner click.
 * @param onBannerView A callback function of banner view to invoke.
 */
class BannerViewAdapter(
    private val impressionTracker: ImpressionTracker,
    private val onBannerClick: (Any?) -> Unit,
    private val onBannerView: (Any?) -> Unit
) : BaseListAdapter<Any?>(), FooterAdapter {

    override fun getFooter(): ImpressionTracker = impressionTracker

    /**
     * The tracker is not passed to the holder; it reaches the list only through footer, while
     * every row gets both callbacks.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder<*> {
        return BannerViewHolder(
            onBannerClick,
            onBannerView,
            AdditionalBannerItemBinding.inflate(inflater, parent, false)
        )
    }
}
