/*
 * Holds one product as it is read from JSON with Gson, with @SerializedName mapping JSON keys that
 * differ from the property names. Most properties have private setters, so outside code reads
 * them, and only qty, title, articleId, additionalInfo and brandImageUrl can be assigned from
 * outside. The getters at the end derive display values from the stored fields: the first image,
 * warranty text and flags for sale and tyre products.
 */
package de.lanvivex.core.models.entity.article

import android.text.TextUtils

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.db.models.Price
import de.lanvivex.core.models.AnnotatedString
import de.lanvivex.core.models.api.response.HazardProductResponse
import de.lanvivex.core.models.api.response.bonus.BonusInfo
import de.lanvivex.core.models.api.response.review.ProductReview
import de.lanvivex.core.models.entity.CostEntity
import de.lanvivex.core.models.entity.image.ImageEntity

class ProductEntity {

    /**
     * Read from the JSON key "brandNo"; because the class has a no-argument constructor, the
     * initializer value "1" remains when that key is missing.
     */
    @SerializedName("brandNo")
    val brandId: String = "1"
    var articleId: Long = 0
    var imageMediumUrl: String? = null
        private set
    var imageSmallUrl: String? = null
        private set
    var brandName: String? = null
        private set
    var ean: String? = null
        private set
    var fullSize: String? = null
        private set
    var description: List<DescriptionEntity>? = null
        private set
    var type = 0
        private set
    var defaultQty = 0
        private set
    var oneLiterPrice: CostEntity? = null
        private set
    var possibleQty: String? = null
        private set
    var isOen = false
        private set
    val number: String = "0"
    val stepQty = 1
    var imageUrl: String? = null
        private set
    /**
     * Starts as an empty AnnotatedString rather than null, so the value is non-null when the key
     * is missing, as with moneyBackMessage below.
     */
    @SerializedName("surchargeMessage")
    val surchargeMessage: AnnotatedString? = AnnotatedString()
    @SerializedName("isDisplayVat")
    var isDisplayVat = false
        private set
    var url: String? = null
        private set
    var mpn: String? = null
        private set
    var isDisabled = false
        private set
    var roundPhoto: RoundPhoto? = null
        private set
    @SerializedName("hazard")
    var hazard: HazardProductResponse.Hazard? = null
        private set
    var isSurcharge = false
        private set
    val minQty: Int = 1
    @SerializedName("isInStock")
    var isInStock = false
        private set
    @SerializedName("review")
    val review = ProductReview()
    var label: String? = null
        private set
    var genericArticleId = 0
        private set
    var genericArticle: String? = null
        private set
    var isSuitableForAllCars = false
        private set
    @SerializedName("isSafeOrder")
    var isSafeOrder = false
        private set
    @SerializedName("isSuitable")
    var isSuitable = false
        private set
    var categoryIds: Array<String>? = null
        private set
    var wetGrip: String? = null
        private set
    var rolResist: String? = null
        private set
    var seasonAlias: String? = null
        private set
    var profile: String? = null
        private set
    @SerializedName("isLanvivexPlusSale")
    var isLanvivexPlusSale = false
        private set
    /**
     * Filled from the JSON key "moneyback", not from a key matching the property name.
     */
    @SerializedName("moneyback")
    var moneyBackPrice: CostEntity? = null
        private set
    @SerializedName("moneyBackMessage")
    val moneyBackMessage: AnnotatedString? = AnnotatedString()
    var warranty: String? = null
        private set
    var isQualityWarranty = false
        private set
    var priceExclVatPrice: Price? = null
        private set
    private var hasRoundPhoto = false
    /**
     * The JSON key is "hasFreeDelivery"; the Kotlin name uses the "is" prefix like the other
     * flags.
     */
    @SerializedName("hasFreeDelivery")
    var isFreeDeliveryEnabled = false
        private set
    /**
     * Defaults to -1 when the JSON has no index.
     */
    val index = -1
    @SerializedName("isDeliverable")
    var isDeliverable = false
        private set
    var title: String? = null
    var noiseLevel: String? = null
        private set
    /**
     * Filled from the JSON key "hasCompressorWarning".
     */
    @SerializedName("hasCompressorWarning")
    var isCompressorWarning = false
        private set
    var pdfUrls: List<DescriptionEntity>? = null
        private set
    /**
     * Filled from the JSON key "info" and, unlike most fields, can be reassigned from outside.
     */
    @SerializedName("info")
    var additionalInfo: String? = null
    var isImportantInfo = false
        private set
    var qty = 0
    var originalPriceObject: CostEntity? = null
        private set
    var brandImageUrl: String? = null
    var images: List<ImageEntity>? = null
        private set
    var pricePrice: CostEntity? = null
        private set
    @SerializedName("vatAnnotation")
    var vatAnnotation: AnnotatedString? = null
        private set
    var bonus: CostEntity? = null
        private set
    @SerializedName("premiumDelivery")
    var premiumDelivery: String? = null
        private set
    @SerializedName("aboutPageLinks")
    var aboutPageLinks: List<AnnotatedString>? = null
        private set
    var sale = 0.0
        private set

    var isTop = false
        private set
    var bonusInfo: BonusInfo? = null
        private set
    var plusPlanPromo: PlusPlanPromo? = null
        private set

    data class DescriptionEntity(val id: Long = 1, val param: String = "", val value: String = "")
    /**
     * The JSON key "mainPhotoIndex" fills preferredStartIndex, which defaults to 0.
     */
    data class RoundPhoto(val count: Int = 0, val link: String? = null, @SerializedName("mainPhotoIndex") val preferredStartIndex: Int = 0)

    /**
     * Gives the medium URL of the first image, or "" when images is null or empty; the emptiness
     * check comes first, so the !! is only reached with at least one image.
     */
    val image: String
        get() = if (images.isNullOrEmpty()) "" else images!!.first().medium

    // Strips the leading number of years ("2 ") from the warranty text
    val warrantyLabel: String
        get() = if (warranty.isNullOrEmpty()) "" else Regex("\\d{1,2} ").replaceFirst(warranty!!, "")

    /**
     * Returns the warranty text unchanged, or "" when it is null or empty, so callers never
     * receive null despite the nullable type; warrantyLabel above applies its regex to the first
     * match anywhere in the text, so "2 years" gives "years".
     */
    val warrantyYears: String?
        get() = if (warranty.isNullOrEmpty()) "" else warranty

    /**
     * Uses an exact comparison with 0.0, so any non-zero sale, including a negative one, counts as
     * displayable.
     */
    val isDisplaySale: Boolean
        get() = sale != 0.0

    /**
     * Treats the product as a tyre when at least one of the four tyre attributes is present;
     * TextUtils.isEmpty counts both null and "" as absent.
     */
    val isTyre: Boolean
        get() = !TextUtils.isEmpty(profile) ||
                !TextUtils.isEmpty(wetGrip) ||
                !TextUtils.isEmpty(seasonAlias) ||
                !TextUtils.isEmpty(rolResist)
}
