/*
 * Draws a drawable divider along the bottom of visible RecyclerView children, except between
 * adjacent pairs that skipItemDivider rejects. onDrawOver walks each pair of neighbouring children
 * and decides per pair, so the last visible child never gets a divider. Each divider is inset on
 * both sides by the parent's padding plus dividerSize, and it follows the child's translationY.
 */
package ui.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import androidx.annotation.DrawableRes
import androidx.core.graphics.withSave
import androidx.recyclerview.widget.RecyclerView
import app.checkout.ui.CheckoutDisclaimerViewHolder
import app.checkout.ui.CheckoutSummaryViewHolder
import app.checkout.ui.InvoiceBlockViewHolder
import app.checkout.ui.ProgressThresholdViewHolder
import app.checkout.ui.SummaryDetailViewHolder
import app.checkout.ui.SummaryEmptyHeaderViewHolder
import app.checkout.ui.SummaryHeaderSellerViewHolder
import app.checkout.ui.SummaryProgressViewHolder
import app.checkout.ui3.AddressViewHolder
import app.resources6.DimenResources
import app.resources8.DrawableResIds
import app.ui.extensions.DimenUtils
import app.ui.extensions.getDrawableCompat
import kotlin.math.roundToInt

class DividerItemDecoration(
    context: Context,
    @DrawableRes dividerRes: Int = DrawableResIds.line_divider
) : RecyclerView.ItemDecoration() {

    /**
     * Construction fails if the drawable resource cannot be loaded.
     */
    private val divider = requireNotNull(context.getDrawableCompat(dividerRes))
    /**
     * Resolved once on first draw and used as the inset on both the left and right sides.
     */
    val dividerSize: Int by lazy { DimenUtils.getDimenSize(context, DimenResources.zero_to_default_horizontal) }
    /**
     * Scratch rect refilled by getDecoratedBoundsWithMargins for each child and reused across
     * draws.
     */
    private val bounds = Rect()

    /** Returns true when no divider is drawn between the two holders. */
    private fun skipItemDivider(holder: RecyclerView.ViewHolder, nextHolder: RecyclerView.ViewHolder): Boolean {
        // A header followed by a threshold row, and a disclaimer followed by a summary, get no
        // divider between them.
        if ((holder is SummaryEmptyHeaderViewHolder || holder is SummaryHeaderSellerViewHolder) &&
            nextHolder is ProgressThresholdViewHolder) return true
        if (holder is CheckoutDisclaimerViewHolder && nextHolder is CheckoutSummaryViewHolder) return true
        // A special holder on either side suppresses the divider, so an AddressViewHolder has none
        // above or below it.
        return holder.isSpecialHolder() || nextHolder.isSpecialHolder()
    }

    private fun RecyclerView.ViewHolder.isSpecialHolder() =
        this is AddressViewHolder ||
                this is SummaryDetailViewHolder ||
                this is InvoiceBlockViewHolder ||
                this is SummaryProgressViewHolder ||
                this is ProgressThresholdViewHolder

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        with(c) {
            withSave {
                val dividerLeft = parent.paddingLeft + dividerSize
                val dividerRight = parent.width - parent.paddingRight - dividerSize
                val childCount = parent.childCount
                // Zero or one child leaves no pair to draw; returning here still restores the
                // canvas because withSave restores in a finally block.
                if (childCount <= 1) return
                // Child i is paired with child i + 1, so the final child only ever appears as the
                // lower neighbour.
                for (i in 0 until childCount - 1) {
                    val child = parent.getChildAt(i) ?: continue
                    val nextChild = parent.getChildAt(i + 1) ?: continue
                    val holder = parent.getChildViewHolder(child)!!
                    val nextHolder = parent.getChildViewHolder(nextChild)!!

                    if (skipItemDivider(holder, nextHolder)) continue

                    parent.getDecoratedBoundsWithMargins(child, bounds)
                    // The divider sits on the decorated bottom edge, margins included, shifted by
                    // translationY so it moves with animating items; for example, a bottom of 300
                    // and a translationY of 12.4 give 312.
                    val dividerBottom = bounds.bottom + child.translationY.roundToInt()
                    // The top is the bottom minus the drawable's intrinsic height, so the divider
                    // overlaps the lower part of the child rather than the gap below it.
                    val dividerTop = dividerBottom - divider.intrinsicHeight
                    divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
                    divider.draw(this)
                }
            }
        }
    }
}
