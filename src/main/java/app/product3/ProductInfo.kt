/*
 * Declares the read-only fields a product row binds, mixing typed blocks from other modules with
 * plain display strings. Nullable members are blocks or texts a product may lack, while shipping,
 * rrp, article, tyreInfo, additionalInfo, price and hasRoundPhoto always have a value.
 */
package app.product3

import additionalinfo.AdditionalInfo
import app.product.model.Seller2
import article.Article
import hazard.Hazard
import ps0.ReviewUiModel2
import ps0.TyreInfo
import rrp.RrpInfo
import we1.ProductInfo as ShippingInfo

/** What a product row binds: the article and its pictures, price, bonus, delivery and the blocks. */
interface ProductInfo {
    val shipping: ShippingInfo
    val hazard: Hazard?
    val rrp: RrpInfo
    val seller: Seller2?
    val article: Article
    val review: ReviewUiModel2?
    val tyreInfo: TyreInfo
    val pdfUrls: List<String>?
    val additionalInfo: AdditionalInfo
    val brandImgUrl: String?
    val productImgUrl: String?
    val hasRoundPhoto: Boolean
    val deliveryDate: String?
    val number: String?
    val price: String
    val priceInfo: String?
    val bonus: String?
    val originalBonus: String?
    val oneyBlock: String?
}
