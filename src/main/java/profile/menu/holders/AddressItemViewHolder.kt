/*
 * Renders the addresses row of the profile menu. bind fills a list-item binding from an
 * AddressItem, sets a location icon tinted by enabled state, and wires the row click to
 * onAddressClick. A click reports an analytics event and then one navigation request through the
 * holder's listener, so whatever owns the listener decides what happens.
 */
package profile.menu.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.ProfileEvent
import app.databinding.GarageListItemBinding
import app.extensions.setOnClickHandler
import app.listitem.ListItem
import app.resources6.ColorResources
import app.res.DrawableResources
import app.ui.extensions.color
import de.lanvivex.profile.fragment.menu.MenuAction
import ui.expandable.LifecycleBindingViewHolder

class AddressItemViewHolder(inflater: LayoutInflater, parent: ViewGroup): LifecycleBindingViewHolder<GarageListItemBinding>(GarageListItemBinding.inflate(inflater, parent, false)){

    companion object {
        fun onAddressClick(holder: AddressItemViewHolder, item: ListItem.AddressItem, view: View){
            holder.listener?.onAction(
                view.id,
                MenuAction.TrackEvent(ProfileEvent(ProfileEvent.Type.ADDRESSES))
            )
            // Enabled items open the address list, while disabled ones open the guest-mode dialog
            // instead.
            if(item.enabled) holder.listener?.onAction(view.id,  MenuAction.Navigate("de.lanvivex.address.addresseslist.AddressListFragment"))
            else holder.listener?.onAction(view.id,  MenuAction.Navigate("de.lanvivex.authentication.ui.dialog.DialogGuestMode"))
        }
    }
    override fun bind(item: Any?) {
        super.bind(item)
        // Any other item type, including null, throws before anything is bound.
        if(item is ListItem.AddressItem)
            with(binding){
                setItem(item)
                label.setDrawableStart(DrawableResources.ic_location)
                // Enabled rows get the primary colour and disabled rows get inactive grey.
                label.tintStart(when(item.enabled){
                    true -> color(this@AddressItemViewHolder, ColorResources.main_color_primary)
                    false -> color(this@AddressItemViewHolder, ColorResources.gray_inactive)
                })
                itemView.setOnClickHandler{onAddressClick(this@AddressItemViewHolder,item,it)}
            }
        else throw IllegalArgumentException("Required value was null.")
        // Screen readers get the plain item label.
        bindContentDescription(item)
        binding.executePendingBindings()
    }

    private fun bindContentDescription(item: ListItem.AddressItem){
        with(binding) {
            root.contentDescription = item.label
        }
    }
}
