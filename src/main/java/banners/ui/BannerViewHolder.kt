package banners.ui

import app.extensions.setOnClickAction
import app.image4.displayImage
import app.impression.ImpressionTracker
import adapter.FooterAdapter
import de.lanvivex.domain.banners.data.BannerImageUI
import banners.databinding.ViewDataBindingBase3
import autoscroll.AutoScrollTracker
import autoscroll.model.AutoScrollSource
import ui.expandable.LifecycleBindingViewHolder

class BannerViewHolder(
    private val onBannerClick: (BannerImageUI) -> Unit,
    private val onBannerView: (BannerImageUI) -> Unit,
    binding: ViewDataBindingBase3
) : LifecycleBindingViewHolder<ViewDataBindingBase3>(binding) {

    /**
     * lazy caches the first result, including null. An adapter that is not a FooterAdapter means
     * no impressions for this holder's lifetime.
     */
    private val impressionTracker: ImpressionTracker? by lazy { findImpressionTracker() }

    private fun findImpressionTracker(): ImpressionTracker? {
        // The tracker is not passed in. It comes from the owning adapter's getFooter.
        val owner = bindingAdapter as? FooterAdapter
        return owner?.getFooter()
    }

    override fun bind(item: Any?) {
        super.bind(item)

        // A null item throws IllegalArgumentException, and any other type throws
        // ClassCastException.
        val item = requireNotNull(item) as BannerImageUI

        binding.ivRoot.displayImage(item.imageUrl)

        itemView.setOnClickAction {
            onBannerClick(item)
        }
        impressionTracker?.trackImpression(
            screenName = "promoBanner",
            view = itemView,
            onView = { onBannerView(item) }
        )
        AutoScrollTracker.track(this, AutoScrollSource.PROMO)
    }
}
