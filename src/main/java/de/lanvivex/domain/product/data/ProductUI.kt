/*
 * Holds a product's display data (prices, stock and delivery flags, tyre metrics, media, seller
 * and promotion blocks) as an immutable data class, and moves it through an Android Parcel by
 * hand-written code. writeToParcel appends every constructor field in declaration order. The
 * CREATOR companion's createFromParcel reads the same slots back in the same order and passes each
 * one as a positional constructor argument. The nested VideoPreview, PdfPreview and
 * BulletDescription types use the same scheme, and their bytes are written inline inside the
 * parent's stream. No state is shared; the whole contract is that the write sequence and the read
 * sequence match slot for slot.
 */
package de.lanvivex.domain.product.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.domain.edd.ExpectedDateModel
import de.lanvivex.domain.imageviewer.data.ImageUI
import de.lanvivex.domain.imageviewer.data.RoundPhotoUI
import de.lanvivex.domain.plus.data.PlusPlanPromoUi
import de.lanvivex.domain.product.data.model.BonusInfoUi
import de.lanvivex.domain.product.data.model.HazardUI
import de.lanvivex.domain.product.data.model.OilVolumeRecommendationUi
import de.lanvivex.domain.product.data.model.PriceUI
import de.lanvivex.domain.product.data.model.ProductCharacteristicUI
import de.lanvivex.domain.product.data.model.ProductReviewUI
import de.lanvivex.domain.product.data.model.SellerUi
import de.lanvivex.domain.product.data.model.deliveryinfo.DeliveryInfoUi
import de.lanvivex.domain.product.data.model.optionsInfo.Option
import de.lanvivex.domain.product.data.model.tag.TagSection
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.shared.data.UIModel

/**
 * Each constructor parameter is one slot in the parcel stream. Adding, removing or reordering a
 * parameter means changing writeToParcel and createFromParcel at the same position. Otherwise
 * every later read consumes bytes meant for another field and either builds wrong values or
 * throws. As a data class, equals, hashCode and copy cover every parameter listed here, including
 * the nested lists.
 */
data class ProductUI(

    val id: Long,
    val title: String,
    val brand: String?,
    val brandId: String,
    val genericArticle: String,
    val freeDeliveryEnabled: Boolean,
    val qty: Int,
    val defaultQty: Int,
    val stepQty: Int,
    val number: String?,
    val surcharge: Boolean,
    val sale: Double,

    val isLanvivexPlusSale: Boolean,
    val moneyBack: PriceUI?,
    val oneLiterCost: PriceUI?,

    val price: PriceUI,
    val originalPrice: PriceUI,
    val suitable: Boolean,
    val displayVat: Boolean,
    val disabled: Boolean,
    val inStock: Boolean,
    val deliverable: Boolean,
    val additionalInfo: String?,
    val websiteUrl: String,
    val brandImageUrl: String?,
    val imageUrl: String?,
    val isSuitableForAllCars: Boolean,
    val isOen: Boolean,
    val priceExclVat: PriceUI?,
    val isTop: Boolean,
    val warranty: String?,
    val importantInfo: Boolean,
    val possibleQty: String?,
    val safeOrder: Boolean,
    val isCompressorWarning: Boolean,
    val profile: String?,
    val rolResist: String?,
    val wetGrip: String?,
    val noiseLevel: String?,
    val seasonAlias: String?,
    val ean: String,
    val mpn: String?,
    val genericArticleId: Int,
    val qualityWarranty: Boolean,
    val images: List<ImageUI>?,
    val hasRoundPhoto: Boolean,
    val vatAnnotation: AnnotatedStringUI?,
    val aboutPageLinks: List<AnnotatedStringUI>?,
    val surchargeMessage: AnnotatedStringUI?,
    val brandChoiceMessage: AnnotatedStringUI?,
    val brandChoiceInfo: AnnotatedStringUI?,
    val expertChoiceMessage: AnnotatedStringUI?,
    val bonus: PriceUI?,
    val originalBonus: PriceUI?,
    val minQty: Int,
    val moneyBackMessage: AnnotatedStringUI?,
    val premiumDelivery: String?,
    val deliveryDate: String?,
    val fiveInStock: Boolean,
    val hasMirrorArticle: Boolean,
    val isPartAlternativeEnabled: Boolean,
    val isTyresAlternativeEnabled: Boolean,
    val priceInfo: AnnotatedStringUI?,
    val priceCurrentSymbol: String?,
    val fullSize: String?,
    val review: ProductReviewUI?,
    val hazard: HazardUI?,
    val isTyre: Boolean,
    val oneyBlock: String?,
    val categoryIds: List<String>?,
    val pdfUrls: List<ProductCharacteristicUI>?,
    val rrp: Boolean,
    val description: ArrayList<ProductCharacteristicUI>?,
    val plusPlanPromo: PlusPlanPromoUi?,
    val roundPhoto: RoundPhotoUI?,
    val oilCarVolume: OilVolumeRecommendationUi?,
    val youtubeManual: VideoPreview?,
    val clubRalneDex: PdfPreview?,
    val bulletDescription: BulletDescription?,
    val bonusInfo: BonusInfoUi?,
    val deliveryInfo: DeliveryInfoUi?,
    val seller: SellerUi?,
    val maxQty: Int,
    val rrpInfo: String?,
    val promotionId: Int,
    val rrpId: Int,
    val features: ProductFeaturesUi? = null,
    val jaldaNia: List<Option>? = null,
    val tagSection: TagSection?,
    val grandTotal: PriceUI? = null,
    val eddObject: ExpectedDateModel? = null
    ) : UIModel {

    // Its stream layout is int itemsCount, int id, then the strings title and previewUrl, int
    // showCount, then the strings url and youtubeId. The ProductUI reader relies on this exact
    // layout when it reads the youtubeManual slot.
    data class VideoPreview(
        val itemsCount: Int,
        val id: Int,
        val title: String,
        val previewUrl: String,
        val showCount: Int,
        val url: String,
        val youtubeId: String
    ) : UIModel {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<VideoPreview> {
                // Delegates to the private Parcel constructor, so the read order is kept in a
                // single place next to the property list.
                override fun createFromParcel(parcel: Parcel): VideoPreview {
                    return VideoPreview(parcel)
                }

                // Parcel uses this to allocate typed arrays; the slots start as null and are
                // filled afterwards.
                override fun newArray(size: Int): Array<VideoPreview?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Reads in exactly the order writeToParcel writes. The !! on each string means a null
         * string slot throws NullPointerException. writeToParcel cannot produce one, because all
         * four string properties are non-null.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        /**
         * Returning 0 declares that no file descriptors are embedded in the written data.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Ints and strings are interleaved rather than grouped, so the reader must alternate the
         * same way: readInt, readInt, readString, readString, readInt, readString, readString.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(itemsCount)
            parcel.writeInt(id)
            parcel.writeString(title)
            parcel.writeString(previewUrl)
            parcel.writeInt(showCount)
            parcel.writeString(url)
            parcel.writeString(youtubeId)
        }
    }

    // Same layout as VideoPreview minus the trailing youtubeId string. The two formats are
    // therefore not interchangeable: reading a VideoPreview slot with this creator would leave
    // youtubeId unread and shift every later ProductUI field.
    data class PdfPreview(
        val itemsCount: Int,
        val id: Int,
        val title: String,
        val previewUrl: String,
        val showCount: Int,
        val url: String
    ) : UIModel {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PdfPreview> {
                override fun createFromParcel(parcel: Parcel): PdfPreview {
                    return PdfPreview(parcel)
                }

                override fun newArray(size: Int): Array<PdfPreview?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Mirrors writeToParcel below slot for slot. The !! applies to title, previewUrl and url,
         * which are all non-null properties.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes six slots: int, int, string, string, int, string. The private constructor above
         * expects exactly these.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(itemsCount)
            parcel.writeInt(id)
            parcel.writeString(title)
            parcel.writeString(previewUrl)
            parcel.writeInt(showCount)
            parcel.writeString(url)
        }

    }

    // Unlike the two preview types, it has no Parcel constructor; the creator reads both slots
    // inline.
    data class BulletDescription(
        val bullets: List<String>,
        val text: String
    ) : UIModel {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<BulletDescription> {
                // createStringArrayList first reads the list size, then that many strings. For
                // example, bullets ["a","b"] are written as size 2 followed by the two strings,
                // and an empty list round-trips as an empty list. The !! holds because bullets is
                // non-null, so writeStringList never writes the null-list marker here.
                override fun createFromParcel(parcel: Parcel): BulletDescription {
                    return BulletDescription(
                        parcel.createStringArrayList()!!,
                        parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<BulletDescription?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order must stay as it is, list first and text second, because createFromParcel above
         * reads the list before the string.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(bullets)
            parcel.writeString(text)
        }
    }

    // Nullable values are preceded by a 0/1 marker; lists also carry their size.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The stream begins here. Every slot from this point must line up with the argument at the
        // same position in createFromParcel.
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(brand)
        parcel.writeString(brandId)
        parcel.writeString(genericArticle)
        // Booleans become an int 1 or 0. The reader turns them back with != 0, so any nonzero int
        // reads as true.
        parcel.writeInt(if (freeDeliveryEnabled) 1 else 0)
        parcel.writeInt(qty)
        parcel.writeInt(defaultQty)
        parcel.writeInt(stepQty)
        // Nullable strings need no separate 0/1 flag: writeString records null itself, and
        // readString returns null for that slot. Only non-null strings such as title and brandId
        // get !! on read.
        parcel.writeString(number)
        parcel.writeInt(if (surcharge) 1 else 0)
        parcel.writeDouble(sale)
        parcel.writeInt(if (isLanvivexPlusSale) 1 else 0)

        // Example of the object marker: if moneyBack is null, only the int 0 is written. Otherwise
        // the int 1 is written, followed by PriceUI's own bytes. The reader checks that int before
        // deciding whether to call the PriceUI creator.
        if (moneyBack == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            moneyBack.writeToParcel(parcel, flags)
        }
        if (oneLiterCost == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            oneLiterCost.writeToParcel(parcel, flags)
        }

        // price and originalPrice are non-null, so they are written without a marker. The reader
        // calls the PriceUI creator for both unconditionally.
        price.writeToParcel(parcel, flags)
        originalPrice.writeToParcel(parcel, flags)

        parcel.writeInt(if (suitable) 1 else 0)
        parcel.writeInt(if (displayVat) 1 else 0)
        parcel.writeInt(if (disabled) 1 else 0)
        parcel.writeInt(if (inStock) 1 else 0)
        parcel.writeInt(if (deliverable) 1 else 0)
        parcel.writeString(additionalInfo)
        parcel.writeString(websiteUrl)
        parcel.writeString(brandImageUrl)
        parcel.writeString(imageUrl)
        parcel.writeInt(if (isSuitableForAllCars) 1 else 0)
        parcel.writeInt(if (isOen) 1 else 0)

        // priceExclVat is optional and gets the 0/1 marker, unlike the two required prices written
        // above.
        if (priceExclVat == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            priceExclVat.writeToParcel(parcel, flags)
        }

        parcel.writeInt(if (isTop) 1 else 0)
        parcel.writeString(warranty)
        parcel.writeInt(if (importantInfo) 1 else 0)
        parcel.writeString(possibleQty)
        parcel.writeInt(if (safeOrder) 1 else 0)
        parcel.writeInt(if (isCompressorWarning) 1 else 0)
        parcel.writeString(profile)
        parcel.writeString(rolResist)
        parcel.writeString(wetGrip)
        parcel.writeString(noiseLevel)
        parcel.writeString(seasonAlias)
        // ean is the non-null string in this group; the reader applies !! to it, while the
        // surrounding tyre and identifier strings stay nullable.
        parcel.writeString(ean)
        parcel.writeString(mpn)
        parcel.writeInt(genericArticleId)
        parcel.writeInt(if (qualityWarranty) 1 else 0)


        // Example: two images write 1, 2 and then two ImageUI payloads. An empty list writes 1, 0.
        // A null list writes only 0. The reader therefore restores null and empty as distinct
        // values.
        if (images == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            for (model in images) model.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (hasRoundPhoto) 1 else 0)

        if (vatAnnotation == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            vatAnnotation.writeToParcel(parcel, flags)
        }
        // Uses the same flag, size and items layout as images, with each element written by
        // AnnotatedStringUI.
        if (aboutPageLinks == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(aboutPageLinks.size)
            for (model in aboutPageLinks) model.writeToParcel(parcel, flags)
        }
        if (surchargeMessage == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            surchargeMessage.writeToParcel(parcel, flags)
        }
        if (brandChoiceMessage == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            brandChoiceMessage.writeToParcel(parcel, flags)
        }

        if (brandChoiceInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            brandChoiceInfo.writeToParcel(parcel, flags)
        }

        if (expertChoiceMessage == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            expertChoiceMessage.writeToParcel(parcel, flags)
        }

        if (bonus == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            bonus.writeToParcel(parcel, flags)
        }

        if (originalBonus == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            originalBonus.writeToParcel(parcel, flags)
        }
        // minQty is a plain int placed between two optional blocks, so the reader does a bare
        // readInt at this position with no marker check.
        parcel.writeInt(minQty)

        if (moneyBackMessage == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            moneyBackMessage.writeToParcel(parcel, flags)
        }
        // Both delivery texts are nullable strings written without extra markers.
        parcel.writeString(premiumDelivery)
        parcel.writeString(deliveryDate)
        parcel.writeInt(if (fiveInStock) 1 else 0)
        parcel.writeInt(if (hasMirrorArticle) 1 else 0)
        parcel.writeInt(if (isPartAlternativeEnabled) 1 else 0)
        parcel.writeInt(if (isTyresAlternativeEnabled) 1 else 0)

        if (priceInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            priceInfo.writeToParcel(parcel, flags)
        }

        // Two more nullable strings sit between the priceInfo block and the review block.
        parcel.writeString(priceCurrentSymbol)
        parcel.writeString(fullSize)

        if (review == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            review.writeToParcel(parcel, flags)
        }
        if (hazard == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            hazard.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isTyre) 1 else 0)
        parcel.writeString(oneyBlock)
        // categoryIds has no 0/1 flag. writeStringList encodes a null list in its size field, and
        // createStringArrayList on the read side returns null for it, so nullness survives without
        // a separate marker.
        parcel.writeStringList(categoryIds)
        // The elements are ProductCharacteristicUI. The reader rebuilds them as an ArrayList
        // through parcelableCreator<ProductCharacteristicUI>.
        if (pdfUrls == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(pdfUrls.size)
            for (model in pdfUrls) model.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (rrp) 1 else 0)

        // description has the same element type and layout as pdfUrls, and a boolean slot (rrp)
        // separates the two. Swapping their positions would not throw on read, but it would
        // silently exchange their contents.
        if (description == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(description.size)
            for (model in description) model.writeToParcel(parcel, flags)
        }

        if (plusPlanPromo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            plusPlanPromo.writeToParcel(parcel, flags)
        }
        if (roundPhoto == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            roundPhoto.writeToParcel(parcel, flags)
        }

        if (oilCarVolume == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            oilCarVolume.writeToParcel(parcel, flags)
        }
        // The nested VideoPreview writes its seven slots inline after the marker, and
        // VideoPreview.CREATOR on the read side consumes exactly those.
        if (youtubeManual == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            youtubeManual.writeToParcel(parcel, flags)
        }

        // clubRalneDex uses PdfPreview's six-slot layout inline after the marker.
        if (clubRalneDex == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            clubRalneDex.writeToParcel(parcel, flags)
        }

        // BulletDescription contributes a string list followed by a string after the marker.
        if (bulletDescription == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            bulletDescription.writeToParcel(parcel, flags)
        }
        if (bonusInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            bonusInfo.writeToParcel(parcel, flags)
        }
        if (deliveryInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            deliveryInfo.writeToParcel(parcel, flags)
        }

        if (seller == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            seller.writeToParcel(parcel, flags)
        }

        // Four unflagged slots follow in this order: int, nullable string, int, int. The reader
        // takes them as readInt, readString, readInt, readInt.
        parcel.writeInt(maxQty)
        parcel.writeString(rrpInfo)
        parcel.writeInt(promotionId)
        parcel.writeInt(rrpId)
        // features, jaldaNia, grandTotal and eddObject default to null in the constructor, but
        // each still takes a slot here. createFromParcel passes every argument explicitly, so
        // those defaults never apply when unparcelling.
        if (features == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            features.writeToParcel(parcel, flags)
        }
        // jaldaNia is a list of Option written as flag, size, then items. Each element is rebuilt
        // with parcelableCreator<Option>.
        if (jaldaNia == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(jaldaNia.size)
            for (model in jaldaNia) model.writeToParcel(parcel, flags)
        }

        // tagSection has no constructor default, unlike its neighbours, but in the stream it is
        // just another flagged slot between jaldaNia and grandTotal.
        if (tagSection == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            tagSection.writeToParcel(parcel, flags)
        }

        if (grandTotal == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            grandTotal.writeToParcel(parcel, flags)
        }

        // eddObject is the final slot, and the reader ends with the matching ExpectedDateModel
        // read. A field added after it must also be appended as the last argument in
        // createFromParcel.
        if (eddObject == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            eddObject.writeToParcel(parcel, flags)
        }
    }

    // Returns 0, meaning the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion object CREATOR makes Kotlin emit a static CREATOR field on ProductUI
    // that refers to this object, which satisfies Parcel's lookup without @JvmField.
    companion object CREATOR : Parcelable.Creator<ProductUI> {
        /**
         * Kotlin evaluates call arguments left to right, so each read below runs in argument
         * order; this is what allows the whole stream to be read inline as constructor arguments.
         * Some types are rebuilt through their CREATOR and others through parcelableCreator, which
         * finds the type's Parcelable creator. Both routes end in that type's createFromParcel,
         * consuming the bytes its writeToParcel produced.
         */
        override fun createFromParcel(parcel: Parcel): ProductUI {
            return ProductUI(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readInt() != 0,

                if (parcel.readInt() == 0) null else parcelableCreator<PriceUI>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<PriceUI>().createFromParcel(parcel),

                parcelableCreator<PriceUI>().createFromParcel(parcel),
                parcelableCreator<PriceUI>().createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcelableCreator<PriceUI>().createFromParcel(parcel),

                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else arrayListOf<ImageUI>().apply {
                    // n is the size written after the 1 flag. The loop reads exactly n ImageUI
                    // payloads, so n = 0 yields an empty list rather than null.
                    val n = parcel.readInt()
                    for (i in 0 until n) add(ImageUI.CREATOR.createFromParcel(parcel))
                },
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else AnnotatedStringUI.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else arrayListOf<AnnotatedStringUI>().apply {
                    // Rebuilds aboutPageLinks by reading n AnnotatedStringUI payloads in the order
                    // they were written.
                    val n = parcel.readInt()
                    for (i in 0 until n) add(AnnotatedStringUI.CREATOR.createFromParcel(parcel))
                },
                if (parcel.readInt() == 0) null else AnnotatedStringUI.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AnnotatedStringUI.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AnnotatedStringUI.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AnnotatedStringUI.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<PriceUI>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<PriceUI>().createFromParcel(parcel),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else AnnotatedStringUI.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else AnnotatedStringUI.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ProductReviewUI.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else parcelableCreator<HazardUI>().createFromParcel(
                    parcel
                ),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else arrayListOf<ProductCharacteristicUI>().apply {
                    // This loop restores pdfUrls. Its element count comes from the size slot
                    // written right after the flag.
                    val n = parcel.readInt()
                    for (i in 0 until n) add(parcelableCreator<ProductCharacteristicUI>().createFromParcel(parcel))
                },
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else arrayListOf<ProductCharacteristicUI>().apply {
                    // This loop restores description into an ArrayList, matching the declared
                    // ArrayList type of that property.
                    val n = parcel.readInt()
                    for (i in 0 until n) add(parcelableCreator<ProductCharacteristicUI>().createFromParcel(parcel))
                },
                if (parcel.readInt() == 0) null else parcelableCreator<PlusPlanPromoUi>().createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else RoundPhotoUI.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else OilVolumeRecommendationUi.CREATOR.createFromParcel(
                    parcel
                ), if (parcel.readInt() == 0) null else VideoPreview.CREATOR.createFromParcel(
                    parcel
                ), if (parcel.readInt() == 0) null else PdfPreview.CREATOR.createFromParcel(
                    parcel
                ), if (parcel.readInt() == 0) null else BulletDescription.CREATOR.createFromParcel(
                    parcel
                ), if (parcel.readInt() == 0) null else parcelableCreator<BonusInfoUi>().createFromParcel(
                    parcel
                ), if (parcel.readInt() == 0) null else parcelableCreator<DeliveryInfoUi>().createFromParcel(
                    parcel
                ), if (parcel.readInt() == 0) null else SellerUi.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readInt(), parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else ProductFeaturesUi.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else arrayListOf<Option>().apply {
                    // Restores jaldaNia. An empty list written as 1, 0 comes back as an empty
                    // list, while a single 0 comes back as null.
                    val n = parcel.readInt()
                    for (i in 0 until n) add(parcelableCreator<Option>().createFromParcel(parcel))
                },
                if (parcel.readInt() == 0) null else TagSection.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<PriceUI>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ExpectedDateModel.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Provides typed arrays of the given size, with every slot null, for Parcel to fill.
         */
        override fun newArray(size: Int): Array<ProductUI?> {
            return arrayOfNulls(size)
        }
    }
}
