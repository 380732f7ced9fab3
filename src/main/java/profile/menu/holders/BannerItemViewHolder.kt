/*
 * Shows a promotion banner image in the profile menu and reports clicks and impressions through
 * the holder's listener. Impressions go through the ImpressionTracker exposed by the FooterAdapter
 * that owns this holder. With any other adapter, no impression is tracked. bind also tags the
 * holder with the banner type and sets the banner's accessibility text.
 */
package profile.menu.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.elnoto.BannerViewEvent
import app.cydenix.BannerViewBinder
import app.databinding.PromotionBannerItemBinding
import app.extensions.setOnClickHandler
import app.image4.displayImage
import app.impression.ImpressionTracker
import app.listitem.ListItem
import app.pager.BannerOwner
import app.res.StringResources
import app.ui.extensions.ResourceUtils.getString
import de.lanvivex.profile.fragment.menu.MenuAction
import ui.expandable.LifecycleBindingViewHolder
import adapter.FooterAdapter

class BannerItemViewHolder(inflater: LayoutInflater, parent: ViewGroup): LifecycleBindingViewHolder<PromotionBannerItemBinding>(PromotionBannerItemBinding.inflate(inflater, parent, false)),
    BannerOwner {

    companion object{
        fun onBannerClick(holder: BannerItemViewHolder, item: ListItem.BannerItem, view: View){
            holder.listener?.onAction(
                view.id,
                MenuAction.Upsell.Banner(banner = item.banner)
            )
        }
        /**
         * Uses the banner view's id as the action id and the banner type for the view event.
         */
        fun onBannerImpression(holder: BannerItemViewHolder, item: ListItem.BannerItem){
            with(holder.binding) {
                holder.listener?.onAction(banner.id,  MenuAction.TrackEvent(BannerViewEvent(item.banner.type)))
            }
        }
    }
    /**
     * Resolved on first access and then cached, so the adapter seen at the first bind decides the
     * result for the holder's lifetime.
     */
    private val helper by lazy {
        findAdapterHelper()
    }

    private fun findAdapterHelper(): ImpressionTracker? {
        val adapter = bindingAdapter
        return if (adapter is FooterAdapter) adapter.footer else null
    }

    override fun bind(item: Any?) {
        super.bind(item)
        if(item is ListItem.BannerItem)
            with(binding){
                banner.displayImage(item.banner.url)
                // The key includes the adapter position, so position 3 gives
                // "profile-banner-addition-3". The callback sends the banner view event.
                helper?.trackImpression(
                    vendorId = "profile-banner-addition-$absoluteAdapterPosition",
                    view = banner
                ) { onBannerImpression(this@BannerItemViewHolder, item) }
                banner.setOnClickHandler { onBannerClick(this@BannerItemViewHolder, item, it) }
                with(BannerViewBinder) { this@BannerItemViewHolder.setBannerTypeId(item.banner.type) }
                bindBannerDescription(item)
                // Clears any click listener on the root so that only the banner view acts on taps.
                root.setOnClickListener(null)
            }
        else throw IllegalStateException("Item must be BannerItem")
        binding.executePendingBindings()
    }
    private fun bindBannerDescription(item: ListItem.BannerItem){
        with(binding) {
            // Falls back to a generic promotion-banner string when the banner has no info title.
            item.banner.infoTitle.let {
                if (it == null)
                    getString(this@BannerItemViewHolder, StringResources.cd_promotion_banner)
                else
                    it
            }.also { binding.banner.contentDescription = it }
        }
    }
}
