package app.sellerinfo.action

/** What the seller-info screen asks its view model (SellerInfoViewModel.submit). */
sealed class SellerInfoAction {
    /** Loads the seller's info and pages. */
    data class LoadSellerInfo(val sellerId: Int) : SellerInfoAction()

    /** The page at [position] of the last loaded seller info was tapped. */
    data class SelectPage(val position: Int) : SellerInfoAction()
}
