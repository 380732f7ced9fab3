package scrolling

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.LifecycleOwner

/** Insets for a screen whose content sits in one scroll view. */
object ScrollBehavior {

    /** With [bottom], the scroll view's bottom padding follows the system bars, so its end scrolls clear of them. */
    fun configForScrollWrapped(view: View, bottom: Boolean = false) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            if (bottom) v.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            insets
        }
    }

    fun builder() = Builder()

    /**
     * Panels that slide away while the list in [container] scrolls down and come back as it
     * scrolls up: the top panel upwards, the bottom panel downwards. Only panels that are children
     * of the container take part, as the container passes its list's nested scrolls to them.
     */
    class Builder {
        private var enabled = true
        private var container: CoordinatorLayout? = null
        private var topPanel: View? = null
        private var bottomPanel: View? = null

        /** The behaviors live in the panels' layout params and go with the views, so the owner needs no clean-up. */
        @Suppress("UNUSED_PARAMETER")
        fun lifecycleOwner(owner: LifecycleOwner) = this

        fun enabled(enabled: Boolean) = apply { this.enabled = enabled }

        fun container(container: CoordinatorLayout) = apply { this.container = container }

        fun topPanel(panel: View) = apply { topPanel = panel }

        fun bottomPanel(panel: View) = apply { bottomPanel = panel }

        /** Sets the panels' behaviors. */
        fun build() {
            val parent = container ?: return
            if (!enabled) return
            val panels = listOfNotNull(topPanel?.let { it to -1 }, bottomPanel?.let { it to 1 })
                .filter { (panel, _) -> panel.parent === parent }
            panels.forEach { (panel, direction) ->
                (panel.layoutParams as CoordinatorLayout.LayoutParams).behavior = PanelBehavior(direction)
            }
        }
    }

    /** Moves its panel by the scrolled distance, [direction] -1 up and 1 down, at most by its height. */
    private class PanelBehavior(private val direction: Int) : CoordinatorLayout.Behavior<View>() {

        override fun onStartNestedScroll(
            coordinatorLayout: CoordinatorLayout,
            child: View,
            directTargetChild: View,
            target: View,
            axes: Int,
            type: Int
        ): Boolean = axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0

        override fun onNestedPreScroll(
            coordinatorLayout: CoordinatorLayout,
            child: View,
            target: View,
            dx: Int,
            dy: Int,
            consumed: IntArray,
            type: Int
        ) {
            val offset = (direction * child.translationY + dy).coerceIn(0f, child.height.toFloat())
            child.translationY = direction * offset
        }
    }
}
