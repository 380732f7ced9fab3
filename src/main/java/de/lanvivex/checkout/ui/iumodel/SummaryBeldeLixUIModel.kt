/*
 * Wraps a BeldeLixUI product as a summary list item that can be sent through an Android Parcel. It
 * implements the adapter interfaces for checkout items and summary product items. The private
 * Parcel constructor and writeToParcel must agree on field order: first the itemId as a long, then
 * the product as a parcelable. CREATOR rebuilds instances through that constructor.
 */
package de.lanvivex.checkout.ui.iumodel

import app.layout.AdapterLayout

import android.os.Parcel
import android.os.Parcelable

import de.lanvivex.domain.beldelix.data.BeldeLixUI
import de.lanvivex.shared.data.ItemAdapter

data class SummaryBeldeLixUIModel constructor(
    override val itemId: Long = -50000,
    val product: BeldeLixUI
) : ISummaryProductItemUIModel, CheckoutItemAdapter, ItemAdapter {
    /**
     * Uses the layout implementation from ISummaryProductItemUIModel rather than the one from any
     * other inherited interface.
     */
    override fun layout(adapterLayout: AdapterLayout): Int = super<ISummaryProductItemUIModel>.layout(adapterLayout)

    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readParcelable(SummaryBeldeLixUIModel::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(itemId)
        parcel.writeParcelable(product, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SummaryBeldeLixUIModel> = object : Parcelable.Creator<SummaryBeldeLixUIModel> {
            override fun createFromParcel(parcel: Parcel): SummaryBeldeLixUIModel {
                return SummaryBeldeLixUIModel(parcel)
            }

            override fun newArray(size: Int): Array<SummaryBeldeLixUIModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
