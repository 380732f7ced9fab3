/*
 * Draws a span's text over a filled rounded rectangle in its own background and text colors.
 * getSize reserves the text width plus horizontal padding, and draw paints the rectangle and then
 * the text inside that width. Both methods pick the same mode: a single padding value unless
 * paddings holds exactly four entries, in which case the left, top, right and bottom values apply.
 */
package app.ui.span

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

class RoundedBackgroundSpan() : ReplacementSpan() {

    var padding: Float = 10f
    // Left, top, right and bottom padding; only used when it holds exactly four values
    var paddings: List<Float> = listOf()

    private var backgroundColor = Color.WHITE
    private var textColor = Color.parseColor("#494949")

    /**
     * Used as both the x and the y radius of the rectangle.
     */
    var cornerRadius = 18f

    constructor(backgroundColor: Int, textColor: Int) : this() {
        this.backgroundColor = backgroundColor
        this.textColor = textColor
    }

    override fun draw(canvas: Canvas,
                      text: CharSequence, start: Int, end: Int,
                      x: Float, top: Int, y: Int, bottom: Int,
                      paint: Paint) {
        val canvasSaveCount = canvas.save()
        try {
            val substring = text.subSequence(start, end).toString()
            val textWidth = paint.measureText(substring)
            var textPadding = padding
            val rect: RectF
            // In uniform mode the rectangle covers the line's top and bottom plus half the padding
            // each way, and adds the padding on both sides. Text width 50 with padding 10 gives
            // width 70, the same as getSize.
            if (paddings.size != 4) {
                rect = RectF(
                        x,
                        top - padding / 2,
                        x + textWidth + padding * 2,
                        bottom + padding / 2
                )
            } else {
                textPadding = paddings[0]
                // Height follows the font's ascent and descent around the baseline, grown by the
                // top and bottom paddings, rather than the line bounds.
                rect = RectF(
                        x,
                        y + paint.ascent() - paddings[1],
                        x + textWidth + paddings[2] + paddings[0],
                        y + paint.descent() + paddings[3]
                )
            }
            paint.color = backgroundColor
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
            paint.color = textColor
            canvas.drawText(text, start, end, x + textPadding, y.toFloat(), paint)
        } finally {
            // Restores the canvas to the count saved above, even if drawing throws.
            canvas.restoreToCount(canvasSaveCount)
        }
    }

    /**
     * fmi is left untouched, so the span does not change line height.
     */
    override fun getSize(paint: Paint, text: CharSequence,
                         start: Int, end: Int,
                         fmi: Paint.FontMetricsInt?): Int {
        val size = if (paddings.size != 4) {
            paint.measureText(text, start, end) + padding * 2
        } else {
            paddings[0] + paddings[2] + paint.measureText(text, start, end)
        }

        // The float width is truncated, so 70.6 reserves 70.
        return size.toInt()
    }
}
