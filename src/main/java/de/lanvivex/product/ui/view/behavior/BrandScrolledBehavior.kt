/*
 * A CoordinatorLayout behavior that moves two specific children as vertical nested scrolls happen
 * and rescales a filter button when a Snackbar overlaps it. On each nested scroll, the brand
 * filter recycler and the collapsing layout are shifted up by the consumed distance, held between
 * fully shown (0) and fully hidden (minus their measured height). The first of these views to
 * scroll is pinned. When the scroll stops, the pinned view snaps either fully hidden or fully
 * shown. onStartNestedScroll records the scroll type that onStopNestedScroll later checks.
 */
package de.lanvivex.product.ui.view.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.snackbar.Snackbar
import de.lanvivex.product.ui.view.BtnFilter
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView
import app.resources7.ViewIds
import app.resources8.IdResources
import kotlin.math.min

class BrandScrolledBehavior<V : ViewGroup> : CoordinatorLayout.Behavior<V> {

    private var scrollType = 0
    private var filterRecycler: BaseRecyclerView? = null
    private var collapsingLayout: ViewGroup? = null
    private var pinnedView: View? = null

    companion object {
        const val BUTTON_SPACING = 8
    }

    /**
     * Matches the context-and-attributes constructor that CoordinatorLayout uses when the behavior
     * is declared in layout XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super()

    /**
     * Returns zero or a negative value: the lowest (translationY minus height) over every Snackbar
     * dependency that overlaps the child. For example, a Snackbar 100 px tall at translationY 40
     * gives -60.
     */
    private fun getSnackbarOffset(parent: CoordinatorLayout, fab: ViewGroup): Float {
        var snackbarOffset = 0F
        val dependencies = parent.getDependencies(fab)
        for (dependency in dependencies) {
            if (dependency is Snackbar.SnackbarLayout && parent.doViewsOverlap(fab, dependency))
                snackbarOffset = min(snackbarOffset, dependency.translationY - dependency.height)
        }
        return snackbarOffset
    }


    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        return dependency is Snackbar.SnackbarLayout
    }

    /**
     * For a BtnFilter child, the negated Snackbar offset divided by the Snackbar height sets the
     * scale. An offset of 60 against a height of 100 gives a scale of 0.4, and a fully shown
     * Snackbar gives 0. Returning false tells CoordinatorLayout that the child's size and position
     * were not changed.
     */
    override fun onDependentViewChanged(parent: CoordinatorLayout, child: V, dependency: View): Boolean {

        if(child is BtnFilter) {
            val snackbarOffset = getSnackbarOffset(parent, child) * -1
            val scale = 1 - snackbarOffset / dependency.height
            child.scaleX = scale
            child.scaleY = scale
        }
        return false
    }


    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)

        // Both helpers get every scroll, and each acts only when the child's id matches its own
        // view.
        scrollFilterRecycler(child, dyConsumed)
        scrollCollapsing(child, dyConsumed)
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: V,
        directTargetChild: View, target: View, axes: Int, type: Int
    ): Boolean {
        // Only a pure vertical axis value is accepted, so a scroll that reports both axes is
        // declined.
        if (axes != ViewCompat.SCROLL_AXIS_VERTICAL)
            return false

        scrollType = type
        return true
    }


    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, type: Int) {
        // Snaps when the gesture that started was a touch scroll or when this stop ends a
        // non-touch (fling) scroll. With a height of 200, translationY -120 hides the view fully
        // at -200, while -80 brings it back to 0.
        if (scrollType == ViewCompat.TYPE_TOUCH || type == ViewCompat.TYPE_NON_TOUCH) {
            pinnedView?.let {
                val getY = it.translationY * -1
                val spaceToShowTriggel = it.height * 0.5F
                val elementHeight = it.height
                val translateY = if (getY >= spaceToShowTriggel) (elementHeight * -1).toFloat() else 0F
                pinnedView?.animate()?.translationY(translateY)
                    ?.setDuration(50)
                    ?.start()
            }
        }
    }

    /**
     * Keeps only the first view passed in, so later scrolls of the other view never change which
     * one snaps on stop.
     */
    private fun pinView(view: View) {
        if (pinnedView == null) {
            pinnedView = view
        }
    }

    private fun scrollFilterRecycler(child: ViewGroup, dyConsumed: Int) {
        if (child is BaseRecyclerView  && child.id == IdResources.rvFilterBrand) {
            if (filterRecycler == null) {
                filterRecycler = child
            }
            filterRecycler?.let {
                pinView(it)
                // Moves the view up by the consumed scroll and clamps it to the range from
                // -measuredHeight to 0. With translationY -30, dy 50 and a height of 60, the
                // result is -60. A zero-length animation applies it at once.
                val translateYRv = it.translationY - dyConsumed
                val translateMax = translateYRv.toDouble().coerceAtMost(0.0)
                val translateMin = translateMax.coerceAtLeast((it.measuredHeight * -1).toDouble())
                val translateY = translateMin.toFloat()
                it.animate()
                    .translationY(translateY)
                    .setDuration(0)
                    .start()
            }
        }

    }

    private fun scrollCollapsing(child: ViewGroup, dyConsumed: Int) {
        // Matched by id only, with no check on the view's type, and then shifted with the same
        // clamped math as the filter recycler.
        if (child.id == ViewIds.llCollapsing) {
            if (collapsingLayout == null) {
                collapsingLayout = child
            }
            collapsingLayout?.let {

                pinView(it)
                val translateYRv = it.translationY - dyConsumed
                val translateMax = translateYRv.toDouble().coerceAtMost(0.0)
                val translateMin = translateMax.coerceAtLeast((it.measuredHeight * -1).toDouble())
                val translateY = translateMin.toFloat()
                it.animate()
                    ?.translationY(translateY)
                    ?.setDuration(0)
                    ?.start()
            }
        }
    }

}
