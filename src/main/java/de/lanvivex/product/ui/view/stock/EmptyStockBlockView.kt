/*
 * Shows an empty-stock block whose button clears the whole navigation stack, using the navigator
 * found from this view's own context. The binding is lazy, but init reads it to attach the click
 * action, so the layout is inflated during construction, and attachToRoot decides whether inflate
 * adds it to this view.
 */
package de.lanvivex.product.ui.view.stock

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import app.ui.binding3.EmptyStockBinding
import app.extensions.setOnClickAction
import navigation.findNavigator
import app.core2.ScreenView

class EmptyStockBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    attachToRoot: Boolean = true
) : ConstraintLayout(context, attrs), ScreenView {

    private val binding: EmptyStockBinding by lazy {
        createBinding(context, attachToRoot)
    }

    init {
        binding.emptyStockButton.setOnClickAction {
            openCatalogue()
        }
    }

    private fun createBinding(context: Context, attachToRoot: Boolean): EmptyStockBinding {
        return EmptyStockBinding.inflate(LayoutInflater.from(context), this, attachToRoot)
    }

    private fun openCatalogue() {
        val navigator = findNavigator(getScreenContext())
        navigator.clearAll()
    }

    /**
     * Always an empty bundle, so no arguments are passed on.
     */
    fun getBundle(): Bundle = bundleOf()

    fun getScreenContext(): Context = context
}
