/*
 * Holds one project entry for the UI and packs it into an Android Parcel by hand. writeToParcel
 * and CREATOR.createFromParcel must handle the fields in the same order, including the nested
 * currency and country. These nested objects are written and read through their own parcel code,
 * inline in the same Parcel.
 */
package de.lanvivex.domain.project.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.domain.country.data.CountryUI
import de.lanvivex.domain.currency.data.CurrencyUI
import de.lanvivex.shared.data.ItemAdapter
import de.lanvivex.shared.data.UIModel

data class ProjectEntityUI(
    val id: Int,
    val countryId: Int,
    val projectId: Int,
    val alias: String,
    val vat: Double = 0.0,
    val currency: CurrencyUI,
    val country: CountryUI,
    val returnLink: String,
) : UIModel, ItemAdapter {

    /**
     * The write order here is the contract for createFromParcel below. Reordering, adding or
     * removing a field on only one side shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeInt(countryId)
            writeInt(projectId)
            writeString(alias)
            writeDouble(vat)
            currency.writeToParcel(this, flags)
            country.writeToParcel(this, flags)
            writeString(returnLink)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProjectEntityUI> {
        /**
         * Arguments are positional and follow the write order. Both readString()!! calls throw if
         * a null string was written, so alias and returnLink must be non-null in the Parcel.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            ProjectEntityUI(
                readInt(),
                readInt(),
                readInt(),
                readString()!!,
                readDouble(),
                CurrencyUI.CREATOR.createFromParcel(this),
                CountryUI.CREATOR.createFromParcel(this),
                readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ProjectEntityUI?> = arrayOfNulls(size)
    }
}
