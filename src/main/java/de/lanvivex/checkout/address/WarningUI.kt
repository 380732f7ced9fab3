/*
 * Holds a warning's title, message and code and flattens them to a Parcel as three strings in that
 * order. The factory reads them back in the same order. CheckoutAddressUI relies on this layout
 * because it writes and reads warnings inline.
 */
package de.lanvivex.checkout.address

import android.os.Parcel
import android.os.Parcelable

data class WarningUI(
        val title: String,
        val message: String,
        val code: String
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<WarningUI> = WarningUIParcelFactory()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    class WarningUIParcelFactory : Parcelable.Creator<WarningUI> {
        override fun createFromParcel(parcel: Parcel): WarningUI {
            // Reads title, message and code in exactly the order writeToParcel wrote them.
            return WarningUI(parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<WarningUI?> {
            return arrayOfNulls(size)
        }
    }
}
