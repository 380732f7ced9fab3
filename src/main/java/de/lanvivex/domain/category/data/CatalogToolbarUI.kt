/*
 * Describes a catalog toolbar, with an optional title and flags for the back button and the badge,
 * as an adapter item that can travel in a Parcel. writeToParcel writes title, showBack and
 * showBadge in that order, and CREATOR reads them back in that same order.
 */
package de.lanvivex.domain.category.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.layout.AdapterLayout
import de.lanvivex.shared.data.ItemAdapter
import de.lanvivex.shared.data.UIModel

@Keep
class CatalogToolbarUI(val title: String? = null,
                       val showBack: Boolean = true,
                       val showBadge: Boolean
) : ItemAdapter, UIModel, android.os.Parcelable {

    /**
     * ItemAdapter and UIModel both supply layout, so this override picks the ItemAdapter default.
     */
    override fun layout(adapterLayout: AdapterLayout): Int = super<ItemAdapter>.layout(adapterLayout)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Booleans go in as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (showBack) 1 else 0)
        parcel.writeInt(if (showBadge) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CatalogToolbarUI> {
        override fun createFromParcel(parcel: Parcel)= CatalogToolbarUI(
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<CatalogToolbarUI>(size)
    }
}
