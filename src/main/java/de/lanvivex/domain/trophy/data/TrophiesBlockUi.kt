/*
 * Holds a titled group of trophy items and moves it across Android parcels. writeToParcel writes
 * the title, the item count, then each item, and the parcel constructor reads them back in that
 * same order, so both sides must change together.
 */
package de.lanvivex.domain.trophy.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.layout.AdapterLayout
import de.lanvivex.shared.data.UIModel

data class TrophiesBlockUi(
    val title: String,
    val items: List<TrophyUi>
): UIModel, Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<TrophyUi>().apply {
            // The count written ahead of the items decides how many TrophyUi entries are read; a
            // zero count gives an empty list.
            repeat(parcel.readInt()) {
                add(parcelableCreator<TrophyUi>().createFromParcel(parcel))
            }
        }
    )

    /**
     * Hands itself to the factory, which picks the layout id.
     */
    override fun layout(factory: AdapterLayout): Int {
        return factory.getLayoutId(this)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<TrophiesBlockUi> {
        override fun createFromParcel(parcel: Parcel) = TrophiesBlockUi(parcel)
        override fun newArray(size: Int): Array<TrophiesBlockUi?> = arrayOfNulls(size)
    }
}
