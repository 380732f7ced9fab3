/*
 * A button that tints its right-hand compound drawable with its current text colour and navigates
 * back on each click; all three constructors run that same setup. The hosting context must
 * implement Router.RouterOwner, because the click handler casts it to reach the router.
 */
package de.lanvivex.ui.component.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import unnamed.DrawableTinting
import unnamed.Router
import unnamed.ViewClicks

class BackButtonCategory : AppCompatButton {
    constructor(context: Context): super(context){
        DrawableTinting.tint(compoundDrawables[2], currentTextColor)
        ViewClicks.setOnClick(this, NavigateBackAction(this))
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs){
        DrawableTinting.tint(compoundDrawables[2], currentTextColor)
        ViewClicks.setOnClick(this, NavigateBackAction(this))
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr){
        DrawableTinting.tint(compoundDrawables[2], currentTextColor)
        ViewClicks.setOnClick(this, NavigateBackAction(this))
    }

    /**
     * Returning false tells the framework it can apply alpha without an offscreen layer.
     */
    override fun hasOverlappingRendering() = false

    private class NavigateBackAction(
        private val category: BackButtonCategory,
    ): () -> Unit {

        override fun invoke() =
            navigateBack()

        private fun navigateBack() {
            // The cast is made on each click, so it throws ClassCastException if the context is
            // not a Router.RouterOwner.
            val routing = category.context as Router.RouterOwner
            routing.router.navigateBack()
        }
    }
}
