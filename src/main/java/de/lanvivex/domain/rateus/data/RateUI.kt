/*
 * Carries a title, a text and a type string for display and writes all three to a Parcel in that
 * order. @Keep stops code shrinking from removing or renaming the class.
 */
package de.lanvivex.domain.rateus.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import de.lanvivex.shared.data.UIModel

@Keep
data class RateUI(val title: String,
                  val text: String,
                  val type: String): UIModel {

    companion object CREATOR : Parcelable.Creator<RateUI> {
        override fun createFromParcel(parcel: Parcel): RateUI {
            // Reads the three strings back in write order, and each !! throws if the parcel held
            // null in that slot.
            return RateUI(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RateUI?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(text)
        dest.writeString(type)
    }
}
