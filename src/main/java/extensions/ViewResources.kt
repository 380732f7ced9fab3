package extensions

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.annotation.BoolRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/** Resources read through a view's context, for views that style themselves (ToolbarView). */
fun View.resolveColor(@ColorRes res: Int): Int = ContextCompat.getColor(context, res)

fun View.resolveDimension(@DimenRes res: Int): Int = resources.getDimensionPixelSize(res)

fun View.getDimension(@DimenRes res: Int): Float = resources.getDimension(res)

fun View.resolveFont(@FontRes res: Int): Typeface? = ResourcesCompat.getFont(context, res)

fun View.resolveString(@StringRes res: Int): String = context.getString(res)

fun View.getBoolean(@BoolRes res: Int): Boolean = resources.getBoolean(res)

fun View.getStringFormat(@StringRes res: Int, vararg args: Any?): String = context.getString(res, *args)

/** Sets the margins given (in pixels, start/end by layout direction); the others keep their values. */
fun View.setMarginValues(marginStart: Int? = null, marginTop: Int? = null, marginEnd: Int? = null, marginBottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    marginStart?.let { params.marginStart = it }
    marginTop?.let { params.topMargin = it }
    marginEnd?.let { params.marginEnd = it }
    marginBottom?.let { params.bottomMargin = it }
    layoutParams = params
}

/** The height in the view's layout params; setting it lays the view out again. */
var View.layout_height: Int
    get() = layoutParams.height
    set(value) {
        layoutParams.height = value
        requestLayout()
    }
