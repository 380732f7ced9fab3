/*
 * Carries two check-in requirement flags as a UI model that can pass through an Android Parcel.
 * Both flags default to true.
 */
package de.lanvivex.domain.subscribe.data

import android.os.Parcel
import android.os.Parcelable
import app.layout.AdapterLayout
import de.lanvivex.shared.data.UIModel

data class CheckinRequirementsUI(
  val spamRequired: Boolean = true,
  val pushRequired: Boolean = true
) : UIModel, Parcelable {

    override fun layout(adapterLayout: AdapterLayout): Int {
        return super.layout(adapterLayout)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes each flag as an int, 1 for true and 0 for false. createFromParcel must read them in
     * this same order, spam then push.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (spamRequired) 1 else 0)
        parcel.writeInt(if (pushRequired) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CheckinRequirementsUI> {
        override fun createFromParcel(parcel: Parcel): CheckinRequirementsUI {
            // Any nonzero int reads back as true, so a round trip through the Parcel keeps both
            // flags as they were written.
            return CheckinRequirementsUI(
                spamRequired = parcel.readInt() != 0,
                pushRequired = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CheckinRequirementsUI?> {
            return arrayOfNulls(size)
        }
    }
}
