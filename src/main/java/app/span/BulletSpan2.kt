package app.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * A [LeadingMarginSpan] that draws a filled circle bullet in front of the first line of a paragraph.
 *
 * The total leading margin of each bullet is the bullet diameter plus [gap].
 *
 * @param radius bullet radius in pixels
 * @param gap space in pixels between the bullet and the text
 * @param color bullet color, or 0 to keep the color of the paint. Defaults to `0`
 */
internal class BulletSpan2(
    private val radius: Int,
    private val gap: Int,
    private val color: Int = 0
) : LeadingMarginSpan {

    /**
     * Built only when a hardware-accelerated canvas first draws, then reused for every later
     * bullet.
     */
    private val bulletPath: Path by lazy {
        createBulletPath()
    }

    /**
     * Create the bullet path used on a hardware accelerated Canvas.
     */
    private fun createBulletPath(): Path {
        val path = Path()
        // Centred at the origin; drawing translates the canvas to the bullet centre.
        path.addCircle(0f, 0f, radius.toFloat(), Path.Direction.CW)
        return path
    }

    override fun getLeadingMargin(first: Boolean): Int {
        // The same margin applies to every line. With radius 4 and gap 8 it is 16 px.
        return 2 * radius + gap
    }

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
        // Draws only on the line where the span starts, so wrapped lines keep the margin without a
        // bullet. Throws if text is not Spanned.
        if ((text as Spanned).getSpanStart(this) == start) {
            val style = paint.style
            // The paint is shared with text drawing, so its style and colour are restored after
            // the bullet.
            val oldColor = paint.color
            paint.style = Paint.Style.FILL
            if (color != 0) {
                paint.color = color
            }
            val yPosition = (top + bottom) / 2f
            // dir is -1 for right-to-left text, so the centre lies one radius inside the margin on
            // either side.
            val xPosition = (x + dir * radius).toFloat()
            if (canvas.isHardwareAccelerated) {
                // Restoring in finally undoes the translation even if drawing throws.
                val state = canvas.save()
                try {
                    canvas.translate(xPosition, yPosition)
                    canvas.drawPath(bulletPath, paint)
                } finally {
                    canvas.restoreToCount(state)
                }
            } else {
                canvas.drawCircle(xPosition, yPosition, radius.toFloat(), paint)
            }
            paint.style = style
            paint.color = oldColor
        }
    }

    companion object

}
