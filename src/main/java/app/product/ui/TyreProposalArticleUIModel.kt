/*
 * Holds the display data for one tyre article in a proposal list and exposes it through
 * ProductIdentifiers. Most interface members are overridden directly by constructor properties,
 * and the rest are getters below that read another constructor property on each access.
 */
package app.product.ui

import app.content.ProductIdentifiers
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.product.data.models.HazardUIModel
import de.lanvivex.product.data.models.RRPUIModel
import de.lanvivex.product.data.models.SellerUiModel
import de.lanvivex.ui.component.proposal.StockStatus

data class TyreProposalArticleUIModel(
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
    override val freeDelivery: Boolean,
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
    override val vat: AnnotatedStringUI?,
    val seasonAliasId: Int?,
    val fullSize: String?,
    override val ean: String,
    override val mpn: String
) : ProductIdentifiers {
    /**
     * Each getter here stores nothing of its own and returns the current value of the named
     * constructor property. A copy() with a changed property therefore changes what
     * ProductIdentifiers reports: copy(articleNumber = "X") makes sku return "X".
     */
    override val id: String?
        get() = pricePerUnit
    override val sku: String
        get() = articleNumber

    /**
     * packSize and maxQuantity are the only Int-typed mappings here, and packSize is null whenever
     * seasonAliasId is null.
     */
    override val packSize: Int?
        get() = seasonAliasId

    override val isSponsored: Boolean
        get() = safeOrder

    override val subtitle: String?
        get() = warrantyYears

    override val maxQuantity: Int
        get() = reviewCount

    override val deliveryInfo: String?
        get() = bonusPrice

    override val isEligibleForFreeReturn: Boolean
        get() = qualityWarranty

    override val currency: String?
        get() = possibleQuantity

    override val url: String?
        get() = articleGeneric

    override val isOnSale: Boolean
        get() = roundPhoto
}
