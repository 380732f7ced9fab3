/*
 * Carries one product's description data (identifiers, quantity limits, prices, currency, flags
 * and codes) and flattens it into an Android Parcel so it can be passed between components.
 * writeToParcel writes the fields in a fixed order, and the nested creator reads them back by
 * position in that same order. Both lists must stay aligned whenever a field is added, removed or
 * moved. The companion CREATOR gives the Android framework access to that creator.
 */
package de.lanvivex.product.data.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Currency

data class ProductDescriptionDataModel(
    val productId: Long,
    val stepQty: Int,
    val minQty: Int,
    val genericArticleId: Int,
    val genericArticle: String,
    val defaultQty: Int,
    val maxQty: Int,
    val title: String,
    val categoryIds: String,
    val brandName: String,
    val price: Double,
    val quantity: Int,
    val currency: Currency,
    val isHeavyCargo: Boolean,
    val isPledge: Boolean,
    val discountAmount: Double,
    val discount: Double,
    val number: String,
    val originPrice: Double,
    val originPriceEUR: Double,
    val pledgeSum: Double,
    val ean: String,
    val promotionId: Int,
    val rrpId: Int
) : Parcelable {

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(productId)
        parcel.writeInt(stepQty)
        parcel.writeInt(minQty)
        parcel.writeInt(genericArticleId)
        parcel.writeString(genericArticle)
        parcel.writeInt(defaultQty)
        parcel.writeInt(maxQty)
        parcel.writeString(title)
        parcel.writeString(categoryIds)
        parcel.writeString(brandName)
        parcel.writeDouble(price)
        parcel.writeInt(quantity)
        // Currency is written with Java serialization, so createFromParcel must read it back with
        // readSerializable and cast it at exactly this position.
        parcel.writeSerializable(currency)
        // Booleans are stored as 1 or 0, and any non-zero value is read back as true.
        parcel.writeInt(if (isHeavyCargo) 1 else 0)
        parcel.writeInt(if (isPledge) 1 else 0)
        parcel.writeDouble(discountAmount)
        parcel.writeDouble(discount)
        parcel.writeString(number)
        parcel.writeDouble(originPrice)
        parcel.writeDouble(originPriceEUR)
        parcel.writeDouble(pledgeSum)
        parcel.writeString(ean)
        parcel.writeInt(promotionId)
        parcel.writeInt(rrpId)
    }

    class ProductDescriptionDataModelCreator : Parcelable.Creator<ProductDescriptionDataModel> {
        override fun newArray(size: Int) = arrayOfNulls<ProductDescriptionDataModel>(size)

        /**
         * Reads each value by position in writeToParcel's order. The !! on strings holds because
         * every String property is non-null and always written, but a mismatched order would throw
         * or shift every later field.
         */
        override fun createFromParcel(parcel: Parcel) = ProductDescriptionDataModel(
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readSerializable() as Currency,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDescriptionDataModel> = ProductDescriptionDataModelCreator()
    }
}
