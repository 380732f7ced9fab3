/*
 * Moves a coupon record (id, value, date, type and screen name) through an Android Parcel as five
 * strings, written and read in declaration order.
 */
package de.lanvivex.analytics.events.model

import android.os.Parcel
import android.os.Parcelable

data class CouponAction(
    val id: String,
    val value: String,
    val date: String,
    val type: String,
    val screenName: String = "",
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponAction> = CouponActionCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    class CouponActionCreator : Parcelable.Creator<CouponAction> {
        override fun createFromParcel(source: Parcel): CouponAction {
            return CouponAction(
                id = source.readString()!!,
                value = source.readString()!!,
                date = source.readString()!!,
                type = source.readString()!!,
                screenName = source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CouponAction?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(value)
        dest.writeString(date)
        dest.writeString(type)
        dest.writeString(screenName)
    }
}
