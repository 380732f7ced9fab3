/*
 * Parcelable holder of a rating flag and an optional InfoUI; the parcel holds the flag as an int,
 * then the info.
 */
package de.lanvivex.domain.profile.history.data

import android.os.Parcel
import android.os.Parcelable

/** Whether the order was rated, with the rating when it was. */
class NpsUI(
    var exists: Boolean = false,
    var info: InfoUI? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (exists) 1 else 0)
        // writeParcelable also accepts null, so an unrated order keeps info null after a round
        // trip.
        parcel.writeParcelable(info, flags)
    }

    companion object CREATOR : Parcelable.Creator<NpsUI> {
        /**
         * Reads in write order, and any nonzero int counts as true.
         */
        override fun createFromParcel(parcel: Parcel): NpsUI =
            NpsUI(parcel.readInt() != 0, parcel.readParcelable(InfoUI::class.java.classLoader))

        override fun newArray(size: Int): Array<NpsUI?> = arrayOfNulls(size)
    }
}
