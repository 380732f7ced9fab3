/*
 * A numbered text line of a delivery-discount description, used as a list item through UIModel and
 * passed as a Parcel. The parcel holds index then text, and createFromParcel reads them back in
 * that order.
 */
package de.lanvivex.domain.delivery.discount.data

import app.layout.AdapterLayout
import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.UIModel

data class DeliveryDiscountDescriptionItemUI(
    val index: Int,
    val text: String
) : UIModel {
    /**
     * Keeps the layout from UIModel's default implementation.
     */
    override fun layout(adapterLayout: AdapterLayout): Int = super.layout(adapterLayout)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeString(text)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryDiscountDescriptionItemUI> {
            override fun createFromParcel(parcel: Parcel) = DeliveryDiscountDescriptionItemUI(
                index = parcel.readInt(),
                text = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<DeliveryDiscountDescriptionItemUI>(size)
        }
    }
}
