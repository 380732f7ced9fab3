/*
 * Functions that turn booleans into View visibility and set visibility, text size, vertical offset
 * and top margin on views. Many are aliases. Each boolean visibility setter ends in setVisible,
 * which maps false to GONE rather than INVISIBLE, so a hidden view gives up its space in the
 * layout.
 */
package app.ui.text

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** View adapters that the generated bindings call: visibility, offsets and sizes from bound values. */
object VisibilityAdapters {

    @JvmStatic
    fun toVisibility(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE

    @JvmStatic
    fun visibleOrGone(visible: Boolean): Int = toVisibility(visible)

    @JvmStatic
    fun visibilityOf(visible: Boolean): Int = toVisibility(visible)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = toVisibility(visible)
    }

    @JvmStatic
    fun setVisibleOrGone(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setViewVisibility(view: View, visible: Boolean) = setVisible(view, visible)

    /**
     * Takes a View visibility constant directly, so INVISIBLE is reachable only through this
     * function.
     */
    @JvmStatic
    fun setVisibility(view: View, visibility: Int) {
        view.visibility = visibility
    }

    /**
     * Inverts the flag: when empty is true, the view is hidden.
     */
    @JvmStatic
    fun setGoneIfEmpty(view: View, empty: Boolean) = setVisible(view, !empty)

    /** Text size in pixels, as read from a dimension resource. */
    @JvmStatic
    fun setTextSize(view: TextView, size: Float) {
        // The size is taken as pixels and not scaled again. Passing an sp number such as 14 gives
        // 14 px.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    @JvmStatic
    fun setDimension(view: TextView, size: Float) = setTextSize(view, size)

    @JvmStatic
    fun setTranslationY(view: View, offset: Float) {
        view.translationY = offset
    }

    @JvmStatic
    fun setOffset(view: View, offset: Float) = setTranslationY(view, offset)

    @JvmStatic
    fun setMarginTop(view: View, margin: Float) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // toInt truncates, so 12.9 becomes a 12 px margin. Views without margin params are
        // skipped.
        params.topMargin = margin.toInt()
        view.layoutParams = params
    }
}
