/*
 * Parcelable holder for a single nullable title; writeToParcel writes just that string and CREATOR
 * reads it back, so a null title comes back as null.
 */
package de.lanvivex.domain.talderia.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.UIModel

data class CarTypeUI(
    val title: String?
) : UIModel {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarTypeUI> = object : Parcelable.Creator<CarTypeUI> {
            override fun createFromParcel(parcel: Parcel): CarTypeUI {
                return CarTypeUI(parcel.readString())
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<CarTypeUI?> {
                return arrayOfNulls(size)
            }
        }
    }
}
