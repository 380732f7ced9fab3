/*
 * Parcelable list item with no state. Parceling writes one int, and unparceling reads that int
 * back and returns a new empty instance.
 */
package de.lanvivex.product.adapter.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.ItemAdapter

class RecentlyAdapterModel() : ItemAdapter {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The int is consumed in createFromParcel, so the parcel position stays aligned for any
        // data written after it.
        dest.writeInt(1)
    }

    class ParcelCreator : Parcelable.Creator<RecentlyAdapterModel> {
        override fun createFromParcel(parcel: Parcel): RecentlyAdapterModel {
            parcel.readInt()
            return RecentlyAdapterModel()
        }

        override fun newArray(size: Int): Array<RecentlyAdapterModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RecentlyAdapterModel> = ParcelCreator()
    }
}
