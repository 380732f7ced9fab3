/*
 * Carries a required title and an optional date string for an expected delivery, parcelled by
 * writing and reading the two strings in the same order.
 */
package de.lanvivex.domain.edd

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ExpectedDeliveryDateInfo(
        val title: String,
        val date: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpectedDeliveryDateInfo> = object : Parcelable.Creator<ExpectedDeliveryDateInfo> {
            override fun createFromParcel(parcel: Parcel): ExpectedDeliveryDateInfo {
                // title is read back with !!, so a parcel holding null in its slot would throw
                // NullPointerException here.
                return ExpectedDeliveryDateInfo(
                        title = parcel.readString()!!,
                        date = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ExpectedDeliveryDateInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
