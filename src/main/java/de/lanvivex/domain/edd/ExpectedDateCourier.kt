/*
 * A courier's title and image URL, serializable with kotlinx.serialization and also parcelable by
 * hand. writeToParcel stores title then imageUrl, and ExpectedDateCourierCreator reads the two
 * strings back in that order.
 */
package de.lanvivex.domain.edd

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ExpectedDateCourier(
    val title: String,
    val imageUrl: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(imageUrl)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ExpectedDateCourier> = ExpectedDateCourierCreator()
    }

    class ExpectedDateCourierCreator : Parcelable.Creator<ExpectedDateCourier> {
        override fun createFromParcel(parcel: Parcel): ExpectedDateCourier {
            return ExpectedDateCourier(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ExpectedDateCourier?> {
            return arrayOfNulls(size)
        }
    }
}
