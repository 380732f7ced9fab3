/*
 * Draws an animated underline beneath a material text input. Focus gain starts a 250 ms animator
 * whose updates store progress in fraction and invalidate the view. onDraw paints a padded grey
 * resting line, then an accent line spreading from the center toward both paddings. setValid turns
 * both lines to the error color. The view also disables autofill and, on matching devices of any
 * SDK level, reads its hint through reflection.
 */
package de.lanvivex.gmbh.ui.view.text

import android.animation.ValueAnimator
import android.annotation.TargetApi
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView

import com.facebook.R
import com.google.android.material.textfield.TextInputEditText

import java.lang.reflect.Field

import unnamed.Units

class RippleEditText : TextInputEditText {
    /**
     * Progress from 0 to 1, set by the animator and cleared on focus loss; it decides how far the
     * accent line reaches.
     */
    private var fraction: Float = 0f
    private var focused: Boolean = false
    private var accentColor: Int = Color.BLACK
    private var errorColor: Int = 0xFFF4511E.toInt()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    /**
     * Each animation frame copies the animated value into fraction and calls invalidate, so onDraw
     * repaints with the new width.
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        interpolator = AccelerateDecelerateInterpolator()
        duration = 250L
        addUpdateListener {
            fraction = it.animatedValue as Float
            invalidate()
        }
    }

    private var valid = true

    /**
     * All three constructors copy the theme's colorAccent and colorError into the color fields,
     * replacing the declared defaults.
     */
    constructor(context: Context?) : super(context) {
        with(TypedValue()) {
            getContext().theme.resolveAttribute(R.attr.colorAccent, this, true)
            accentColor = data
            getContext().theme.resolveAttribute(R.attr.colorError, this, true)
            errorColor = data
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        with(TypedValue()) {
            getContext().theme.resolveAttribute(R.attr.colorAccent, this, true)
            accentColor = data
            getContext().theme.resolveAttribute(R.attr.colorError, this, true)
            errorColor = data
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        with(TypedValue()) {
            getContext().theme.resolveAttribute(R.attr.colorAccent, this, true)
            accentColor = data
            getContext().theme.resolveAttribute(R.attr.colorError, this, true)
            errorColor = data
        }
    }

    /**
     * A new focus gain restarts the animation from 0; losing focus zeroes fraction directly, so
     * the accent line vanishes without shrinking.
     */
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        this.focused = focused
        if (focused) {
            animator.start()
        } else {
            fraction = 0f
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The underline is 2 dp when focused, else 1 dp. It is placed 8 dp plus that thickness
        // above the view's height.
        val lineThickness = if (focused) 2 else 1
        val y = height - lineThickness - Units.dpToPx(8, context)
        paint.strokeWidth = Units.dpToPx(lineThickness, context).toFloat()
        paint.color = if (valid) 0xFFC7C7CC.toInt() else errorColor
        // The resting line is inset by both paddings, so it spans paddingLeft to width -
        // paddingRight.
        canvas.drawLine(paddingLeft.toFloat(), y.toFloat(), width.toFloat() - paddingRight, y.toFloat(), paint)
        if (focused) {
            paint.color = if (valid) accentColor else errorColor
            // Both halves start at width / 2. For example, width = 600 and fraction = 0.25 give
            // startX 225 and stopX 375.
            val startX = (width.toFloat() / 2) - (fraction * (width.toFloat() / 2))
            val stopX = (width.toFloat() / 2) + (fraction * (width.toFloat() / 2))
            // With width 600, paddingLeft 24 and fraction 0.95, startX is 15, which is at most 24,
            // so the left half stops at 24.
            if (startX <= paddingLeft) {
                canvas.drawLine((width.toFloat() / 2), y.toFloat(), paddingLeft.toFloat(), y.toFloat(), paint)
            } else {
                canvas.drawLine((width.toFloat() / 2), y.toFloat(), startX, y.toFloat(), paint)
            }
            if (stopX >= width - paddingRight) {
                canvas.drawLine((width.toFloat() / 2), y.toFloat(), (width - paddingRight).toFloat(), y.toFloat(), paint)
            } else {
                canvas.drawLine((width.toFloat() / 2), y.toFloat(), stopX, y.toFloat(), paint)
            }
        }
    }

    /**
     * Setting the same state again does nothing; a change triggers one redraw, and false paints
     * both lines in errorColor.
     */
    fun setValid(valid: Boolean) {
        if (this.valid == valid) {
            return
        }
        this.valid = valid
        invalidate()
    }

    @TargetApi(Build.VERSION_CODES.O)
    override fun getAutofillType(): Int {
        return View.AUTOFILL_TYPE_NONE
    }

    /**
     * On Meizu devices the hint is read from [TextView]'s private hint field
     * via reflection; if that fails, the standard [getHint] result is used.
     */
    override fun getHint(): CharSequence? {
        val isMeizuDevice = Build.MANUFACTURER.toUpperCase().contains("MEIZU")

        // Devices that do not match skip reflection entirely, whatever the SDK version.
        if (!isMeizuDevice) {
            return super.getHint()
        } else {
            try {
                return getSuperHintHack()
            } catch (ignore: Exception) {
                // fall back to the standard hint
            }
        }
        // Reached only when the reflective read throws.
        return super.getHint()
    }

    private fun getSuperHintHack(): CharSequence? {
        // A missing field makes getDeclaredField throw, and the caller catches that; a null or
        // non-CharSequence value comes back as null rather than as the standard hint.
        val mHintField: Field = TextView::class.java.getDeclaredField(FIELD_HINT)
        mHintField.isAccessible = true
        return mHintField.get(this) as? CharSequence
    }

    companion object {
        private const val FIELD_HINT = "mHint"
    }
}
