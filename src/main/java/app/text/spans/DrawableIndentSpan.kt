package app.text.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.text.style.ReplacementSpan

/**
 * A span to visually align multiline text, adding a drawable before the first line and indenting(shifting) the rest.
 *
 * @property drawable drawable to be inserted before the first line
 * @property indentWidth the margin **after** drawable
 */
public class DrawableIndentSpan(private val drawable: Drawable, private val indentWidth: Int) : ReplacementSpan(),
    LeadingMarginSpan {

    override fun drawLeadingMargin(
        canvas: Canvas,
        paint: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        // Called for every line the span covers; drawing only at the span start keeps the drawable
        // on the first line. Text that is not Spanned draws nothing.
        if ((text as? Spanned)?.getSpanStart(this) != start) return

        val translationY = if (layout != null) {
            // Centres the drawable on the first line's baseline: baseline 40 and height 20 put its
            // top at 30.
            layout.getLineBaseline(layout.getLineForOffset(start)) - (drawable.intrinsicHeight / 2f)
        } else {
            (top + bottom) / 2f
        }
        val count = canvas.save()
        try {
            canvas.translate(x.toFloat(), translationY)
            drawable.draw(canvas)
        } finally {
            canvas.restoreToCount(count)
        }
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?) = 0

    // as LeadingMarginSpan
    override fun getLeadingMargin(first: Boolean): Int {
        // Every line gets this margin, so wrapped lines line up with the text after the drawable,
        // e.g. 24 + 8 = 32.
        return drawable.intrinsicWidth + indentWidth
    }

    // as ReplacementSpan
    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
    }
}
