/*
 * Pairs an applied flag with a bonus amount and parcels them as an int followed by the amount's
 * own parcelable form.
 */
package de.lanvivex.checkout.ui.iumodel

import android.os.Parcel
import android.os.Parcelable

import de.lanvivex.domain.product.data.model.PriceUI

data class SummaryBonusUI(
    val applied: Boolean,
    val value: PriceUI
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (applied) 1 else 0)
        dest.writeParcelable(value, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SummaryBonusUI> =
            object : Parcelable.Creator<SummaryBonusUI> {
                override fun createFromParcel(parcel: Parcel): SummaryBonusUI = SummaryBonusUI(
                    applied = parcel.readInt() != 0,
                    value = parcel.readParcelable(SummaryBonusUI::class.java.classLoader)!!
                )

                override fun newArray(size: Int): Array<SummaryBonusUI?> = arrayOfNulls(size)
            }
    }
}
