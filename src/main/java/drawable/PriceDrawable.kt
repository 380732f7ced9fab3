/*
 * Draws a badge by filling its bounds with a rounded rectangle and centring the text in it. The
 * intrinsic size comes from the text's measured width and font height plus padding, so a layout
 * can size the badge to its text. Alpha and colour filter are always applied to both paints
 * together.
 */
package drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.resources6.ColorResources
import app.resources6.DimenResources

/**
 * The bonus badge: the given text on a rounded background. An end price (the product has an
 * original bonus) is drawn in the plus colours instead of the plain bonus colours.
 */
class PriceDrawable(context: Context, private val text: String, isEndPrice: Boolean = false) : Drawable() {

    private val res = context.resources
    private val padding = res.getDimension(DimenResources.size_6)
    private val radius = res.getDimension(DimenResources.size_4)

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(
            context, if (isEndPrice) ColorResources.plus_primary else ColorResources.starship
        )
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(
            context, if (isEndPrice) android.R.color.white else ColorResources.greyish_brown
        )
        textSize = res.getDimension(DimenResources.text_size_12)
        textAlign = Paint.Align.CENTER
    }

    private val rect = RectF()

    /**
     * Padding goes on both sides: text 40 px wide with 12 px padding gives 64.
     */
    override fun getIntrinsicWidth(): Int = (textPaint.measureText(text) + 2 * padding).toInt()

    /**
     * One padding is added to the height; because the text is drawn centred, half of it falls
     * above the text and half below.
     */
    override fun getIntrinsicHeight(): Int =
        (textPaint.fontMetrics.let { it.descent - it.ascent } + padding).toInt()

    override fun draw(canvas: Canvas) {
        // The badge fills whatever bounds it is given, which may differ from its intrinsic size.
        rect.set(bounds)
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint)
        // The baseline is placed so that the text is centred vertically.
        val baseline = rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text, rect.centerX(), baseline, textPaint)
    }

    /**
     * Both paints change together, so background and text fade as one; invalidateSelf asks for a
     * redraw.
     */
    override fun setAlpha(alpha: Int) {
        backgroundPaint.alpha = alpha
        textPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        backgroundPaint.colorFilter = colorFilter
        textPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    /**
     * Translucent, since the rounded corners leave transparent pixels.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
