/*
 * Replaces the spanned text with a rounded rectangle in backgroundColor and draws the text over it
 * in textColor, optionally at textSizeOverride. getSize and draw both apply the size override to
 * the incoming Paint first and use the same width rule. When paddings holds exactly four values
 * they act as start, top, end and bottom. Otherwise a fixed horizontal padding is added on each
 * side.
 */
package app.text.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt
import kotlin.math.abs

/**
 * A span for adding rounded corner background to text.
 * Arbitrary background areas around texts are possible.
 *
 * @property paddings In px, {start, top , end, bottom} values for the background area around text
 */
public class RoundedBackgroundSpan(
    @ColorInt private val backgroundColor: Int,
    @ColorInt private val textColor: Int,
    private val cornerRadius: Float,
    private val textSizeOverride: Float?
) : ReplacementSpan() {

    private var horizontalPadding: Float = 10f
    public var paddings: List<Number> = listOf()
    private var verticalOffset = 0f
    private var savedTextSize: Float? = null

    /**
     * Sets the paint's text size to the override and stores half the size difference as
     * verticalOffset. For example, going from 40 to 30 gives an offset of 5. Without an override,
     * the paint and the offset are left unchanged.
     */
    private fun Paint.applyTextSizeOverride() {
        textSizeOverride?.let { newTextSize ->
            @Suppress("NAME_SHADOWING") val newTextSize = newTextSize
            savedTextSize = textSize
            textSize = newTextSize
            verticalOffset = abs(savedTextSize!! - newTextSize) / 2
        }
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        paint.applyTextSizeOverride()

        // With no four-value paddings, text measuring 50 px gives 10 + 50 + 10 = 70. With paddings
        // [4, 2, 6, 2] it gives 50 + 4 + 6 = 60. The fraction is dropped by toInt.
        val totalWidth = if (paddings.size != 4) {
            horizontalPadding + paint.measureText(text, start, end) + horizontalPadding
        } else {
            paint.measureText(text, start, end)
                .plus(paddings[0].toFloat() + paddings[2].toFloat())
        }

        return totalWidth.toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val saveCount = canvas.save()
        try {
            paint.applyTextSizeOverride()
            val textWidth = paint.measureText(text.subSequence(start, end).toString())
            val textHeight = paint.fontSpacing
            val rectPaddingX: Float
            // The default rectangle spans the line box from top to bottom, widened by half the
            // padding above and below. The four-value rectangle instead hugs the font's ascent and
            // descent around baseline y, extended by the top and bottom paddings and raised by
            // verticalOffset.
            val rect = if (paddings.size != 4) {
                val paddingValue = horizontalPadding
                rectPaddingX = x + paddingValue
                RectF(x, top - paddingValue / 2f, x + textWidth + 2 * paddingValue, bottom + paddingValue / 2f)
            } else {
                rectPaddingX = x + paddings[0].toFloat()
                RectF(x, paint.ascent() + y - paddings[1].toFloat() - verticalOffset,
                    x + textWidth + paddings[2].toFloat() + paddings[0].toFloat(), y + paint.descent() + paddings[3].toFloat() - verticalOffset
                )
            }

            paint.color = backgroundColor
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
            paint.color = textColor
            // The text starts after the start padding, and its baseline is raised by
            // verticalOffset, which matches the shifted rectangle in the four-value case.
            canvas.drawText(text, start, end, rectPaddingX, y - verticalOffset, paint)
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }
}
