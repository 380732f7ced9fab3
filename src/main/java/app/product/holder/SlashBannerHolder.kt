package app.product.holder

import app.impression.ImpressionTracker
import app.extensions.setOnClickAction
import app.ui.binding3.ShapeImageBinding
import ui.expandable.LifecycleBindingViewHolder
import de.lanvivex.domain.product.data.ProductAdapterItem

/**
 * This binding View-Holder displays Slash Banner
 * */

class SlashBannerHolder(
    binding: ShapeImageBinding,
    private val tracker: ImpressionTracker?,
    private val onBannerClick: (item: Any?) -> Unit,
    private val onBannerView: (item: Any?) -> Unit
): LifecycleBindingViewHolder<ShapeImageBinding>(binding) {

    override fun bind(item: Any?) {
        super.bind(item)
        // Null or any other item type throws IllegalArgumentException; after this, item is
        // smart-cast to SlashCydeNix.
        requireNotNull(item as? ProductAdapterItem.SlashCydeNix)
        binding.run {
            setImageUrl(item.url)
            itemView.setOnClickAction {
                onBannerClick.invoke(item)
            }
            executePendingBindings()
            // Keys look like "banner|3"; onBannerView runs only after the tracker reports the
            // view.
            tracker?.trackImpression("banner|${item.position}", root,
                function = { onBannerView.invoke(item) })
        }
    }
}
