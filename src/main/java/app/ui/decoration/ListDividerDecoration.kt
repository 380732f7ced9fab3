/*
 * Spaces and decorates RecyclerView rows by view holder type. getItemOffsets reserves a
 * dividerHeight top gap for a FreeDeliveryThresholdViewHolder at position 0 and a size_24 top gap
 * for an enabled CartLinkViewHolder. onDrawOver paints a white strip in the first child's gap and
 * a divider drawable at the bottom of each adjacent pair unless isSkippedPair rejects it. Drawable
 * and height load lazily from the constructor context.
 */
package app.ui.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import app.resources6.DimenResources
import app.resources8.DrawableResIds
import app.ui.extensions.DimenUtils
import app.ui.extensions.getDrawable
import cart.banner.holder.BannerCartBaseHolder
import cart.coupons.BaseCouponHolder
import cart.view.BlockProposalViewHolder
import cart.view.CartLinkViewHolder
import cart.view.EmptyCartViewHolder
import cart.view.SaveOrderViewHolder
import app.cart.freedelivery.FreeDeliveryThresholdViewHolder
import dimension.DimensionConverter

class ListDividerDecoration(
    context: Context,
    @DrawableRes dividerRes: Int = DrawableResIds.line_divider
) : RecyclerView.ItemDecoration() {
    /**
     * Loaded on first draw; its intrinsic height sets divider thickness.
     */
    private val dividerDrawable by lazy { loadDivider(context, dividerRes) }
    private val bounds = Rect()
    /**
     * Shared by getItemOffsets and onDrawOver so the reserved gap and the white strip match.
     */
    private val dividerHeight by lazy { dividerHeightPx(context) }
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // NO_POSITION (-1) fails both position checks below and gets zero offsets.
        val position = parent.getChildAdapterPosition(view)
        val holder = parent.getChildViewHolder(view)!!
        if (isLeadingHeader(position, holder)) {
            // Indexed set is Rect.set(left, top, right, bottom): only the top offset is set.
            outRect[0, dividerHeight, 0] = 0
        } else if (isLastInSection(holder) && position > 1) {
            // Enabled cart links past position 1 get a size_24 top gap.
            outRect[0, DimenUtils.getDimensionPixelSize(view.context,DimenResources.size_24), 0] = 0
        } else {
            outRect[0, 0, 0] = 0
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The finally restore also covers the early return for an empty list.
        val save = c.save()
        try {
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight
            val childCount = parent.childCount
            if (childCount < 1) return
            // Position 0 is passed literally, so the first attached child's holder type alone
            // decides.
            parent.getChildAt(0)?.let { first ->
                val holder = parent.getChildViewHolder(first)
                if (isLeadingHeader(0, holder)) {
                    c.drawRect(
                        left.toFloat(),
                        (first.top - dividerHeight).toFloat(),
                        right.toFloat(),
                        first.top.toFloat(),
                        dividerPaint
                    )
                }
            }
            // Pairs each child with the next; the last child gets no divider.
            for (i in 0 until childCount - 1) {
                val child = parent.getChildAt(i)
                val sibling = parent.getChildAt(i + 1)
                if (child == null || sibling == null) continue
                val holder = parent.getChildViewHolder(child)!!
                val siblingHolder = parent.getChildViewHolder(sibling)!!
                if (isSkippedPair(holder, siblingHolder)) continue
                parent.getDecoratedBoundsWithMargins(child, bounds)
                // Adding translationY keeps the divider with an animating row.
                val bottom = bounds.bottom + Math.round(child.translationY)
                // E.g. bottom 300 with a 2 px drawable draws from 298 to 300.
                val top = bottom - dividerDrawable.intrinsicHeight
                dividerDrawable.setBounds(left, top, right, bottom)
                dividerDrawable.draw(c)
            }
        } finally {
            c.restoreToCount(save)
        }
    }

    /**
     * No divider after a cart link followed by a threshold row, or beside any header type.
     */
    private fun isSkippedPair(
        main: RecyclerView.ViewHolder,
        sibling: RecyclerView.ViewHolder
    ): Boolean =
        (main is CartLinkViewHolder && sibling is FreeDeliveryThresholdViewHolder)
                || isSectionHeader(main) || isSectionHeader(sibling)

    private fun isSectionHeader(viewHolder: RecyclerView.ViewHolder) =
        viewHolder is EmptyCartViewHolder
                || viewHolder is SaveOrderViewHolder
                || viewHolder is BlockProposalViewHolder
                || viewHolder is FreeDeliveryThresholdViewHolder
                || viewHolder is BannerCartBaseHolder<*, *>
                || viewHolder is BaseCouponHolder<*>

    private fun isLastInSection(viewHolder: RecyclerView.ViewHolder) =
        viewHolder is CartLinkViewHolder && viewHolder.linkEnabled

    private fun isLeadingHeader(position: Int, viewHolder: RecyclerView.ViewHolder) =
        viewHolder is FreeDeliveryThresholdViewHolder && position == 0

    companion object {
        fun loadDivider(context: Context, @DrawableRes resId: Int): Drawable {
            return context.getDrawable(resId)!!
        }

        fun dividerHeightPx(context: Context): Int {
            // 16 dp in pixels, truncated to Int.
            return DimensionConverter.dpToPx(16, context).toInt()
        }
    }
}
