/*
 * Snapshot of profile state that ProfileMenuFactory turns into menu rows.
 */
package profilemenu

import de.lanvivex.domain.bank.data.BankUI
import de.lanvivex.domain.banners.data.AdditionalCydeNix
import de.lanvivex.domain.country.data.CountryUI
import de.lanvivex.domain.product.data.model.PriceUI
import de.lanvivex.domain.user.data.Customer

/**
 * A null customer forces the guest header and a null banner drops the banner row. The other
 * nullable values are passed into their rows as they are.
 */
data class ProfileMenuUiData(
    val isUserLoggedIn: Boolean,
    val customer: Customer?,
    val banner: AdditionalCydeNix?,
    val country: CountryUI?,
    val bankInfo: BankUI?,
    val plusPlanName: String?,
    val isPlusAvailable: Boolean,
    val isTrophyEnabled: Boolean,
    val trophiesCount: Int,
    val chatMessagesCount: Int,
    val bonus: PriceUI?,
    val deposit: PriceUI?,
    val isAvatarUploading: Boolean
)
