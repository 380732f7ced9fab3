/*
 * Holds helpers for the JaldaNia row: a one-shot scroll hook, a check whether all items fit side
 * by side, and a centering scroll. canFitInRow measures real item widths and applies the same
 * padding and gap arithmetic as JaldaNiaItemDecoration.
 */
package app.jaldania.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import app.ui.binding3.JaldaNiaItemBinding
import de.lanvivex.product.ui.fragment.product.jaldania.model.JaldaNiaItemUiModel
import dimension.DimensionConverter

internal fun RecyclerView.runOnFirstScroll(onScrolledOnce: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            // RecyclerView also reports onScrolled with zero deltas after a layout pass, so those
            // calls are ignored and only a real scroll counts. The listener is removed before the
            // callback runs, so it fires once.
            if (dx == 0 && dy == 0) return
            removeOnScrollListener(this)
            onScrolledOnce()
        }
    })
}

internal fun canFitInRow(context: Context, list: List<JaldaNiaItemUiModel>): Boolean {
    val isTablet: Boolean = context.resources.getBoolean(R.bool.ATD_isTablet)
    val rowWidthPx: Int = context.resources.displayMetrics.widthPixels
    val recyclerSidePadding: Int = if (isTablet) 24 else 16
    val recyclerPaddingPx: Int = DimensionConverter.dp(recyclerSidePadding, context) * 2
    val borderSpacingPx: Int =
        DimensionConverter.dp(JaldaNiaItemDecoration.SPACING * 3 / 2, context) * (list.size - 1)
    val inflater = LayoutInflater.from(context)
    val binding = JaldaNiaItemBinding.inflate(inflater)
    var itemsWidth = 0
    list.indices.forEach {
        binding.item = list[it]
        binding.executePendingBindings()
        // One binding is reused and measured without constraints, which gives each item's natural
        // width.
        binding.root.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        itemsWidth += binding.root.measuredWidth
    }
    // The comparison is strict, so a row that exactly fills the screen counts as not fitting.
    return itemsWidth + borderSpacingPx + recyclerPaddingPx < rowWidthPx
}

fun RecyclerView.scrollToCenter(selectedIndex: Int, context: Context) {
    val rowWidthPx = context.resources.displayMetrics.widthPixels

    if (selectedIndex != -1) {
        // Assumes an item one third of the screen wide. At 1080 px that is 360, giving an offset
        // of 540 - 180 = 360 px from the left edge.
        val itemWidth = rowWidthPx / 3
        val offset = rowWidthPx / 2 - itemWidth / 2
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(selectedIndex, offset)
    }
}
