/*
 * Holds one product as it arrives in JSON, with each property bound to a JSON key through its
 * SerializedName annotation; several keys differ from the property names (brandNo to brandId,
 * isRRP to rrp, tagsBlock to tagSection, hasFreeDelivery to isFreeDelivery). The two methods
 * derive values from the stored fields. isTyre decides whether the product counts as a tyre from
 * four tyre-specific strings. getImageUrl picks a display image from the images list or the hidden
 * imageUrl field.
 */
package de.lanvivex.core.db.models

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.db.models.tag.TagSection
import de.lanvivex.core.models.AnnotatedString
import de.lanvivex.core.models.Image
import de.lanvivex.core.models.api.response.HazardProductResponse
import de.lanvivex.core.models.api.response.review.ProductReview

/**
 * qty, isPartProposalEnabled, isTyresProposalEnabled and fiveInStock are var, so callers can
 * change them after the object is built. Because this is a data class, equals, hashCode and copy
 * include those vars, so changing one changes equality with other instances. imageUrl is private,
 * so Kotlin generates no getter for it, and the explicit getImageUrl method below does not clash
 * with a property accessor.
 */
data class ShortProductModel(
    @SerializedName("id") val id: Long,
    @SerializedName("genericArticleId") val genericArticleId: Int = 0,
    @SerializedName("qty") var qty: Int,
    //Brand info
    @SerializedName("brandNo") val brandId: String,
    @SerializedName("brandImageUrl") val brandImageUrl: String? = null,

    @SerializedName("imageUrl") private val imageUrl: String? = null,
    @SerializedName("images") val images: List<Image> = emptyList(),
    @SerializedName("roundPhoto") val roundPhoto: RoundPhoto? = null,
    @SerializedName("number") val number: String? = "0",

    //General Info
    @SerializedName("genericArticle") val genericArticle: String,
    @SerializedName("title") val title: String,
    @SerializedName("brand") val brand: String? = null,
    @SerializedName("moneyBackMessage") val moneyBackMessage: AnnotatedString? = null,
    @SerializedName("review") val review: ProductReview?,
    @SerializedName("warranty") val warranty: String? = null,
    @SerializedName("qualityWarranty") val isQualityWarranty: Boolean = false,
    @SerializedName("isSafeOrder") val isSafeOrder: Boolean = false,
    @SerializedName("hazard") val hazard: HazardProductResponse.Hazard? = null,
    @SerializedName("isRRP") val rrp: Boolean? = false,
    @SerializedName("isInStock") val isInStock: Boolean = false,
    @SerializedName("oneyPaymentPlaceholder") val oneyPlaceholder: String? = null,

    @SerializedName("defaultQty") val defaultQty: Int = 0,
    @SerializedName("minQty") val minQty: Int = 1,
    @SerializedName("stepQty") val stepQty: Int = 1,
    @SerializedName("hasFreeDelivery") val isFreeDelivery: Boolean = false,

    //Bonus info
    @SerializedName("bonus") val bonus: Price? = null,
    @SerializedName("originalBonusPrice") val originalBonus: Price? = null,
    @SerializedName("importantInfo") val isImportantInfo: Boolean = false,
    @SerializedName("hasCompressorWarning") val isCompressorWarning: Boolean = false,
    @SerializedName("possibleQty") val possibleQty: String? = null,

    //Price info
    @SerializedName("price") val price: Price,
    @SerializedName("priceInfo") val priceInfo: AnnotatedString? = null,
    @SerializedName("vatAnnotation") val vatAnnotation: AnnotatedString? = null,

    //IDs info
    @SerializedName("ean") val ean: String,
    @SerializedName("fullSize") val fullSize: String?,
    @SerializedName("mpn") val mpn: String?,
    @SerializedName("seasonAlias") val seasonAlias: String?,

    //Tyres specific info
    @SerializedName("profile") val profile: String?,
    @SerializedName("wetGrip") val wetGrip: String? = null,
    @SerializedName("rolResist") val rolResist: String? = null,

    @SerializedName("seller") val seller: Seller? = null,
    @SerializedName("isPartProposalEnabled") var isPartProposalEnabled: Boolean = false,
    @SerializedName("isTyresProposalEnabled") var isTyresProposalEnabled: Boolean = false,
    @SerializedName("websiteUrl") val websiteUrl: String,
    @SerializedName("categoryIds") val categoryIds: List<String>?,
    @SerializedName("originalPrice") val originalPrice: Price,
    @SerializedName("moneyback") val moneyBack: Price? = null,
    @SerializedName("isSurcharge") val isSurcharge: Boolean = false,
    @SerializedName("hasRoundPhoto") val hasRoundPhoto: Boolean = false,
    @SerializedName("sale") val sale: Double = 0.0,

    @SerializedName("isOen") val isOen: Boolean = false,
    @SerializedName("premiumDelivery") val premiumDelivery: String? = null,

    @SerializedName("deliveryDate") val deliveryDate: String? = null,

    @SerializedName("noiseLevel") val noiseLevel: String? = null,

    @SerializedName("pdfUrls") val pdfUrls: ArrayList<DescriptionModel>? = null,
    @SerializedName("maxQty") val maxQty: Int?,
    @SerializedName("isLanvivexPlusSale") val isLanvivexPlusSale: Boolean = false,
    var fiveInStock: Boolean = false,
    @SerializedName("rrpInfo") val rrpInfo: String? = null,
    @SerializedName("promotionId") val promotionId: Int? = null,
    @SerializedName("rrpId") val rrpId: Int? = null,
    @SerializedName("tagsBlock") val tagSection: TagSection? = null,
    @SerializedName("grandTotal") val grandTotal: Price? = null,
    @SerializedName("estimateDeliveryDate") val estimateDeliveryDate: EstimateDeliveryDate? = null
) {

    // Returns true when any one of profile, wetGrip, seasonAlias or rolResist holds a non-empty
    // string; for example, profile "" with wetGrip "B" gives true, and all four null or empty
    // gives false. fullSize and noiseLevel are not consulted, so a value in those alone does not
    // make the product a tyre.
    fun isTyre(): Boolean {
        // The || chain short-circuits, so later fields are only read when every earlier one is
        // null or empty; the result does not depend on the order.
        return profile.isNullOrEmpty().not() ||
                wetGrip.isNullOrEmpty().not() ||
                seasonAlias.isNullOrEmpty().not() ||
                rolResist.isNullOrEmpty().not()
    }

    // Prefers the first image's small variant and falls back to the raw imageUrl field
    fun getImageUrl(): String? {
        // The fallback depends only on whether the list is empty or absent. If the list has items, the first
        // image's small value is returned even when imageUrl is set and small holds nothing
        // usable.
        return if (images.isNullOrEmpty()) {
            // This branch is taken when images is empty, and the null check also covers images
            // being null at runtime despite its non-null type; the result is itself null when
            // imageUrl was never set.
            imageUrl
        } else {
            // first() cannot throw here because the empty and null cases took the other branch.
            images.first().small
        }
    }
}
