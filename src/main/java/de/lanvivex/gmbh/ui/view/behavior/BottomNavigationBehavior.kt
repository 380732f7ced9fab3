/*
 * Slides a child view such as a bottom bar down while content scrolls down and back up while it
 * scrolls up, within its own height.
 */
package de.lanvivex.gmbh.ui.view.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import kotlin.math.max
import kotlin.math.min

class BottomNavigationBehavior<V : View>(
    context: Context,
    attrs: AttributeSet
) : CoordinatorLayout.Behavior<V>(context, attrs) {

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View, axes: Int,
        type: Int
    ): Boolean {
        // Only purely vertical nested scrolls are tracked.
        return axes == View.SCROLL_AXIS_VERTICAL
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        // Clamped to [0, height]: height 150, translationY 100, dy 80 gives 150; dy -120 gives 0,
        // fully shown.
        child.translationY = max(0F, min(child.height.toFloat(), child.translationY + dy))
    }
}
