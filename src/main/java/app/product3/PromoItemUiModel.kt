/*
 * Holds every value a promotional product entry needs to satisfy ProductInfo, as one read-only
 * data class built entirely from its constructor.
 */
package app.product3

import article.Article
import de.lanvivex.product.data.models.AdditionalInfoUiModel
import de.lanvivex.product.data.models.HazardUIModel
import de.lanvivex.product.data.models.RRPUIModel
import de.lanvivex.product.data.models.ReviewUiModel
import de.lanvivex.product.data.models.SellerModel
import de.lanvivex.product.data.models.ShippingUiModel
import de.lanvivex.product.data.models.TyreInfoUiModel

/**
 * All 19 properties override ProductInfo, and the generated equals, hashCode and copy cover each
 * of them. Shipping, rrp, article, tyreInfo, additionalInfo, hasRoundPhoto and price are required,
 * while the rest may be null.
 */
data class PromoItemUiModel(
        override val shipping: ShippingUiModel,
        override val hazard: HazardUIModel?,
        override val rrp: RRPUIModel,
        override val seller: SellerModel?,
        override val article: Article,
        override val review: ReviewUiModel?,
        override val tyreInfo: TyreInfoUiModel,
        override val pdfUrls: List<String>?,
        override val additionalInfo: AdditionalInfoUiModel,
        override val brandImgUrl: String?,
        override val productImgUrl: String?,
        override val hasRoundPhoto: Boolean,
        override val deliveryDate: String?,
        override val number: String?,
        override val price: String,
        override val priceInfo: String?,
        override val bonus: String?,
        override val originalBonus: String?,
        override val oneyBlock: String?
) : ProductInfo
