/*
 * Stateless helpers, static for Java callers, that find a window's decor view and restyle list
 * rows: they swap a row's ripple background by selection, show a formatted sale label only for
 * positive amounts, and dim a subcategory row's children. Each helper touches only the views it is
 * given.
 */
package app.binding

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import app.resources9.StringIds
import app.resources9.ViewIds
import app.theme.findActivity
import app.ui.extensions.getDrawable
import app.mappers.PriceFormatter
import app.resources8.DrawableResIds

object ViewUtils {

    /** The decor view of the window that holds [view]: the activity of [context], else of the view; null without one. */
    @JvmStatic
    fun findRootView(context: Context, view: View): View? =
        (context.findActivity() ?: view.context.findActivity())?.window?.decorView

    /**
     * Selected rows get the white ripple and others the gray one, and each call replaces the whole
     * background.
     */
    @JvmStatic
    fun setRippleBackground(layout: View, selected: Boolean) {
        layout.background = layout.getDrawable(
            if (selected) DrawableResIds.bg_white_ripple else DrawableResIds.bg_gray_opacity_30_ripple
        )
    }

    @JvmStatic
    fun bindSaleText(textView: TextView, value: Double) {
        // Zero, negative or NaN hides the label, but the text is still set below, so it is current
        // if the label is shown later.
        textView.isVisible = value > 0
        textView.text = textView.context.getString(StringIds.string_sale_pattern, PriceFormatter.format(value))
    }

    @JvmStatic
    fun applySubcategoryState(layout: View, selected: Boolean) {
        layout.background = layout.getDrawable(
            if (selected) {
                DrawableResIds.bg_transparent_ripple
            } else {
                DrawableResIds.bg_gray_opacity_30_ripple
            }
        )

        // Dim every child except the subcategory name when not selected
        if (layout is ViewGroup) {
            // Only direct children are visited, and a layout that is not a ViewGroup only gets the
            // new background.
            repeat(layout.childCount) { index ->
                val child = layout.getChildAt(index)
                if (child != null && child.id != ViewIds.tvSubcatName) {
                    // Selecting sets alpha back to 1, so a row toggled off and on returns to full
                    // opacity, while the name view keeps whatever alpha it had.
                    child.alpha = if (selected) 1f else .7f
                }
            }
        }
    }
}
