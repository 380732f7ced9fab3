/*
 * Holds the voucher component's output state as OutputData; every field but isValid is nullable,
 * and informationFields uses the row type that voucherFields produces.
 */
package voucher

import androidx.annotation.StringRes
import app.checkout.OutputData
import com.adyen.checkout.components.core.Amount

data class VoucherOutputData(
    val isValid: Boolean,
    val paymentMethodType: String?,
    @StringRes val introductionTextResource: Int?,
    val reference: String?,
    val totalAmount: Amount?,
    val storeAction: StoreAction?,
    val instructionUrl: String?,
    val informationFields: List<VoucherInformationField>?
) : OutputData
