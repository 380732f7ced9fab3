/*
 * One voucher row: a label string resource id and its display value.
 */
package voucher

import androidx.annotation.StringRes

data class VoucherInformationField(
    @StringRes val labelResId: Int,
    val value: String
)
