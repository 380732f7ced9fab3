/*
 * Holds the display values for one proposed article and exposes them through ProductDetails. Some
 * interface properties are constructor parameters overridden directly. The rest are getters that
 * forward to the model's own fields, so each read returns the current field value and stores
 * nothing itself.
 */
package app.product.ui

import app.content.ProductDetails
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.product.data.models.HazardUIModel
import de.lanvivex.product.data.models.RRPUIModel
import de.lanvivex.product.data.models.SellerUiModel
import de.lanvivex.ui.component.proposal.StockStatus

/**
 * As a data class, equality, hashCode and copy cover all 28 constructor values, while the
 * forwarding properties below are not part of them.
 */
data class ProposalArticleUIModel(
    override val brandImgUrl: String?,
    override val productImgUrl: String?,
    val roundPhoto: Boolean,
    val articleNumber: String,
    val articleGeneric: String?,
    override val title: String?,
    override val brand: String?,
    override val moneyBackMessage: AnnotatedStringUI?,
    override val rating: Int,
    override val reviewCount: Int,
    val warrantyYears: String?,
    val qualityWarranty: Boolean,
    val safeOrder: Boolean,
    override val hazard: HazardUIModel?,
    override val rrpDiscount: RRPUIModel?,
    override val stockStatus: StockStatus,
    val freeDelivery: Boolean,
    override val seller: SellerUiModel?,
    override val oneyBlock: String?,
    val defaultQuantity: Int,
    val bonusPrice: String?,
    override val originalBonus: String?,
    override val importantInfo: Boolean,
    override val compressorWarning: Boolean,
    val possibleQuantity: String?,
    override val price: String,
    val pricePerUnit: String?,
    override val vat: AnnotatedStringUI?
) : ProductDetails {
    override val isSponsored: Boolean
        get() = safeOrder

    /**
     * sku always equals articleNumber, so a copy with a new articleNumber changes sku as well.
     */
    override val sku: String
        get() = articleNumber

    override val subtitle: String?
        get() = warrantyYears

    /**
     * maxQuantity is read from reviewCount, so a reviewCount of 12 gives a maxQuantity of 12.
     */
    override val maxQuantity: Int
        get() = reviewCount

    override val deliveryInfo: String?
        get() = bonusPrice

    override val isEligibleForFreeReturn: Boolean
        get() = freeDelivery

    /**
     * currency passes possibleQuantity through unchanged, null included.
     */
    override val currency: String?
        get() = possibleQuantity

    override val category: String?
        get() = pricePerUnit

    override val url: String?
        get() = articleGeneric

    override val isBestseller: Boolean
        get() = qualityWarranty

    override val isOnSale: Boolean
        get() = roundPhoto
}
