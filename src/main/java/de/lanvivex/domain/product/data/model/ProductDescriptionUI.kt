/*
 * Holds a product's id, quantity, stock, delivery and tyre flags, title, number and characteristic
 * list. It writes these into an Android Parcel in a fixed field order, and the CREATOR companion
 * reads them back in that same order.
 */
package de.lanvivex.domain.product.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.UIModel

data class ProductDescriptionUI(
    val id: Long,
    val qty: Int,
    val isInStock: Boolean,
    val isDeliverable: Boolean,
    val isTyre: Boolean,
    val title: String,
    val number: String,
    val description: List<ProductCharacteristicUI>
) : UIModel {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match createFromParcel exactly, because a Parcel carries no field
     * names, so adding or reordering a field means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(qty)
        // Booleans go out as ints, 1 for true and 0 for false, and reading treats any non-zero
        // value as true.
        parcel.writeInt(if (isInStock) 1 else 0)
        parcel.writeInt(if (isDeliverable) 1 else 0)
        parcel.writeInt(if (isTyre) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(number)
        // The size comes first so the reader knows how many characteristics follow; for example, 2
        // is followed by the two items' own fields inline.
        parcel.writeInt(description.size)
        description.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductDescriptionUI> {
        /**
         * Title and number are read with !!, so a null string in the parcel throws instead of
         * building the object.
         */
        override fun createFromParcel(parcel: Parcel): ProductDescriptionUI {
            return ProductDescriptionUI(
                id = parcel.readLong(),
                qty = parcel.readInt(),
                isInStock = parcel.readInt() != 0,
                isDeliverable = parcel.readInt() != 0,
                isTyre = parcel.readInt() != 0,
                title = parcel.readString()!!,
                number = parcel.readString()!!,
                description = (0 until parcel.readInt()).map { parcelableCreator<ProductCharacteristicUI>().createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<ProductDescriptionUI?> {
            return arrayOfNulls(size)
        }
    }

}
