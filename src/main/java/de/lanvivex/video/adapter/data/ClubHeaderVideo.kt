/*
 * A stateless list item that can still be written to a Parcel and rebuilt from it.
 */
package de.lanvivex.video.adapter.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.ItemAdapter

class ClubHeaderVideo() : ItemAdapter {

    override fun describeContents(): Int = 0

    // The class has no state; only a marker value is written.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<ClubHeaderVideo> {
        override fun createFromParcel(parcel: Parcel): ClubHeaderVideo {
            // Reads back the marker so the parcel position stays aligned with what writeToParcel
            // wrote.
            parcel.readInt()
            return ClubHeaderVideo()
        }

        override fun newArray(size: Int): Array<ClubHeaderVideo?> {
            return arrayOfNulls(size)
        }
    }
}
