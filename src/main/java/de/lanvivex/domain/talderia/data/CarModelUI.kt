/*
 * Parcelable wrapper for an optional list of ModelUI entries and a title. writeToParcel writes a
 * presence flag, then the size and each item through ModelUI's writer, then the title. CREATOR
 * reads that same sequence back in the same order, so both sides must change together.
 */
package de.lanvivex.domain.talderia.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.UIModel

data class CarModelUI(
    val list: ArrayList<ModelUI>?,
    val title: String?
) : UIModel {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 0 marks a missing list, 1 a present list followed by its size and items
        if (null == list) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(list.size)
            list.forEach { it.writeToParcel(dest, flags) }
        }
        // The title follows the list, so the reader must consume every list item before it.
        dest.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarModelUI> = object : Parcelable.Creator<CarModelUI> {
            override fun createFromParcel(parcel: Parcel): CarModelUI {
                // Any flag other than 0 is read as a present list, which covers the writer's 1.
                val list = when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        val listSize = parcel.readInt()
                        // Sized from the stored count, so a list written as 1 then 0 comes back
                        // empty, not null.
                        val list = ArrayList<ModelUI>(listSize)
                        for (i in 0 until listSize) {
                            // Each entry is read by ModelUI's own creator, consuming two longs and
                            // a string per item.
                            list.add(ModelUI.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                }
                val title = parcel.readString()
                return CarModelUI(list, title)
            }

            override fun newArray(size: Int): Array<CarModelUI?> = arrayOfNulls(size)
        }
    }
}
