/*
 * Describes a photo set by its count, link and start index, where the JSON key mainPhotoIndex
 * fills preferredStartIndex. Missing values default to 0, "none" and 0. The parcel holds count,
 * link and index in that order, and Creator must read them in the same sequence.
 */
package de.lanvivex.core.db.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RoundPhoto(

    @SerializedName(
        value = "count"
    )
    val count: Int = 0,

    @SerializedName(
        value = "link"
    )
    val link: String = "none",

    @SerializedName(
        value = "mainPhotoIndex"
    )
    val preferredStartIndex: Int = 0

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeInt(count)
        dest.writeString(link)
        dest.writeInt(preferredStartIndex)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RoundPhoto> = Creator()
    }

    class Creator : Parcelable.Creator<RoundPhoto> {

        override fun createFromParcel(parcel: Parcel): RoundPhoto {

            return RoundPhoto(
                count = parcel.readInt(),
                link = parcel.readString()!!,
                preferredStartIndex = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RoundPhoto?> = arrayOfNulls(size)
    }
}
