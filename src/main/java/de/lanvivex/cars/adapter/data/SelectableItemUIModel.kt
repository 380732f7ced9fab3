/*
 * Models a selectable list item with a loading flag, a mutable item id, an entity id, an optional
 * image URL and a title. It writes them to a Parcel in a fixed order, and createFromParcel reads
 * them back in that same order.
 */
package de.lanvivex.cars.adapter.data

import android.os.Parcel
import android.os.Parcelable

data class SelectableItemUIModel(
    override val isLoading: Boolean,
    override var itemId: Long,
    val entityId: Int,
    val imageUrl: String?,
    val title: String
) : TelnoTroUiModel, Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isLoading) 1 else 0)
        dest.writeLong(itemId)
        dest.writeInt(entityId)
        // imageUrl may be null: writeString stores the null and readString returns it, so only
        // title is forced non-null on read.
        dest.writeString(imageUrl)
        dest.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectableItemUIModel> {
        override fun createFromParcel(parcel: Parcel): SelectableItemUIModel {
            return SelectableItemUIModel(
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SelectableItemUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
