/*
 * Loads drawables through AppCompatResources and tints them with a color filter.
 */
package app.ui.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.content.res.AppCompatResources

fun Drawable?.tint(@ColorInt color: Int) {
    // SRC_ATOP paints the color only over non-transparent pixels and keeps the drawable's own
    // alpha.
    val filter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    // Mutating first keeps the filter off the constant state shared with other drawables from the
    // same resource; a null receiver is skipped.
    this?.mutate()?.colorFilter = filter
}

fun Context.getDrawable(@DrawableRes resId: Int): Drawable? = AppCompatResources.getDrawable(this, resId)

fun View.getDrawable(@DrawableRes resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

fun Fragment.getDrawable(@DrawableRes resId: Int): Drawable? = AppCompatResources.getDrawable(requireContext(), resId)

fun RecyclerView.ViewHolder.getDrawable(@DrawableRes resId: Int): Drawable? = AppCompatResources.getDrawable(itemView.context, resId)

/**
 * ID_NULL returns null without a lookup.
 */
fun Context.getDrawableSafe(@DrawableRes resId: Int): Drawable? = when {
    // A failing resource lookup becomes null instead of an exception.
    resId != Resources.ID_NULL -> kotlin.runCatching {
        AppCompatResources.getDrawable(this, resId)?.mutate()
    }.getOrNull()
    else -> null
}

/**
 * Returns the same drawable, now tinted, or null when loading failed, because tint accepts a null
 * receiver.
 */
fun Context.getTintedDrawable(@DrawableRes resId: Int, @ColorInt color: Int): Drawable? {
    return getDrawableSafe(resId).also { drawable ->
        drawable.tint(color)
    }
}
