/*
 * Carries a status's color, icon URL, title and completion flag, and writes them to a Parcel field
 * by field so the Creator can rebuild an equal Status.
 */
package de.lanvivex.core.models.api.response.retura

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("color") val color: Int = 0,
    @SerializedName("iconUrl") val iconUrl: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("isCompleted") val isCompleted: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        i: Int
    ) {
        // Fields are written in constructor order, and createFromParcel reads them back in that
        // same order, so both sides must change together.
        parcel.writeInt(color)
        parcel.writeString(iconUrl)
        parcel.writeString(title)
        // The flag is stored as an int: 1 for true, 0 for false, and any nonzero value reads back
        // as true.
        parcel.writeInt(if (isCompleted) 1 else 0)
    }

    class Creator : Parcelable.Creator<Status> {
        override fun createFromParcel(parcel: Parcel): Status {
            return Status(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(i: Int): Array<Status?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Status> = Creator()
    }
}
