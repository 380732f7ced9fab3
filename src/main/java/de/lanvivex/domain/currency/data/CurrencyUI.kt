/*
 * Describes a currency for the UI by its id, ISO code, sign and an isLeftSide flag, and parcels
 * those four fields in a fixed order. A no-argument constructor supplies fixed defaults.
 */
package de.lanvivex.domain.currency.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.layout.AdapterLayout
import de.lanvivex.shared.data.UIModel
import annotations.ApiResponse

@Keep
data class CurrencyUI(
    val id: Int,
    val iso: String,
    val sign: String,
    val isLeftSide: Boolean
) : UIModel {

    override fun layout(adapterLayout: AdapterLayout): Int {
        return super.layout(adapterLayout)
    }

    // Defaults to euro
    @ApiResponse
    constructor() : this(1, "EUR", "\u20ac", false)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(iso)
        dest.writeString(sign)
        // The Boolean is stored as 1 or 0 and read back as true for any nonzero value, in the same
        // field order that createFromParcel uses.
        dest.writeInt(if (isLeftSide) 1 else 0)
    }

    class Creator : Parcelable.Creator<CurrencyUI> {
        override fun createFromParcel(parcel: Parcel): CurrencyUI {
            // writeToParcel always writes iso and sign as non-null strings, so the non-null
            // assertions hold for parcels it produced.
            return CurrencyUI(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CurrencyUI?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrencyUI> = Creator()
    }
}
