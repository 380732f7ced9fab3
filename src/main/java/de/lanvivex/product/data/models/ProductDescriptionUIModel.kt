/*
 * Bundles a quantity, a stock flag and the description lines, and parcels the list as a count
 * followed by each item written inline. Reading mirrors this, so the count tells the creator how
 * many items to rebuild.
 */
package de.lanvivex.product.data.models

import android.os.Parcel
import android.os.Parcelable

data class ProductDescriptionUIModel(
    val qty: Int,
    val isInStock: Boolean,
    val content: List<ProductDescriptionItem>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(qty)
        parcel.writeInt(if (isInStock) 1 else 0)
        // For two items this writes 2, then the text and bullet flag of each item. An empty list
        // writes only 0 and reads back as an empty list.
        parcel.writeInt(content.size)
        content.forEach { it.writeToParcel(parcel, flags) }
    }

    class ProductDescriptionUIModelCreator : Parcelable.Creator<ProductDescriptionUIModel> {
        override fun newArray(size: Int) = arrayOfNulls<ProductDescriptionUIModel>(size)

        override fun createFromParcel(parcel: Parcel) = ProductDescriptionUIModel(
            parcel.readInt(),
            parcel.readInt() != 0,
            MutableList(parcel.readInt()) { ProductDescriptionItem.CREATOR.createFromParcel(parcel) })
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDescriptionUIModel> = ProductDescriptionUIModelCreator()
    }
}
