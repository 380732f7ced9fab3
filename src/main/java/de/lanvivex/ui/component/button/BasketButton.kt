package de.lanvivex.ui.component.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

/**
 * The add-to-basket button of a product: selected while the product is in the basket, disabled
 * while out of stock or while the basket call runs.
 */
class BasketButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.imageButtonStyle
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    enum class BasketButtonState { DEFAULT, IN_CART, OUT_OF_STOCK, LOADING }

    interface Listener

    fun setState(state: BasketButtonState) {
        isSelected = state == BasketButtonState.IN_CART
        isEnabled = state == BasketButtonState.DEFAULT || state == BasketButtonState.IN_CART
    }
}
