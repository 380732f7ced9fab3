/*
 * Data class holding a sharing banner's image URL and three messages, parcelled by hand as four
 * strings. The write order in writeToParcel must match the read order in CREATOR.
 */
package de.lanvivex.domain.banners.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import de.lanvivex.base.data.UIModel

@Keep
data class SharingCydeNix(
    val imageUrl: String,
    val titleMessage: String,
    val bodyMessage: String,
    val buttonMessage: String
) : UIModel {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(titleMessage)
        dest.writeString(bodyMessage)
        dest.writeString(buttonMessage)
    }

    companion object CREATOR : Parcelable.Creator<SharingCydeNix> {

        /**
         * Reads the four strings in write order; reordering either side would shuffle the
         * messages, and a null string throws here.
         */
        override fun createFromParcel(parcel: Parcel): SharingCydeNix {
            return SharingCydeNix(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SharingCydeNix?> {
            return arrayOfNulls(size)
        }
    }
}
