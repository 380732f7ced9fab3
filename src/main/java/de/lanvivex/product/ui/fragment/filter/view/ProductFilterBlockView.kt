package de.lanvivex.product.ui.fragment.filter.view

import adapter.ProductFilterSelectionAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding3.ProductFilterBinding
import app.viewdelegates.ViewAutoClearedProperty

class ProductFilterBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    attachToRoot: Boolean = true
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated on first access, not in the constructor; with attachToRoot true the inflated layout
     * is added as children of this view.
     */
    private val binding by lazy {
        ProductFilterBinding.inflate(LayoutInflater.from(context), this, attachToRoot)
    }

    private var filterAdapter: ProductFilterSelectionAdapter by ViewAutoClearedProperty(this)
}
