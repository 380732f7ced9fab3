/*
 * Parcels stock availability and an optional premium delivery text, writing and reading the two
 * fields in the same order.
 */
package de.lanvivex.product.data.models

import android.os.Parcel
import android.os.Parcelable
import we1.ProductInfo

data class ShippingUiModel(
    override val inStock: Boolean,
    override val premiumDelivery: String?
) : ProductInfo, Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // inStock becomes 1 or 0; on read any non-zero int means true, and premiumDelivery may
        // come back null.
        dest.writeInt(if (inStock) 1 else 0)
        dest.writeString(premiumDelivery)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingUiModel> = object : Parcelable.Creator<ShippingUiModel> {
            override fun createFromParcel(parcel: Parcel): ShippingUiModel = ShippingUiModel(
                parcel.readInt() != 0,
                parcel.readString()
            )

            override fun newArray(size: Int): Array<ShippingUiModel?> = arrayOfNulls(size)
        }
    }
}
