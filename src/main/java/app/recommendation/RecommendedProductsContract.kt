package app.recommendation

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView
import app.product.ui.RecommendedUiModel

/** The product card's recommended-products block, as its RecommendationViewModel drives it. */
interface RecommendedProductsContract : ScreenView {
    val bundle: Bundle

    fun provideContext(): Context

    fun openScreen(screenAlias: String, bundle: Bundle)

    fun showProducts(data: List<RecommendedUiModel>)

    /** A short message by string resource, e.g. that the product went into the cart. */
    fun showProgress(message: Int)
}
