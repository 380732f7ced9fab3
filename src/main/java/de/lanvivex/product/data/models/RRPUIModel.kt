/*
 * Carries five price-display values and lets Android write them into a Parcel and rebuild them
 * from one, so an instance can travel in a Bundle or Intent. writeToParcel and createFromParcel
 * must keep the same field order, because a Parcel stores no field names.
 */
package de.lanvivex.product.data.models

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
        dest.writeInt(if (isRRP) 1 else 0)
        dest.writeString(rrpPrice)
        dest.writeInt(rrpDiscount)
        dest.writeInt(if (isPlusDiscount) 1 else 0)
        dest.writeString(rrpInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RRPUIModel> = object : Parcelable.Creator<RRPUIModel> {
            // Reads follow the write order of boolean, string, int, boolean, string; any non-zero
            // int counts as true, and rrpPrice throws if a null was written there.
            override fun createFromParcel(parcel: Parcel): RRPUIModel = RRPUIModel(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()
            )

            override fun newArray(size: Int): Array<RRPUIModel?> = arrayOfNulls(size)
        }
    }
}
