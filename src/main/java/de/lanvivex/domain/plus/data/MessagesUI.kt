/*
 * Wraps a single success message as a UI model that is parcelled as one string.
 */
package de.lanvivex.domain.plus.data

import android.os.Parcel
import android.os.Parcelable

import de.lanvivex.shared.data.UIModel

data class MessagesUI(val success: String) : UIModel, Parcelable {
    /**
     * The !! makes unparceling throw if the parcel holds a null string at this position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(success)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessagesUI> {
        override fun createFromParcel(parcel: Parcel): MessagesUI {
            return MessagesUI(parcel)
        }

        override fun newArray(size: Int): Array<MessagesUI?> {
            return arrayOfNulls(size)
        }
    }

}
