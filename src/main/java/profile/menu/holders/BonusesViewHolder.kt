/*
 * Renders the bonus-balance row of the profile menu, using one balance-row binding inflated per
 * holder. Each bind casts the item, binds it, sets a start icon tinted by the item's enabled flag,
 * installs a click handler and sets the accessibility description, then flushes the binding. A
 * click first reports a bonuses screen event to the listener and then asks it to navigate, either
 * to the bonuses screen when enabled or to the guest-mode dialog otherwise. The listener is
 * nullable, so a click does nothing while none is attached.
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
import app.listitem.ListItem.BonusesItem
import app.res.DrawableResources
import app.resources6.ColorResources
import ui.expandable.LifecycleBindingViewHolder

class BonusesViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    LifecycleBindingViewHolder<GarageBalanceRowBinding>(
        GarageBalanceRowBinding.inflate(inflater, parent, false)
    ) {

    /**
     * The tracking call comes before the branch, so the event is recorded whichever destination is
     * chosen.
     */
    private val onBonusesClick: (BonusesItem, View) -> Unit = { item, view ->
        listener?.onAction(view.id, MenuAction.TrackEvent(ScreenEvent(Screen.BONUSES)))
        if (item.enabled) {
            listener?.onAction(view.id, MenuAction.Navigate("de.lanvivex.profile.fragment.bonuses.BonusesFragment"))
        } else {
            listener?.onAction(view.id, MenuAction.Navigate("de.lanvivex.authentication.ui.dialog.DialogGuestMode"))
        }
    }

    // The balance is only announced when it is positive and the item is enabled
    fun describe(item: BonusesItem) {
        val balance = item.getBalance()
        // For example, a price of 5 on an enabled item yields the formatted balance, while a price
        // of 0 or a disabled item yields an empty string. A missing balance gives null, which the
        // elvis operator also turns into an empty string.
        val value = when {
            balance != null -> {
                if (balance.current.price > 0 && item.enabled) balance.formatted else ""
            }
            else -> null
        } ?: ""

        // An empty value leaves just the label, so no trailing colon is announced.
        binding.root.contentDescription = "${item.label}${if (value.isNotEmpty()) ": $value" else ""}"
    }

    override fun bind(item: Any?) {
        super.bind(item)
        val bonusesItem = (item as? BonusesItem) ?: throw IllegalStateException("Item is not DepositItem")
        binding.setViewModel(bonusesItem)
        binding.valueText.setDrawableStart(context.getDrawableSafe(DrawableResources.ic_bonus_color))
        val tintColor = if (bonusesItem.enabled) {
            getColor(ColorResources.main_color_primary)
        } else {
            getColor(ColorResources.gray_inactive)
        }
        binding.valueText.tintStart(tintColor)
        // The lambda captures this bind's item, so rebinding a recycled holder replaces the
        // handler with one for the new item.
        itemView.setOnClickHandler { onBonusesClick(bonusesItem, it) }
        describe(bonusesItem)
        // Applies the pending binding changes now rather than on the next frame, so the row is
        // complete before it is drawn.
        binding.executePendingBindings()
    }
}
