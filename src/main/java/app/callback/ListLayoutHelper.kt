package app.callback

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Snaps a list's items to one edge: the start edge for [Gravity.START], the end edge for
 * [Gravity.END] (swapped when [reverseLayout] is set). At the far end of the list the last items are
 * left where they are unless [createItemSnapHelper] asked for them to be snapped too.
 */
class ListLayoutHelper(private val gravity: Int) : LinearSnapHelper() {

    var reverseLayout: Boolean = false

    private var snapLastItem = false
    private var recyclerView: RecyclerView? = null

    fun createItemSnapHelper(snapLastItem: Boolean) {
        this.snapLastItem = snapLastItem
    }

    fun attachTo(recyclerView: RecyclerView) = attachToRecyclerView(recyclerView)

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
        super.attachToRecyclerView(recyclerView)
    }

    private fun snapsToEnd() = (gravity == Gravity.END) != reverseLayout

    private fun helper(layoutManager: RecyclerView.LayoutManager): OrientationHelper =
        if (layoutManager.canScrollHorizontally()) OrientationHelper.createHorizontalHelper(layoutManager)
        else OrientationHelper.createVerticalHelper(layoutManager)

    /** Distance from the child's snapping edge to the list's edge, padding excluded. */
    private fun distance(helper: OrientationHelper, child: View): Int =
        if (snapsToEnd()) helper.getDecoratedEnd(child) - helper.endAfterPadding
        else helper.getDecoratedStart(child) - helper.startAfterPadding

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val d = distance(helper(layoutManager), targetView)
        return if (layoutManager.canScrollHorizontally()) intArrayOf(d, 0) else intArrayOf(0, d)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val list = recyclerView
        val horizontal = layoutManager.canScrollHorizontally()
        val towardsEnd = if (snapsToEnd()) -1 else 1
        // Scrolled as far as it goes: snapping would pull the last items back out of view.
        if (!snapLastItem && list != null &&
            !(if (horizontal) list.canScrollHorizontally(towardsEnd) else list.canScrollVertically(towardsEnd))
        ) {
            return null
        }
        val helper = helper(layoutManager)
        var closest: View? = null
        var best = Int.MAX_VALUE
        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            val d = abs(distance(helper, child))
            if (d < best) {
                best = d
                closest = child
            }
        }
        return closest
    }
}
