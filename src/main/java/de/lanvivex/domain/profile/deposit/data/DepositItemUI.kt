/*
 * Parcelable list item model for one deposit entry, holding raw fields such as an integer type
 * code. depositType decodes that code again on every access. It maps the codes 1, 2 and 3 to fixed
 * DepositType objects and any other code to Unknown, which carries the code.
 */
package de.lanvivex.domain.profile.deposit.data

import androidx.annotation.Keep
import app.layout.AdapterLayout
import de.lanvivex.domain.product.data.model.PriceUI
import de.lanvivex.shared.data.UIModel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DepositItemUI(
    val orderId: Int?,
    val sum: String,
    val currentPrice: Double,
    val type: Int,
    val balance: PriceUI?,
    val date: String?,
    val typeMessage: String?,
    val pdfUrl: String?
): UIModel {

    companion object {
        /**
         * These codes are private, so code outside this class should read depositType rather than
         * compare against the raw numbers.
         */
        private const val TYPE_SPENT = 1
        private const val TYPE_CREDITED = 2
        private const val TYPE_RETURNED = 3
    }

    /**
     * For example, type 2 gives Credited, while type 7 gives Unknown(7), so an unexpected code
     * does not throw.
     */
    val depositType: DepositType
        get() = when (type) {
            TYPE_SPENT -> DepositType.Spent
            TYPE_CREDITED -> DepositType.Credited
            TYPE_RETURNED -> DepositType.Returned
            else -> DepositType.Unknown(type)
        }

    /**
     * This override only calls the UIModel default, so it leaves the layout choice unchanged.
     */
    override fun layout(adapterLayout: AdapterLayout): Int {
        return super.layout(adapterLayout)
    }

}
