/*
 * Carries a subcategory's id and its products-without-car flag between Android components as a
 * Parcelable. It can be built from the raw values, with defaults "0" and false, or copied from a
 * Subcategory. writeToParcel and CREATOR must write and read the fields in the same order.
 */
package de.lanvivex.base.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.core.models.Subcategory

class SubcategoryData(id: String = "0", productsWithoutCar: Boolean = false) : Parcelable {

    var subcategoryId = id
    var productsWithoutCar = productsWithoutCar

    constructor(subcategory: Subcategory) : this() {
        subcategoryId = subcategory.id
        productsWithoutCar = subcategory.hasProductsWithoutCar
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subcategoryId)
        // The Boolean goes into the parcel as 1 or 0, because it is written as an Int after the
        // id.
        parcel.writeInt(if (productsWithoutCar) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubcategoryData> {
            override fun createFromParcel(parcel: Parcel): SubcategoryData {
                // The reads follow the write order: the id first, then the Int. Any nonzero value
                // reads back as true.
                return SubcategoryData(parcel.readString()!!, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<SubcategoryData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
