/*
 * Builds the ordered list of profile menu rows from a ProfileMenuUiData snapshot. Labels come from
 * string resources or from a string array read by index, and the login state becomes the enabled
 * flag of most rows. The list order is the display order, and every row type produced here has a
 * matching view type in ProfileMenuAdapter.
 */
package profilemenu

import android.content.Context
import app.listitem.ListItem
import app.res.LayoutResources
import app.res.StringResources

class ProfileMenuFactory(private val context: Context) {

    /**
     * Example: a logged-out user with no banner, trophies off and Plus unavailable gets 14 rows,
     * the guest header plus the 13 unconditional rows. With everything present there are 17.
     */
    fun buildMenuItems(data: ProfileMenuUiData): List<ListItem> {
        // Indices used below are 0 address, 1 bank details, 2 orders history, 3 coupons, 4 country
        // and 5 edit profile, so the array needs at least six entries or the build throws.
        val menu = context.resources.getStringArray(LayoutResources.list_garage_item)

        return buildList {
            // Header
            if (data.isUserLoggedIn && data.customer != null)
                // Being logged in is not enough on its own; with no customer loaded, the guest
                // header is shown.
                add(ListItem.UserHeaderItem(data.customer, data.isAvatarUploading))
            else
                add(ListItem.GuestHeaderItem())

            // Banner
            data.banner?.let { add(ListItem.BannerItem(it)) }

            // Trophy
            if (data.isTrophyEnabled) {
                val trophiesTitle = context.getString(StringResources.my_trophies)
                // The trophies row appears whenever the feature is on, but it is enabled only for
                // logged-in users.
                add(
                    ListItem.TrophyItem(
                        label = trophiesTitle,
                        enabled = data.isUserLoggedIn,
                        count = data.trophiesCount
                    )
                )
            }

            // Plus
            if (data.isPlusAvailable) {
                val plusTitle = context.getString(StringResources.title_lanvivex_plus)

                // Unlike the other gated rows, Plus is always enabled, and planName may be null.
                add(
                    ListItem.PlusItem(
                        label = plusTitle,
                        enabled = true,
                        planName = data.plusPlanName
                    )
                )
            }

            // Orders history
            add(ListItem.OrdersHistoryItem(menu[2], data.isUserLoggedIn))

            // Deposit
            val depositTitle = context.getString(StringResources.my_deposit)
            add(ListItem.DepositItem(depositTitle, data.isUserLoggedIn, data.deposit))

            // Bonus
            val bonusTitle = context.getString(StringResources.my_bonus)
            add(ListItem.BonusesItem(bonusTitle, data.isUserLoggedIn, data.bonus))

            // Wishlist
            val wishlistTitle = context.getString(StringResources.title_wishlist)
            // The wishlist, support, club, privacy and rate rows take no login flag.
            add(ListItem.WishlistItem(wishlistTitle))

            // Bank details
            add(ListItem.BankDetailsItem(menu[1], data.isUserLoggedIn, data.bankInfo))

            // Support
            add(
                ListItem.SupportItem(
                    label = context.getString(StringResources.title_support),
                    count = data.chatMessagesCount
                )
            )

            // Address
            add(ListItem.AddressItem(menu[0], data.isUserLoggedIn))

            // Club
            val clubTitle = context.getString(StringResources.lanvivex_club_title)
            add(ListItem.ClubItem(label = clubTitle))

            // Coupons
            add(ListItem.CouponItem(menu[3], data.isUserLoggedIn))

            // Edit profile
            add(ListItem.EditProfileItem(menu[5], data.isUserLoggedIn))

            // Country
            add(ListItem.CountryItem(menu[4], data.isUserLoggedIn, data.country))

            // Privacy
            val privacy = context.getString(StringResources.tv_privacy_policy_linkpart_profile)
            add(ListItem.PrivacyItem(privacy))

            // Rate
            val rateTitle = context.getString(StringResources.rate_us)
            add(ListItem.RateItem(rateTitle))
        }
    }
}
