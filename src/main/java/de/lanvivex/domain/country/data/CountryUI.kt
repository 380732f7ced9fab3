/*
 * Holds one country's id, code, name, phone code and postal rules, and writes them to a Parcel
 * field by field. The nested Creator reads them back in the same order, ending with the nested
 * RulesUI.
 */
package de.lanvivex.domain.country.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.UIModel

data class CountryUI(
    val id: Int,
    val code: String,
    val name: String,
    val phoneCode: Int,
    val rules: RulesUI
) : UIModel, Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeInt(phoneCode)
        rules.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0

    companion object {

        /**
         * Blank placeholder with zero numbers, empty strings and rules made of an empty mask and
         * the pattern "*".
         */
        fun createEmpty() = CountryUI(0, "", "", 0, RulesUI("", "*"))

        @JvmField
        val CREATOR: Parcelable.Creator<CountryUI> = Creator()
    }

    class Creator : Parcelable.Creator<CountryUI> {
        override fun createFromParcel(parcel: Parcel): CountryUI {
            // The reads must follow the write order, and the !! reads throw if a null string was
            // written.
            return CountryUI(
                id = parcel.readInt(),
                code = parcel.readString()!!,
                name = parcel.readString()!!,
                phoneCode = parcel.readInt(),
                rules = RulesUI.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<CountryUI?>(size)
    }
}
