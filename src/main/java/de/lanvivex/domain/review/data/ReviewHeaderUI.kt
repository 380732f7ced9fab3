/*
 * A stateless singleton review adapter item that can be parcelled: writing stores one marker int,
 * and reading consumes it.
 */
package de.lanvivex.domain.review.data

import android.os.Parcel
import android.os.Parcelable

object ReviewHeaderUI : ReviewAdapterItem {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Singleton has no state; only a marker value is written
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ReviewHeaderUI> = object : Parcelable.Creator<ReviewHeaderUI> {
        override fun createFromParcel(parcel: Parcel): ReviewHeaderUI {
            // Consuming the marker keeps the parcel aligned. Returning the shared object means
            // every unparcel yields the same instance, not a copy.
            parcel.readInt()
            return ReviewHeaderUI
        }

        override fun newArray(size: Int): Array<ReviewHeaderUI?> {
            return arrayOfNulls(size)
        }
    }
}
