/*
 * Pairs a newly chosen country with the previous one so both can travel through a Parcel, each
 * CountryUI written by its own parceling code.
 */
package de.lanvivex.domain.country.data

import android.os.Parcel
import android.os.Parcelable

class CountrySelectionModel(
    val newCountry: CountryUI,
    val oldCountry: CountryUI
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        newCountry.writeToParcel(parcel, flags)
        oldCountry.writeToParcel(parcel, flags)
    }
    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<CountrySelectionModel> {
        /**
         * Reads the new country first and then the old one, matching the write order above.
         */
        override fun createFromParcel(parcel: Parcel) = CountrySelectionModel(CountryUI.CREATOR.createFromParcel(parcel), CountryUI.CREATOR.createFromParcel(parcel))
        override fun newArray(size: Int) = arrayOfNulls<CountrySelectionModel?>(size)
    }
}
