/*
 * Holds a filter event's action and label plus an optional position. They are written to an
 * Android Parcel and read back in that fixed order.
 */
package de.lanvivex.analytics.events.model

import android.os.Parcel
import android.os.Parcelable

data class FilterAction(
    val action: String,
    val label: String,
    val position: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(label)
        parcel.writeString(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    class FilterActionCreator : Parcelable.Creator<FilterAction> {
        override fun createFromParcel(parcel: Parcel): FilterAction {
            // position is read without !!, so a null written for it comes back as null, while
            // action and label must be present.
            return FilterAction(parcel.readString()!!, parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<FilterAction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterAction> = FilterActionCreator()
    }
}
