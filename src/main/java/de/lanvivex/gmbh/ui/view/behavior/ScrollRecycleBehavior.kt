/*
 * A CoordinatorLayout behavior that keeps a ViewGroup child just below a sibling it depends on,
 * and slides it during vertical nested scrolling. CoordinatorLayout calls the four overrides, and
 * each one forwards to a public method with the same role. The first BannerLayout dependency that
 * changes is stored as the banner. Pre-scroll does nothing until that banner is set.
 * updateFromDependency always returns false.
 */
package de.lanvivex.gmbh.ui.view.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import de.lanvivex.gmbh.R
import de.lanvivex.gmbh.ui.view.BannerLayout

class ScrollRecycleBehavior<V : ViewGroup> constructor(context: Context, attrs: AttributeSet) :
    androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior<V>() {

    /**
     * Measured height of the last dependency passed to updateFromDependency, used as the base for
     * each translation there.
     */
    private var dependencyHeight = 0
    /**
     * Holds the type argument from the last accepted nested scroll.
     */
    private var scrollAxes = 0
    /**
     * Set from the first BannerLayout dependency and then kept; until it is set,
     * translateOnPreScroll leaves the child alone.
     */
    private var banner: BannerLayout? = null
    /**
     * Full toolbar height in pixels; half of it is subtracted in the ConstraintLayout case.
     */
    private var marginOffset = context.resources.getDimensionPixelOffset(R.dimen.toolbarHeightFull)

    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        return dependsOn(parent, child, dependency)
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        return updateFromDependency(parent, child, dependency)
    }

    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        translateOnPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        return acceptNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)
    }

    /**
     * Any ConstraintLayout or RecyclerView sibling counts as a dependency, so
     * onDependentViewChanged runs for each of them.
     */
    fun dependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        return dependency is ConstraintLayout || dependency is RecyclerView
    }

    /**
     * Accepts only when axes equals the vertical flag exactly, so a combined vertical and
     * horizontal mask is rejected.
     */
    fun acceptNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        return if (axes != View.SCROLL_AXIS_VERTICAL) {
            return false
        } else {
            this.scrollAxes = type
            return true
        }
    }

    /**
     * Moves the child by -dy and clamps it to the range from 0 to the banner's visual bottom.
     * Example: a banner 200 tall at translationY -50 gives a limit of 150. A child at 100 with dy
     * 30 goes to 70, while dy -80 would reach 180 and is clamped to 150.
     */
    fun translateOnPreScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        banner?.let { banner ->
            if (banner.state != 0) return@let
            val startTranslation = banner.height.toFloat() + banner.translationY
            var proposedTranslation = child.translationY - dy.toFloat()
            when {
                proposedTranslation <= 0 -> {
                    proposedTranslation = 0.toFloat()
                }
                proposedTranslation >= startTranslation -> {
                    proposedTranslation = startTranslation
                }
            }
            child.translationY = proposedTranslation
        }
    }

    /**
     * Places the child at the dependency's visual bottom, which is its measured height plus
     * translationY.
     */
    fun updateFromDependency(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        dependencyHeight = dependency.measuredHeight
        val dependencyTranslation = dependencyHeight + dependency.translationY
        when (dependency) {
            is RecyclerView -> {
                child.translationY = dependencyTranslation
            }
            is BannerLayout -> {
                if (banner == null) {
                    banner = dependency
                }
                if (dependency.state != 0) {
                    // Requires the child to be a RecyclerView here; any other child makes the cast
                    // throw ClassCastException.
                    val child = (child as RecyclerView)
                    child.c(0)
                    child.translationY = dependencyTranslation
                }
            }
            is androidx.constraintlayout.widget.ConstraintLayout -> {
               val header = parent.findViewById<View>(R.id.event_main_header)
                // A missing header counts as height 0.
                val headerHeight = header?.measuredHeight ?: 0
                val animateTranslationValue = dependency.translationY.toInt()
                // Example: height 300, translationY -100 and marginOffset 112 give 300 - 100 - 56
                // = 144. Above a 120 px header the child moves to 144. A result of 100 would snap
                // the child to 0 unless the dependency and header heights are equal.
                val animateTranslation = dependencyHeight + animateTranslationValue - marginOffset/2
                if (animateTranslation > headerHeight || dependencyHeight == headerHeight) {
                    child.translationY = animateTranslation.toFloat()
                } else {
                    child.translationY = 0f
                }
            }
        }
        return false
    }
}
