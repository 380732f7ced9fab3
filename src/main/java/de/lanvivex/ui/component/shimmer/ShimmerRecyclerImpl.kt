package de.lanvivex.ui.component.shimmer

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.resources8.LayoutResources
import app.resources8.ViewStyleables
import shimmer.ShimmerAdapter

/**
 * Keeps the content adapter apart from a placeholder shimmer adapter that is built from the layout
 * attribute.
 */
class ShimmerRecyclerImpl(context: Context, attrs: AttributeSet?) {

    private var adapter: RecyclerView.Adapter<*>? = null
    private var shimmerAdapter: RecyclerView.Adapter<*>? = null

    init {
        readAttributes(context, attrs)
    }

    fun getAdapter(): RecyclerView.Adapter<*>? {
        return adapter
    }

    fun getShimmerAdapter(): RecyclerView.Adapter<*>? {
        return shimmerAdapter
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, ViewStyleables.BaseRecyclerView, 0, 0).run {
            // Uses shimmer_list_layout when the attribute is absent.
            val layout = getResourceId(
                ViewStyleables.BaseRecyclerView_shimmer_recycler_layout,
                LayoutResources.shimmer_list_layout
            )
            shimmerAdapter = ShimmerAdapter(layout)
            recycle()
        }
    }

    fun setAdapter(value: RecyclerView.Adapter<*>?) {
        // Passing the shimmer adapter back in is ignored, so adapter only ever holds a content
        // adapter.
        if (value == shimmerAdapter) return

        adapter = value
    }

    fun setShimmerAdapter(shimmerAdapter: RecyclerView.Adapter<*>?) {
        this.shimmerAdapter = shimmerAdapter
    }
}
