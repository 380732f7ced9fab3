/*
 * Drives a BannerLayout's progress from nested vertical scrolls, clamping it between 0 and 1 and
 * leaving other child types untouched.
 */
package de.lanvivex.gmbh.ui.view.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout

import de.lanvivex.banners.ui.layouts.BannerLayout

import kotlin.math.max
import kotlin.math.min

class BannerScrolledBehavior<V : ViewGroup>(
    context: Context,
    attrs: AttributeSet
): CoordinatorLayout.Behavior<V>() {

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Accepts every nested scroll, whatever its axis or type, so onNestedPreScroll receives
        // all of them.
        return true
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
        if (child is BannerLayout) {
            child.apply {
                // No progress change while state is 0; consumed is never written, so the target
                // still scrolls the full dy.
                if (state != 0) {
                    // Scroll distance is taken as a fraction of the banner height: offset 0.5, dy
                    // 100 and height 400 give 0.25; results beyond 0 or 1 are clamped.
                    setProgress(max(0f, min(1f, offset - dy.toFloat() / child.measuredHeight)))
                }
            }
        }
    }
}
