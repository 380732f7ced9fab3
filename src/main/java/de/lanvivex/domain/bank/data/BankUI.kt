/*
 * Holds a bank account's balance and account details as a Parcelable UIModel, and parcels them by
 * hand. writeToParcel and the private Parcel constructor must handle the fields in the same order:
 * the id, then a null flag with the optional PriceUI, then six strings. CREATOR rebuilds instances
 * through that constructor, and EMPTY supplies a zeroed instance.
 */
package de.lanvivex.domain.bank.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.layout.AdapterLayout
import de.lanvivex.domain.product.data.model.PriceUI
import de.lanvivex.shared.data.UIModel
import annotations.ApiResponse2

@Keep
data class BankUI (
    val id: Int,
    var balance: PriceUI?,
    var bankAccountOwner: String?,
    var bankAccountIBAN: String?,
    var bankAccountKTO: String?,
    var bankAccountBLZ: String?,
    var bankAccountBIC: String?,
    var bankAccountInfo: String?) : UIModel {

    @ApiResponse2
    constructor() : this(0, null, null, null, null, null, null, null)

    override fun layout(adapterLayout: AdapterLayout): Int {
        return super.layout(adapterLayout)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // A 0/1 flag comes before the balance so the reader knows whether a PriceUI follows; for
        // example, a null balance writes only 0.
        if (balance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            balance?.writeToParcel(dest, flags)
        }
        dest.writeString(bankAccountOwner)
        dest.writeString(bankAccountIBAN)
        dest.writeString(bankAccountKTO)
        dest.writeString(bankAccountBLZ)
        dest.writeString(bankAccountBIC)
        dest.writeString(bankAccountInfo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankUI> = object : Parcelable.Creator<BankUI> {
            override fun createFromParcel(parcel: Parcel): BankUI = BankUI(parcel)

            override fun newArray(size: Int): Array<BankUI?> = arrayOfNulls(size)
        }

        val EMPTY = BankUI(0, null, null, null, null, null, null, null)
    }

    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcelableCreator<PriceUI>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )
}
