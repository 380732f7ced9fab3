/*
 * A CoordinatorLayout behavior that keeps its child positioned below whichever ConstraintLayout,
 * RecyclerView or LinearLayout dependency last changed. RecyclerView and LinearLayout dependencies
 * place the child at the dependency's translated bottom edge. ConstraintLayout dependencies also
 * account for a sticky header and a spacing value read from resources. It accepts only vertical
 * nested scrolls and records their type.
 */
package de.lanvivex.product.ui.view.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import de.lanvivex.product.ui.view.BtnFilter
import extensions.setMarginValues
import dimension.DimensionConverter
import app.resources6.DimenResources
import app.resources7.ViewIds
import app.resources8.IdResources

class ScrollRecycleBehavior<V : ViewGroup> : CoordinatorLayout.Behavior<V> {

    /**
     * The measured height of the most recently changed dependency, overwritten on each call
     * regardless of which dependency it came from.
     */
    private var dependencyHeight = 0
    private var nestedScrollType = 0
    private var spacing: Int

    /**
     * The constructor when the behavior is inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Read once at construction; half of it is subtracted from the ConstraintLayout offset.
        spacing = DimensionConverter.getDimensionPixelSize(
            DimenResources.size_6,
            context
        )
    }

    /**
     * Returns false when the params are not CoordinatorLayout params or carry no gravity. Masking
     * keeps only the vertical bits, so BOTTOM|END also counts as bottom-aligned.
     */
    private fun isBottomAligned(view: View): Boolean {
        val params = view.layoutParams as? CoordinatorLayout.LayoutParams ?: return false
        val gravity = params.gravity
        if (gravity == Gravity.NO_GRAVITY) return false
        val absoluteGravity = gravity
        return (absoluteGravity and Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        return dependency is ConstraintLayout ||
                dependency is RecyclerView ||
                dependency is LinearLayout
    }

    /**
     * Called every time an observed dependency changes. Stores the dependency's measured height
     * and moves the child below it.
     */
    override fun onDependentViewChanged(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        // A BtnFilter dependency leaves the child untouched but reports it as changed.
        if (dependency is BtnFilter)
            return true

        dependencyHeight = dependency.measuredHeight
        // The dependency's bottom edge after translation: a height of 120 at translationY -40
        // gives 80.
        val translation = dependency.translationY + dependencyHeight
        when {
            dependency is RecyclerView -> child.translationY = translation
            dependency is LinearLayout -> {
                // A bottom-aligned LinearLayout does not move the child at all.
                if(isBottomAligned(dependency)) return false

                var offset = 0
                // Only a LinearLayout with height copies its top margin onto the child, so the
                // child lines up with it.
                if(dependencyHeight>0){
                    val params = dependency.layoutParams as? ViewGroup.MarginLayoutParams
                    offset=params?.topMargin?:0
                    child.setMarginValues(marginTop = offset)
                }
                child.translationY = translation
            }
            dependency is ConstraintLayout -> {
                val stickyHeader = parent.findViewById<View>(IdResources.llStickyHeader)

                // Falls back to 0 when the sticky header is not in the layout.
                val stickyHeaderHeight = stickyHeader?.measuredHeight ?: 0

                // For example, translationY -100, height 300 and spacing 12 give 300 - 100 - 6 =
                // 194.
                var offset = dependency.translationY.toInt() + dependencyHeight - spacing/2

                // Reset the offset once the dependency has moved up to the sticky header.
                if (offset <= stickyHeaderHeight && dependencyHeight != stickyHeaderHeight)
                    // With a 200 px sticky header, an offset of 194 becomes 0, unless the
                    // dependency itself is exactly the sticky header's height.
                    offset = 0

                if (dependency.id == ViewIds.tlSearch)
                    // The search layout pushes the child down by margin, using its laid-out height
                    // rather than its measured height, and does not set a translation.
                    child.setMarginValues(marginTop = dependency.height)
                else
                    child.translationY = offset.toFloat()
            }
        }
        // Reports no change even after the child was moved.
        return false
    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: V,
                                directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        // As in the brand behavior, only the pure vertical axis value starts tracking.
        if (axes != ViewCompat.SCROLL_AXIS_VERTICAL)
            return false

        nestedScrollType = type
        return true
    }


}
