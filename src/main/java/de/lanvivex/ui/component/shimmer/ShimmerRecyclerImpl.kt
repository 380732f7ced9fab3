/*
 * Holds the two adapters a recycler view switches between: a ShimmerAdapter built once at
 * construction from a layout attribute, and the content adapter. The adapter setter ignores a
 * value equal to shimmerAdapter, so the placeholder never replaces the stored content adapter.
 */
package de.lanvivex.ui.component.shimmer

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.resources8.LayoutResources
import app.resources8.ViewStyleables
import shimmer.ShimmerAdapter

class ShimmerRecyclerImpl(context: Context, attrs: AttributeSet?) {

    var shimmerAdapter: RecyclerView.Adapter<*>? = null

    var adapter: RecyclerView.Adapter<*>? = null
        set(value) {
            if (value == shimmerAdapter) return
            field = value
        }

    init {
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // If the BaseRecyclerView styleable sets no layout, shimmer_list_layout is used, and the
        // typed array is recycled after that single read.
        context.obtainStyledAttributes(attrs, ViewStyleables.BaseRecyclerView, 0, 0).run {
            val layout = getResourceId(
                ViewStyleables.BaseRecyclerView_shimmer_recycler_layout,
                LayoutResources.shimmer_list_layout
            )
            shimmerAdapter = ShimmerAdapter(layout)
            recycle()
        }
    }
}
