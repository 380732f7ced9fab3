/*
 * Wraps a FilterResponseDataUi together with a separate filter list and parcels both by hand. The
 * nested data goes first, inline, followed by the list count and then each filter.
 * createFromParcel reads them in the same order.
 */
package de.lanvivex.domain.filters.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.domain.tyres.data.filters.FiltersUi
import de.lanvivex.shared.data.UIModel

data class FilterResponseUi(
    val data: FilterResponseDataUi,
    val filters: List<FiltersUi>
) : UIModel {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        data.writeToParcel(dest, flags)
        dest.writeInt(filters.size)
        filters.forEach { dest.writeParcelable(it, flags) }
    }

    /**
     * Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that Android
     * looks up when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<FilterResponseUi> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): FilterResponseUi {
            // Must run before reading the count, because the nested data precedes it in the
            // parcel.
            val data = FilterResponseDataUi.CREATOR.createFromParcel(parcel)
            val size = parcel.readInt()
            // Elements are read without null checks.
            val filters = ArrayList<FiltersUi?>(size)
            repeat(size) { filters.add(parcel.readParcelable(FilterResponseUi::class.java.classLoader)) }
            return FilterResponseUi(data, filters as List<FiltersUi>)
        }

        override fun newArray(size: Int): Array<FilterResponseUi?> {
            return arrayOfNulls(size)
        }
    }
}
