/*
 * Item decoration that sets only the top gap of each row, chosen by its view holder type, and
 * always clears the bottom gap.
 */
package app.product.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.category.ui.CategoryViewHolder
import evvevik.EvveVikViewHolder
import app.resources6.DimenResources
import app.ui.extensions.dimenPixels
import banners.ui2.BannerSectionViewHolder
import recentlyviewed.RecentlyViewedViewHolder

class ProductBlockSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The bottom is zeroed, so vertical spacing comes only from each item's top offset.
        rect.bottom = 0

        // Banner, category and recently viewed rows use size_0, EvveVik rows use size_20, and any
        // other holder uses size_24.
        when (parent.getChildViewHolder(view)) {
            is BannerSectionViewHolder -> rect.top = view.dimenPixels(DimenResources.size_0)
            is CategoryViewHolder -> rect.top = view.dimenPixels(DimenResources.size_0)
            is RecentlyViewedViewHolder -> rect.top = view.dimenPixels(DimenResources.size_0)
            is EvveVikViewHolder -> rect.top = view.dimenPixels(DimenResources.size_20)
            else -> rect.top = view.dimenPixels(DimenResources.size_24)
        }
    }
}
