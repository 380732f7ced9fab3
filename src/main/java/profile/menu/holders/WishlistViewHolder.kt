/*
 * Renders the wishlist row of the profile menu on the generic list-item binding. Bind casts the
 * item, sets a heart start icon, attaches a fixed click handler, sets the label as the
 * accessibility description and flushes the binding. A click reports a wishlist screen event and
 * then navigates to the wishlist, with no enabled check and no guest-mode path.
 */
package profile.menu.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.ScreenEvent
import analytics.ScreenEvent.Screen
import app.extensions.setOnClickHandler
import app.databinding.GarageListItemBinding
import de.lanvivex.profile.fragment.menu.MenuAction
import app.listitem.ListItem.WishlistItem
import app.res.DrawableResources
import ui.expandable.LifecycleBindingViewHolder

class WishlistViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    LifecycleBindingViewHolder<GarageListItemBinding>(
        GarageListItemBinding.inflate(inflater, parent, false)
    ) {

    /**
     * Tracking is sent first, then navigation, and both go through the nullable listener.
     */
    private val onWishlistClick: (View) -> Unit = {
        listener?.onAction(it.id, MenuAction.TrackEvent(ScreenEvent(Screen.WISHLIST)))
        listener
            ?.onAction(it.id, MenuAction.Navigate("de.lanvivex.wishlist.WishlistFragment"))
    }

    fun describe(item: WishlistItem) {
        binding.root.contentDescription = item.label
    }

    override fun bind(item: Any?) {
        super.bind(item)
        val wishlistItem = (item as? WishlistItem) ?: throw IllegalStateException("Item must be WishlistItem")
        binding.setItem(wishlistItem)
        binding.label.setDrawableStart(DrawableResources.ic_heart_active)
        // The handler does not depend on the item, so the same field instance is reused across
        // binds.
        itemView.setOnClickHandler(onWishlistClick)
        describe(wishlistItem)
        binding.executePendingBindings()
    }
}
