/*
 * Holds one line of description text and a flag that marks it as a bullet. It parcels both values
 * so these items can be nested inside other parcelled models.
 */
package de.lanvivex.product.data.models

import app.layout.AdapterLayout
import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.ItemAdapter

data class ProductDescriptionItem(
    val text: String,
    val isBullet: Boolean
) : ItemAdapter {

    /**
     * Returns the interface's default result for the given AdapterLayout unchanged.
     */
    override fun layout(layout: AdapterLayout): Int = super.layout(layout)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // isBullet is written as 1 or 0 after the text, and the creator reads it back in that
        // order, treating any non-zero value as true.
        parcel.writeInt(if (isBullet) 1 else 0)
    }

    class ProductDescriptionItemCreator : Parcelable.Creator<ProductDescriptionItem> {
        override fun createFromParcel(parcel: Parcel) =
            ProductDescriptionItem(parcel.readString()!!, parcel.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<ProductDescriptionItem>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDescriptionItem> = ProductDescriptionItemCreator()
    }
}
