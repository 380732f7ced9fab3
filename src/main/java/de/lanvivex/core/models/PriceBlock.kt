/*
 * Pairs a plan price with a standard price and parcels both by delegating to Price's own parcel
 * encoding.
 */
package de.lanvivex.core.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.Price

data class PriceBlock(
    @SerializedName("pricePlan")
    val pricePlan: Price = Price(),
    @SerializedName("priceStandart")
    val priceStandart: Price = Price()
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The plan price is written first and the standard price second. createFromParcel reads
        // two Prices back in that order, so each Price must read exactly what it wrote.
        pricePlan.writeToParcel(parcel, flags)
        priceStandart.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<PriceBlock> {
        override fun createFromParcel(parcel: Parcel): PriceBlock =
            PriceBlock(
                Price.CREATOR.createFromParcel(parcel),
                Price.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int) = arrayOfNulls<PriceBlock>(size)
    }
}
