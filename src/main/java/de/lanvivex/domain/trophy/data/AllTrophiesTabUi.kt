/*
 * Trophy tab holding a list of trophy blocks. It is parcelled as a count followed by each block in
 * list order, and read back through the block's CREATOR.
 */
package de.lanvivex.domain.trophy.data

import android.os.Parcel
import android.os.Parcelable
import app.layout.AdapterLayout

data class AllTrophiesTabUi(val items: List<TrophiesBlockUi>) : TrophyTab {
    override fun layout(factory: AdapterLayout): Int {
        return factory.getLayoutId(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count tells createFromParcel how many blocks to read. An empty list writes only 0.
        dest.writeInt(this.items.size)
        this.items.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllTrophiesTabUi> = object : Parcelable.Creator<AllTrophiesTabUi> {
            override fun createFromParcel(parcel: Parcel): AllTrophiesTabUi {
                val size = parcel.readInt()
                // Blocks are read back in the same order they were written.
                val items = ArrayList<TrophiesBlockUi>(size)
                for (i in 0 until size) {
                    items.add(TrophiesBlockUi.CREATOR.createFromParcel(parcel))
                }
                return AllTrophiesTabUi(items)
            }

            override fun newArray(size: Int): Array<AllTrophiesTabUi?> {
                return arrayOfNulls(size)
            }
        }
    }
}
