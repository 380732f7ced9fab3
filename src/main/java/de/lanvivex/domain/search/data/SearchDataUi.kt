/*
 * Holds one search response (filters, an optional oil volume recommendation, optional pagination
 * and products) and writes it to an Android Parcel by hand. writeToParcel writes a filter count
 * and the filters, a 0/1 flag before each nullable part, then a product count and the products.
 * CREATOR reads the same fields back in the same order, so any change to one side must be made to
 * the other.
 */
package de.lanvivex.domain.search.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.domain.PaginationUI
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.domain.product.data.model.OilVolumeRecommendationUi
import de.lanvivex.domain.tyres.data.filters.FiltersUi
import de.lanvivex.shared.data.UIModel

data class SearchDataUi(
    val filters: List<FiltersUi>,
    val oilCarVolume: OilVolumeRecommendationUi?,
    val pagination: PaginationUI?,
    val products: List<ShortProductUi>
) : UIModel {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchDataUi> = object : Parcelable.Creator<SearchDataUi> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): SearchDataUi {
                // Filters go through writeParcelable and readParcelable, which store and resolve
                // each entry's class, so this class's class loader is passed.
                val filters = ArrayList<FiltersUi?>()
                repeat(parcel.readInt()) {
                    filters.add(parcel.readParcelable(SearchDataUi::class.java.classLoader))
                }

                // Named arguments are evaluated in written order, so the reads run after the
                // filters in writeToParcel's order: the oil flag and body, the pagination flag and
                // body, then the products.
                return SearchDataUi(
                    filters = filters as List<FiltersUi>,
                    oilCarVolume = if (parcel.readInt() == 0) null else OilVolumeRecommendationUi.CREATOR.createFromParcel(
                        parcel
                    ),
                    pagination = if (parcel.readInt() == 0) null else parcelableCreator<PaginationUI>().createFromParcel(
                        parcel
                    ),
                    products = ArrayList<ShortProductUi>().also { list ->
                        repeat(parcel.readInt()) {
                            // Products are written with their own writeToParcel and no class name,
                            // so they must be read with ShortProductUi.CREATOR rather than
                            // readParcelable.
                            list.add(ShortProductUi.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<SearchDataUi?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The count comes first so the reader knows how many entries follow; an empty list
            // writes only 0.
            writeInt(filters.size)
            filters.forEach { writeParcelable(it, flags) }
            // A 0 marks null; a 1 is followed by the value's body, and the reader checks the same
            // flag before reading it.
            if (oilCarVolume == null) {
                writeInt(0)
            } else {
                writeInt(1)
                oilCarVolume.writeToParcel(dest, flags)
            }
            if (pagination == null) {
                writeInt(0)
            } else {
                writeInt(1)
                pagination.writeToParcel(dest, flags)
            }
            writeInt(products.size)
            products.forEach { it.writeToParcel(dest, flags) }
        }
    }
}
