/*
 * Parcelable record of a model's id, manufacturer id and optional formatted title. writeToParcel
 * writes two longs and then a string, and CREATOR reads them back in that exact order. CarModelUI
 * writes and reads each of its list items through these two methods.
 */
package de.lanvivex.domain.talderia.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.UIModel

data class ModelUI(
    val id: Long,
    val manufacturerId: Long,
    val titleFormatted: String?
) : UIModel {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(manufacturerId)
        dest.writeString(titleFormatted)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModelUI> = object : Parcelable.Creator<ModelUI> {
            override fun createFromParcel(parcel: Parcel): ModelUI {
                // Named arguments are evaluated in the order written, so the reads follow the
                // write sequence: id, manufacturerId, titleFormatted.
                return ModelUI(
                    id = parcel.readLong(),
                    manufacturerId = parcel.readLong(),
                    titleFormatted = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ModelUI?> {
                return arrayOfNulls(size)
            }
        }
    }

}
