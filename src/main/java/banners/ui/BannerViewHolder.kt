/*
 * Binds one banner: it loads the image URL into ivRoot, wires the click callback, and registers
 * the item view for impression and auto-scroll tracking. The impression tracker comes from the
 * binding adapter when that adapter is a FooterAdapter.
 */
package banners.ui

import app.extensions.setOnClickAction
import app.image4.displayImage
import app.impression.ImpressionTracker
import adapter.FooterAdapter
import de.lanvivex.domain.banners.data.BannerImageUI
import databinding.AdditionalBannerItemBinding
import autoscroll.AutoScrollSource
import tracking.AutoScroll
import ui.expandable.LifecycleBindingViewHolder

class BannerViewHolder(
    private val onBannerClick: (BannerImageUI) -> Unit,
    private val onBannerView: (BannerImageUI) -> Unit,
    binding: AdditionalBannerItemBinding
) : LifecycleBindingViewHolder<AdditionalBannerItemBinding>(binding) {

    /**
     * The lookup is lazy because bindingAdapter is null until the holder is first bound, and the
     * result, including null, is kept for the rest of the holder's life.
     */
    private val impressionTracker: ImpressionTracker? by lazy { findImpressionTracker() }

    private fun findImpressionTracker(): ImpressionTracker? {
        val owner = bindingAdapter as? FooterAdapter
        return owner?.getFooter()
    }

    override fun bind(item: Any?) {
        super.bind(item)

        val item = requireNotNull(item) as BannerImageUI

        binding.ivRoot.displayImage(item.imageUrl)

        itemView.setOnClickAction {
            onBannerClick(item)
        }
        // Without a FooterAdapter owner no impression is tracked, and onBannerView runs only
        // through the tracker's callback.
        impressionTracker?.trackImpression(
            vendorId = "promoBanner",
            view = itemView,
            function = { onBannerView(item) }
        )
        AutoScroll.track(this, AutoScrollSource.PROMO)
    }
}
