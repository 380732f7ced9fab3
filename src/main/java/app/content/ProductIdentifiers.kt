/*
 * Declares, with no behaviour, the read-only fields of an offer: packSize, ean, mpn, id and
 * freeDelivery first, then the same fields as ProductDetails from currency to reviewCount, under
 * the same names and types.
 */
package app.content

import de.lanvivex.shared.data.AnnotatedView
import de.lanvivex.ui.component.proposal.StockStatus

import rrp.RrpInfo
import hazard.Hazard
import app.seller.SellerInfo

/**
 * The product card fields of a tyre offer with its identifiers. Unlike ProductDetails it has no
 * bestseller flag or category.
 */
interface ProductIdentifiers {
    /**
     * packSize is the only nullable number here; maxQuantity, rating and reviewCount are plain Int
     * and so always present.
     */
    val packSize: Int?

    val ean: String?

    val mpn: String?

    val id: String?

    val freeDelivery: Boolean

    val currency: String?

    val maxQuantity: Int

    val deliveryInfo: String?

    val isOnSale: Boolean

    val brand: String?

    val brandImgUrl: String?

    val compressorWarning: Boolean

    val hazard: Hazard?

    val importantInfo: Boolean

    val moneyBackMessage: AnnotatedView?

    val oneyBlock: String?

    val originalBonus: String?

    val price: String?

    val productImgUrl: String?

    val rrpDiscount: RrpInfo?

    val seller: SellerInfo?

    val title: String?

    val vat: AnnotatedView?

    val sku: String?

    val stockStatus: StockStatus?

    val subtitle: String?

    val url: String?

    val isEligibleForFreeReturn: Boolean

    val isSponsored: Boolean

    val rating: Int

    val reviewCount: Int
}
