/*
 * Renders the edit-profile row of the profile menu on the generic list-item binding. Bind casts
 * the item, sets an edit start icon, tints it by the enabled flag and installs an item-specific
 * click handler. It also sets the label as the accessibility description and then flushes the
 * binding. A click reports an edit-profile screen event and then navigates to the edit-profile
 * screen when enabled, or to the guest-mode dialog when not.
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
import app.ui.extensions.getColor
import app.listitem.ListItem.EditProfileItem
import app.res.DrawableResources
import app.resources6.ColorResources
import ui.expandable.LifecycleBindingViewHolder

class EditProfileViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    LifecycleBindingViewHolder<GarageListItemBinding>(
        GarageListItemBinding.inflate(inflater, parent, false)
    ) {

    /**
     * Tracking always precedes navigation, and the nullable listener makes both calls no-ops when
     * it is absent.
     */
    private val onEditProfileClick: (EditProfileItem, View) -> Unit = { item, view ->
        listener
            ?.onAction(view.id, MenuAction.TrackEvent(ScreenEvent(Screen.EDIT_PROFILE)))
        if (item.enabled) {
            listener
                ?.onAction(view.id, MenuAction.Navigate("de.lanvivex.profile.fragment.edit.EditProfileFragment"))
        } else {
            listener
                ?.onAction(view.id, MenuAction.Navigate("de.lanvivex.authentication.ui.dialog.DialogGuestMode"))
        }
    }

    fun describe(item: EditProfileItem) {
        // Only the label is announced because this row has no value to read out.
        binding.root.contentDescription = item.label
    }

    override fun bind(item: Any?) {
        super.bind(item)
        val editProfileItem =
            (item as? EditProfileItem) ?: throw IllegalStateException("Item must be EditProfileItem")
        binding.setItem(editProfileItem)
        // Passes the drawable resource id straight to the label.
        binding.label.setDrawableStart(DrawableResources.ic_edit)
        // The primary colour marks an enabled row and gray marks an inactive one.
        val tintColor = if (editProfileItem.enabled) {
            getColor(ColorResources.main_color_primary)
        } else {
            getColor(ColorResources.gray_inactive)
        }
        binding.label.tintStart(tintColor)
        // The closure holds this bind's item, so the branch taken matches the row currently shown.
        itemView.setOnClickHandler { onEditProfileClick(editProfileItem, it) }
        describe(editProfileItem)
        // Applies the pending binding changes immediately.
        binding.executePendingBindings()
    }
}
