/*
 * Declares, with no behaviour, the read-only fields a product card reads: nullable texts, image
 * links and typed blocks (hazard, seller, rrpDiscount), boolean flags, and three plain Int values.
 */
package app.content

import de.lanvivex.shared.data.AnnotatedView
import de.lanvivex.ui.component.proposal.StockStatus

import rrp.RrpInfo
import hazard.Hazard
import app.seller.SellerInfo

interface ProductDetails {
    val isBestseller: Boolean

    val category: String?

    val currency: String?

    val maxQuantity: Int

    /**
     * Nullable fields such as deliveryInfo and price may each be absent, so a reader must handle
     * null for every one of them.
     */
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
