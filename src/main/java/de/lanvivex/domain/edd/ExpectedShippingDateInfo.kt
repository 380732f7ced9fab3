/*
 * Holds a shipping date title and an optional date. It works both with kotlinx serialization and
 * as a Parcelable with a hand-written creator.
 */
package de.lanvivex.domain.edd

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ExpectedShippingDateInfo(val title: String, val date: String?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpectedShippingDateInfo> =
            object : Parcelable.Creator<ExpectedShippingDateInfo> {
                // The title is read first and asserted non-null; the date may be null, matching
                // writeToParcel's order.
                override fun createFromParcel(parcel: Parcel) = ExpectedShippingDateInfo(
                    parcel.readString()!!,
                    parcel.readString()
                )

                override fun newArray(size: Int): Array<ExpectedShippingDateInfo?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(date)
    }
}
