/*
 * Base drawable that stores alpha, an explicit color filter and a tint, and leaves the actual
 * painting to subclasses. draw moves the canvas to the bounds origin and calls drawContent with
 * the bounds size, and subclasses read alphaValue and currentFilter there. The tint becomes a
 * PorterDuffColorFilter that updateTintFilter rebuilds whenever the tint list or the drawable
 * state changes.
 */
package selbelor

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable

abstract class TintedDrawable : Drawable(), Tintable {
    /**
     * Starts fully opaque on the 0 to 255 scale.
     */
    private var alpha = 0xFF
    private var colorFilter: ColorFilter? = null

    private var tintList: ColorStateList? = null
    /**
     * SRC_IN keeps the icon's alpha and replaces its color with the tint color.
     */
    private var tintMode: PorterDuff.Mode? = PorterDuff.Mode.SRC_IN
    private var tintFilter: PorterDuffColorFilter? = null

    private val drawableState = DrawableState()

    // An explicitly set color filter takes precedence over the tint
    val currentFilter: ColorFilter?
        get() = colorFilter ?: tintFilter

    val alphaValue: Int
        get() = alpha

    fun setAlphaValue(value: Int) {
        if (alpha != value) {
            alpha = value
            invalidateSelf()
        }
    }

    override fun draw(canvas: Canvas) {
        val rc = bounds
        val w = rc.width()
        val h = rc.height()
        if (w == 0 || h == 0) return

        val dx = rc.left.toFloat()
        val dy = rc.top.toFloat()

        // Restoring in finally undoes the translation and any scaling by drawContent even when
        // drawContent throws.
        val s = canvas.save()
        canvas.translate(dx, dy)
        try {
            drawContent(canvas, w, h)
        } finally {
            canvas.restoreToCount(s)
        }
    }

    abstract fun drawContent(canvas: Canvas, w: Int, h: Int)

    // Rebuilds the tint filter for the current state; returns true if a redraw is needed
    fun updateTintFilter(): Boolean {
        val tintList = tintList
        val tintMode = tintMode
        // Without a list or mode the filter is cleared, and a redraw is reported only if a filter
        // existed before.
        if (tintList == null || tintMode == null) {
            val u = tintFilter != null
            tintFilter = null
            return u
        }

        // Uses the color for the current drawable state, falling back to transparent when the list
        // has no match.
        val color = tintList.getColorForState(state, Color.TRANSPARENT)
        tintFilter = PorterDuffColorFilter(color, tintMode)
        return true
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun getAlpha(): Int = alpha

    override fun setAlpha(alpha: Int) {
        if (this.alpha != alpha) {
            setAlphaValue(alpha)
            invalidateSelf()
        }
    }

    override fun setTint(color: Int) {
        setTintList(ColorStateList.valueOf(color))
    }

    override fun setTintList(tint: ColorStateList?) {
        tintList = tint
        if (updateTintFilter()) invalidateSelf()
    }

    override fun isStateful(): Boolean = tintList?.isStateful ?: false

    /**
     * Returns true on every state change while a tint list and mode are set.
     */
    override fun onStateChange(state: IntArray): Boolean = updateTintFilter()

    override fun getColorFilter(): ColorFilter? = colorFilter

    override fun setColorFilter(colorFilter: ColorFilter?) {
        this.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun getConstantState(): ConstantState? {
        return drawableState
    }

    /**
     * newDrawable hands back this same instance, so every drawable made from this constant state
     * shares its alpha, filter and tint.
     */
    inner class DrawableState : ConstantState() {
        override fun newDrawable(): Drawable {
            return this@TintedDrawable
        }

        override fun getChangingConfigurations(): Int {
            return 0
        }
    }
}
