/*
 * Holds title, text and icon strings for display and makes them parcelable by hand: writeToParcel
 * writes the three fields in a fixed order, and CREATOR reads them back in that same order.
 */
package de.lanvivex.domain.payment.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import de.lanvivex.shared.data.UIModel

@Keep
data class ThreeDSecureUI(
    val title: String,
    val text: String,
    val icon: String
) : UIModel {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(text)
            writeString(icon)
        }
    }

    companion object CREATOR : Parcelable.Creator<ThreeDSecureUI> {
        /**
         * Reads the strings in the order they were written, and any null string throws because of
         * the non-null assertions.
         */
        override fun createFromParcel(parcel: Parcel): ThreeDSecureUI =
            ThreeDSecureUI(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<ThreeDSecureUI?> = arrayOfNulls(size)
    }
}
