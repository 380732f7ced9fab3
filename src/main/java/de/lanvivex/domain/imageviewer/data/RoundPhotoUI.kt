/*
 * Describes a round photo set by count, link and preferred start index. It is both
 * kotlinx-serializable and parcelled by hand, writing count, then link, then start index.
 */
package de.lanvivex.domain.imageviewer.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.UIModel
import kotlinx.serialization.Serializable

@Serializable
data class RoundPhotoUI(
    val count: Int,
    val link: String,
    val preferredStartIndex: Int
) : UIModel {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeString(link)
        parcel.writeInt(preferredStartIndex)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoundPhotoUI> =
            object : Parcelable.Creator<RoundPhotoUI> {
                // Reads the fields in the order they were written. Swapping the two ints would
                // silently exchange count and preferredStartIndex.
                override fun createFromParcel(parcel: Parcel) = RoundPhotoUI(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt()
                )

                override fun newArray(size: Int) = arrayOfNulls<RoundPhotoUI>(size)
            }
    }

}
