/*
 * Models the rows of a list screen as a closed set of variants, each passing a label and an
 * enabled flag up to the sealed base class. Some variants fix these values, with an empty label
 * and/or enabled set to true, while others take them from the caller and add a payload such as a
 * banner, country, bank data, a balance, a count or a customer. Variants with a count implement
 * CountItem and variants with a balance implement CheckableLabelItem, so code that renders rows
 * can read those values through the interface without knowing the concrete type. Because the base
 * is sealed, a `when` over ListItem can cover every variant without an else branch.
 */
package app.listitem

import de.lanvivex.domain.bank.data.BankUI
import de.lanvivex.domain.banners.data.AdditionalCydeNix
import de.lanvivex.domain.country.data.CountryUI
import de.lanvivex.domain.product.data.model.PriceUI
import de.lanvivex.domain.user.data.Customer

/**
 * Subclasses that override label or enabled pass the same value to this constructor, so reading
 * through ListItem or through the subclass gives the same result.
 */
sealed class ListItem(
    open val label: String,
    open val enabled: Boolean,
) {

    /**
     * The label is always empty and the row always enabled, so the banner is the only thing that
     * tells two BannerItems apart.
     */
    data class BannerItem(
        val banner: AdditionalCydeNix,
    ): ListItem(
        label = "",
        enabled = true,
    )

    data class ClubItem(
        override val label: String,
    ) : ListItem(
        label = label,
        enabled = true,
    )

    data class PlusItem(
        override val label: String,
        override val enabled: Boolean,
        val planName: String?,
    ) : ListItem(
        label = label,
        enabled = enabled,
    )

    /**
     * The count is private and read only through CountItem.getCount, but as a data-class property
     * it still takes part in equals, hashCode and copy.
     */
    data class SupportItem(
        override val label: String,
        private val count: Int,
    ) : ListItem(
        label = label,
        enabled = true,
    ), CountItem {
        override fun getCount(): Int = count
    }

    /**
     * The default empty label lets this header be created with no arguments.
     */
    data class GuestHeaderItem(
        override val label: String = "",
    ) : ListItem(
        label = label,
        enabled = true,
    )

    data class PrivacyItem(
        override val label: String,
    ) : ListItem(
        label = label,
        enabled = true,
    )

    data class RateItem(
        override val label: String,
    ) : ListItem(
        label = label,
        enabled = true,
    )

    data class CountryItem(
        override val label: String,
        override val enabled: Boolean,
        val countryModel: CountryUI?,
    ) : ListItem(
        label = label,
        enabled = enabled,
    )

    data class OrdersHistoryItem(
        override val label: String,
        override val enabled: Boolean,
    ) : ListItem(
        label = label,
        enabled = enabled,
    )

    data class EditProfileItem(
        override val label: String,
        override val enabled: Boolean,
    ) : ListItem(
        label = label,
        enabled = enabled,
    )

    data class AddressItem(
        override val label: String,
        override val enabled: Boolean,
    ) : ListItem(
        label = label,
        enabled = enabled,
    )

    data class CouponItem(
        override val label: String,
        override val enabled: Boolean,
    ) : ListItem(
        label = label,
        enabled = enabled,
    )

    /**
     * The bank data may be null and is read only through getBankInfo.
     */
    data class BankDetailsItem(
        override val label: String,
        override val enabled: Boolean,
        private val bankInfo: BankUI?,
    ) : ListItem(
        label = label,
        enabled = enabled,
    ) {
        fun getBankInfo() = bankInfo
    }

    /**
     * BonusesItem and DepositItem have the same shape, and each exposes its nullable balance
     * through CheckableLabelItem.getBalance.
     */
    data class BonusesItem(
        override val label: String,
        override val enabled: Boolean,
        private val balance: PriceUI?,
    ) : ListItem(
        label = label,
        enabled = enabled,
    ), CheckableLabelItem {
        override fun getBalance() = balance
    }

    data class TrophyItem(
        override val label: String,
        override val enabled: Boolean,
        private val count: Int,
    ) : ListItem(
        label = label,
        enabled = enabled,
    ), CountItem {
        override fun getCount() = count
    }

    data class DepositItem(
        override val label: String,
        override val enabled: Boolean,
        private val balance: PriceUI?,
    ) : ListItem(
        label = label,
        enabled = enabled,
    ), CheckableLabelItem {
        override fun getBalance() = balance
    }

    data class WishlistItem(
        override val label: String,
    ) : ListItem(
        label = label,
        enabled = true,
    )

    /**
     * The label is always empty and the row always enabled. The upload flag is read through
     * isAvatarUploading(), and two items that differ only in that flag are not equal.
     */
    data class UserHeaderItem(
        val customer: Customer,
        private val isAvatarUploading: Boolean,
    ) : ListItem(
        label = "",
        enabled = true,
    ) {
        fun isAvatarUploading() = isAvatarUploading
    }
}
