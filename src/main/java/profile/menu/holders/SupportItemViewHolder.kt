/*
 * Renders the support row of the profile menu with a headphones icon and a count badge taken from
 * the SupportItem. Row clicks track an analytics event and, for enabled items only, ask the
 * listener to open the support screen. The same count drives both the badge visibility and the
 * accessibility text.
 */
package profile.menu.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.ProfileEvent
import app.databinding.GarageBadgedRowBinding
import app.extensions.setOnClickHandler
import app.format.toBadgeText
import app.listitem.CountItem
import app.listitem.ListItem
import app.res.DrawableResources
import de.lanvivex.profile.fragment.menu.MenuAction
import ui.expandable.LifecycleBindingViewHolder

class SupportItemViewHolder(inflater: LayoutInflater, parent: ViewGroup): LifecycleBindingViewHolder<GarageBadgedRowBinding>(GarageBadgedRowBinding.inflate(inflater, parent, false)){

    companion object{
        fun onSupportClick(holder: SupportItemViewHolder, item: ListItem.SupportItem, view: View){
            holder.listener?.onAction(
                view.id,
                MenuAction.TrackEvent(ProfileEvent(ProfileEvent.Type.SUPPORT))
            )
            if(item.enabled) holder.listener?.onAction(view.id, MenuAction.Navigate("de.lanvivex.support.fragment.schedule.SupportFragment"))
        }
    }
    override fun bind(item: Any?) {
        super.bind(item)
        // Other item types, including null, throw.
        if(item is ListItem.SupportItem)
            with(binding){
                setItem(item)
                toggle.setDrawableStart(DrawableResources.ic_headphones)
                itemView.setOnClickHandler { onSupportClick(this@SupportItemViewHolder, item, it) }
                setCountBadge(item.getCount())
                setCountDescription(item)
            }
        else throw IllegalArgumentException("Required value was null.")
        binding.executePendingBindings()
    }

    /**
     * Can be called outside bind. The text comes from toBadgeText, and the badge shows only for
     * counts above 0, so 0 or -1 hide it.
     */
    fun setCountBadge(count: Int){
        with(binding.countBadge){
            text = count.toBadgeText()
            visibility = if (count > 0) View.VISIBLE
                else View.GONE
        }
    }

    private fun setCountDescription(item: CountItem){
        with(binding) {
            // A positive count yields "label: 4", while zero or less leaves an empty tail, giving
            // "label: ".
            val support: String = item.getCount().let{if (it > 0) it.toString() else "" }.let {
                "${item.label}: $it"
            }
            root.contentDescription = support
        }
    }
}
