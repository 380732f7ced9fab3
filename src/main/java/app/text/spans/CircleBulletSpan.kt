/*
 * Draws a filled circle in the leading margin of the line where the span starts, and reserves a
 * margin of one diameter plus the gap. When a layout is given, the circle's centre sits one radius
 * in from the margin edge along the text direction and two radii above that line's baseline.
 * Without a layout it sits at the line's vertical middle. The style and colour of the shared Paint
 * are switched for drawing and then restored, so the text drawn afterwards keeps its own paint.
 */
package app.text.spans

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

public class CircleBulletSpan(
    private val radius: Int = 4,
    private val gapWidth: Int = 8,
    private val color: Int = Color.TRANSPARENT
) : LeadingMarginSpan {

    private var circlePath: Path? = null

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
        val spanned = text as Spanned
        // Only the line holding the span's start gets a bullet. Wrapped continuation lines of the
        // same span fall through without drawing.
        if (spanned.getSpanStart(this) == start) {
            // Save previous paint properties
            val prevStyle: Paint.Style = paint.style
            val prevColor: Int = paint.color
            paint.style = Paint.Style.FILL
            // Transparent stands for "keep the paint's current colour", so by default the bullet
            // takes the text colour.
            if (color != Color.TRANSPARENT) {
                paint.color = color
            }
            val translationY = if (layout != null) {
                layout.getLineBaseline(layout.getLineForOffset(start)) - (2 * radius).toFloat()
            } else {
                (top + bottom) / 2f
            }

            // With dir = 1, x = 0 and radius = 4, the centre lands at 4. The circle then covers 0
            // to 8, inside the 16 px margin that getLeadingMargin reports with the default gap of
            // 8.
            val translationX = dir * radius + x.toFloat()
            if (canvas.isHardwareAccelerated) {
                if (circlePath == null) {
                    circlePath = Path().apply {
                        addCircle(0.0f, 0.0f, radius.toFloat(), Path.Direction.CW)
                    }
                }
                val count = canvas.save()
                canvas.translate(translationX, translationY)
                try {
                    canvas.drawPath(circlePath!!, paint)
                } finally {
                    canvas.restoreToCount(count)
                }
            } else {
                canvas.drawCircle(translationX, translationY, radius.toFloat(), paint)
            }
            // Restore previous paint properties
            paint.style = prevStyle
            paint.color = prevColor
        }
    }

    // as LeadingMarginSpan
    override fun getLeadingMargin(first: Boolean): Int {
        // this is multiplied by 2 since there is 1 radius of each side
        return 2 * radius + gapWidth
    }

    public companion object
}
