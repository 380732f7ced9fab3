/*
 * Renders the bank details row of the profile menu from a BankDetailsItem, tinting a bank icon by
 * enabled state and sending clicks to onBankClick. The click path tracks an analytics event and
 * then picks a destination from the item's bank info, passing that info along as the "bank"
 * argument. The accessibility text can include the current balance.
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
import app.ui.extensions.color
import de.lanvivex.profile.fragment.menu.MenuAction
import ui.expandable.LifecycleBindingViewHolder

class BankItemViewHolder(inflater: LayoutInflater, parent: ViewGroup): LifecycleBindingViewHolder<GarageListItemBinding>(GarageListItemBinding.inflate(inflater, parent, false)){

    companion object{
        fun onBankClick(holder: BankItemViewHolder, item: ListItem.BankDetailsItem, view: View) {
            holder.listener?.onAction(
                view.id,
                MenuAction.TrackEvent(ProfileEvent(ProfileEvent.Type.BANK_DETAILS))
            )
            val bank = item.getBankInfo()
            // A disabled item and an item without bank info both lead to the guest-mode dialog.
            if(item.enabled && bank != null) {
                val args = bundleOf("bank" to bank)
                // Saved details are shown only when both an account owner and a BIC exist
                val destination = if (bank.bankAccountOwner != null && !bank.bankAccountBIC.isNullOrEmpty()) "de.lanvivex.profile.fragment.bank.BankDetailsFragment"
                else "de.lanvivex.profile.fragment.bank.BankFormFragment"
                holder.listener?.onAction(view.id, MenuAction.Navigate(destination, args))
            }
            else holder.listener?.onAction(view.id,  MenuAction.Navigate("de.lanvivex.authentication.ui.dialog.DialogGuestMode"))
        }
    }

    override fun bind(item: Any?) {
        super.bind(item)
        if (item == null) throw IllegalArgumentException("Item must not be null")
        // Null throws on the line above, and any other non-BankDetailsItem fails this cast with a
        // ClassCastException.
        item as ListItem.BankDetailsItem
        with(binding){
            setItem(item)
            label.setDrawableStart(DrawableResources.ic_bank)
            // Enabled rows get the primary colour and disabled ones get inactive grey.
            label.tintStart(when(item.enabled){
                true -> color(this@BankItemViewHolder, ColorResources.main_color_primary)
                else -> color(this@BankItemViewHolder, ColorResources.gray_inactive)
            })
            itemView.setOnClickHandler {onBankClick(this@BankItemViewHolder,item,it)}
        }
        bindContentDescription(item)
        binding.executePendingBindings()
    }
    private fun bindContentDescription(item: ListItem.BankDetailsItem){
        with(binding) {
            // Balance text is added only when bank info and a balance both exist and the current
            // price is above 0, giving "label: balance". Otherwise the description is just the
            // label.
            val bank: String? = item.getBankInfo()?.let{ it.balance?.let { price ->
                if (price.current.price > 0) price.toString() else null
            }}.let {
                if(it != null) "${item.label}: $it" else item.label
            }
            root.contentDescription = bank
        }
    }
}
