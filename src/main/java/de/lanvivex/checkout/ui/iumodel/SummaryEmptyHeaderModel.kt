/*
 * Acts as a placeholder header item in the checkout summary and carries nothing except its itemId.
 * Only that long goes into the parcel, and the private constructor reads it back unchanged.
 * Because this is a data class, two headers with the same itemId are treated as equal.
 */
package de.lanvivex.checkout.ui.iumodel

import app.layout.AdapterLayout

import android.os.Parcel
import android.os.Parcelable

import de.lanvivex.shared.data.ItemAdapter

data class SummaryEmptyHeaderModel(
    override val itemId: Long = -4100
) : ItemAdapter, ISummaryProductItemUIModel, CheckoutItemAdapter {

    override fun layout(adapterLayout: AdapterLayout): Int = super<ItemAdapter>.layout(adapterLayout)

    private constructor(parcel: Parcel) : this(parcel.readLong())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(itemId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SummaryEmptyHeaderModel> = object : Parcelable.Creator<SummaryEmptyHeaderModel> {
            override fun createFromParcel(parcel: Parcel) = SummaryEmptyHeaderModel(parcel)
            override fun newArray(size: Int) = arrayOfNulls<SummaryEmptyHeaderModel>(size)
        }
    }
}
