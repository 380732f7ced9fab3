package app.cart.bottom

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView
import de.lanvivex.cart.ui.model.ClickableAnnotatedStringModel

/** The cart's bottom sheet (CartBottomModal) as CartBottomPresenter drives it. */
interface CartBottomView : ScreenView {
    fun showVatText(model: ClickableAnnotatedStringModel)
    fun expandModal()
    fun getBundle(): Bundle
    fun getViewContext(): Context
}
