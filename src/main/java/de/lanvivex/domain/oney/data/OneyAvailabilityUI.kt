/*
 * Holds an optional availability message and an annotated description, and flattens both into a
 * Parcel by hand.
 */
package de.lanvivex.domain.oney.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.domain.system.data.AnnotatedStringUI

class OneyAvailabilityUI(
    val availabilityMessage: String?,
    val description: AnnotatedStringUI
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the message first, then lets the description write itself; createFromParcel must read
     * the fields back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(availabilityMessage)
        description.writeToParcel(dest, flags)
    }

    /**
     * Named CREATOR so Android can find it when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<OneyAvailabilityUI> {
        override fun createFromParcel(parcel: Parcel): OneyAvailabilityUI {
            return OneyAvailabilityUI(
                availabilityMessage = parcel.readString(),
                description = AnnotatedStringUI.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OneyAvailabilityUI?> {
            return arrayOfNulls(size)
        }
    }
}
