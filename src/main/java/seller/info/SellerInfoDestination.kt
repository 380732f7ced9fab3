package seller.info

import de.lanvivex.domain.product.seller.data.model.SellerInfoPageModel

/** Where the seller-info screen goes next (SellerInfoEvents.destinations). */
sealed class SellerInfoDestination {
    /** Opens the seller's info [page]. */
    data class InfoPage(val page: SellerInfoPageModel) : SellerInfoDestination()
}
