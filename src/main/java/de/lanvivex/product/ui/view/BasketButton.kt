package de.lanvivex.product.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import de.lanvivex.ui.component.button.LoadingImage
import de.lanvivex.ui.component.button.BasketButton.BasketButtonState
import unnamed.DrawableUtils
import unnamed.R

class BasketButton : LoadingImage {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    /**
     * Starts in the DEFAULT look, so the button reads as addable before any state arrives.
     */
    private fun init() {
        setImage(R.drawable.ic_cart_add)
        setBackgroundResource(R.drawable.bt_blue_basket)
        // Drops any press animation from the theme.
        stateListAnimator = null
    }

    private fun setImage(resId: Int) {
        // Every icon is tinted white.
        setImageDrawable(DrawableUtils.getTintedDrawable(context, resId, Color.WHITE))
    }

    fun setState(state: BasketButtonState) {
        when (state) {
            BasketButtonState.DEFAULT -> {
                setLoading(false)
                setBackgroundResource(R.drawable.bt_blue_basket)
                setImage(R.drawable.ic_cart_add)
                isEnabled = true
                contentDescription = "NOT ADDED TO CART"
            }

            BasketButtonState.IN_CART -> {
                setLoading(false)
                setBackgroundResource(R.drawable.bt_in_basket)
                setImage(R.drawable.ic_cart_check)
                isEnabled = true
                contentDescription = "ADDED TO CART"
            }

            BasketButtonState.OUT_OF_STOCK -> {
                setLoading(false)
                setBackgroundResource(R.drawable.bt_blue_basket_disabled)
                setImage(R.drawable.ic_cart_add)
                // Out of stock is the only state that disables the button.
                isEnabled = false
                contentDescription = "DISABLED"
            }

            // Only the loading indicator turns on; background, icon, enabled flag and description
            // keep the previous state's values.
            BasketButtonState.LOADING -> {
                setLoading(true)
            }
        }
    }

    /**
     * Returning false lets alpha be applied without an offscreen layer.
     */
    override fun hasOverlappingRendering(): Boolean {
        return false
    }
}
