/*
 * Describes a subcategory entry as an adapter child that can be copied and sent through a Parcel.
 * writeToParcel writes id, name, imgUrl, the type's constant name, two flags as 1 or 0, and
 * discount, and CREATOR reads them back in that order. cloneObject builds on clone to satisfy the
 * CloneableModel contract.
 */
package de.lanvivex.domain.category.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.layout.CloneableModel
import app.layout.AdapterLayout
import de.lanvivex.shared.data.Child
import de.lanvivex.shared.data.UIModel

@Keep
data class SubcategoryChildUI(
    override var id: Int,
    val name: String,
    val imgUrl: String,
    val type: SubcategoryType,
    val hasProducts: Boolean,
    val hasProductsWithoutCar: Boolean,
    val discount: Int
) : UIModel, Child, Cloneable, android.os.Parcelable {


    /**
     * Object.clone makes a shallow field-by-field copy, so the copy shares the same String and
     * enum references.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    override fun cloneObject(): CloneableModel {
        // The cast cannot fail, because Object.clone returns an instance of the runtime class.
        return clone() as SubcategoryChildUI
    }

    override fun layout(adapterLayout: AdapterLayout): Int {
        return super<UIModel>.layout(adapterLayout)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(imgUrl)
        parcel.writeString(type.name)
        parcel.writeInt(if(hasProducts) 1 else 0)
        parcel.writeInt(if(hasProductsWithoutCar) 1 else 0)
        parcel.writeInt(discount)
    }

    companion object CREATOR : Parcelable.Creator<SubcategoryChildUI> {
        override fun createFromParcel(parcel: Parcel): SubcategoryChildUI {
            return SubcategoryChildUI(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                SubcategoryType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<SubcategoryChildUI?> {
            return arrayOfNulls(size)
        }
    }

}
