/*
 * Two-column product comparison view with header and price texts above a list of rows. The
 * inflated layout is created lazily on first access to binding, which also configures the list
 * once. bind renders only when the supplied model differs by == from the current one, and render
 * sets the texts, gives the list a new row adapter built with the current configurator, then calls
 * the configurator's onUnbound with the binding.
 */
package de.lanvivex.ui.component.comparisontable

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.comparison.table.BindingListener
import app.comparison.table.TableLayoutConfigurator
import app.comparison.table.TableRowAdapter
import app.comparison.table.TableUI
import app.pager.LinearDividerDecoration
import app.resources6.ColorResources
import app.ui.binding4.ComparisonBaseBinding

class ProductComparisonTableView : FrameLayout {

    /**
     * Inflation attaches the layout to this view and runs setupList, so the divider decoration is
     * added exactly once.
     */
    private val binding by lazy { createBinding(context, this) }

    /**
     * Captured by each adapter at render time, so replacing it only affects later renders.
     */
    var configurator: BindingListener = TableLayoutConfigurator()

    var model: TableUI? = null
        private set

    companion object {
        private fun createBinding(context: Context, view: ProductComparisonTableView): ComparisonBaseBinding {
            return ComparisonBaseBinding.inflate(LayoutInflater.from(context), view, true).apply {
                view.setupList(this)
            }
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // Renders only when a different model is supplied
    fun bind(model: TableUI) {
        if (this.model == model) {
            return
        }
        this.model = model
        render(model)
    }

    fun setupList(binding: ComparisonBaseBinding): Unit = with(binding) {
        recyclerView.addItemDecoration(LinearDividerDecoration(recyclerView))
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
    }

    fun render(model: TableUI): Unit = with(binding) {
        setBackgroundResource(ColorResources.white)
        firstHeaderText.text = model.firstHeader
        firstPriceText.text = model.firstPrice
        secondHeaderText.text = model.secondHeader
        secondPriceText.text = model.secondPrice
        // A fresh adapter is created on every render rather than updating the existing one.
        recyclerView.adapter = TableRowAdapter(model.rows, configurator)
        configurator.onUnbound(this)
    }

}
