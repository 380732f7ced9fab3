/*
 * Builds one kind of row for a banner list: every view type gets a BannerSectionViewHolder that
 * receives the impression tracker and both callbacks, typed to BannerImageUI. This adapter does
 * not implement FooterAdapter, so the tracker reaches the rows only by being passed into each
 * holder.
 */
package app.banners

import android.view.ViewGroup
import adapter.BaseListAdapter
import app.impression.ImpressionTracker
import banners.ui.BannerSectionViewHolder
import banners.databinding.BannerSectionBinding
import de.lanvivex.domain.banners.data.BannerImageUI
import ui.expandable.LifecycleBindingViewHolder

/**
 * Represents adapter for the banner list, banners of which support click and view trackers.
 */
class ClickAndViewBannerAdapter(
    private val impressionTracker: ImpressionTracker,
    private val onBannerClick: (BannerImageUI) -> Unit,
    private val onBannerView: (BannerImageUI) -> Unit
) : BaseListAdapter<Any>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder<*> {
        return BannerSectionViewHolder(
            impressionTracker,
            onBannerClick,
            onBannerView,
            BannerSectionBinding.inflate(inflater, parent, false)
        )
    }

}
