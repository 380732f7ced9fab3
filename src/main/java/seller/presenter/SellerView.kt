package seller.presenter

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView
import app.seller.SellerInfo

/** A view that shows a product's seller and opens the seller's page for SellerPresenter. */
interface SellerView : ScreenView {
    fun getViewContext(): Context

    fun getBundle(): Bundle

    fun showSeller(sellerUiModel: SellerInfo)
}
