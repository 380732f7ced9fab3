/*
 * Binds a delivery banner's image and type into the delivery banner layout, routing the list's
 * bindItem call through an overridable onBindBanner.
 */
package cart.banner.holder

import app.cart.binding.BannerDeliveryCartBinding
import app.image4.displayImage
import app.resources8.DrawableResIds
import app.ui.binding.bindBannerType
import de.lanvivex.domain.banners.data.delivery.BannerDeliveryUI
import ui.expandable.TypedItemViewHolder

abstract class BannerDeliveryBaseHolder(
    binding: BannerDeliveryCartBinding
) : TypedItemViewHolder<BannerDeliveryUI, BannerDeliveryCartBinding>(binding) {

    final override fun bindItem(item: BannerDeliveryUI) = onBindBanner(item)

    /**
     * Subclasses override this and call super first to keep the image and type binding.
     */
    open fun onBindBanner(item: BannerDeliveryUI) {
        with(binding.bannerImage) {
            displayImage(item.url, placeholder = DrawableResIds.ic_empty_image)
        }
        bindBannerType(item.type)
    }
}
