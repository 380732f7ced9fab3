/*
 * Binds the orders-history row of the profile menu. It shows the orders icon, tinted with the
 * primary color when the item is enabled and gray otherwise, and uses the item label as the
 * content description. A tap always sends a tracking action first and then a navigation action
 * whose target depends on enabled: the orders history screen or the guest-mode dialog. Both
 * actions go to the inherited listener, so nothing is sent while it is null.
 */
package profile.menu.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.GarageListItemBinding
import app.extensions.setOnClickHandler
import app.res.DrawableResources
import app.resources6.ColorResources
import analytics.ScreenEvent
import app.ui.extensions.getColor
import ui.expandable.LifecycleBindingViewHolder
import de.lanvivex.profile.fragment.menu.MenuAction
import app.listitem.ListItem

class OrdersHistoryViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup
) : LifecycleBindingViewHolder<GarageListItemBinding>(GarageListItemBinding.inflate(inflater, parent, false)) {

    override fun bind(data: Any?) {
        super.bind(data)

        // Null or any other item type fails with IllegalStateException rather than binding a wrong
        // row.
        val item = data as? ListItem.OrdersHistoryItem ?: error("Item must be OrdersHistoryItem")

        binding.setItem(item)
        binding.label.setDrawableStart(DrawableResources.ic_orders)
        val iconColor = if (item.enabled) getColor(ColorResources.main_color_primary)
        else getColor(ColorResources.gray_inactive)
        binding.label.tintStart(iconColor)
        itemView.setOnClickHandler { onItemClick(item, it) }
        updateContentDescription(item)
        // Applies the pending data-binding changes now instead of on the next frame.
        binding.executePendingBindings()
    }

    fun updateContentDescription(item: ListItem.OrdersHistoryItem) {
        binding.root.contentDescription = item.label
    }

    private fun onItemClick(item: ListItem.OrdersHistoryItem, v: View) {
        listener?.onAction(v.id, MenuAction.TrackEvent(ScreenEvent(ScreenEvent.Screen.ORDER_HISTORY)))
        if (item.enabled) {
            listener?.onAction(v.id, MenuAction.Navigate("de.lanvivex.profile.fragment.history.list.OrdersHistoryFragment"))
        } else {
            listener?.onAction(v.id, MenuAction.Navigate("de.lanvivex.authentication.ui.dialog.DialogGuestMode"))
        }
    }
}
