/*
 * Wraps a SearchDataUi together with its own filter list, an optional product result, an optional
 * product list and a SearchType, and writes them to a Parcel in a fixed order that CREATOR reads
 * back. The nested SearchDataUi goes first and is read by its own creator, so its fields sit at
 * the start of this parcel. Each nullable field has a 0/1 flag. The product list has both a flag
 * and a count, so a null list and an empty list stay distinct.
 */
package de.lanvivex.domain.search.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.domain.product.data.ProductResultsUi
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.domain.tyres.data.filters.FiltersUi
import de.lanvivex.shared.data.UIModel

data class SearchResult(
    val data: SearchDataUi,
    val filters: List<FiltersUi>,
    val result: ProductResultsUi?,
    val products: List<ShortProductUi>?,
    val searchType: SearchType
) : UIModel {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResult> = object : Parcelable.Creator<SearchResult> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): SearchResult {
                // This has to be the first read because writeToParcel writes data first, and
                // SearchDataUi's creator reads only its own fields.
                val data = SearchDataUi.CREATOR.createFromParcel(parcel)
                val filters = ArrayList<FiltersUi?>()
                repeat(parcel.readInt()) {
                    filters.add(parcel.readParcelable(SearchResult::class.java.classLoader))
                }
                // The arguments are evaluated in the order written, which matches writeToParcel:
                // filters, result flag, products flag, then the type name.
                return SearchResult(
                    data = data,
                    filters = filters as List<FiltersUi>,
                    result = if (parcel.readInt() == 0) null else ProductResultsUi.CREATOR.createFromParcel(
                        parcel
                    ),
                    products = if (parcel.readInt() == 0) null else {
                        // This is reached only when the flag was 1. The count follows, so a list
                        // of 0 items comes back empty, not null.
                        val list = ArrayList<ShortProductUi>()
                        repeat(parcel.readInt()) {
                            list.add(ShortProductUi.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    searchType = SearchType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<SearchResult?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            data.writeToParcel(this, flags)
            writeInt(filters.size)
            filters.forEach {
                writeParcelable(it, flags)
            }
            if (result == null) {
                writeInt(0)
            } else {
                writeInt(1)
                result.writeToParcel(this, flags)
            }
            if (products == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(products.size)
                products.forEach { it.writeToParcel(this, flags) }
            }
            // The name is read back with SearchType.valueOf, so renaming a constant breaks parcels
            // that still hold the old name.
            writeString(searchType.name)
        }
    }
}
