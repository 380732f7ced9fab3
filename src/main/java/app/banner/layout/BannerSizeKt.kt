package app.banner.layout

import androidx.recyclerview.widget.RecyclerView
import app.banner.model.BannerSize

/**
 * Sizes the holder's item to its share of the screen width, so a big banner takes one page of the
 * snapping banner list.
 */
fun applyBannerSize(holder: RecyclerView.ViewHolder, size: BannerSize) {
    val itemView = holder.itemView
    val width = (itemView.resources.displayMetrics.widthPixels * size.widthShare).toInt()
    val params = itemView.layoutParams ?: RecyclerView.LayoutParams(width, RecyclerView.LayoutParams.WRAP_CONTENT)
    if (params.width != width || itemView.layoutParams !== params) {
        params.width = width
        itemView.layoutParams = params
    }
}
