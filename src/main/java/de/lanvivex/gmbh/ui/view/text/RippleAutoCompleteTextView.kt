/*
 * Draws an animated underline beneath an autocomplete text field. Gaining focus starts a 250 ms
 * animator that writes its progress into fraction and redraws on every frame. onDraw paints a grey
 * resting line, plus an accent line that grows outward from the center and is clamped to the
 * padding. setValid switches both lines to the error color, and losing focus removes the accent
 * line at once. The view also opts out of autofill and, on some older devices, reads its hint
 * through reflection.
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

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import com.facebook.R

import java.lang.reflect.Field

import unnamed.Dimens

class RippleAutoCompleteTextView : AppCompatAutoCompleteTextView {
    /**
     * Animation progress from 0 to 1, written by the animator and reset to 0 on focus loss; onDraw
     * uses it to size the accent line.
     */
    private var fraction: Float = 0f
    private var focused: Boolean = false
    private var accentColor: Int = Color.BLACK
    /**
     * Every constructor overwrites both colors with the theme's colorAccent and colorError values.
     */
    private var errorColor: Int = 0xFFF4511E.toInt()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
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
     * data is copied out right after each resolveAttribute call, before the same TypedValue is
     * reused for the next lookup.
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
     * start() replays the animation from 0 on every focus gain; losing focus skips the animation
     * and drops the accent line on the next draw.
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

        // lineThickness is a dp count for the stroke, but it is subtracted from height as raw
        // pixels, and y also sits the Dimens.dpToPx result for 8 above the bottom.
        val lineThickness = if (focused) 2 else 1
        val y = height - lineThickness - Dimens.dpToPx(context, 8)
        paint.strokeWidth = Dimens.dpToPx(context, lineThickness).toFloat()
        paint.color = if (valid) 0xFFC7C7CC.toInt() else errorColor

        // This resting line spans the full width from 0, ignoring padding, and the accent line is
        // drawn over it.
        canvas.drawLine(0f, y.toFloat(), width.toFloat(), y.toFloat(), paint)

        if (focused) {
            paint.color = if (valid) accentColor else errorColor

            // The focused line grows symmetrically from width / 2. With width = 400 and fraction =
            // 0.5, it spans 100 to 300.
            val startX = (width.toFloat() / 2) - (fraction * (width.toFloat() / 2))
            val stopX = (width.toFloat() / 2) + (fraction * (width.toFloat() / 2))

            // Each half is clamped to the padding. Once the line reaches paddingLeft or width -
            // paddingRight it stops growing.
            if (startX <= paddingLeft) {
                canvas.drawLine((width.toFloat() / 2), y.toFloat(), paddingLeft.toFloat(), y.toFloat(), paint)
            } else {
                canvas.drawLine((width.toFloat() / 2), y.toFloat(), startX, y.toFloat(), paint)
            }
            // With width 400, paddingRight 16 and fraction 1, stopX is 400, which is at least 384,
            // so the right half ends at 384.
            if (stopX >= width - paddingRight) {
                canvas.drawLine((width.toFloat() / 2), y.toFloat(), (width - paddingRight).toFloat(), y.toFloat(), paint)
            } else {
                canvas.drawLine((width.toFloat() / 2), y.toFloat(), stopX, y.toFloat(), paint)
            }
        }
    }

    /**
     * Returns early when the state is unchanged, so no redundant redraw happens; after a change,
     * an invalid state paints both lines in errorColor.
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
     * On Meizu devices running a version below [Build.VERSION_CODES.P] the hint is read
     * from [TextView]'s private hint field via reflection; if that fails,
     * the standard [getHint] result is used.
     */
    override fun getHint(): CharSequence? {
        val isMeizuDevice = Build.MANUFACTURER.toUpperCase().contains("MEIZU")
        val isPAndroidSdkVersionError = Build.VERSION.SDK_INT < Build.VERSION_CODES.P
        // Reflection is tried only when the manufacturer matches and the SDK is below P.
        val shouldHandleMeizuDeviceError = isMeizuDevice && isPAndroidSdkVersionError

        if (shouldHandleMeizuDeviceError) {
            try {
                return getSuperHintHack()
            } catch (ignore: Exception) {
                // fall back to the standard hint
            }
        }
        return super.getHint()
    }

    private fun getSuperHintHack(): CharSequence? {
        // getDeclaredField throws when the field is absent, and getHint catches that; a field
        // holding null or a non-CharSequence yields null, which is returned without falling back.
        val mHintField: Field = TextView::class.java.getDeclaredField(FIELD_HINT)
        mHintField.isAccessible = true
        return mHintField.get(this) as? CharSequence
    }

    companion object {
        private const val FIELD_HINT = "mHint"
    }
}
