/*
 * Extension and helper functions that read drawables, colours and dimensions from resources and
 * change a view's margins. Every DimenUtils helper except toPx ends in
 * Resources.getDimensionPixelSize, so they return the same rounded pixel count. toPx alone
 * converts a raw dp number using the display density.
 */
package app.ui.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * checkNotNull throws IllegalStateException when the drawable can't be loaded, so callers get
 * either a Drawable or an exception, never null.
 */
fun Context.getDrawableCompat(@DrawableRes res: Int): Drawable = checkNotNull(AppCompatResources.getDrawable(this, res))

/**
 * Returns the colour as a packed ARGB int.
 */
fun Context.getColorCompat(@ColorRes res: Int): Int = ContextCompat.getColor(this, res)

/** Sets the margins given (in pixels); the others keep their values. */
fun View.setMarginValues(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    // Views whose layout params carry no margins are left unchanged.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    // For example, setMarginValues(top = 16) sets topMargin to 16 px and keeps the other three
    // margins as they were.
    params.setMargins(left ?: params.leftMargin, top ?: params.topMargin, right ?: params.rightMargin, bottom ?: params.bottomMargin)
    // Assigning layoutParams again requests a layout, so the new margins take effect.
    layoutParams = params
}

/** Dimension resources and dp values in pixels. */
object DimenUtils {
    /**
     * getDimensionPixelSize rounds to whole pixels and gives at least 1 for any non-zero size.
     */
    @JvmStatic fun getDimenPx(context: Context, @DimenRes res: Int): Int = context.resources.getDimensionPixelSize(res)
    @JvmStatic fun getDimenSize(context: Context, @DimenRes res: Int): Int = getDimenPx(context, res)
    @JvmStatic fun getDimensionPixelSize(context: Context, @DimenRes res: Int): Int = getDimenPx(context, res)
    @JvmStatic fun getDimensionPixelSize(view: View, @DimenRes res: Int): Int = getDimenPx(view.context, res)
    @JvmStatic fun getDimensionPx(context: Context, @DimenRes res: Int): Int = getDimenPx(context, res)
    /**
     * requireContext throws if the fragment is not attached.
     */
    @JvmStatic fun pixelSize(fragment: Fragment, @DimenRes res: Int): Int = getDimenPx(fragment.requireContext(), res)
    /**
     * toInt truncates: 3 dp at density 1.5 is 4.5 and becomes 4.
     */
    @JvmStatic fun toPx(dp: Int, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
}

/**
 * Returns the same value as getColorCompat.
 */
fun Context.resolveColor(@ColorRes res: Int): Int = ContextCompat.getColor(this, res)
