/*
 * Keeps a RecyclerView's bottom padding equal to its starting bottom padding plus the visible part
 * of a footer view. The four paddings are captured once, at construction. While attached, the
 * padding is recomputed on every footer layout change and on every pre-draw pass, which also
 * catches translation changes that don't trigger a layout. detach restores the captured paddings.
 * A flag makes repeated attach or detach calls no-ops.
 */
package app.footer

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Adjusts [RecyclerView] paddings according to [footerView] position.
 */
internal class FooterPaddingAdjuster(
    private val recyclerView: RecyclerView,
    private val footerView: View
) : View.OnLayoutChangeListener,
    ViewTreeObserver.OnPreDrawListener {

    /**
     * Captured at construction, so padding set on the list later is overwritten by updatePadding
     * and detach.
     */
    private val initialPaddingStart = recyclerView.paddingStart
    private val initialPaddingTop = recyclerView.paddingTop
    private val initialPaddingEnd = recyclerView.paddingEnd
    private val initialPaddingBottom = recyclerView.paddingBottom

    private var attached = false

    fun attach() {
        if (attached) return
        footerView.addOnLayoutChangeListener(this)
        footerView.viewTreeObserver.addOnPreDrawListener(this)
        updatePadding()
        attached = true
    }

    private fun visibleFooterHeight(view: View): Int {
        if (!view.isShown) return 0
        // Translation moves the footer down out of view. With height 120 and translationY 40, the
        // result is 80. With translationY 150, the result is -30, which is clamped to 0.
        return (view.height - view.translationY).roundToInt().coerceAtLeast(0)
    }

    fun detach() {
        if (!attached) return
        footerView.removeOnLayoutChangeListener(this)
        val observer = footerView.viewTreeObserver
        // Removing a listener through a dead ViewTreeObserver throws IllegalStateException.
        if (observer.isAlive) {
            observer.removeOnPreDrawListener(this)
        }
        recyclerView.setPaddingRelative(
            initialPaddingStart,
            initialPaddingTop,
            initialPaddingEnd,
            initialPaddingBottom
        )
        attached = false
    }

    fun updatePadding() {
        val addPad = visibleFooterHeight(footerView)
        val newPadding = initialPaddingBottom + addPad
        // Skipping an unchanged value avoids requesting a new layout on every pre-draw pass.
        if (recyclerView.paddingBottom != newPadding) {
            recyclerView.setPaddingRelative(
                initialPaddingStart, initialPaddingTop, initialPaddingEnd, newPadding
            )
        }
    }

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        updatePadding()
    }

    override fun onPreDraw(): Boolean {
        updatePadding()
        // Returning true lets the current draw go ahead.
        return true
    }
}
