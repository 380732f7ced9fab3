/*
 * Draws list bullets as a leading-margin span. Every line of the span is indented, but the bullet
 * is drawn only on the line where the span starts, so a wrapped item gets one bullet. Drawing
 * temporarily changes the shared paint and then restores it.
 */
package app.common

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * List bullet span that draws a filled circle in the leading margin.
 *
 * - With a layout, the bullet is placed relative to the baseline of the span's first line.
 * - Without a layout, the bullet is centered between top and bottom.
 */
class BulletSpan2(
    private val radius: Int = STANDARD_BULLET_RADIUS,
    private val gapWidth: Int = STANDARD_GAP_WIDTH,
    private val color: Int = 0
) : LeadingMarginSpan {
    /**
     * Circle centered on the origin. It is built on the first hardware-accelerated draw and then
     * reused, with the canvas translated to each bullet's position.
     */
    private var circlePath: Path? = null

    /**
     * With the defaults, the margin is 2 * 4 + 8 = 16 pixels, the same on first and later lines.
     */
    override fun getLeadingMargin(first: Boolean): Int = 2 * radius + gapWidth

    @Suppress("LongParameterList")
    override fun drawLeadingMargin(
        canvas: Canvas,
        paint: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        // start is this line's first offset, so the check is true only on the span's first line.
        if ((text as Spanned).getSpanStart(this) == start) {
            // The paint is also used to draw the text, so its style and color are saved here and
            // restored below.
            val oldStyle = paint.style
            val oldColor = paint.color
            paint.style = Paint.Style.FILL
            // A color of 0 keeps the paint's current color.
            if (this.color != 0) {
                paint.color = this.color
            }

            val yPosition: Float = if (layout != null) {
                val line = layout.getLineForOffset(start)
                val lineBaseline = layout.getLineBaseline(line)
                // With the default radius of 4, the center sits 8 pixels above the first line's
                // baseline.
                lineBaseline - 2f * radius
            } else {
                (top + bottom) / 2f
            }

            // dir is 1 or -1 depending on paragraph direction, so the center lies one radius
            // inward from x.
            val startingPoint = (x + dir * radius).toFloat()

            if (canvas.isHardwareAccelerated) {
                @Suppress("MagicNumber")
                if (circlePath == null) {
                    circlePath = Path()
                    circlePath!!.addCircle(0f, 0f, radius.toFloat(), Path.Direction.CW)
                }
                val save = canvas.save()
                canvas.translate(startingPoint, yPosition)
                try {
                    canvas.drawPath(circlePath!!, paint)
                } finally {
                    // This runs even if drawPath throws, so the canvas translation never leaks
                    // into later drawing.
                    canvas.restoreToCount(save)
                }
            } else {
                canvas.drawCircle(startingPoint, yPosition, radius.toFloat(), paint)
            }

            paint.style = oldStyle
            paint.color = oldColor
        }
    }

    companion object Companion {
        private const val STANDARD_BULLET_RADIUS = 4
        private const val STANDARD_GAP_WIDTH = 8
    }
}
