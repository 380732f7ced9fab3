/*
 * Carries a postal-code mask and an optional postal pattern, written to a Parcel as two strings in
 * order and read back the same way.
 */
package de.lanvivex.domain.country.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.UIModel

data class RulesUI(
    val maskPostal: String,
    val regexPostal: String?
) : UIModel, Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(maskPostal)
        parcel.writeString(regexPostal)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RulesUI> {
        /**
         * Only the mask is forced non-null here, so a null pattern survives the round trip as
         * null.
         */
        override fun createFromParcel(parcel: Parcel): RulesUI {
            return RulesUI(
                maskPostal = parcel.readString()!!,
                regexPostal = parcel.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<RulesUI?>(size)
    }
}
