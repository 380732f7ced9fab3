/*
 * Shows the profile menu rows in a RecyclerView. Each ListItem subtype maps to a fixed integer in
 * getItemViewType, and onCreateViewHolder turns that integer back into a holder class, so the two
 * tables must be changed together. Every bind goes through bindItemHolderWithPayload, which does a
 * full bind only when no payload is present. The diff callback compares the current items with the
 * new data using ItemDiffCallback.
 */
package profilemenu

import android.view.ViewGroup
import adapter.BaseListAdapter
import adapter.FooterAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.cart.list.CountPayload
import app.cart.list.ItemDiffCallback
import app.impression.ImpressionTracker
import app.listitem.ListItem
import listeners.ActionListener
import profile.menu.holders.AddressItemViewHolder
import profile.menu.holders.BankItemViewHolder
import profile.menu.holders.BannerItemViewHolder
import profile.menu.holders.BonusesViewHolder
import profile.menu.holders.CountryViewHolder
import profile.menu.holders.CouponsViewHolder
import profile.menu.holders.DepositViewHolder
import profile.menu.holders.EditProfileViewHolder
import profile.menu.holders.OrdersHistoryViewHolder
import profile.menu.holders.PlusItemViewHolder
import profile.menu.holders.PrivacyItemViewHolder
import profile.menu.holders.RateItemViewHolder
import profile.menu.holders.SupportItemViewHolder
import profile.menu.holders.TrophiesViewHolder
import profile.menu.holders.VideoViewHolder
import profile.menu.holders.WishlistViewHolder
import profile.menu.item.LoginItemViewHolder
import profile.menu.item.UserHeaderViewHolder
import ui.expandable.LifecycleBindingViewHolder

class ProfileMenuAdapter(private val impressionTracker: ImpressionTracker, listener: ActionListener) :
    BaseListAdapter<ListItem>(listener), FooterAdapter {

    /**
     * Returns the impression tracker passed to the constructor as the footer that FooterAdapter
     * requires.
     */
    override fun getFooter(): ImpressionTracker {
        return impressionTracker
    }

    companion object {}

    override fun createDiffCallback(data: List<Any?>): DiffUtil.Callback {
        return ItemDiffCallback(items, data)
    }

    override fun bindItemHolderWithPayload(
        holder: LifecycleBindingViewHolder<*>,
        position: Int,
        payloads: List<Any?>
    ) {
        // Only the first payload is read. A CountPayload updates just the badge of a support row.
        // Any other payload, or a CountPayload that reaches a different holder, leaves the row as
        // it is without rebinding it.
        if (payloads.isEmpty())
            bindItemHolder(holder, position)
        else when (val payload = payloads.first()) {
            is CountPayload -> (holder as? SupportItemViewHolder)?.setCountBadge(payload.count)
            else -> Unit
        }
    }

    // View types; each value must match a branch in onCreateViewHolder
    override fun getItemViewType(position: Int): Int = when (val item: ListItem = getItem(position)) {
        is ListItem.GuestHeaderItem -> 0
        is ListItem.UserHeaderItem -> 1
        is ListItem.BannerItem -> 2
        is ListItem.TrophyItem -> 3
        is ListItem.PlusItem -> 4
        is ListItem.OrdersHistoryItem -> 5
        is ListItem.DepositItem -> 6
        is ListItem.BonusesItem -> 7
        is ListItem.WishlistItem -> 8
        is ListItem.BankDetailsItem -> 9
        is ListItem.SupportItem -> 10
        is ListItem.AddressItem -> 11
        is ListItem.ClubItem -> 12
        is ListItem.CouponItem -> 13
        is ListItem.EditProfileItem -> 14
        is ListItem.CountryItem -> 15
        is ListItem.RateItem -> 17
        is ListItem.PrivacyItem -> 16
        else -> error("Unknown item type for item: $item")
    }

    /**
     * The cast holds because onCreateViewHolder only creates LifecycleBindingViewHolder subtypes.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) =
        bindItemHolderWithPayload(holder as LifecycleBindingViewHolder<*>, position, payloads)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder<*> {
        val inflater = inflater
        // Reverses getItemViewType. For example, a ClubItem reports 12 and gets a VideoViewHolder,
        // and a GuestHeaderItem reports 0 and gets a LoginItemViewHolder. PrivacyItem is 16 and
        // RateItem is 17, even though getItemViewType lists them the other way round. Any other
        // number throws.
        return when (viewType) {
            0 -> LoginItemViewHolder(inflater, parent)
            1 -> UserHeaderViewHolder(inflater, parent)
            2 -> BannerItemViewHolder(inflater, parent)
            3 -> TrophiesViewHolder(inflater, parent)
            4 -> PlusItemViewHolder(inflater, parent)
            5 -> OrdersHistoryViewHolder(inflater, parent)
            6 -> DepositViewHolder(inflater, parent)
            7 -> BonusesViewHolder(inflater, parent)
            8 -> WishlistViewHolder(inflater, parent)
            9 -> BankItemViewHolder(inflater, parent)
            10 -> SupportItemViewHolder(inflater, parent)
            11 -> AddressItemViewHolder(inflater, parent)
            12 -> VideoViewHolder(inflater, parent)
            13 -> CouponsViewHolder(inflater, parent)
            14 -> EditProfileViewHolder(inflater, parent)
            15 -> CountryViewHolder(inflater, parent)
            16 -> PrivacyItemViewHolder(inflater, parent)
            17 -> RateItemViewHolder(inflater, parent)
            else -> error("Unknown viewType: $viewType")
        }
    }

}
