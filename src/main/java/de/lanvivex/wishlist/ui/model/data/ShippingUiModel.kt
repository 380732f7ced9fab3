/*
 * Carries stock and premium-delivery info for a wishlist item and makes it Parcelable by hand.
 * writeToParcel and the creator must read and write fields in the same order.
 */
package de.lanvivex.wishlist.ui.model.data

import android.os.Parcel
import android.os.Parcelable
import we1.ProductInfo

data class ShippingUiModel(
    override val inStock: Boolean,
    override val premiumDelivery: String?
) : ProductInfo, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * inStock is written as an int, 1 for true and 0 for false.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (inStock) 1 else 0)
        dest.writeString(premiumDelivery)
    }

    class ShippingUiModelCreator : Parcelable.Creator<ShippingUiModel> {
        /**
         * Any non-zero int reads back as true.
         */
        override fun createFromParcel(source: Parcel): ShippingUiModel {
            return ShippingUiModel(
                (source.readInt()) != 0,
                source.readString(),
            )
        }

        override fun newArray(size: Int): Array<ShippingUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingUiModel> = ShippingUiModelCreator()
    }
}
