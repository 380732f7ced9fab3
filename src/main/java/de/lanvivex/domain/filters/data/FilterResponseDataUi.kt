/*
 * Holds a filter list with its pagination and writes both into a Parcel by hand. writeToParcel
 * writes the filter count, then each filter with its class, then the pagination fields inline. The
 * CREATOR reads them back in exactly that order, so both sides must change together.
 */
package de.lanvivex.domain.filters.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.domain.PaginationUI
import de.lanvivex.domain.tyres.data.filters.FiltersUi
import de.lanvivex.shared.data.UIModel

data class FilterResponseDataUi(
    val filters: List<FiltersUi>,
    val pagination: PaginationUI
) : UIModel {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(filters.size)
        filters.forEach { dest.writeParcelable(it, flags) }
        // Written inline with no class header, so the reader must call PaginationUI's creator
        // directly instead of readParcelable.
        pagination.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterResponseDataUi> =
            object : Parcelable.Creator<FilterResponseDataUi> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): FilterResponseDataUi {
                    val size = parcel.readInt()
                    // Elements are read without null checks.
                    val filters = ArrayList<FiltersUi?>(size)
                    // The class loader of this class resolves the concrete filter type that each
                    // parcelled element names.
                    repeat(size) { filters.add(parcel.readParcelable(FilterResponseDataUi::class.java.classLoader)) }
                    val paginationUI =
                        parcelableCreator<PaginationUI>().createFromParcel(parcel)
                    return FilterResponseDataUi(filters as List<FiltersUi>, paginationUI)
                }

                override fun newArray(size: Int): Array<FilterResponseDataUi?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
