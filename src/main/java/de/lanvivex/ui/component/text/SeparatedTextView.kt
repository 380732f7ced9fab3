/*
 * Paints a symbol string at the left edge of the view and moves the normal text right by the
 * symbol width plus a spacing. The constructor reads the symbol and the spacing, then
 * measureSymbol records the symbol height, adds the symbol width to the spacing and widens the
 * right padding by that total. onDraw draws the symbol and translates the canvas before the
 * regular text drawing runs.
 */
package de.lanvivex.ui.component.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.resources8.ViewStyleables

/**
 * Text view that draws a symbol in front of its text.
 *
 */
public class SeparatedTextView : AppCompatTextView {

    private var symbol: String? = null
    private var textHeight = 0f

    private var symbolSpacing = 0f

    /**
     * The paint is lazy, so it is first built in measureSymbol after super has applied the text
     * colour and size. Later changes to colour or size never reach it.
     */
    private val symbolPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = currentTextColor
            textSize = this@SeparatedTextView.textSize
            style = Paint.Style.FILL
        }
    }

    public constructor(context: Context) : this(context, null)

    public constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs)

        symbol?.let(::measureSymbol)
    }

    override fun onDraw(canvas: Canvas) {
        symbol?.let {
            // Example baseline: height 100, top and bottom padding 10 each, and symbol height 20
            // give (100 + 10 + 10 + 20) / 2 = 70.
            val height = (height + paddingTop + paddingBottom + textHeight) / 2
            canvas.drawText(it, 0f, height, symbolPaint)
            canvas.translate(symbolSpacing, 0f)
        }
        super.onDraw(canvas)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(
            attrs,
            ViewStyleables.SeparatedTextView,
            0,
            0,
        ).apply {
            symbol = getString(ViewStyleables.SeparatedTextView_symbol)
            symbolSpacing = getDimension(
                ViewStyleables.SeparatedTextView_distanceFromTheSymbolToTheText,
                0f
            )
            recycle()
        }
    }

    private fun measureSymbol(symbol: String) {
        val textBounds = Rect()
        symbolPaint.getTextBounds(symbol, 0, symbol.length, textBounds)
        textHeight = textBounds.height().toFloat()
        // After this line the spacing covers the symbol width as well, so the translate in onDraw
        // clears both the symbol and the gap.
        symbolSpacing += textBounds.width().toFloat()
        setPadding(paddingLeft, paddingTop, paddingRight + symbolSpacing.toInt(), paddingBottom)
    }
}
