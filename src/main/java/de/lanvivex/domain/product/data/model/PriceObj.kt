/*
 * Holds a price amount with an optional currency and an optional preformatted string. It is both
 * kotlinx-serializable and parcelable. The parcel stores the double first and then the two
 * nullable strings, and Creator reads them back in that order.
 */
package de.lanvivex.domain.product.data.model

import android.os.Parcel
import android.os.Parcelable
import app.layout.AdapterLayout
import de.lanvivex.shared.data.UIModel
import kotlinx.serialization.Serializable

@Serializable
data class PriceObj(
    val price: Double,
    val currency: String?,
    val priceFormatedWithCurrency: String? = null
) : UIModel {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceObj> = Creator()
    }

    class Creator : Parcelable.Creator<PriceObj> {
        /**
         * Both strings may be null, and readString returns null where null was written, so no !!
         * is needed here.
         */
        override fun createFromParcel(parcel: Parcel): PriceObj {
            return PriceObj(
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PriceObj?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(price)
        dest.writeString(currency)
        dest.writeString(priceFormatedWithCurrency)
    }

    override fun layout(adapterLayout: AdapterLayout) = super.layout(adapterLayout)
}
