/*
 * Immutable holder for one wishlist entry that fills in ProductModel2's properties. Only shipping
 * and price are non-null. Data class equality and copy cover all thirteen fields.
 */
package app.wishlist6

import article.Article
import hazard.Hazard
import we1.ProductInfo
import rrp.RrpInfo
import de.lanvivex.wishlist.ui.model.data.SellerModel

data class WishlistItemUiModel(
    override val shipping: ProductInfo,
    override val hazard: Hazard?,
    override val rrp: RrpInfo?,
    override val seller: SellerModel?,
    override val article: Article?,
    override val brandImgUrl: String?,
    override val productImgUrl: String?,
    override val number: String?,
    override val price: String,
    override val priceInfo: String?,
    override val bonus: String?,
    override val originalBonus: String?,
    override val oneyBlock: String?
) : ProductModel2
