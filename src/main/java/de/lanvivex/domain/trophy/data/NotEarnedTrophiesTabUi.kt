/*
 * Trophy tab listing trophies not yet earned. It is parcelled as an item count followed by each
 * trophy's own fields, in list order.
 */
package de.lanvivex.domain.trophy.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.layout.AdapterLayout

data class NotEarnedTrophiesTabUi(
    val items: List<TrophyUi>,
) : TrophyTab {
    override fun layout(factory: AdapterLayout): Int {
        return factory.getLayoutId(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.items.size)
        // Only each trophy's fields are written, with no class name, so the reader must know the
        // concrete type.
        this.items.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotEarnedTrophiesTabUi> =
            object : Parcelable.Creator<NotEarnedTrophiesTabUi> {
                override fun createFromParcel(parcel: Parcel): NotEarnedTrophiesTabUi {
                    val size = parcel.readInt()
                    val items = ArrayList<TrophyUi>(size)
                    for (i in 0 until size) {
                        // parcelableCreator resolves the CREATOR for TrophyUi, so every item is
                        // rebuilt as a TrophyUi.
                        items.add(parcelableCreator<TrophyUi>().createFromParcel(parcel))
                    }
                    return NotEarnedTrophiesTabUi(items)
                }

                override fun newArray(size: Int): Array<NotEarnedTrophiesTabUi?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
