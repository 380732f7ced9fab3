/*
 * Declares, as read-only properties with no behaviour, everything a product row with a basket
 * button reads: nested UI models for shipping, price, seller, review and tyre data, plus strings
 * and flags.
 */
package app.basket

import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.product.data.models.AdditionalInfoUiModel
import de.lanvivex.product.data.models.ArticleUiModel
import de.lanvivex.product.data.models.CharacteristicsUiModel
import de.lanvivex.product.data.models.HazardUIModel
import de.lanvivex.product.data.models.RRPUIModel
import de.lanvivex.product.data.models.ReviewUiModel
import de.lanvivex.product.data.models.SellerModel
import de.lanvivex.product.data.models.ShippingUiModel
import de.lanvivex.product.data.models.TyreInfoUiModel

/** A product as a row with a basket button shows it. */
interface BasketItemUi {
    val shipping: ShippingUiModel
    /**
     * Nullable like seller, review, pdfUrls and the annotated texts, so a row must cope with each
     * being absent.
     */
    val hazard: HazardUIModel?
    val rrp: RRPUIModel
    val seller: SellerModel?
    val article: ArticleUiModel
    val review: ReviewUiModel?
    val tyreInfo: TyreInfoUiModel
    val pdfUrls: List<CharacteristicsUiModel>?
    val additionalInfo: AdditionalInfoUiModel
    val brandImgUrl: String?
    val productImgUrl: String?
    val hasRoundPhoto: Boolean
    val hasOen: Boolean
    val deliveryDate: String?
    val number: String?
    val price: String
    val priceInfo: String?
    val bonus: String?
    val originalBonus: String?
    val oneyBlock: String?
    val searchQuery: String
    /**
     * Only a flag; changing the wishlist state is not part of this contract.
     */
    val isInWishlist: Boolean
    val vatAnnotation: AnnotatedStringUI?
    val moneyBackMessage: AnnotatedStringUI?
}
