/*
 * Renders the trophies row of the profile menu on a badged-row binding. Bind requires a trophy
 * item, sets a trophy start icon on the toggle, tints it by the enabled flag and installs an
 * item-specific click handler. It then builds the accessibility description from the item's count
 * and adjusts upward focus by adapter position. A click reports a trophies screen event and then
 * navigates to the trophy list when enabled, or to the guest-mode dialog otherwise.
 */
package profile.menu.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.ScreenEvent
import analytics.ScreenEvent.Screen
import app.extensions.setOnClickHandler
import app.databinding.GarageBadgedRowBinding
import de.lanvivex.profile.fragment.menu.MenuAction
import app.ui.extensions.getColor
import app.listitem.CountItem
import app.listitem.ListItem.TrophyItem
import app.res.DrawableResources
import app.res.IdResources
import app.resources6.ColorResources
import ui.expandable.LifecycleBindingViewHolder

class TrophiesViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    LifecycleBindingViewHolder<GarageBadgedRowBinding>(
        GarageBadgedRowBinding.inflate(inflater, parent, false)
    ) {

    /**
     * The enabled flag of the captured item chooses the destination after tracking.
     */
    private val onTrophiesClick: (TrophyItem, View) -> Unit = { item, view ->
        listener?.onAction(view.id, MenuAction.TrackEvent(ScreenEvent(Screen.TROPHIES)))
        if (item.enabled) {
            listener?.onAction(view.id, MenuAction.Navigate("de.lanvivex.trophy.event.mytrophies.MyTrophiesFragment"))
        } else {
            listener?.onAction(view.id, MenuAction.Navigate("de.lanvivex.authentication.ui.dialog.DialogGuestMode"))
        }
    }

    /**
     * Accepts any CountItem. A count of 3 is announced as "label: 3", while a count of 0 or less
     * leaves an empty value after the colon.
     */
    fun describe(item: CountItem) {
        val currentValue = when {
            item.getCount() > 0 -> item.getCount().toString()
            else -> ""
        }

        binding.root.contentDescription = "${item.label}: $currentValue"

        // The first row moves focus up to the user avatar
        if (absoluteAdapterPosition == 1) {
            binding.root.nextFocusUpId = IdResources.avatarUser
        } else {
            // Recycled holders must clear the avatar target; otherwise a row reused at another
            // position would keep sending focus to the avatar.
            binding.root.nextFocusUpId = View.NO_ID
        }
    }

    override fun bind(item: Any?) {
        super.bind(item)
        // A wrong or null item makes requireNotNull throw IllegalArgumentException.
        val trophyItem = requireNotNull(item as? TrophyItem)
        binding.setItem(trophyItem)
        binding.toggle.setDrawableStart(DrawableResources.ic_trophy)
        val tintColor = if (trophyItem.enabled) {
            getColor(ColorResources.main_color_primary)
        } else {
            getColor(ColorResources.gray_inactive)
        }
        binding.toggle.tintStart(tintColor)
        itemView.setOnClickHandler { onTrophiesClick(trophyItem, it) }
        // Runs during bind, so the adapter position it checks belongs to the row being bound.
        describe(trophyItem)
        binding.executePendingBindings()
    }
}
