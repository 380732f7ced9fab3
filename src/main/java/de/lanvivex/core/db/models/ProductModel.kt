/*
 * Describes one product as the backend sends it, for Gson to fill from JSON: each SerializedName
 * gives the JSON key, which for some properties differs from the Kotlin name, such as brandNo into
 * brandId, disabled into isDisabled, info into additionalInfo or tagsBlock into tagSection.
 * Besides the raw fields, the class derives a display image, whether a sale is shown and whether
 * the product carries tyre data, all computed on each read from stored values. Three nested types
 * hold the PDF preview, video preview and marketing bullet blocks.
 */
package de.lanvivex.core.db.models

import annotations.ApiResponse2
import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.options.ProductOption
import de.lanvivex.core.db.models.tag.TagSection
import de.lanvivex.core.models.AnnotatedString
import de.lanvivex.core.models.Image
import de.lanvivex.core.models.api.response.HazardProductResponse
import de.lanvivex.core.models.api.response.bonus.BonusInfo
import de.lanvivex.core.models.api.response.review.ProductReview
import de.lanvivex.core.models.entity.article.PlusPlanPromo

/**
 * Only qty, isPartProposalEnabled, isTyresProposalEnabled and fiveInStock are var, so these are
 * the values callers may change after parsing; every other property is fixed once the object
 * exists. fiveInStock has no SerializedName, so Gson matches it by its own name. imageUrl is
 * private and is reached only through getImageUrl. As a data class, equals and hashCode compare
 * categoryIds by array identity, not content, so two models with equal category lists held in
 * separate arrays are not equal. Defaults such as stepQty 1 and minQty 1 are filled in when the
 * Kotlin constructor builds the object.
 */
data class ProductModel(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("title") val title: String,
    @SerializedName("brand") val brand: String? = null,
    @SerializedName("brandNo") val brandId: String,
    @SerializedName("genericArticle") val genericArticle: String,
    @SerializedName("hasFreeDelivery") val isFreeDeliveryEnabled: Boolean = false,
    @SerializedName("qty") var qty: Int = 0,
    @SerializedName("defaultQty") val defaultQty: Int = 0,
    @SerializedName("stepQty") val stepQty: Int = 1,
    @SerializedName("number") val number: String? = "0",
    @SerializedName("isSurcharge") val isSurcharge: Boolean = false,
    @SerializedName("isPartProposalEnabled") var isPartProposalEnabled: Boolean = false,
    @SerializedName("isTyresProposalEnabled") var isTyresProposalEnabled: Boolean = false,
    @SerializedName("sale") val sale: Double = 0.0,
    @SerializedName("isLanvivexPlusSale") val isLanvivexPlusSale: Boolean = false,
    @SerializedName("moneyback") val moneyBack: Price? = null,
    @SerializedName("oneLiterCost") val oneLiterCost: Price? = null,
    @SerializedName("price") val price: Price,
    @SerializedName("originalPrice") val originalPrice: Price,
    @SerializedName("description") val description: ArrayList<DescriptionModel>? = null,
    @SerializedName("isSuitable") val isSuitable: Boolean = false,
    @SerializedName("isDisplayVat") val isDisplayVat: Boolean = false,
    @SerializedName("disabled") val isDisabled: Boolean = false,
    @SerializedName("isInStock") val isInStock: Boolean = false,
    @SerializedName("isDeliverable") val isDeliverable: Boolean = false,
    @SerializedName("info") val additionalInfo: String? = null,
    @SerializedName("websiteUrl") val websiteUrl: String,
    @SerializedName("brandImageUrl") val brandImageUrl: String? = null,
    @SerializedName("imageUrl") @property:ApiResponse2 private val imageUrl: String? = null,
    @SerializedName("roundPhoto") val roundPhoto: RoundPhoto? = null,
    @SerializedName("isSuitableForAllCars") val isSuitableForAllCars: Boolean = false,
    @SerializedName("isOen") val isOen: Boolean = false,
    @SerializedName("priceExclVat") val priceExclVat: Price? = null,
    @SerializedName("isTop") val isTop: Boolean = false,
    @SerializedName("categoryIds") val categoryIds: Array<String>?,
    @SerializedName("warranty") val warranty: String? = null,
    @SerializedName("importantInfo") val isImportantInfo: Boolean = false,
    @SerializedName("possibleQty") val possibleQty: String? = null,
    @SerializedName("isSafeOrder") val isSafeOrder: Boolean = false,
    @SerializedName("pdfUrls") val pdfUrls: ArrayList<DescriptionModel>? = null,
    @SerializedName("hasCompressorWarning") val isCompressorWarning: Boolean = false,
    @SerializedName("profile") val profile: String? = null,
    @SerializedName("rolResist") val rolResist: String? = null,
    @SerializedName("wetGrip") val wetGrip: String? = null,
    @SerializedName("noiseLevel") val noiseLevel: String? = null,
    @SerializedName("seasonAlias") val seasonAlias: String? = null,
    @SerializedName("ean") val ean: String,
    @SerializedName("mpn") val mpn: String? = null,
    @SerializedName("genericArticleId") val genericArticleId: Int = 0,
    @SerializedName("qualityWarranty") val isQualityWarranty: Boolean = false,
    @SerializedName("images") val images: List<Image> = listOf(),
    @SerializedName("hasRoundPhoto") val hasRoundPhoto: Boolean = false,
    @SerializedName("vatAnnotation") val vatAnnotation: AnnotatedString? = null,
    @SerializedName("aboutPageLinks") val aboutPageLinks: ArrayList<AnnotatedString>? = ArrayList(),
    @SerializedName("surchargeMessage") val surchargeMessage: AnnotatedString? = null,
    @SerializedName("brandChoiceMessage") val brandChoiceMessage: AnnotatedString? = null,
    @SerializedName("brandChoiceInfo") val brandChoiceInfo: AnnotatedString? = null,
    @SerializedName("expertChoiceMessage") val expertChoiceMessage: AnnotatedString? = null,
    @SerializedName("bonus") val bonus: Price? = null,
    @SerializedName("originalBonusPrice") val originalBonus: Price? = null,
    @SerializedName("minQty") val minQty: Int = 1,
    @SerializedName("bonusInfo") val bonusInfo: BonusInfo? = null,
    @SerializedName("review") val review: ProductReview? = ProductReview(),
    @SerializedName("hazard") val hazard: HazardProductResponse.Hazard? = null,
    @SerializedName("moneyBackMessage") val moneyBackMessage: AnnotatedString? = null,
    @SerializedName("premiumDelivery") val premiumDelivery: String? = null,
    @SerializedName("oilCarVolume") val oilCarVolume: OilVolumeRecommendation? = null,
    @SerializedName("priceInfo") val priceInfo: AnnotatedString? = null,
    @SerializedName("plusPlanPromo") val plusPlanPromo: PlusPlanPromo? = null,
    @SerializedName("deliveryInfo") val deliveryInfo: de.lanvivex.core.models.entity.article.deliveryinfo.DeliveryInfo? = null,
        @SerializedName("youtubeManual") val youtubeManual: VideoPreview? = null,
    @SerializedName("clubRalneDex") val clubRalneDex: PdfPreview? = null,
    var fiveInStock: Boolean = false,
    @SerializedName("hasMirrorArticle") val hasMirrorArticle: Boolean = false,
    @SerializedName("oneyPaymentPlaceholder") val oneyPlaceholder: String? = null,
    @SerializedName("fullSize") val fullSize: String? = null,
    @SerializedName("deliveryDate") val deliveryDate: String? = null,
    @SerializedName("isRRP") val rrp: Boolean? = false,
    @SerializedName("marketingDescription") val bulletDescription: BulletDescription? = null,
    @SerializedName("seller") val seller: Seller? = null,
    @SerializedName("maxQty") val maxQty: Int? = null,
    @SerializedName("rrpInfo") val rrpInfo: String? = null,
    @SerializedName("promotionId") val promotionId: Int? = null,
    @SerializedName("rrpId") val rrpId: Int? = null,
    @SerializedName("features") val features: ProductFeatures? = null,
    @SerializedName("optionsInfo") val optionsInfo: List<ProductOption>? = null,
    @SerializedName("tagsBlock") val tagSection: TagSection? = null,
    @SerializedName("grandTotal") val grandTotal: Price? = null,
    @SerializedName("estimateDeliveryDate") val estimateDeliveryDate: EstimateDeliveryDate? = null
) {

    // Prefers the first image of the gallery, falls back to the plain image url
    fun getImageUrl(): String? {
        // Only the small variant of the first gallery image is used. The plain imageUrl, which may
        // be null, is read only when the gallery is empty or absent.
        return if (images.isNullOrEmpty()) imageUrl else images.first().small
    }

    // Any nonzero sale counts, so 15.0 and -5.0 both give true and only exactly 0.0 gives false;
    // the value is compared as it stands, with no rounding or threshold.
    val isDisplaySale: Boolean
        get() = sale != 0.0

    // True as soon as one of the four tyre label fields holds text; orEmpty makes null and an
    // empty string both count as absent. For example profile null, wetGrip "B" and the other two
    // null give true, while all four null or empty give false. No other field, such as
    // genericArticle or categoryIds, is checked.
    val isTyre: Boolean
        get() = profile.orEmpty().isNotEmpty()
                || wetGrip.orEmpty().isNotEmpty()
                || seasonAlias.orEmpty().isNotEmpty()
                || rolResist.orEmpty().isNotEmpty()

    // Holds a document preview filled from the clubRalneDex key; every field is required and has
    // no default, so building it in Kotlin needs all six values. It has the same fields as
    // VideoPreview except youtubeId.
    data class PdfPreview(
        @SerializedName("itemsCount") val itemsCount: Int,
        @SerializedName("id") val id: Int,
        @SerializedName("title") val title: String,
        @SerializedName("previewUrl") val previewUrl: String,
        @SerializedName("showCount") val showCount: Int,
        @SerializedName("url") val url: String
    )

    // Same fields as PdfPreview plus youtubeId, filled from the youtubeManual key; the video id is
    // its own field, kept apart from url and previewUrl.
    data class VideoPreview(
        @SerializedName("itemsCount") val itemsCount: Int,
        @SerializedName("id") val id: Int,
        @SerializedName("title") val title: String,
        @SerializedName("previewUrl") val previewUrl: String,
        @SerializedName("showCount") val showCount: Int,
        @SerializedName("url") val url: String,
        @SerializedName("youtubeId") val youtubeId: String
    )

    // Marketing text filled from the marketingDescription key and stored on the product as
    // bulletDescription: a free text block plus a list of bullet strings, both required with no
    // defaults.
    data class BulletDescription(
            @SerializedName("bullets")
            val bullets: List<String>,
            @SerializedName("text")
            val text: String
    )
}
