/*
 * Read-only data for one wishlist product row: shipping and price texts, bonus texts, optional
 * seller, article, hazard and RRP details, and image URLs. Only shipping and price are non-null.
 */
package app.wishlist6

import article.Article
import de.lanvivex.wishlist.ui.model.data.SellerModel
import hazard.Hazard
import rrp.RrpInfo
import we1.ProductInfo

/** A product row as WishlistItemBinding.bindProduct shows it. */
interface ProductModel2 {
    val shipping: ProductInfo
    val hazard: Hazard?
    val rrp: RrpInfo?
    val seller: SellerModel?
    val article: Article?
    val brandImgUrl: String?
    val productImgUrl: String?
    val number: String?
    val price: String
    val priceInfo: String?
    val bonus: String?
    val originalBonus: String?
    val oneyBlock: String?
}
