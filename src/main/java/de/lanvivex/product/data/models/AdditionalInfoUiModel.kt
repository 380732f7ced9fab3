/*
 * Carries the AdditionalInfo flags and an optional quantity text between Android components as a
 * Parcelable. writeToParcel writes the three fields in a fixed order, and CREATOR reads them back
 * in that same order, so the two must always change together.
 */
package de.lanvivex.product.data.models

import additionalinfo.AdditionalInfo
import android.os.Parcel
import android.os.Parcelable

data class AdditionalInfoUiModel(

    override val importantInfo: Boolean,
    override val compressorWarning: Boolean,
    override val possibleQty: String?

) : AdditionalInfo, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are written as ints, 1 or 0; createFromParcel treats any nonzero value as true.
        dest.writeInt(if (importantInfo) 1 else 0)
        dest.writeInt(if (compressorWarning) 1 else 0)
        dest.writeString(possibleQty)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AdditionalInfoUiModel> {
            override fun createFromParcel(parcel: Parcel): AdditionalInfoUiModel {
                return AdditionalInfoUiModel(
                    importantInfo = parcel.readInt() != 0,
                    compressorWarning = parcel.readInt() != 0,
                    possibleQty = parcel.readString()
                )
            }
            override fun newArray(size: Int): Array<AdditionalInfoUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
