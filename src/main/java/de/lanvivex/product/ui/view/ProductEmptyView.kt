/*
 * An empty view whose description container sits at the top in landscape and in the center in
 * portrait. It sets the position once after inflation and again on each configuration change. On a
 * configuration change it does this only while the layout_empty_product_details resource is in
 * use.
 */
package de.lanvivex.product.ui.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import de.lanvivex.ui.component.layout.EmptyView
import app.resources7.LayoutIds
import app.resources7.ViewIds

class ProductEmptyView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : EmptyView(context, attributeSet) {

    /**
     * Set in inflateLayout; calling alignTop or alignCenter before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var flDesc: FrameLayout

    override fun inflateLayout() {
        super.inflateLayout()
        // The lookup runs after the base inflateLayout call.
        flDesc = findViewById(ViewIds.flDesc)
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            alignTop()
        } else {
            alignCenter()
        }
    }

    fun alignTop() {
        (flDesc.layoutParams as FrameLayout.LayoutParams).apply {
            gravity = Gravity.TOP
            flDesc.layoutParams = this
        }
    }

    fun alignCenter() {
        (flDesc.layoutParams as FrameLayout.LayoutParams).apply {
            gravity = Gravity.CENTER
            flDesc.layoutParams = this
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // A null config, or an orientation other than landscape or portrait, leaves the alignment
        // unchanged.
        when (resource) {
            LayoutIds.layout_empty_product_details -> {
                newConfig?.apply {
                    when (orientation) {
                        Configuration.ORIENTATION_LANDSCAPE -> {
                            alignTop()
                        }
                        Configuration.ORIENTATION_PORTRAIT -> {
                            alignCenter()
                        }
                    }
                }
            }
        }
    }
}
