/*
 * Carries a subcategory id and its has-products-without-car flag across Parcel boundaries, built
 * either from defaults or from a Subcategory. The CREATOR has to read the fields back in the order
 * that writeToParcel writes them, so the two change together.
 */
package de.lanvivex.gmbh.data

import android.os.Parcel
import android.os.Parcelable

import de.lanvivex.core.models.Subcategory

class SubcategoryData(var id: String = "0", var isHasProductsWithoutCar: Boolean = false) : Parcelable {

    constructor(subcategory: Subcategory) : this() {
        id = subcategory.id
        isHasProductsWithoutCar = subcategory.hasProductsWithoutCar
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (isHasProductsWithoutCar) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubcategoryData> = SubcategoryDataCreator()
    }

    class SubcategoryDataCreator : Parcelable.Creator<SubcategoryData> {
        override fun createFromParcel(parcel: Parcel): SubcategoryData {
            // The id string is read before the flag int, matching the write order; a null id falls
            // back to "0", and any nonzero int becomes true.
            return SubcategoryData(parcel.readString() ?: "0", parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SubcategoryData?> {
            return arrayOfNulls(size)
        }
    }
}
