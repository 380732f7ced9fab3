package app.ui

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import app.resources6.ColorResources
import app.search2.Clearable
import app.text.spans.IconSpan
import app.ui.extensions.resolveColor
import dimension.DimensionConverter
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

object ViewHelper {
    /**
     * Applies a tint to a [Drawable] in a way compatible with all Android API levels.
     *
     * @param drawable The drawable to tint.
     * @param context The context used to resolve the color.
     * @param colorResId The resource ID of the color for the tint.
     */
    fun tintDrawable(drawable: Drawable, context: Context, @ColorRes colorResId: Int) {
        val color = context.resolveColor(colorResId)
        applyTint(drawable, color)
    }

    /**
     * Applies a tint to a [Drawable] in a way compatible with all Android API levels.
     */
    @JvmStatic
    fun applyTint(drawable: Drawable, color: Int) {
        // Use the modern, recommended API on Android 10 (Q) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Both branches use SRC_ATOP, so the tint looks the same on every API level.
            drawable.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        } else {
            // Fallback to the deprecated API for older versions for backward compatibility.
            @Suppress("DEPRECATION")
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * Creates a progress drawable tinted with [color], or with the primary color when [color] is 0.
     */
    fun createLoadingDialog(
        context: Context?,
        color: Int = 0,
        arrowWidth: Int = 1,
        arrowHeight: Int = 15,
        start: Boolean = false
    ): CircularProgressDrawable {
        // A null context throws here, even though the parameter is nullable.
        return CircularProgressDrawable(context!!).apply {
            strokeWidth = DimensionConverter.dpToPx(context, arrowWidth)
            centerRadius = DimensionConverter.dpToPx(context, arrowHeight)
            setStyle(CircularProgressDrawable.LARGE)
            arrowScale = 1.0f
            applyTint(
                this,
                if (color == 0) context.resolveColor(ColorResources.main_color_primary) else color
            )
            if (start) {
                start()
            }
        }
    }

    @JvmStatic
    fun buildIconText(
        iconDrawable: Drawable?,
        text: String,
        align: Int
    ): Spanned {
        // The icon span replaces one of these padding spaces. With text "Sale" and align 0 the
        // string is "   Sale" and the icon covers index 0. Any other align puts the icon on the
        // last character.
        val alignString = "   "
        val string = if (align == 0) alignString + text else text + alignString
        val spannable = SpannableString(string)
        // Only a drawable whose bounds were never set (right == 0) gets its intrinsic size. Bounds
        // that were already set are kept.
        if (iconDrawable?.bounds != null && iconDrawable.bounds.right == 0) {
            iconDrawable.setBounds(0, 0, iconDrawable.intrinsicWidth, iconDrawable.intrinsicHeight)
        }

        val imageSpan = IconSpan(iconDrawable)
        if (align == 0) spannable.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) else spannable.setSpan(
            imageSpan,
            string.length - 1,
            string.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    fun clearStrikeThrough(view: TextView) {
        // This clears only the strike-through flag and keeps the other paint flags.
        view.setPaintFlags(view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv())
    }

    fun setStrikeThrough(view: TextView) {
        // This adds strike-through and keeps the other paint flags.
        view.setPaintFlags(view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
    }

    @JvmStatic
    fun setViewHeight(view: View, height: Int) {
        // The view must already have layout params.
        val animator = view.layoutParams
        animator.height = height
        view.layoutParams = animator
        view.requestLayout()
    }

    @JvmStatic
    fun setViewSize(
        view: View,
        height: Int
    ) {
        val layoutParams = view.layoutParams
        layoutParams.height = height
        // Width is set to the same value, so the view becomes square.
        layoutParams.width = height
        view.layoutParams = layoutParams
        view.requestLayout()
    }

    fun detachListeners(view: View?) {
        // Each recursive call has its own try, so one failing child skips only its own subtree and
        // not its siblings.
        try {
            if (view != null) {
                view.setOnTouchListener(null)
                // The guard is needed because setOnClickListener, even with null, makes a
                // non-clickable view clickable.
                if (view.hasOnClickListeners()) {
                    view.setOnClickListener(null)
                }
                if (view.onFocusChangeListener != null) {
                    view.setOnFocusChangeListener(null)
                }
                if (view is RadioGroup) {
                    view.setOnCheckedChangeListener(null)
                }
                if (view is CompoundButton) {
                    view.setOnCheckedChangeListener(null)
                }
                if (view is ListView) {
                    view.setOnItemClickListener(null)
                }
                if (view is EditText || view is Clearable) {
                    view.clearFocus()
                    if (view is EditText) {
                        view.isCursorVisible = false
                    }
                    if (view is Clearable) {
                        view.clear()
                    }
                }
                if (view is ViewGroup) {
                    // AdapterView children are not walked, but the adapter view's own listeners
                    // are already cleared above.
                    if (view is AdapterView<*>) {
                        return
                    }
                    val containerCount = view.childCount
                    for (i in 0 until containerCount) {
                        detachListeners(view.getChildAt(i))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun applyTextAppearance(textView: TextView, @StyleRes textAppearanceResId: Int) {
        textView.setTextAppearance(textAppearanceResId)
    }
}
