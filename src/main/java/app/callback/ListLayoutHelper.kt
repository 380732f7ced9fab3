package app.callback

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps the items of a linear list to one edge of the list: Gravity.START (or TOP) aligns the
 * first visible item with the start padding, Gravity.END (or BOTTOM) the last one with the end
 * padding. reverseLayout swaps the edge. Unless createItemSnapHelper(true) was called, a list
 * scrolled to its end is left there instead of snapping back.
 */
class ListLayoutHelper(private val gravity: Int) : LinearSnapHelper() {

    var reverseLayout: Boolean = false

    private var snapLastItem: Boolean = false

    fun createItemSnapHelper(snapLastItem: Boolean) {
        this.snapLastItem = snapLastItem
    }

    fun attachTo(recyclerView: RecyclerView) = attachToRecyclerView(recyclerView)

    private val snapToStart: Boolean
        get() = (gravity == Gravity.START || gravity == Gravity.TOP) != reverseLayout

    private fun helper(layoutManager: RecyclerView.LayoutManager): OrientationHelper =
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper.createHorizontalHelper(layoutManager)
        } else {
            OrientationHelper.createVerticalHelper(layoutManager)
        }

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        val helper = helper(layoutManager)
        val distance = if (snapToStart) {
            helper.getDecoratedStart(targetView) - helper.startAfterPadding
        } else {
            helper.getDecoratedEnd(targetView) - helper.endAfterPadding
        }
        return if (layoutManager.canScrollHorizontally()) intArrayOf(distance, 0) else intArrayOf(0, distance)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val linear = layoutManager as? LinearLayoutManager ?: return super.findSnapView(layoutManager)
        val helper = helper(linear)
        // At the far end of the list the last item stays fully shown unless snapping it is asked.
        val atEnd = if (snapToStart) {
            linear.findLastCompletelyVisibleItemPosition() == linear.itemCount - 1
        } else {
            linear.findFirstCompletelyVisibleItemPosition() == 0
        }
        if (atEnd && !snapLastItem) return null
        var closest: View? = null
        var closestDistance = Int.MAX_VALUE
        for (i in 0 until linear.childCount) {
            val child = linear.getChildAt(i) ?: continue
            val distance = if (snapToStart) {
                Math.abs(helper.getDecoratedStart(child) - helper.startAfterPadding)
            } else {
                Math.abs(helper.getDecoratedEnd(child) - helper.endAfterPadding)
            }
            if (distance < closestDistance) {
                closestDistance = distance
                closest = child
            }
        }
        return closest
    }
}
