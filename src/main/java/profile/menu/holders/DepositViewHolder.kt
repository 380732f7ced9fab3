/*
 * Renders the deposit-balance row of the profile menu on the balance-row binding. Bind casts the
 * item, sets a deposit start icon tinted by the enabled flag, installs an item-specific click
 * handler, sets an accessibility description built from the balance, and flushes the binding. A
 * click reports a deposit screen event and then navigates to the deposit screen when enabled, or
 * to the guest-mode dialog otherwise. The description does not consult the enabled flag.
 */
package profile.menu.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.ScreenEvent
import analytics.ScreenEvent.Screen
import app.extensions.setOnClickHandler
import app.databinding.GarageBalanceRowBinding
import de.lanvivex.profile.fragment.menu.MenuAction
import app.ui.extensions.getColor
import app.ui.extensions.getDrawableSafe
import app.listitem.ListItem.DepositItem
import app.res.DrawableResources
import app.resources6.ColorResources
import ui.expandable.LifecycleBindingViewHolder

class DepositViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    LifecycleBindingViewHolder<GarageBalanceRowBinding>(
        GarageBalanceRowBinding.inflate(inflater, parent, false)
    ) {

    private val onDepositClick: (DepositItem, View) -> Unit = { item, view ->
        listener?.onAction(view.id, MenuAction.TrackEvent(ScreenEvent(Screen.DEPOSIT)))
        if (item.enabled) {
            listener?.onAction(view.id, MenuAction.Navigate("de.lanvivex.profile.fragment.deposit.DepositFragment"))
        } else {
            listener?.onAction(view.id, MenuAction.Navigate("de.lanvivex.authentication.ui.dialog.DialogGuestMode"))
        }
    }

    // The balance is only announced when it is positive
    fun describe(item: DepositItem) {
        val balance = item.getBalance()
        val value = when {
            // For example, a price of 12 yields the balance's toString text, while a price of 0 or
            // less yields an empty string. A null balance gives null, which the elvis operator
            // turns into an empty string.
            balance != null -> if (balance.current.price > 0) balance.toString() else ""
            else -> null
        } ?: ""
        // The colon is always included, so an empty value produces the label followed by ": " with
        // nothing after it.
        binding.root.contentDescription = "${item.label}: $value"
    }

    override fun bind(item: Any?) {
        super.bind(item)
        // Any other item type throws instead of binding the wrong data.
        val depositItem = (item as? DepositItem) ?: throw IllegalStateException("Item is not DepositItem")
        binding.setViewModel(depositItem)
        binding.valueText.setDrawableStart(context.getDrawableSafe(DrawableResources.ic_deposit))
        val tintColor = if (depositItem.enabled) {
            getColor(ColorResources.main_color_primary)
        } else {
            getColor(ColorResources.gray_inactive)
        }
        binding.valueText.tintStart(tintColor)
        // Captures this bind's item so that the click uses its current enabled flag.
        itemView.setOnClickHandler { onDepositClick(depositItem, it) }
        describe(depositItem)
        // Applies the binding now so the row is correct before it is drawn.
        binding.executePendingBindings()
    }
}
