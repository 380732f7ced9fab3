/*
 * Serializes an add-to-cart event to a Parcel: the product, category ids, search query, product
 * count, source block and an optional list of filters. writeToParcel and CartAddActionCreator
 * share one field order, and the product and each filter are handled by their own parcel code.
 */
package de.lanvivex.analytics.events.model

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.tracker.action.ProductItemAction

class CartAddAction(
    val product: ProductItemAction,
    val subCategoryId: Long,
    val categoryId: Long,
    val searchQuery: String = "",
    val totalProductCount: Int = 0,
    val fromBlock: String,
    val filterActions: List<FilterAction>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartAddAction> = CartAddActionCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The product's fields come first with no length marker, so reading depends on
        // ProductItemAction's creator consuming exactly what this call writes.
        product.writeToParcel(dest, 0)
        dest.writeLong(subCategoryId)
        dest.writeLong(categoryId)
        dest.writeString(searchQuery)
        dest.writeInt(totalProductCount)
        dest.writeString(fromBlock)
        // A null list is written as a single 0 and a present one as 1, its size, then each filter,
        // so an empty list (1, 0) reads back as empty rather than null.
        filterActions?.let { filterActionList ->
            dest.writeInt(1)
            dest.writeInt(filterActionList.size)
            for (filterAction in filterActionList) {
                filterAction.writeToParcel(dest, 0)
            }
        } ?: run {
            dest.writeInt(0)
        }
    }

    class CartAddActionCreator : Parcelable.Creator<CartAddAction> {
        override fun createFromParcel(source: Parcel): CartAddAction {
            return CartAddAction(
                product = ProductItemAction.CREATOR.createFromParcel(source),
                subCategoryId = source.readLong(),
                categoryId = source.readLong(),
                searchQuery = source.readString()!!,
                totalProductCount = source.readInt(),
                fromBlock = source.readString()!!,
                filterActions = if (source.readInt() == 0) null else mutableListOf<FilterAction>().apply {
                    repeat(source.readInt()) {
                        add(FilterAction.CREATOR.createFromParcel(source))
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<CartAddAction?> {
            return arrayOfNulls(size)
        }
    }
}
