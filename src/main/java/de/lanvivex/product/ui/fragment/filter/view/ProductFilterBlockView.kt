/*
 * Custom ConstraintLayout that inflates the product filter layout into itself when first needed,
 * and holds a DiffListAdapter of filter choices through ViewAutoClearedProperty.
 */
package de.lanvivex.product.ui.fragment.filter.view

import adapter.DiffListAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding3.ProductFilterBinding
import app.viewdelegates.ViewAutoClearedProperty
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel

class ProductFilterBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    attachToRoot: Boolean = true
) : ConstraintLayout(context, attrs) {

    /**
     * Inflation waits until binding is first read; attachToRoot, true by default, makes the
     * inflated layout a child of this view.
     */
    private val binding by lazy {
        ProductFilterBinding.inflate(LayoutInflater.from(context), this, attachToRoot)
    }

    // The filter selection's adapter, of the type ProductFilterSelectionFragment holds.
    private var filterAdapter: DiffListAdapter<FilterChoiceUiModel> by ViewAutoClearedProperty(this)
}
