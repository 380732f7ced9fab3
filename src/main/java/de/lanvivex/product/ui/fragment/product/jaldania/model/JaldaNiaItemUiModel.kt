/*
 * Holds one priced, selectable list entry for an adapter and lets it be written to and rebuilt
 * from a Parcel. Unparceling goes through CREATOR into the Parcel constructor, which must read
 * fields in the same order writeToParcel writes them.
 */
package de.lanvivex.product.ui.fragment.product.jaldania.model

import android.os.Parcel
import android.os.Parcelable
import app.layout.AdapterLayout
import de.lanvivex.domain.product.data.model.PriceUI
import de.lanvivex.shared.data.ItemAdapter

data class JaldaNiaItemUiModel(
    val id: Int,
    val title: String,
    val price: PriceUI,
    val active: Boolean,
    val isSelected: Boolean = false,
    val isLoading: Boolean = false
) : ItemAdapter {

    /**
     * Uses ItemAdapter's default layout, so this model adds no layout choice of its own.
     */
    override fun layout(adapterLayout: AdapterLayout): Int = super.layout(adapterLayout)

    /**
     * Reading title or price as null throws NullPointerException through the !!; any nonzero int
     * becomes true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readParcelable(JaldaNiaItemUiModel::class.java.classLoader)!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeParcelable(price, flags)
        // Booleans travel as 1 or 0, so true writes 1 and reads back as true.
        dest.writeInt(if (active) 1 else 0)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (isLoading) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<JaldaNiaItemUiModel> {
        override fun createFromParcel(parcel: Parcel): JaldaNiaItemUiModel = JaldaNiaItemUiModel(parcel)

        override fun newArray(size: Int): Array<JaldaNiaItemUiModel?> = arrayOfNulls(size)
    }
}
