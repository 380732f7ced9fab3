/*
 * Holds one product's analytics fields and carries them between Android components as a
 * Parcelable. writeToParcel and ProductItemActionCreator.createFromParcel must handle the fields
 * in the same order and with the same encodings, because a Parcel is read back by position.
 * Booleans travel as ints and the currency travels as a Serializable. asIndexable and
 * createGoogleProduct copy a subset of the fields onto a Firebase App Indexing Indexable and onto
 * a Product.
 */
package de.lanvivex.analytics.events.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.firebase.appindexing.Indexable
import java.util.Currency
import unnamed.Product

data class ProductItemAction(
        val id: Int,
        val number: String,
        val brandName: String,
        val genericArticleId: String,
        val price: Double,
        val quantity: Int,
        val title: String,
        val categoryIds: String,
        val titleFormatted: String,
        val description: String,
        val url: String,
        val image: String,
        val currency: Currency,
        val isInStock: Boolean,
        val discountAmount: String,
        val discount: String,
        val position: Int,
        val originPrice: String,
        val originPriceEUR: String,
        val pledgeSum: String,
        val isHeavyCargo: Boolean,
        val isPledge: Boolean,
        val fromBlock: String
) : Parcelable {

    /**
     * Joins title, number and genericArticleId with single spaces. For example, title "Brake pad",
     * number "123" and id "45" give "Brake pad 123 45", and empty parts still leave their spaces.
     */
    val productName: String get() = "$title $number $genericArticleId"

    override fun describeContents(): Int = 0

    /**
     * Fields are written in the same order that createFromParcel reads them. Adding, removing or
     * moving a field needs the same change there, or every later field is read misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeInt(id)
        parcel.writeString(number)
        parcel.writeString(brandName)
        parcel.writeString(genericArticleId)
        parcel.writeDouble(price)
        parcel.writeInt(quantity)
        parcel.writeString(title)
        parcel.writeString(categoryIds)
        parcel.writeString(titleFormatted)
        parcel.writeString(description)
        parcel.writeString(url)
        parcel.writeString(image)
        parcel.writeSerializable(currency)
        // Booleans are stored as 1 or 0 and read back as true for any non-zero int.
        parcel.writeInt(if (isInStock) 1 else 0)
        parcel.writeString(discountAmount)
        parcel.writeString(discount)
        parcel.writeInt(position)
        parcel.writeString(originPrice)
        parcel.writeString(originPriceEUR)
        parcel.writeString(pledgeSum)
        parcel.writeInt(if (isHeavyCargo) 1 else 0)
        parcel.writeInt(if (isPledge) 1 else 0)
        parcel.writeString(fromBlock)
    }

    fun asIndexable(): Indexable = Indexable.Builder().apply {
        // An empty title becomes an empty name, while description, url and image are passed on
        // unchanged.
        setName(if (!TextUtils.isEmpty(title)) title else "")
        setDescription(description)
        setUrl(url)
        setImage(image)
    }.build()

    fun createGoogleProduct(): Product = Product().apply {
        setBrand(brandName)
        setName(productName)
        setId(number)
        setPrice(price)
        // Position is always 1 here, whatever the position field holds.
        setPosition(1)
        setQuantity(quantity)
    }

    class ProductItemActionCreator : Parcelable.Creator<ProductItemAction> {
        override fun createFromParcel(parcel: Parcel): ProductItemAction {
            return ProductItemAction(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as Currency,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductItemAction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism looks
         * up by that name.
         */
        @JvmField
        val CREATOR = ProductItemActionCreator()
    }
}
