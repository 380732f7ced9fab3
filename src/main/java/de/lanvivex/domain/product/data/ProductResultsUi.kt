/*
 * Groups products into not-suitable, OEN and suitable sections and parcels them by hand. Each
 * section is written as its size followed by its items. The creator reads the three sections back
 * in the same order, so the two methods must change together.
 */
package de.lanvivex.domain.product.data

import android.os.Parcel
import android.os.Parcelable

data class ProductResultsUi(
    val notSuitable: List<ShortProductUi>,
    val oen: List<ShortProductUi>,
    val suitable: List<ShortProductUi>
) : Parcelable {

    /**
     * Builds a new list on each access, in the order notSuitable, oen, suitable; sizes 2, 1 and 3
     * give 6 items.
     */
    val all: List<ShortProductUi>
        get() = notSuitable + oen + suitable

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ProductResultsUi> = object : Parcelable.Creator<ProductResultsUi> {
            override fun createFromParcel(source: Parcel): ProductResultsUi {
                // List(n) calls the creator n times in order, each call consuming one item; a
                // count of 0 reads nothing more.
                val notSuitable: List<ShortProductUi> = List(source.readInt()) {
                    ShortProductUi.CREATOR.createFromParcel(source)
                }
                val oen: List<ShortProductUi> = List(source.readInt()) {
                    ShortProductUi.CREATOR.createFromParcel(source)
                }
                val suitable: List<ShortProductUi> = List(source.readInt()) {
                    ShortProductUi.CREATOR.createFromParcel(source)
                }

                return ProductResultsUi(
                    notSuitable = notSuitable,
                    oen = oen,
                    suitable = suitable
                )
            }

            override fun newArray(size: Int): Array<ProductResultsUi?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(notSuitable.size)
        notSuitable.forEach { product -> product.writeToParcel(dest, flags) }
        dest.writeInt(oen.size)
        oen.forEach { product -> product.writeToParcel(dest, flags) }
        dest.writeInt(suitable.size)
        suitable.forEach { product -> product.writeToParcel(dest, flags) }
    }
}
