/*
 * Holds the RrpInfo values and moves them through a Parcel as five slots in a fixed order: flag,
 * price, discount, flag, info. The creator reads back the same slots in the same order.
 */
package de.lanvivex.checkout.ui.iumodel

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
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are stored as ints, with true as 1 and false as 0. The reader treats any
        // nonzero value as true.
        dest.writeInt(if(isRRP) 1 else 0)
        dest.writeString(rrpPrice)
        dest.writeInt(rrpDiscount)
        dest.writeInt(if(isPlusDiscount) 1 else 0)
        dest.writeString(rrpInfo)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RRPUIModel> =
            object : Parcelable.Creator<RRPUIModel> {
                override fun createFromParcel(parcel: Parcel): RRPUIModel = RRPUIModel(
                    isRRP = parcel.readInt() != 0,
                    rrpPrice = parcel.readString()!!,
                    rrpDiscount = parcel.readInt(),
                    isPlusDiscount = parcel.readInt() != 0,
                    rrpInfo = parcel.readString()
                )

                override fun newArray(size: Int): Array<RRPUIModel?> = arrayOfNulls(size)
            }
    }
}
