/*
 * Shows a text that is cut and followed by "..." and a clickable label when a trim strategy finds
 * it too long for the current layout, or shown in full with an optional closing label. Callers'
 * setText only stores the raw text and buffer type. Each change then goes through
 * addLayoutListener, which renders at once via applyText and trimText, and renders again after the
 * next layout change if trimming was missed. A click on the whole view, enabled by allClickable or
 * makeAllClickable, sets readMore to false, which re-renders the full text and notifies
 * readMoreListener.
 */
package de.lanvivex.ui.component.text.readMore

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import app.extensions.setOnClickAction
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import listeners.ActionListener
import readmore.ReadMoreSpan
import spannable.SpannableBuilder
import app.resources6.ColorResources
import app.resources6.FontResIds
import trim.TrimCharacterStrategy
import trim.TrimLinesStrategy
import trim.TrimMixedStrategy
import trim.TrimStrategy
import app.resources8.ViewAndStringIds
import app.resources8.ViewStyleables
import app.ui.extensions.getColor

@SuppressLint(value = ["AppCompatCustomView"])
class ReadMoreTextView : TextView {
    /**
     * Untrimmed text last passed to setText; the displayed text is derived from it and never
     * written back here.
     */
    private var text: CharSequence? = null
    private var bufferType: BufferType? = null
    /**
     * True asks for the collapsed form and false for the full text; every assignment re-renders
     * through addLayoutListener.
     */
    var readMore: Boolean = true
        set(value) {
            field = value
            addLayoutListener()
        }
    private lateinit var trimCollapsedText: CharSequence
    private lateinit var trimExpandedText: CharSequence
    private var readMoreSpan: ReadMoreSpan? = null
    @ColorInt private var colorClickableText: Int = 0
    /**
     * Null means no trimming: trimText then returns the text unchanged.
     */
    private var trimMode: TrimStrategy? = null
    private var showTrimExpandedText: Boolean = false
    /**
     * Set by trimText on each render; it gates both the click handler and the re-check after
     * layout.
     */
    private var isTrimmed: Boolean = false
    val defaultText: String
        get() = text.toString()
    /**
     * Resolved when the view is created and applied to the label span by applySpans.
     */
    private val typeface: Typeface? = ResourcesCompat.getFont(context, FontResIds.roboto_medium)

    var readMoreListener: ActionListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(attrs)
    }

    private fun trimText(text: CharSequence?): CharSequence? {
        if (text.isNullOrEmpty()) {
            return text
        }

        // The strategy is handed the current layout, which can be null or sized for old text
        // before a layout pass, so addLayoutListener repeats the check afterwards.
        val trimInput = trimMode?.takeIf { it.needsTrim(layout, text) }

        val trimmedText = if (trimInput != null) {
            if (readMore) getCollapsedText() else getExpandedText()
        } else {
            text
        }

        // The plain text is returned when no trim is needed or when expanded without a label, and
        // it compares equal to the raw text, so it counts as untrimmed.
        isTrimmed = trimmedText != text
        return trimmedText
    }

    private fun getExpandedText(): CharSequence {
        // With the label, the result is the text, a space and then the label, styled by
        // applySpans; without it, the raw text as is.
        return if (showTrimExpandedText) {
            SpannableBuilder()
                .append(text ?: "")
                .append(" ")
                .append(trimExpandedText)
                .applySpans(trimExpandedText)
        } else {
            text ?: ""
        }
    }

    private fun getCollapsedText(): CharSequence {
        var endIndex = (text ?: "").length
        val input = trimMode
        val text = text

        if (input != null && text != null) {
            // The strategy returns the cut index and is given the label length plus 4 as room to
            // leave; for example, a 4-character label passes 8.
            endIndex = input.calculateTrimLength(layout, text, 4+trimCollapsedText.length)
        }

        // Clamp so substring cannot run past the end; for example, a 120-character text with an
        // index of 150 keeps all 120 characters.
        if (endIndex > (text ?: "").length) {
            endIndex = (text ?: "").length
        }

        return SpannableBuilder()
                .append(text?.substring(0, endIndex) ?: "")
                .append("...")
                .append(trimCollapsedText)
                .applySpans(trimCollapsedText)
    }

    /**
     * Styles the last collapsedText.length characters, so callers must append the label last.
     * Despite its name, it is also used for the expanded label.
     */
    private fun SpannableBuilder.applySpans(collapsedText: CharSequence): CharSequence {
        val start = length() - collapsedText.length
        val end = length()

        setSpan(
                typeface,
                start,
                end
        )

        // Alpha 178 out of 255 dims the label colour, the same value applyText uses for the
        // highlight colour.
        setSpan(
                ForegroundColorSpan(ColorUtils.setAlphaComponent(colorClickableText, 178)),
                start,
                length()
        )

        // Attaches the shared readMoreSpan over the same label range.
        setSpan(
                readMoreSpan,
                start,
                end
        )

        return build()
    }

    private fun addLayoutListener() {
        addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
            ) {
                // Removes itself on the first callback, so each call of addLayoutListener
                // re-checks at most once.
                v.removeOnLayoutChangeListener(this)
                // Re-renders only if the collapsed form was wanted but not produced, as when the
                // first render ran with no layout or an outdated one.
                if (readMore && !isTrimmed && trimMode?.needsTrim(layout, text ?: "") == true) {
                    applyText()
                }
            }
        })
        // Renders immediately as well, so the text shows before the next layout pass.
        applyText()
    }

    private fun readAttributes(attrs: AttributeSet?) {
        // Defaults are trimMode 1, which createTrimStrategy maps to line trimming, 240 characters,
        // 2 lines, the labels ViewAndStringIds.more and less_info, the primary colour, the
        // expanded label on and allClickable off.
        val typedArray = context.obtainStyledAttributes(attrs, ViewStyleables.ReadMoreTextView)

        trimMode = createTrimStrategy(
                typedArray.getInt(
                        ViewStyleables.ReadMoreTextView_trimMode,
                        1
                )
        )

        trimMode?.setTrimLength(
                typedArray.getInt(
                        ViewStyleables.ReadMoreTextView_trimLength,
                        240
                )
        )

        trimMode?.setTrimLines(
                typedArray.getInt(
                        ViewStyleables.ReadMoreTextView_trimLines,
                        2
                )
        )

        val trimCollapsedTextId =
                typedArray.getResourceId(
                        ViewStyleables.ReadMoreTextView_trimCollapsedText,
                        ViewAndStringIds.more
                )

        val trimExpandedTextId =
                typedArray.getResourceId(
                        ViewStyleables.ReadMoreTextView_trimExpandedText,
                        ViewAndStringIds.less_info
                )

        trimCollapsedText = resources.getString(trimCollapsedTextId)
        trimExpandedText = resources.getString(trimExpandedTextId)
        colorClickableText =
                typedArray.getColor(
                        ViewStyleables.ReadMoreTextView_colorClickableText,
                        getColor(ColorResources.main_color_primary)
                )
        showTrimExpandedText = typedArray.getBoolean(
                ViewStyleables.ReadMoreTextView_showTrimExpandedText,
                true
        )

        val allClickable = typedArray.getBoolean(ViewStyleables.ReadMoreTextView_allClickable, false)
        // Recycled only after every attribute has been read; nothing below touches typedArray.
        typedArray.recycle()

        readMoreSpan = ReadMoreSpan().apply { setLinkColor(colorClickableText) }

        addLayoutListener()

        if (allClickable) {
            makeAllClickable()
        }
    }

    fun makeAllClickable() {
        setOnClickAction { onReadMoreClick() }
    }

    /**
     * 0 disables trimming and 2 and 3 choose the character and mixed strategies. Any other value,
     * including the default 1, trims by lines.
     */
    private fun createTrimStrategy(type: Int): TrimStrategy? {
        return when (type) {
            0 -> null
            2 -> TrimCharacterStrategy()
            3 -> TrimMixedStrategy()
            else -> TrimLinesStrategy()
        }
    }

    private fun onReadMoreClick() {
        // Acts only on a collapsed text that was actually trimmed. readMore is never set back to
        // true here, so a click only expands.
        if (readMore && isTrimmed) {
            readMore = false

            readMoreListener?.onAction(this.readMore)
        }
    }

    private fun applyText() {
        // Passes the stored buffer type, which is null until setText has run.
        super.setText(trimText(text), bufferType)
        movementMethod = BetterLinkMovementMethod.getInstance()
        highlightColor = ColorUtils.setAlphaComponent(colorClickableText, 178)
    }

    /**
     * Does not call super: the text reaches TextView only through applyText, after trimming.
     */
    override fun setText(text: CharSequence, type: BufferType) {
        this.text = text
        this.bufferType = type
        addLayoutListener()
    }

    /**
     * Re-renders at once, while trim lines, colour, labels and mode take effect only at the next
     * setText or readMore change.
     */
    fun setTrimLength(trimLength: Int) {
        trimMode?.setTrimLength(trimLength)
        addLayoutListener()
    }

    fun setTrimLines(trimLines: Int) {
        trimMode?.setTrimLines(trimLines)
    }

    fun setColorClickableText(@ColorInt colorClickableText: Int) {
        this.colorClickableText = colorClickableText
        readMoreSpan?.setColor(colorClickableText)
    }

    fun setTrimCollapsedText(trimCollapsedText: CharSequence) {
        this.trimCollapsedText = trimCollapsedText
    }

    fun setTrimExpandedText(trimExpandedText: CharSequence) {
        this.trimExpandedText = trimExpandedText
    }

    fun setTrimMode(trimMode: Int) {
        this.trimMode = createTrimStrategy(trimMode)
    }

    /**
     * Replaces the span used by later renders and gives it the current clickable colour.
     */
    internal fun setReadMoreSpan(span: ReadMoreSpan) {
        this.readMoreSpan = span
        span.setLinkColor(colorClickableText)
    }

    companion object
}
