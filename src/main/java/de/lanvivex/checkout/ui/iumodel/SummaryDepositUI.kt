/*
 * Holds the deposit line shown in a checkout summary: whether it is applied, its price and an
 * optional message. The parcel constructor reads these fields in the same order writeToParcel
 * writes them: an int flag, the price parcelable, then the string.
 */
package de.lanvivex.checkout.ui.iumodel

import android.os.Parcel
import android.os.Parcelable

import de.lanvivex.domain.product.data.model.PriceUI

data class SummaryDepositUI(val applied : Boolean, val value : PriceUI, val message : String?) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readParcelable(SummaryDepositUI::class.java.classLoader)!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (applied) 1 else 0)
        parcel.writeParcelable(value, flags)
        // A null message is written as null and comes back as null from readString.
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SummaryDepositUI> = object : Parcelable.Creator<SummaryDepositUI> {
            override fun createFromParcel(parcel: Parcel): SummaryDepositUI {
                return SummaryDepositUI(parcel)
            }

            override fun newArray(size: Int): Array<SummaryDepositUI?> {
                return arrayOfNulls(size)
            }
        }
    }
}
