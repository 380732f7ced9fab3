/*
 * Holds rrp display values behind RrpInfo and lets them cross Android Parcels, written in a fixed
 * field order that the nested creator reads back in the same order.
 */
package de.lanvivex.cart.ui.model

import android.os.Parcel
import android.os.Parcelable
import rrp.RrpInfo

data class RRPUIModel(
    override val isRRP: Boolean,
    override val rrpPrice: String,
    override val rrpDiscount: Int,
    override val isPlusDiscount: Boolean,
    override val rrpInfo: String?
) : RrpInfo, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RRPUIModel> = RRPUIModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans go in as 1 or 0; reordering these writes without matching createFromParcel
        // shifts every later read.
        dest.writeInt(if (isRRP) 1 else 0)
        dest.writeString(rrpPrice)
        dest.writeInt(rrpDiscount)
        dest.writeInt(if (isPlusDiscount) 1 else 0)
        dest.writeString(rrpInfo)
    }

    class RRPUIModelCreator : Parcelable.Creator<RRPUIModel> {
        override fun createFromParcel(parcel: Parcel) = RRPUIModel(
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<RRPUIModel>(size)
    }
}
