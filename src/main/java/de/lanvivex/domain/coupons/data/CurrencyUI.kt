/*
 * Parcelable currency for coupons; writeToParcel writes id, iso, sign and the left-side flag, and
 * CurrencyUICreator reads them back in that same order.
 */
package de.lanvivex.domain.coupons.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import de.lanvivex.base.data.UIModel

@Keep
data class CurrencyUI(
        val id: Int = 1,
        val iso: String = "EUR",
        val sign: String = "€",
        val isLeftSide: Boolean = false
) : UIModel {

    override fun describeContents(): Int = 0


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(iso)
        dest.writeString(sign)
        // Stored as 1 or 0; createFromParcel treats any nonzero int as true.
        dest.writeInt(if (isLeftSide) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CurrencyUI> = CurrencyUICreator()
    }

    class CurrencyUICreator : Parcelable.Creator<CurrencyUI> {
        /**
         * Reads must match the write order; the !! never fails for data written here, because iso
         * and sign are non-null.
         */
        override fun createFromParcel(parcel: Parcel) = CurrencyUI(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<CurrencyUI>(size)
    }
}
