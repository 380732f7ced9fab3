/*
 * Renders the rate-the-app row of the profile menu and reports its clicks and impressions. A click
 * sends two tracking events and then a navigation to the rate screen, in that order, through the
 * holder's listener. Impressions are tracked through the ImpressionTracker of the owning
 * FooterAdapter, and its callback runs onRateDismiss.
 */
package profile.menu.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.analytics.ProfileEvent
import app.databinding.GarageListItemBinding
import app.extensions.setOnClickHandler
import app.impression.ImpressionTracker
import app.listitem.ListItem
import app.res.DrawableResources
import app.analytics.events.AppRateClickEvent
import app.analytics.events.BlockClickName
import app.analytics.events.BlockViewName
import de.lanvivex.profile.fragment.menu.MenuAction
import ui.expandable.LifecycleBindingViewHolder
import adapter.FooterAdapter

class RateItemViewHolder(inflater: LayoutInflater, parent: ViewGroup): LifecycleBindingViewHolder<GarageListItemBinding>(GarageListItemBinding.inflate(inflater, parent, false)){

    companion object{
        fun onRateClick(holder: RateItemViewHolder, view: View) {
            holder.listener?.onAction(
                view.id,
                MenuAction.TrackEvent(ProfileEvent(ProfileEvent.Type.RATE_APP))
            )
            holder.listener?.onAction(view.id, MenuAction.TrackEvent(BlockClickName(AppRateClickEvent.INSTANCE)))
            // The rate screen gets an empty argument bundle.
            holder.listener?.onAction(view.id,  MenuAction.Navigate("de.lanvivex.rateus.fragment.rate.RateFragment", bundleOf()))
        }
        fun onRateDismiss(holder: RateItemViewHolder) {
            // Uses -1 as the id because no view is passed in. This runs as the impression callback
            // set up in bind.
            holder.listener?.onAction(-1, MenuAction.TrackEvent(BlockViewName()))
        }
    }

    /**
     * Cached on first access. It is null when the owning adapter is not a FooterAdapter, and then
     * impression tracking is skipped.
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
        // Any other item type, including null, throws.
        if(item is ListItem.RateItem)
            with(binding){
                setItem(item)
                label.setDrawableStart(DrawableResources.ic_star_profile_rate)
                itemView.setOnClickHandler { onRateClick(this@RateItemViewHolder, it) }
                helper?.trackImpression(
                    vendorId = absoluteAdapterPosition.toString(),
                    view = root
                ) {
                    onRateDismiss(this@RateItemViewHolder)
                }
            }
        else throw IllegalStateException("Item must be RateItem")
        bindContentDescription(item)
        binding.executePendingBindings()
    }

    private fun bindContentDescription(item: ListItem.RateItem){
        with(binding) {
            root.contentDescription = item.label
        }
    }
}
