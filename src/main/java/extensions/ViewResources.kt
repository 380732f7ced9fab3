package extensions

import android.graphics.Typeface
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/** Resources read through a view's context, for views that style themselves (ToolbarView). */
fun View.resolveColor(@ColorRes res: Int): Int = ContextCompat.getColor(context, res)

fun View.resolveDimension(@DimenRes res: Int): Int = resources.getDimensionPixelSize(res)

fun View.resolveFont(@FontRes res: Int): Typeface? = ResourcesCompat.getFont(context, res)

fun View.resolveString(@StringRes res: Int): String = context.getString(res)

/** The height in the view's layout params; setting it lays the view out again. */
var View.layout_height: Int
    get() = layoutParams.height
    set(value) {
        layoutParams.height = value
        requestLayout()
    }
