package app.cars.ui

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.product.data.models.ClickableAnnotatedStringModel
import de.lanvivex.ui.component.button.BasketButton

/** A promo listing's product row, as its presenter drives it. */
interface MvpView : ScreenView {
    /** The arguments of the screen the row stands on. */
    val bundle: Bundle

    fun hostContext(): Context

    /** The product went into the cart. */
    fun onAddToBasket(shortProductUi: ShortProductUi)

    /** The legal (money-back) text, with its links. */
    fun showDescription(annotatedView: ClickableAnnotatedStringModel)

    /** The VAT note under the price, with its links. */
    fun showSubtitle(annotatedView: ClickableAnnotatedStringModel)

    fun navigateTo(alias: String, bundle: Bundle)

    fun setButtonState(state: BasketButton.BasketButtonState)

    fun openUrl(url: String)

    fun openCart()

    fun openWriteReview(shortProductUi: ShortProductUi)

    fun openReviews(shortProductUi: ShortProductUi)

    fun openProduct(shortProductUi: ShortProductUi, args: Bundle)
}
