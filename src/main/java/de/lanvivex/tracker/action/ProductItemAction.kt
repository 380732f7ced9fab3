/*
 * Holds one product's catalogue, pricing, stock and review data as an ArticleInfo, and passes it
 * between Android components as a Parcelable. writeToParcel flattens the properties into the
 * Parcel one by one, and ProductItemActionCreator rebuilds them in exactly the same order and with
 * the same primitive types. Any added, removed or reordered property must change both sides in
 * lockstep, or every later read shifts and returns wrong values. Booleans are sent as ints, and
 * the nullable isOney, mainProductIds and rrpPrice each carry an int presence flag first.
 */
package de.lanvivex.tracker.action

import android.os.Parcel
import android.os.Parcelable
import app.article.ArticleInfo
import java.util.Currency

data class ProductItemAction(
    override val id: Int,
    override val number: String,
    override val brandName: String,
    val brandId: Int,
    override val genericArticleId: String,
    override val price: Double,
    override val quantity: Int,
    override val title: String,
    override val categoryIds: String,
    val url: String,
    override val currency: Currency,
    val isInStock: Boolean,
    val discountAmount: Double,
    val discount: Double,
    val position: Int,
    val originPrice: Double,
    val originPriceEUR: Double,
    val pledgeSum: Double,
    val isHeavyCargo: Boolean,
    val isPledge: Boolean,
    val fromBlock: String,
    val reviewQty: Int,
    val starsQty: Int,
    val isOney: Int? = null,
    val ean: String,
    val genericArticle: String,
    val mainProductIds: List<Long>? = null,
    val rrpPrice: Double? = null,
    val sellerId: String? = null,
    val promotionId: Int,
    val rrpId: Int

) : ArticleInfo, Parcelable {

    /**
     * Computed by ArticleInfo.ArticleFormatter.describe on every access; it has no backing field,
     * so it is neither parcelled nor part of the data class equality.
     */
    val productName: String
        get() = ArticleInfo.ArticleFormatter.describe(this)

    /**
     * Zero signals that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(number)
        dest.writeString(brandName)
        dest.writeInt(brandId)
        dest.writeString(genericArticleId)
        dest.writeDouble(price)
        dest.writeInt(quantity)
        dest.writeString(title)
        dest.writeString(categoryIds)
        dest.writeString(url)
        // Sent as a Serializable, so the reader must cast readSerializable back to Currency.
        dest.writeSerializable(currency)
        // Written as 1 or 0; the reader treats any non-zero int as true.
        dest.writeInt(if (isInStock) 1 else 0)
        dest.writeDouble(discountAmount)
        dest.writeDouble(discount)
        dest.writeInt(position)
        dest.writeDouble(originPrice)
        dest.writeDouble(originPriceEUR)
        dest.writeDouble(pledgeSum)
        dest.writeInt(if (isHeavyCargo) 1 else 0)
        dest.writeInt(if (isPledge) 1 else 0)
        dest.writeString(fromBlock)
        dest.writeInt(reviewQty)
        dest.writeInt(starsQty)
        // Presence flag scheme: null writes only 0, while a value such as 3 writes 1 followed by
        // 3.
        if (isOney == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(isOney)
        }
        dest.writeString(ean)
        dest.writeString(genericArticle)
        // Written as flag, count, then each element; listOf(5L, 9L) becomes 1, 2, 5, 9, and an
        // empty list becomes 1, 0, so it is read back as an empty list rather than null.
        if (mainProductIds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(mainProductIds.size)
            mainProductIds.forEach {
                dest.writeLong(it)
            }
        }
        // Same flag scheme as isOney, with the value written as a double.
        if (rrpPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(rrpPrice)
        }
        dest.writeString(sellerId)
        dest.writeInt(promotionId)
        dest.writeInt(rrpId)
    }

    class ProductItemActionCreator : Parcelable.Creator<ProductItemAction> {
        /**
         * Arguments are evaluated top to bottom, so their order here is the read order and must
         * mirror writeToParcel exactly.
         */
        override fun createFromParcel(parcel: Parcel) = ProductItemAction(
            id = parcel.readInt(),
            number = parcel.readString(),
            brandName = parcel.readString(),
            brandId = parcel.readInt(),
            genericArticleId = parcel.readString(),
            price = parcel.readDouble(),
            quantity = parcel.readInt(),
            title = parcel.readString(),
            categoryIds = parcel.readString(),
            url = parcel.readString(),
            currency = parcel.readSerializable() as Currency,
            isInStock = parcel.readInt() != 0,
            discountAmount = parcel.readDouble(),
            discount = parcel.readDouble(),
            position = parcel.readInt(),
            originPrice = parcel.readDouble(),
            originPriceEUR = parcel.readDouble(),
            pledgeSum = parcel.readDouble(),
            isHeavyCargo = parcel.readInt() != 0,
            isPledge = parcel.readInt() != 0,
            fromBlock = parcel.readString(),
            reviewQty = parcel.readInt(),
            starsQty = parcel.readInt(),
            isOney = if (parcel.readInt() == 0) null else parcel.readInt(),
            ean = parcel.readString(),
            genericArticle = parcel.readString(),
            mainProductIds = if (parcel.readInt() == 0) null else ArrayList<Long>().apply {
                // The count written before the elements drives how many longs are read, preserving
                // their original order.
                repeat(parcel.readInt()) { add(parcel.readLong()) }
            },
            rrpPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
            sellerId = parcel.readString(),
            promotionId = parcel.readInt(),
            rrpId = parcel.readInt()
        )

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int) = arrayOfNulls<ProductItemAction>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductItemAction> = ProductItemActionCreator()
    }
}
