/*
 * Holds one product's summary data for display as an adapter item, and can be saved either through
 * kotlinx.serialization or as an Android Parcelable. The Parcelable form is hand-written:
 * writeToParcel puts every field into the parcel in a fixed sequence, and Creator.createFromParcel
 * reads them back in exactly that sequence, so any field added, removed or reordered must be
 * changed in both places. Each nullable nested object is preceded by an int flag, 0 for null and 1
 * for present. Nullable strings and the string list rely on Parcel's own null encoding instead.
 * The companion CREATOR hands the Creator to the Android framework.
 */
package de.lanvivex.domain.product.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.layout.AdapterLayout
import de.lanvivex.domain.edd.ExpectedDateModel
import de.lanvivex.domain.imageviewer.data.RoundPhotoUI
import de.lanvivex.domain.product.data.model.HazardUI
import de.lanvivex.domain.product.data.model.PriceUI
import de.lanvivex.domain.product.data.model.ProductCharacteristicUI
import de.lanvivex.domain.product.data.model.ProductReviewUI
import de.lanvivex.domain.product.data.model.SellerUi
import de.lanvivex.domain.product.data.model.tag.TagSection
import de.lanvivex.domain.system.data.AnnotatedStringUI
import kotlinx.serialization.Serializable

/**
 * Properties that have default values (minQty, stepQty, isFewInStock, isFreeDelivery, tagSection,
 * grandTotal, eddObject) may be missing from serialized input, and the defaults are then used;
 * every other property must be present.
 */
@Serializable
data class ShortProductUi(
    val id: Long,
    val title: String,
    val brand: String?,
    val brandId: String,
    val genericArticle: String,
    val qty: Int,
    val defaultQty: Int,
    val minQty: Int = 1,
    val stepQty: Int = 1,
    val number: String?,
    val price: PriceUI,
    val inStock: Boolean,
    val isFewInStock: Boolean = false,
    val isFreeDelivery: Boolean = false,
    val brandImageUrl: String?,
    val imageUrl: String?,
    val importantInfo: Boolean,
    val possibleQty: String?,
    val safeOrder: Boolean,
    val isCompressorWarning: Boolean,
    val profile: String?,
    val rolResist: String?,
    val wetGrip: String?,
    val seasonAlias: String?,
    val ean: String,
    val mpn: String?,
    val genericArticleId: Int,
    val qualityWarranty: Boolean,
    val vatAnnotation: AnnotatedStringUI?,
    val bonus: PriceUI?,
    val originalBonus: PriceUI?,
    val moneyBackMessage: AnnotatedStringUI?,
    val isPartAlternativeEnabled: Boolean,
    val isTyresAlternativeEnabled: Boolean,
    val priceInfo: AnnotatedStringUI?,
    val priceCurrentSymbol: String?,
    val fullSize: String?,
    val review: ProductReviewUI?,
    val hazard: HazardUI?,
    val isTyre: Boolean,
    val oneyBlock: String?,
    val rrp: Boolean,
    val categoryIds: List<String>?,
    val websiteUrl: String,
    val originalPrice: PriceUI,
    val moneyBack: PriceUI?,
    val surcharge: Boolean,
    val roundPhoto: RoundPhotoUI?,
    val premiumDelivery: String?,
    val pdfUrls: List<ProductCharacteristicUI>?,
    val hasRoundPhoto: Boolean,
    val isOen: Boolean,
    val deliveryDate: String?,
    val noiseLevel: String?,
    val sale: Double,
    val warranty: String?,
    val isLanvivexPlusSale: Boolean,
    val seller: SellerUi?,
    val maxQty: Int,
    val rrpInfo: String?,
    val promotionId: Int,
    val rrpId: Int,
    val tagSection: TagSection? = null,
    val grandTotal: PriceUI? = null,
    val eddObject: ExpectedDateModel? = null
): ProductAdapterItem, Parcelable {

    // Returns exactly what the ProductAdapterItem default implementation returns for the given
    // layout, so this override changes no behavior.
    override fun layout(adapterLayout: AdapterLayout): Int {
        return super.layout(adapterLayout)
    }

    // Writes fields in constructor order. Reading stays aligned only while
    // Creator.createFromParcel reads the same types in the same positions; one mismatched read
    // shifts every later field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(brand)
        parcel.writeString(brandId)
        parcel.writeString(genericArticle)
        parcel.writeInt(qty)
        parcel.writeInt(defaultQty)
        parcel.writeInt(minQty)
        parcel.writeInt(stepQty)
        parcel.writeString(number)
        // price is non-null, so it is written inline with no presence flag, and the reader calls
        // the PriceUI creator unconditionally at the same position.
        price.writeToParcel(parcel, flags)
        // Booleans are stored as ints, 1 for true and 0 for false; the reader maps any nonzero
        // value back to true.
        parcel.writeInt(if (inStock) 1 else 0)
        parcel.writeInt(if (isFewInStock) 1 else 0)
        parcel.writeInt(if (isFreeDelivery) 1 else 0)
        parcel.writeString(brandImageUrl)
        parcel.writeString(imageUrl)
        parcel.writeInt(if (importantInfo) 1 else 0)
        parcel.writeString(possibleQty)
        parcel.writeInt(if (safeOrder) 1 else 0)
        parcel.writeInt(if (isCompressorWarning) 1 else 0)
        parcel.writeString(profile)
        parcel.writeString(rolResist)
        parcel.writeString(wetGrip)
        parcel.writeString(seasonAlias)
        parcel.writeString(ean)
        parcel.writeString(mpn)
        parcel.writeInt(genericArticleId)
        parcel.writeInt(if (qualityWarranty) 1 else 0)
        // Null check with a presence flag: a null vatAnnotation writes a single 0 and nothing
        // else, while a value writes 1 followed by its own fields. The reader checks the flag
        // before it consumes anything more. The same pattern repeats for every nullable nested
        // object below.
        if (vatAnnotation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            vatAnnotation.writeToParcel(parcel, flags)
        }
        if (bonus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bonus.writeToParcel(parcel, flags)
        }
        if (originalBonus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            originalBonus.writeToParcel(parcel, flags)
        }
        if (moneyBackMessage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            moneyBackMessage.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isPartAlternativeEnabled) 1 else 0)
        parcel.writeInt(if (isTyresAlternativeEnabled) 1 else 0)
        if (priceInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            priceInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(priceCurrentSymbol)
        parcel.writeString(fullSize)
        if (review == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            review.writeToParcel(parcel, flags)
        }
        if (hazard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            hazard.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isTyre) 1 else 0)
        parcel.writeString(oneyBlock)
        parcel.writeInt(if (rrp) 1 else 0)
        // writeStringList handles null itself by writing -1 as the length, which
        // createStringArrayList turns back into null, so no separate flag is written here.
        parcel.writeStringList(categoryIds)
        parcel.writeString(websiteUrl)
        // originalPrice, like price, is non-null and written without a flag.
        originalPrice.writeToParcel(parcel, flags)
        if (moneyBack == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            moneyBack.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (surcharge) 1 else 0)
        if (roundPhoto == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            roundPhoto.writeToParcel(parcel, flags)
        }
        parcel.writeString(premiumDelivery)
        // pdfUrls is written as a presence flag, then the element count, then each element's
        // fields. For example, two characteristics produce 1, 2, item, item, while an empty list
        // produces 1, 0 and remains distinct from null, which produces only 0.
        if (pdfUrls == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pdfUrls.size)
            for (item in pdfUrls) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (hasRoundPhoto) 1 else 0)
        parcel.writeInt(if (isOen) 1 else 0)
        parcel.writeString(deliveryDate)
        parcel.writeString(noiseLevel)
        // sale is the only double field; the reader must use readDouble at this position or every
        // later value is misread.
        parcel.writeDouble(sale)
        parcel.writeString(warranty)
        parcel.writeInt(if (isLanvivexPlusSale) 1 else 0)
        if (seller == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            seller.writeToParcel(parcel, flags)
        }
        parcel.writeInt(maxQty)
        parcel.writeString(rrpInfo)
        parcel.writeInt(promotionId)
        parcel.writeInt(rrpId)
        if (tagSection == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tagSection.writeToParcel(parcel, flags)
        }
        if (grandTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            grandTotal.writeToParcel(parcel, flags)
        }
        // eddObject is the last value written, so it is also the last one the reader consumes.
        if (eddObject == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            eddObject.writeToParcel(parcel, flags)
        }
    }

    // Returns 0 because none of the written content is flagged as a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShortProductUi> = Creator()
    }

    // Rebuilds a ShortProductUi by reading the parcel in the order writeToParcel produced.
    class Creator : Parcelable.Creator<ShortProductUi> {
        override fun createFromParcel(parcel: Parcel): ShortProductUi {
            // Named arguments are evaluated in the order they are written, which makes this
            // argument list the read sequence. Non-null String properties are read with !!, so a
            // null string at one of those positions throws NullPointerException instead of
            // building an object.
            return ShortProductUi(
                id = parcel.readLong(),
                title = parcel.readString()!!,
                brand = parcel.readString(),
                brandId = parcel.readString()!!,
                genericArticle = parcel.readString()!!,
                qty = parcel.readInt(),
                defaultQty = parcel.readInt(),
                minQty = parcel.readInt(),
                stepQty = parcel.readInt(),
                number = parcel.readString(),
                price = parcelableCreator<PriceUI>().createFromParcel(parcel),
                inStock = parcel.readInt() != 0,
                isFewInStock = parcel.readInt() != 0,
                isFreeDelivery = parcel.readInt() != 0,
                brandImageUrl = parcel.readString(),
                imageUrl = parcel.readString(),
                importantInfo = parcel.readInt() != 0,
                possibleQty = parcel.readString(),
                safeOrder = parcel.readInt() != 0,
                isCompressorWarning = parcel.readInt() != 0,
                profile = parcel.readString(),
                rolResist = parcel.readString(),
                wetGrip = parcel.readString(),
                seasonAlias = parcel.readString(),
                ean = parcel.readString()!!,
                mpn = parcel.readString(),
                genericArticleId = parcel.readInt(),
                qualityWarranty = parcel.readInt() != 0,
                vatAnnotation = if (parcel.readInt() == 0) {
                    // A 0 flag means the writer stored nothing more for this field, so null is
                    // returned without reading further.
                    null
                } else {
                    // A nonzero flag means the annotation's fields follow, and the
                    // AnnotatedStringUI creator consumes them.
                    AnnotatedStringUI.CREATOR.createFromParcel(parcel)
                },
                bonus = if (parcel.readInt() == 0) {
                    null
                } else {
                    // bonus, originalBonus, moneyBack and grandTotal all use the PriceUI creator,
                    // matching their declared PriceUI type.
                    parcelableCreator<PriceUI>().createFromParcel(parcel)
                },
                originalBonus = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<PriceUI>().createFromParcel(parcel)
                },
                moneyBackMessage = if (parcel.readInt() == 0) {
                    null
                } else {
                    AnnotatedStringUI.CREATOR.createFromParcel(parcel)
                },
                isPartAlternativeEnabled = parcel.readInt() != 0,
                isTyresAlternativeEnabled = parcel.readInt() != 0,
                priceInfo = if (parcel.readInt() == 0) {
                    null
                } else {
                    AnnotatedStringUI.CREATOR.createFromParcel(parcel)
                },
                priceCurrentSymbol = parcel.readString(),
                fullSize = parcel.readString(),
                review = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The review's fields are read only after a nonzero flag, mirroring the write
                    // side.
                    ProductReviewUI.CREATOR.createFromParcel(parcel)
                },
                hazard = if (parcel.readInt() == 0) {
                    null
                } else {
                    // HazardUI is obtained through parcelableCreator rather than a named CREATOR
                    // field, but it reads from the same position the writer used.
                    parcelableCreator<HazardUI>().createFromParcel(parcel)
                },
                isTyre = parcel.readInt() != 0,
                oneyBlock = parcel.readString(),
                rrp = parcel.readInt() != 0,
                categoryIds = parcel.createStringArrayList(),
                websiteUrl = parcel.readString()!!,
                originalPrice = parcelableCreator<PriceUI>().createFromParcel(parcel),
                moneyBack = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<PriceUI>().createFromParcel(parcel)
                },
                surcharge = parcel.readInt() != 0,
                roundPhoto = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The round photo's own creator consumes exactly the fields that
                    // roundPhoto.writeToParcel wrote.
                    RoundPhotoUI.CREATOR.createFromParcel(parcel)
                },
                premiumDelivery = parcel.readString(),
                pdfUrls = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The element count written after the flag sizes the list. A count of 0 gives
                    // an empty list rather than null.
                    val length = parcel.readInt()
                    val list = ArrayList<ProductCharacteristicUI>(length)
                    for (i in 0 until length) {
                        // Each iteration reads one ProductCharacteristicUI in the order the writer
                        // looped over pdfUrls, which keeps the list order intact.
                        list.add(parcelableCreator<ProductCharacteristicUI>().createFromParcel(parcel))
                    }
                    list
                },
                hasRoundPhoto = parcel.readInt() != 0,
                isOen = parcel.readInt() != 0,
                deliveryDate = parcel.readString(),
                noiseLevel = parcel.readString(),
                sale = parcel.readDouble(),
                warranty = parcel.readString(),
                isLanvivexPlusSale = parcel.readInt() != 0,
                seller = if (parcel.readInt() == 0) {
                    null
                } else {
                    // seller is read only when its flag is nonzero; otherwise the property is
                    // null.
                    SellerUi.CREATOR.createFromParcel(parcel)
                },
                maxQty = parcel.readInt(),
                rrpInfo = parcel.readString(),
                promotionId = parcel.readInt(),
                rrpId = parcel.readInt(),
                tagSection = if (parcel.readInt() == 0) {
                    null
                } else {
                    // tagSection is written only when present, so its flag decides whether its
                    // creator runs.
                    TagSection.CREATOR.createFromParcel(parcel)
                },
                grandTotal = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<PriceUI>().createFromParcel(parcel)
                },
                eddObject = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reading the final eddObject completes the sequence; the reader never goes
                    // past what writeToParcel wrote.
                    ExpectedDateModel.CREATOR.createFromParcel(parcel)
                }
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as the Parcelable.Creator
         * contract expects for typed arrays.
         */
        override fun newArray(size: Int): Array<ShortProductUi?> {
            return arrayOfNulls(size)
        }
    }
}
