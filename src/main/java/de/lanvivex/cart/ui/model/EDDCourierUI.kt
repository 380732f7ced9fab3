/*
 * Carries a courier title and an optional image URL through parcels, written and read back in the
 * same order: title, then image URL.
 */
package de.lanvivex.cart.ui.model

import android.os.Parcel
import android.os.Parcelable

data class EDDCourierUI(
    val title: String,
    val imageUrl: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(imageUrl)
        }
    }

    companion object CREATOR : Parcelable.Creator<EDDCourierUI> {
        override fun createFromParcel(source: Parcel): EDDCourierUI {
            return source.run {
                // A null title makes !! throw, while imageUrl may stay null.
                EDDCourierUI(readString()!!, readString())
            }
        }

        override fun newArray(size: Int): Array<EDDCourierUI?> {
            return arrayOfNulls(size)
        }
    }
}
