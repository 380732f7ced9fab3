/*
 * A Parcelable title and value pair implementing CharacteristicsContract, written and restored as
 * two strings in the same order.
 */
package de.lanvivex.product.data.models

import android.os.Parcel
import android.os.Parcelable
import characteristics.CharacteristicsContract

data class CharacteristicsUiModel(

    override val title: String,
    override val value: String

) : CharacteristicsContract, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CharacteristicsUiModel> {
            override fun createFromParcel(parcel: Parcel): CharacteristicsUiModel {
                // Both properties are non-null, so a null string read from the parcel makes the !!
                // throw.
                return CharacteristicsUiModel(
                    title = parcel.readString()!!,
                    value = parcel.readString()!!
                )
            }
            override fun newArray(size: Int): Array<CharacteristicsUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
