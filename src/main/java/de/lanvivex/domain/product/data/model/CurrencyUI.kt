/*
 * Parcelable price and currency pair for products, written as a double then a nullable string and
 * read back in that order.
 */
package de.lanvivex.domain.product.data.model

import android.os.Parcel
import android.os.Parcelable

import de.lanvivex.base.data.UIModel

data class CurrencyUI(
    var price: Double = 0.0,
    val currency: String? = null
) : UIModel {

    override fun describeContents(): Int = 0


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(price)
        dest.writeString(currency)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CurrencyUI> = ProductCurrencyUICreator()
    }

    class ProductCurrencyUICreator : Parcelable.Creator<CurrencyUI> {
        /**
         * currency is read without !!, so a null written by writeToParcel comes back as null.
         */
        override fun createFromParcel(parcel: Parcel) = CurrencyUI(parcel.readDouble(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<CurrencyUI>(size)
    }
}
