/*
 * Renders the privacy policy row of the profile menu. bind fills the list-item binding from a
 * PrivacyItem, adds a shield icon and sends row clicks to onPrivacyClick. A click always tracks an
 * analytics event and, for enabled items only, asks the listener to open an info page.
 */
package profile.menu.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.analytics.ProfileEvent
import app.databinding.GarageListItemBinding
import app.extensions.setOnClickHandler
import app.listitem.ListItem
import app.resources6.ColorResources
import app.res.DrawableResources
import app.ui.extensions.getColor
import de.lanvivex.profile.fragment.menu.MenuAction
import ui.expandable.LifecycleBindingViewHolder

class PrivacyItemViewHolder(inflater: LayoutInflater, parent: ViewGroup): LifecycleBindingViewHolder<GarageListItemBinding>(GarageListItemBinding.inflate(inflater, parent, false)){
    companion object {
        fun onPrivacyClick(holder: PrivacyItemViewHolder, item: ListItem.PrivacyItem, view: View){
            holder.listener?.onAction(
                view.id,
                MenuAction.TrackEvent(ProfileEvent(ProfileEvent.Type.PRIVACY_POLICY))
            )
            // Disabled items do nothing beyond the tracking event, and there is no guest-mode
            // fallback here.
            if(item.enabled) {
                // The target page receives a fixed page value and uses the item label as its
                // title.
                val args = bundleOf(
                    "page" to 4,
                    "title" to item.label
                )
                holder.listener?.onAction(view.id,  MenuAction.Navigate("de.lanvivex.aboutpage.fragment.info.InfoPageFragment", args))
            }
        }
    }
    override fun bind(item: Any?) {
        super.bind(item)
        // Any value that is not a PrivacyItem, including null, throws.
        if(item is ListItem.PrivacyItem)
            with(binding){
                setItem(item)
                label.setDrawableStart(DrawableResources.ic_shield)
                // The tint is primary regardless of enabled state.
                label.tintStart(label.getColor(ColorResources.main_color_primary))
                itemView.setOnClickHandler { onPrivacyClick(this@PrivacyItemViewHolder, item, it) }
            }
        else throw IllegalStateException("Item must be PrivacyItem")
        bindContentDescription(item)
        binding.executePendingBindings()
    }

    private fun bindContentDescription(item: ListItem.PrivacyItem){
        with(binding) {
            root.contentDescription = item.label
        }
    }
}
