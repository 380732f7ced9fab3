/*
 * Fills the signed-in user's header row from a UserHeaderItem with the email, formatted customer
 * id, name and avatar, and sends navigation actions to the holder's listener when the name or
 * avatar is tapped. Binding any other item type throws. Because recycled rows are bound again,
 * each bind resets the name's color and click state in both branches.
 */
package profile.menu.item

import accessibility.spaceOut
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.GarageHeaderBinding
import de.lanvivex.profile.fragment.menu.MenuAction
import app.extensions.setOnClickHandler
import util.logging.CustomerIdFormatter
import app.listitem.ListItem.UserHeaderItem
import app.pager.BannerOwner
import app.res.StringResources
import app.resources6.ColorResources
import app.ui.extensions.getColor
import app.ui.extensions.ResourceUtils.getString
import ui.expandable.LifecycleBindingViewHolder

class UserHeaderViewHolder(inflater: LayoutInflater, parent: ViewGroup?) :
    LifecycleBindingViewHolder<GarageHeaderBinding>(GarageHeaderBinding.inflate(inflater, parent, false)),
    BannerOwner {

    /**
     * Captured once at construction, before any bind changes them, so a recycled row that showed
     * the highlighted placeholder can get its layout colors back.
     */
    private val defaultUsernameColors = binding.tvUsername.textColors

    override fun bind(item: Any?) {
        super.bind(item)

        val headerItem = item as? UserHeaderItem ?: error("Item must be UserHeaderItem")
        val customer = headerItem.customer

        binding.email.text = customer.email
        binding.customerId.text = CustomerIdFormatter.format(customer.customerId)
        // The accessibility description is the same formatted id passed through spaceOut, so
        // screen readers get a different form than the visible text.
        binding.customerId.contentDescription = CustomerIdFormatter.format(customer.customerId).spaceOut()

        // A blank name, meaning empty or whitespace only, shows a highlighted placeholder that
        // opens profile editing; a real name is plain text and not clickable.
        if (customer.fulName.isBlank()) {
            binding.tvUsername.text = getString(this, StringResources.add_name)
            binding.tvUsername.setTextColor(getColor(ColorResources.main_color_primary))
            binding.tvUsername.setOnClickHandler { onUsernameClick(it) }
        } else {
            binding.tvUsername.text = customer.fulName
            binding.tvUsername.setTextColor(defaultUsernameColors)
            binding.tvUsername.setOnClickListener(null)
            binding.tvUsername.isClickable = false
        }

        binding.avatar.avatarUrl = customer.avatar ?: ""
        binding.avatar.setUploading(headerItem.isAvatarUploading())
        binding.avatar.setOnClickHandler { onAvatarClick(it) }

        // remove click listeners from root view
        itemView.setOnClickListener(null)

        binding.executePendingBindings()
    }

    private fun onUsernameClick(view: View) {
        listener?.onAction(
            view.id,
            MenuAction.Navigate("de.lanvivex.profile.fragment.edit.EditProfileFragment")
        )
    }

    private fun onAvatarClick(view: View) {
        listener?.onAction(view.id, MenuAction.Navigate("de.lanvivex.profile.dialog.DialogPhotoSelect"))
    }
}
