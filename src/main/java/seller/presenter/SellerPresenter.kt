/*
 * Sends a seller click event with the seller's id, then shows that seller on the view if one is
 * attached.
 */
package seller.presenter

import analytics.seller.SellerClickEvent
import app.core2.BasePresenter
import app.seller.SellerInfo

class SellerPresenter : BasePresenter<SellerView>() {

    fun onSellerSelected(sellerUiModel: SellerInfo) {
        analytics.sendEvent(SellerClickEvent(sellerUiModel.id))

        view?.showSeller(sellerUiModel)
    }

}
