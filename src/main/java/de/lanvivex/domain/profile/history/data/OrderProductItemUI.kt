/*
 * Carries one product line of an order for display and turns it into an Android Parcel and back.
 * writeToParcel writes the fields in constructor order, and Creator.createFromParcel reads them
 * back in that same order straight into the constructor. The nested prices, review and annotated
 * message are written by their own writeToParcel and read by their own creators. Each nullable
 * nested object is preceded by an int flag. A field that is added or moved must be changed in both
 * methods at the same position, or every later value is read from the wrong place.
 */
package de.lanvivex.domain.profile.history.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.domain.product.data.model.PriceUI
import de.lanvivex.domain.product.data.model.ProductReviewUI
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.shared.data.UIModel
import app.layout.AdapterLayout

/**
 * The order of the constructor parameters is the parcel layout, because createFromParcel passes
 * its reads to the constructor by position.
 */
data class OrderProductItemUI(val id: Long, val title: String, val qty: Int, val imageUrl: String?,
                              val price: PriceUI, val originalPrice: PriceUI,
                              val inStock: Boolean, val moneyBackMessage: AnnotatedStringUI?,
                              val brandImageUrl: String,
                              val genericArticle: String,
                              val genericArticleId: Int,
                              val isTyre: Boolean, val brand: String,
                              val number: String,
                               val discount: String?, val discountPercent: Double,
                              val oneyPlaceholder: String?, val isLeaveReviewAvailable: Boolean,
                              val isInWishlist: Boolean, val ean: String,
                              val categoryIds: List<String>?,
                              val moneyBack: PriceUI?,
                              val surcharge: Boolean,
                              val review: ProductReviewUI?,
                              val websiteUrl: String,
                              val rrp: Boolean,
                              val sellerId: String,
                              val brandId: String?,
                              val promotionId: Int,
                              val rrpId: Int,
                              val grandTotal: PriceUI
) : UIModel {

    /**
     * Zero declares that the flattened form holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeInt(qty)
        // writeString accepts null, so nullable strings like imageUrl need no separate flag, and
        // readString gives the null back.
        dest.writeString(imageUrl)
        price.writeToParcel(dest, flags)
        originalPrice.writeToParcel(dest, flags)
        // Booleans are stored as ints, and the reader treats any nonzero value as true.
        dest.writeInt(if (inStock) 1 else 0)
        // The 0 or 1 written here tells the reader whether to call AnnotatedStringUI's creator.
        // For example, a null message writes only 0, and the reader skips the creator and passes
        // null.
        if (moneyBackMessage == null) dest.writeInt(0) else {
            dest.writeInt(1)
            moneyBackMessage.writeToParcel(dest, flags)
        }
        dest.writeString(brandImageUrl)
        dest.writeString(genericArticle)
        dest.writeInt(genericArticleId)
        dest.writeInt(if (isTyre) 1 else 0)
        dest.writeString(brand)
        dest.writeString(number)
        dest.writeString(discount)
        dest.writeDouble(discountPercent)
        dest.writeString(oneyPlaceholder)
        dest.writeInt(if (isLeaveReviewAvailable) 1 else 0)
        dest.writeInt(if (isInWishlist) 1 else 0)
        dest.writeString(ean)
        // A null list is written in a form that createStringArrayList reads back as null, which
        // keeps categoryIds nullable across the round trip.
        dest.writeStringList(categoryIds)
        if (moneyBack == null) dest.writeInt(0) else {
            dest.writeInt(1)
            moneyBack.writeToParcel(dest, flags)
        }
        dest.writeInt(if (surcharge) 1 else 0)
        if (review == null) dest.writeInt(0) else {
            dest.writeInt(1)
            review.writeToParcel(dest, flags)
        }
        dest.writeString(websiteUrl)
        dest.writeInt(if (rrp) 1 else 0)
        dest.writeString(sellerId)
        dest.writeString(brandId)
        dest.writeInt(promotionId)
        dest.writeInt(rrpId)
        // grandTotal is written last and has no flag, so the reader's final creator call must
        // consume it unconditionally.
        grandTotal.writeToParcel(dest, flags)
    }

    override fun layout(adapterLayout: AdapterLayout): Int {
        return super.layout(adapterLayout)
    }

    class Creator : Parcelable.Creator<OrderProductItemUI> {
        override fun createFromParcel(parcel: Parcel): OrderProductItemUI {
            // Each argument consumes its value in the order that writeToParcel wrote it. The `!!`
            // on non-null strings throws NullPointerException if a null is read at that position.
            return OrderProductItemUI(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString(),
                    parcelableCreator<PriceUI>().createFromParcel(parcel),
                    parcelableCreator<PriceUI>().createFromParcel(parcel),
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) AnnotatedStringUI.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.createStringArrayList(),
                    if (parcel.readInt() != 0) parcelableCreator<PriceUI>().createFromParcel(parcel) else null,
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) ProductReviewUI.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcelableCreator<PriceUI>().createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of nulls for Parcel to fill when it reads typed arrays of this class.
         */
        override fun newArray(size: Int): Array<OrderProductItemUI?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderProductItemUI> = Creator()
    }
}
