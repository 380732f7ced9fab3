/*
 * A parcelable checkout summary list item that carries only an item id, which defaults to -1000.
 * Its layout comes from the ItemAdapter default.
 */
package de.lanvivex.checkout.ui.iumodel

import app.layout.AdapterLayout
import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.ItemAdapter

data class SummaryProgressUIModel(
    override val itemId: Long = -1000,
) : ItemAdapter, CheckoutItemAdapter {
    override fun layout(adapterLayout: AdapterLayout): Int = super<ItemAdapter>.layout(adapterLayout)

    override fun describeContents(): Int = 0

    /**
     * Only itemId is written, so createFromParcel must read exactly one long back for the round
     * trip to hold.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(itemId)
    }

    companion object CREATOR : Parcelable.Creator<SummaryProgressUIModel> {
        override fun createFromParcel(parcel: Parcel): SummaryProgressUIModel {
            return SummaryProgressUIModel(
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<SummaryProgressUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
