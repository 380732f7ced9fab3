package spannable

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TypefaceSpan
import android.view.View

/**
 * Builds styled text piece by piece: plain text, text under a span, or a span pushed over all
 * text appended until it is popped. A Typeface given as the span sets that font.
 */
class SpannableBuilder {
    private val text = SpannableStringBuilder()
    private val open = ArrayDeque<Pair<Any?, Int>>()

    constructor()

    /** Starts from [initial] as plain text. */
    constructor(initial: String?) {
        initial?.let { text.append(it) }
    }

    /** A null part appends nothing. */
    fun append(part: CharSequence?): SpannableBuilder = apply { if (part != null) text.append(part) }

    fun appendText(part: CharSequence?): SpannableBuilder = append(part)

    fun append(span: Any, part: CharSequence): SpannableBuilder = appendWithSpan(span, part)

    fun appendSpanned(part: CharSequence): SpannableBuilder = append(part)

    /** Appends [part] under [span]; a null part appends nothing. */
    fun appendWithSpan(span: Any?, part: CharSequence?): SpannableBuilder = apply {
        if (part != null) setSpan(span, text.length.also { text.append(part) }, text.length)
    }

    /** Makes the first occurrence of [part] in the text a link; text without it stays as is. */
    fun appendWithSpan(options: LinkSpanOptions, part: String?): SpannableBuilder = apply {
        val start = if (part.isNullOrEmpty()) -1 else text.indexOf(part)
        if (start < 0) return@apply
        options.textView?.movementMethod = LinkMovementMethod.getInstance()
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                options.onClick?.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = options.underline
                options.color?.let { ds.color = it }
            }
        }, start, start + part!!.length)
    }

    /** Puts [span] over the first occurrence of [part] in the text so far; a part not in it changes nothing. */
    fun span(span: Any?, part: CharSequence?): SpannableBuilder = apply {
        val start = if (part.isNullOrEmpty()) -1 else text.indexOf(part.toString())
        if (start >= 0) setSpan(span, start, start + part!!.length)
    }

    fun setSpan(span: Any?, part: CharSequence?): SpannableBuilder = span(span, part)

    fun appendSpan(span: Any?, part: CharSequence?): SpannableBuilder = span(span, part)

    fun spanText(span: Any?, part: CharSequence?): SpannableBuilder = span(span, part)

    /** Opens [span] over all text appended until the next pop, endSpan or build. */
    fun span(span: Any?): SpannableBuilder = pushSpan(span)

    /** A null span (e.g. a font not loaded) leaves the range unstyled. */
    fun setSpan(span: Any?, start: Int, end: Int): SpannableBuilder = apply {
        if (span != null) text.setSpan(if (span is Typeface) TypefaceSpan(span) else span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun pushSpan(span: Any?): SpannableBuilder = apply { open.addLast(span to text.length) }

    /** Closes every open span at the end of the text; a span over no text is dropped. */
    fun popSpan(): SpannableBuilder = apply {
        while (open.isNotEmpty()) {
            val (span, start) = open.removeLast()
            if (start < text.length) setSpan(span, start, text.length)
        }
    }

    fun pop(): SpannableBuilder = popSpan()

    fun endSpan(): SpannableBuilder = popSpan()

    fun length(): Int = text.length

    fun build(): SpannableStringBuilder = popSpan().text
}
