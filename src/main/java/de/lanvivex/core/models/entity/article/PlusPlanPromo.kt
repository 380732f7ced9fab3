/*
 * Holds a promo's icon URL, title and plan id and flattens them into an Android Parcel. The Parcel
 * constructor reads the two strings and then the int, in the same order that writeToParcel writes
 * them.
 */
package de.lanvivex.core.models.entity.article

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PlusPlanPromo(
    val iconUrl: String,
    val title: String,
    val planId: Int
) : Parcelable {
    /**
     * Throws NullPointerException if either string was written as null, because both reads use a
     * non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iconUrl)
        parcel.writeString(title)
        parcel.writeInt(planId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlusPlanPromo> {
        override fun createFromParcel(parcel: Parcel): PlusPlanPromo {
            return PlusPlanPromo(parcel)
        }

        override fun newArray(size: Int): Array<PlusPlanPromo?> {
            return arrayOfNulls(size)
        }
    }

}
