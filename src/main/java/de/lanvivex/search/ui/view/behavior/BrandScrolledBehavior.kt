/*
 * Moves its child with vertical nested scrolls and shrinks a filter button while a snackbar
 * overlaps it. Each scroll step runs three handlers in order, and each acts only on its own kind
 * of child: a ConstraintLayout whose filter list has items, the filter recycler with its id, or
 * the collapsing layout with its id. Each handler clamps the new translation between a negative
 * limit and zero. The first recycler or collapsing layout moved is kept as animatedView, which
 * snaps fully shown or hidden when the scroll stops.
 */
package de.lanvivex.search.ui.view.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.snackbar.Snackbar
import de.lanvivex.product.ui.view.BtnFilter
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView
import app.resources6.DimenResources
import app.resources7.ViewIds
import app.resources8.IdResources

class BrandScrolledBehavior<V : ViewGroup>(
    context: Context,
    attrs: AttributeSet?
) : CoordinatorLayout.Behavior<V>() {

    /**
     * Scroll type saved by onStartNestedScroll and read again in onStopNestedScroll.
     */
    private var scrollType = 0
    /**
     * Shared by two handlers: set by a lookup inside a ConstraintLayout child or by the first
     * matching recycler child, whichever runs first.
     */
    private var filterRecycler: BaseRecyclerView? = null
    private var collapsingLayout: ViewGroup? = null
    /**
     * Set once by rememberAnimatedView and never replaced, so only the first moved view gets the
     * snap.
     */
    private var animatedView: View? = null

    /**
     * Largest upward shift applied to a ConstraintLayout child.
     */
    private var maxTranslation: Int = context.resources
            .getDimensionPixelSize(DimenResources.size_47)

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: V,
        dependency: View
    ): Boolean {
        // Only snackbars count as dependencies, so onDependentViewChanged runs when a snackbar
        // moves.
        return dependency is Snackbar.SnackbarLayout
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: V,
        dependency: View
    ): Boolean {
        if (child is BtnFilter) {
            // getSnackbarOffset is zero or negative, so negating it gives the overlap. For a 100
            // px snackbar at translationY 50 the overlap is 50 and the scale is 0.5. Fully shown,
            // the scale is 0.
            val offset = getSnackbarOffset(parent, child) * -1
            val scale: Float = 1 - offset / dependency.height
            child.scaleX = scale
            child.scaleY = scale
        }
        // False tells the parent that the child's position did not change, because scaling is not
        // a layout change.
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
        super.onNestedScroll(
            coordinatorLayout,
            child,
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type,
            consumed
        )

        applyFilterTranslation(child, target, dyConsumed)

        animateFilterRecycler(
            child = child,
            dyConsumed = dyConsumed
        )

        animateCollapsing(
            child = child,
            dyConsumed = dyConsumed
        )
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Only a purely vertical scroll is accepted. Combined axes are rejected.
        if (axes != ViewCompat.SCROLL_AXIS_VERTICAL) return false
        scrollType = type
        return true
    }

    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        type: Int
    ) {
        // Snaps when the scroll began as touch or when a non-touch (fling) scroll ends.
        if (scrollType == ViewCompat.TYPE_TOUCH || type == ViewCompat.TYPE_NON_TOUCH) {
            // Snap the view to fully hidden or fully shown depending on how far it was moved
            animatedView?.let { view ->
                val translationY = view.translationY * -1
                // The negated translation is how far the view is hidden. With height 200, at -120
                // the hidden part is 120 ≥ 100, so it snaps to -200. At -80 it returns to 0.
                val percentHidden = view.height * 0.5f
                val translate = if (translationY >= percentHidden) (view.height * -1).toFloat() else 0f
                animatedView?.animate()
                    ?.translationY(translate)
                    ?.setDuration(50)
                    ?.start()
            }
        }
    }

    // Lowest top edge of the overlapping snackbars relative to their resting position
    private fun getSnackbarOffset(parent: CoordinatorLayout, fab: ViewGroup): Float {
        // Starting at 0 keeps the result at or below zero. Snackbars that do not overlap are
        // ignored.
        var snackbarOffset = 0f
        val dependencies = parent.getDependencies(fab)
        for (i in dependencies.indices) {
            val view = dependencies[i]
            if (view is Snackbar.SnackbarLayout && parent.doViewsOverlap(fab, view)) {
                snackbarOffset = minOf(
                    snackbarOffset,
                    view.getTranslationY() - view.height,
                )
            }
        }
        return snackbarOffset
    }

    private fun rememberAnimatedView(view: View) {
        if (animatedView == null) {
            animatedView = view
        }
    }

    private fun animateFilterRecycler(
        child: ViewGroup,
        dyConsumed: Int,
    ) {
        // Only the recycler with the filter-brand id is moved here.
        if (child !is BaseRecyclerView || child.id != IdResources.rvFilterBrand) return
        if (filterRecycler == null) {
            filterRecycler = child
        }
        filterRecycler?.let { view ->
            rememberAnimatedView(view)
            // Scrolling down (positive dy) moves the view up. With measuredHeight 150,
            // translationY -100 and dy 80, -180 is clamped to -150.
            val translation = maxOf(
                (view.measuredHeight * -1).toDouble(),
                minOf(0.0, (view.translationY - dyConsumed).toDouble())
            ).toFloat()

            view.animate()
                .translationY(translation)
                .setDuration(0)
                .start()
        }
    }

    private fun animateCollapsing(
        child: ViewGroup,
        dyConsumed: Int,
    ) {
        // Only the collapsing layout is moved here.
        if (child.id != ViewIds.llCollapsing) return
        if (collapsingLayout == null) {
            collapsingLayout = child
        }
        collapsingLayout?.let { view ->
            rememberAnimatedView(view)
            val translation = maxOf(
                (view.measuredHeight * -1).toDouble(),
                minOf(0.0, (view.translationY - dyConsumed).toDouble())
            ).toFloat()

            view.animate()
                ?.translationY(translation)
                ?.setDuration(0)
                ?.start()
        }
    }

    fun applyFilterTranslation(
        child: ViewGroup,
        target: View,
        dyConsumed: Int
    ) {
        if (child is ConstraintLayout) {
            if (filterRecycler == null) {
                filterRecycler = child.findViewById(IdResources.rvFilterBrand)
            }
            val itemCount = filterRecycler?.adapter?.itemCount ?: 0
            // With no list, no adapter or an empty adapter, the child stays where it is.
            if (filterRecycler == null || filterRecycler?.adapter == null || itemCount <= 0) {
                return
            }
            // Clamp the translation between -maxTranslation and 0
            val translation = maxOf(
                (maxTranslation * -1).toDouble(),
                minOf(0.0, (child.translationY - dyConsumed).toDouble())
            ).toFloat()
            child.translationY = translation
        }
    }
}
