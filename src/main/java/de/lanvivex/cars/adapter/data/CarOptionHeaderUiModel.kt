/*
 * Defines a header row model holding a loading flag, an item id and a title, and writes it to a
 * Parcel by hand. writeToParcel and createFromParcel must keep the same order: Int flag, Long id,
 * then title.
 */
package de.lanvivex.cars.adapter.data

import android.os.Parcel
import android.os.Parcelable

data class CarOptionHeaderUiModel(
    override val isLoading: Boolean,
    override val itemId: Long,
    val title: String
) : TelnoTroUiModel, Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is written as 1 or 0, and reading treats any nonzero Int as true.
        dest.writeInt(if (isLoading) 1 else 0)
        dest.writeLong(itemId)
        dest.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarOptionHeaderUiModel> {
        override fun createFromParcel(parcel: Parcel): CarOptionHeaderUiModel {
            return CarOptionHeaderUiModel(
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CarOptionHeaderUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
