/*
 * Extension functions that fill TextViews with styled text: resource strings, fonts picked by
 * style, compound drawables loaded from URLs, clickable link spans, colored and font highlights, a
 * leading inline drawable, appended colored text, HTML and uppercase text. Most builders seed a
 * SpannableBuilder with given or current text, add spans by offset or through appendWithSpan, then
 * assign the built result to text in one step. Each compound drawable is applied in its loadImage
 * callback, and at that moment it reads the view's current drawables so that images loaded
 * separately do not overwrite one another.
 */
package app.ui.text

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import app.image4.loadImage
import app.layout.FontStyle2
import app.resources6.ColorResources
import app.resources6.FontResIds
import app.text.spans.DrawableIndentSpan
import app.ui.extensions.ResourceUtils
import app.ui.extensions.getColor
import app.ui.extensions.getFont
import app.ui.extensions.showSystemBars
import app.ui.extensions.toHexString
import app.ui.extensions.toSpanned
import de.lanvivex.shared.data.AnnotatedView
import de.lanvivex.shared.data.Link
import de.lanvivex.ui.component.text.CompatTextView
import java.util.Locale
import spannable.LinkSpanOptions
import spannable.SpannableBuilder
import banner.IllegalBannerTypeException

/**
 * A null resId sets text to null, which clears the view instead of leaving old text.
 */
infix fun TextView.setTextFromRes(@StringRes resId: Int?) {
    text = resId?.let { ResourceUtils.getString(this, it) }
}

/**
 * ITALIC and LIGHT both map to the italic font, and a null or any other style falls back to
 * regular, so every input yields a font resource.
 */
fun getFontResource(style: FontStyle2?): Int {
    return when (style) {
        FontStyle2.BOLD -> FontResIds.roboto_bold
        FontStyle2.MEDIUM -> FontResIds.roboto_medium
        FontStyle2.ITALIC, FontStyle2.LIGHT -> FontResIds.roboto_italic
        else -> FontResIds.roboto_regular
    }
}

/**
 * Each non-null URL starts its own load, and a null argument leaves that position's current
 * drawable untouched.
 */
fun CompatTextView.setDrawables(start: String?, end: String?, top: String?, bottom: String?) {
    start?.let { loadDrawable(it, DrawablePosition.START) }
    end?.let { loadDrawable(it, DrawablePosition.END) }
    top?.let { loadDrawable(it, DrawablePosition.TOP) }
    bottom?.let { loadDrawable(it, DrawablePosition.BOTTOM) }
}

private enum class DrawablePosition { START, END, TOP, BOTTOM }

private fun CompatTextView.loadDrawable(url: String, position: DrawablePosition) {
    loadImage(url) {
        applyDrawable(position, this, drawable = it)
    }
}

private fun applyDrawable(position: DrawablePosition, view: CompatTextView, drawable: Drawable) {
    // Each call keeps the drawables already set at the other three positions.
    val current = view.compoundDrawables
    // compoundDrawables is indexed left, top, right, bottom, so START writes index 0 and END
    // writes index 2, and each branch copies the other three slots back in.
    when (position) {
        DrawablePosition.START -> view.setCompoundDrawablesWithIntrinsicBounds(drawable, current[1], current[2], current[3])
        DrawablePosition.END -> view.setCompoundDrawablesWithIntrinsicBounds(current[0], current[1], drawable, current[3])
        DrawablePosition.TOP -> view.setCompoundDrawablesWithIntrinsicBounds(current[0], drawable, current[2], current[3])
        DrawablePosition.BOTTOM -> view.setCompoundDrawablesWithIntrinsicBounds(current[0], current[1], current[2], drawable)
        else -> {
            throw IllegalBannerTypeException()
        }
    }
}

/**
 * The link text is resolved first and passed as the format argument of the text resource, so the
 * full string already contains the link text before setLinkText marks it.
 */
fun TextView.setFormattedLinkResText(@StringRes textRes: Int, @StringRes linkRes: Int, underline: Boolean? = null, onClick: (() -> Unit)? = null) {
    val linkPart = ResourceUtils.getString(this, linkRes)
    val destTextRaw = ResourceUtils.getString(this, textRes, linkPart)

    setLinkText(destTextRaw, linkPart, underline, onClick)
}

fun TextView.setFormattedLinkText(@StringRes textRes: Int, linkPart: String, underline: Boolean?, onClick: (() -> Unit)?) {
    val raw = ResourceUtils.getString(this, textRes, linkPart)
    this.setLinkText(raw, linkPart, underline, onClick)
}

fun TextView.setLinkText(raw: String?, linkPart: String?, underline: Boolean? = null, onClick: (() -> Unit)? = null) {
    // With raw "Read %s" and linkPart "terms" the text becomes "Read terms", while a null raw
    // keeps the view's current text; a null underline defaults to true.
    val notNullPart = raw?.let { String.format(it, linkPart) } ?: text.toString()
    val spannable = SpannableBuilder(notNullPart)
    spannable.appendWithSpan(
        LinkSpanOptions.Builder()
            .textView(this)
            .underline(underline ?: true)
            .onClick {
                // System bars are shown before the caller's callback runs, and that callback may
                // be null.
                this@setLinkText.showSystemBars()
                onClick?.invoke()
            }
            .build(), linkPart)

    text = spannable.build()
}

/**
 * Only colors greater than zero get a ForegroundColorSpan, so zero or negative values skip
 * coloring; the span covers position to position plus length, e.g. position 4 and length 3 gives 4
 * to 7.
 */
fun TextView.setAnnotatedText(annotatedString: AnnotatedView?, underline: Boolean? = null) {
    val spannable = SpannableBuilder(annotatedString?.text)
    annotatedString?.highlights?.forEach {
        if (it.color > 0) {
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor(it.color.toHexString())), it.position, it.position + it.length
            )
        }

        // A font span is always applied to each highlight, using regular when the highlight has no
        // font.
        spannable.setSpan(
            getFont(this, getFontResource(it.font)), it.position, it.position + it.length
        )
    }

    // Each link's click hands the link to its own onClick, and a link without one does nothing
    // when clicked.
    annotatedString?.links?.forEach { link ->
        spannable.appendWithSpan(LinkSpanOptions.Builder().textView(this).underline(underline ?: true)
            .onClick {
                link.onClick?.invoke(link)
            }.build(), link.title)
    }

    text = spannable.build()
}

/** setAnnotatedText that, with [forceRtl], lays the text out right to left. */
fun TextView.setAnnotatedText(annotatedString: AnnotatedView?, forceRtl: Boolean) {
    // Passing false resets direction to inherit, so an earlier RTL setting does not linger on a
    // reused view.
    textDirection = if (forceRtl) android.view.View.TEXT_DIRECTION_RTL else android.view.View.TEXT_DIRECTION_INHERIT
    setAnnotatedText(annotatedString)
}

/**
 * Unlike setAnnotatedText, the input is non-null, underline is always on, and every link routes to
 * the single shared click callback.
 */
fun TextView.setAnnotatedTextWithClick(annotatedString: AnnotatedView, click: (Link) -> Unit) {
    val spannable = SpannableBuilder(annotatedString.text)
    annotatedString.highlights.forEach {
        if (it.color > 0) spannable.setSpan(
            ForegroundColorSpan(Color.parseColor(it.color.toHexString())), it.position, it.position + it.length)
        spannable.setSpan(getFont(this, getFontResource(it.font)), it.position, it.position + it.length)
    }

    annotatedString.links.forEach { link ->
        spannable.appendWithSpan(
            LinkSpanOptions.Builder()
                .textView(this)
                .underline(true)
                .onClick {
                    click(link)
                }
                .build(),
            link.title
        )
    }

    text = spannable.build()
}


fun TextView.setInlineDrawable(customDrawable: Drawable?, offset: Float) {
    // A null drawable returns without touching the text.
    customDrawable ?: return

    // Bounds are set to the intrinsic size so the span draws the drawable at its natural
    // dimensions.
    customDrawable.setBounds(0, 0, customDrawable.intrinsicWidth, customDrawable.intrinsicHeight)

    // The offset is truncated to Int, so 2.7 becomes 2.
    val imageSpan = DrawableIndentSpan(customDrawable, offset.toInt())
    // A single space carries the image span at 0 to 1, and the existing text follows it; calling
    // this again prepends another drawable.
    val spannable = SpannableBuilder(" ")
    spannable.setSpan(imageSpan, 0, 1)
    spannable.appendSpanned(this.text)
    this.text = spannable.build()
}

fun TextView.appendColoredText(beforeAppendedText: String?, appendedText: String?, @ColorInt color: Int?) {
    // A null beforeAppendedText keeps the current text, and a null color falls back to the
    // decoration color resource.
    val spannable = SpannableBuilder(beforeAppendedText ?: text.toString())
    spannable.appendWithSpan(
        ForegroundColorSpan(color ?: getColor(this, ColorResources.additional_decoration_type_2)),
        appendedText
    )
    text = spannable.build()
}

fun TextView.setHtmlText(raw: String?) {
    // A null raw clears the view.
    text = raw?.toSpanned()
}

fun TextView.setUppercaseText(text: String) {
    // A fixed English locale keeps casing independent of the device locale, e.g. the Turkish
    // dotted i.
    this.text = text.uppercase(Locale.ENGLISH)
}
