/*
 * Renders the coupons row of the profile menu on the generic list-item binding. Bind casts the
 * item, sets a coupon start icon and tints it by the enabled flag. It then installs a click
 * handler for this item, sets the label as the accessibility description and flushes the binding.
 * A click reports a coupons screen event and then navigates to the coupons screen when enabled, or
 * to the guest-mode dialog when not.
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
import app.listitem.ListItem.CouponItem
import app.res.DrawableResources
import app.resources6.ColorResources
import ui.expandable.LifecycleBindingViewHolder

class CouponsViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    LifecycleBindingViewHolder<GarageListItemBinding>(
        GarageListItemBinding.inflate(inflater, parent, false)
    ) {

    /**
     * The enabled flag is read from the captured item at click time, so it reflects the last bind.
     */
    private val onCouponsClick: (CouponItem, View) -> Unit = { item, view ->
        listener?.onAction(view.id, MenuAction.TrackEvent(ScreenEvent(Screen.COUPONS)))
        if (item.enabled) {
            listener
                ?.onAction(view.id, MenuAction.Navigate("de.lanvivex.coupons.ui.fragment.CouponsFragment"))
        } else {
            listener
                ?.onAction(view.id, MenuAction.Navigate("de.lanvivex.authentication.ui.dialog.DialogGuestMode"))
        }
    }

    fun describe(item: CouponItem) {
        binding.root.contentDescription = item.label
    }

    override fun bind(item: Any?) {
        super.bind(item)
        val couponsItem =
            (item as? CouponItem) ?: throw IllegalStateException("Item must be CouponItem")
        binding.setItem(couponsItem)
        // This label call takes a drawable resource id directly, unlike the balance rows, which
        // resolve the drawable first.
        binding.label.setDrawableStart(DrawableResources.ic_coupons)
        // The primary colour marks an enabled row and gray marks an inactive one.
        val tintColor = if (couponsItem.enabled) {
            getColor(ColorResources.main_color_primary)
        } else {
            getColor(ColorResources.gray_inactive)
        }
        binding.label.tintStart(tintColor)
        // The lambda is rebuilt on each bind, so a recycled holder never keeps a stale item.
        itemView.setOnClickHandler { onCouponsClick(couponsItem, it) }
        describe(couponsItem)
        // Applies the bound values immediately, before the row is laid out.
        binding.executePendingBindings()
    }
}
