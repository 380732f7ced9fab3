/*
 * Holds the display data for one search result and lets Android flatten it into a Parcel and
 * rebuild it. writeToParcel writes the fields in a fixed sequence, and CREATOR.createFromParcel
 * reads them back positionally in that same sequence, so both sides must always be changed
 * together. Each nullable nested model is preceded by an int presence marker, and the pdfUrls list
 * also carries its element count. Strings go through writeString/readString, booleans are stored
 * as ints, and the last three fields use writeParcelable/readParcelable.
 */
package de.lanvivex.product.models.search

import android.os.Parcel
import android.os.Parcelable

import app.basket.BasketItemUi
import de.lanvivex.domain.edd.ExpectedDateModel
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.product.data.models.AdditionalInfoUiModel
import de.lanvivex.product.data.models.ArticleUiModel
import de.lanvivex.product.data.models.CharacteristicsUiModel
import de.lanvivex.product.data.models.HazardUIModel
import de.lanvivex.product.data.models.RRPUIModel
import de.lanvivex.product.data.models.ReviewUiModel
import de.lanvivex.product.data.models.SellerModel
import de.lanvivex.product.data.models.ShippingUiModel
import de.lanvivex.product.data.models.TyreInfoUiModel

/**
 * id and eddInfo are the only properties here that do not override BasketItemUi members.
 */
data class SearchItemUiModel(
    val id: Long,
    override val shipping: ShippingUiModel,
    override val hazard: HazardUIModel?,
    override val rrp: RRPUIModel,
    override val seller: SellerModel?,
    override val article: ArticleUiModel,
    override val review: ReviewUiModel?,
    override val tyreInfo: TyreInfoUiModel,
    override val pdfUrls: List<CharacteristicsUiModel>?,
    override val additionalInfo: AdditionalInfoUiModel,
    override val brandImgUrl: String?,
    override val productImgUrl: String?,
    override val hasRoundPhoto: Boolean,
    override val hasOen: Boolean,
    override val deliveryDate: String?,
    override val number: String?,
    override val price: String,
    override val priceInfo: String?,
    override val bonus: String?,
    override val originalBonus: String?,
    override val oneyBlock: String?,
    override val searchQuery: String,
    override val isInWishlist: Boolean,
    override val vatAnnotation: AnnotatedStringUI?,
    override val moneyBackMessage: AnnotatedStringUI?,
    val eddInfo: ExpectedDateModel?
) : BasketItemUi, Parcelable {

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here is the wire format; the reader has no field names, so inserting or
     * swapping a write without mirroring it in createFromParcel shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        shipping.writeToParcel(dest, flags)
        // Marker pattern: 1 means a HazardUIModel follows, 0 means nothing follows. For example, a
        // null hazard writes only 0, so the next bytes are rrp.
        if (hazard != null) {
            dest.writeInt(1)
            hazard.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        rrp.writeToParcel(dest, flags)
        if (seller != null) {
            dest.writeInt(1)
            seller.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        article.writeToParcel(dest, flags)
        if (review != null) {
            dest.writeInt(1)
            review.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        tyreInfo.writeToParcel(dest, flags)
        // A present list is written as marker, size, then the elements. Two items give 1, 2, item,
        // item. An empty list gives 1, 0, which reads back as an empty list rather than null.
        if (pdfUrls != null) {
            dest.writeInt(1)
            dest.writeInt(pdfUrls.size)
            pdfUrls.forEach { it.writeToParcel(dest, flags) }
        } else {
            dest.writeInt(0)
        }
        additionalInfo.writeToParcel(dest, flags)
        dest.writeString(brandImgUrl)
        dest.writeString(productImgUrl)
        // True is stored as 1 and false as 0; the reader treats any nonzero int as true.
        dest.writeInt(if (hasRoundPhoto) 1 else 0)
        dest.writeInt(if (hasOen) 1 else 0)
        dest.writeString(deliveryDate)
        dest.writeString(number)
        dest.writeString(price)
        dest.writeString(priceInfo)
        dest.writeString(bonus)
        dest.writeString(originalBonus)
        dest.writeString(oneyBlock)
        dest.writeString(searchQuery)
        dest.writeInt(if (isInWishlist) 1 else 0)
        // writeParcelable records the class name, or a null marker, itself, so no separate
        // presence int is needed for these three nullable fields.
        dest.writeParcelable(vatAnnotation, flags)
        dest.writeParcelable(moneyBackMessage, flags)
        dest.writeParcelable(eddInfo, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchItemUiModel> {
            override fun createFromParcel(parcel: Parcel): SearchItemUiModel {
                // Arguments are read positionally in write order. price and searchQuery are read
                // with !!, so a null string in either slot throws NullPointerException.
                return SearchItemUiModel(
                    parcel.readLong(),
                    ShippingUiModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt().takeIf { it != 0 }?.let { HazardUIModel.CREATOR.createFromParcel(parcel) },
                    RRPUIModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt().takeIf { it != 0 }?.let { SellerModel.CREATOR.createFromParcel(parcel) },
                    ArticleUiModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt().takeIf { it != 0 }?.let { ReviewUiModel.CREATOR.createFromParcel(parcel) },
                    TyreInfoUiModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt().takeIf { it != 0 }?.let {
                        // A list marker is followed by the element count
                        val size = parcel.readInt()
                        // The MutableList initializer runs once per index in order, consuming
                        // exactly size consecutive elements from the parcel.
                        MutableList(size) {
                            CharacteristicsUiModel.CREATOR.createFromParcel(parcel)
                        }
                    },
                    AdditionalInfoUiModel.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readParcelable(SearchItemUiModel::class.java.classLoader),
                    parcel.readParcelable(SearchItemUiModel::class.java.classLoader),
                    parcel.readParcelable(SearchItemUiModel::class.java.classLoader)
                )
            }

            // Supplies a null-filled array of the requested size, which Android uses when
            // unparceling arrays of this type.
            override fun newArray(size: Int): Array<SearchItemUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
