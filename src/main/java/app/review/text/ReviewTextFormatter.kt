/*
 * Turns an annotated review text into styled text. It first normalizes line breaks and bullet
 * marks, then removes list dashes. It then layers color and font spans from the highlights, bullet
 * spans on list entries, and a taller line height on the first header line and the first list
 * entry. List entries and the header are found by regex on the normalized text before the dashes
 * are removed, and are passed as strings to the builder's span method.
 */
package app.review.text

import android.content.Context
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import dimension.DimensionConverter
import app.layout.FontStyle2
import app.resources6.DimenResources
import app.resources6.FontResIds
import spannable.SpannableBuilder
import app.text.spans.CircleBulletSpan
import app.ui.extensions.getFont
import app.ui.extensions.toHexString
import de.lanvivex.shared.data.AnnotatedView

class ReviewTextFormatter {

    fun format(context: Context, annotatedString: AnnotatedView): CharSequence {
        // Turns literal backslash-n into real newlines, collapses blank lines and turns bullet
        // characters at a line start into dashes; for example "a\\n• b" becomes "a\n- b".
        val preprocessedString = annotatedString.text
            .replace("\\n", "\n")
            .replace("\n\n", "\n")
            .replace(" \n \n ", "\n")
            .replace("\n \n", "\n")
            .replace("\n •", "\n-")
            .replace("\n•", "\n-")

        val matchListRegex = Regex("^-.*", RegexOption.MULTILINE)
        // Each list entry loses its "- " so it matches the text the builder holds; in the example,
        // "- b" becomes "b".
        val lines = matchListRegex.findAllValues(preprocessedString)
            .map {
                it.replace("- ", "")
            }

        // The builder text has every "- " removed, not only those at a line start, so "a\n- b"
        // becomes "a\nb".
        val builder = SpannableBuilder(preprocessedString.replace("- ", ""))

        annotatedString.highlights.forEach {
            // A color span is added only for a positive color; the font span below is added for
            // every highlight.
            if (it.color > 0) {
                val color = Color.parseColor(it.color.toHexString())
                val span = ForegroundColorSpan(color)
                builder.setSpan(span, it.position, it.position + it.length)
            }
            builder.setSpan(getFont(context, it.font.getFontResource()), it.position, it.position + it.length)
        }
        applyListStyles(builder, lines, context)

        val headerRegex = Regex(".*:.*", RegexOption.MULTILINE)
        // The header is the first line containing a colon; a null result is still passed on to
        // applyTitleStyle.
        val headerLine = headerRegex.findAllValues(preprocessedString).firstOrNull()
        applyTitleStyle(builder, headerLine, context)

        val firstReason = lines.firstOrNull()
        // The first list entry gets the same line height as the header.
        applyTitleStyle(builder, firstReason, context)

        return builder.build()
    }

    private fun applyTitleStyle(
        builder: SpannableBuilder,
        title: String?,
        context: Context
    ): SpannableBuilder {
        builder.span(
            LineHeightSpanFactory.instance.create(DimensionConverter.dimenToPx(DimenResources.size_27, context)),
            title
        )
        return builder
    }

    private fun applyListStyles(
        builder: SpannableBuilder,
        lines: List<String>,
        context: Context
    ): SpannableBuilder {
        // Each entry receives two bullet spans with different radii and gaps.
        lines.forEach {
            // The first span has radius 0, which only adds a gap; the second draws the dot.
            builder.span(
                CircleBulletSpan(
                    radius = 0,
                    gapWidth = DimensionConverter.dimenToPx(DimenResources.size_12, context)
                ), it
            )
            builder.span(
                CircleBulletSpan(
                    radius = DimensionConverter.dimenToPx(DimenResources.size_2, context),
                    gapWidth = DimensionConverter.dimenToPx(DimenResources.size_8, context)
                ), it
            )
        }
        return builder
    }

    private fun Regex.findAllValues(string: String): List<String> {
        return findAll(string).map {
            it.value
        }.toList()
    }

    private fun FontStyle2?.getFontResource(): Int {
        return when (this) {
            FontStyle2.BOLD -> FontResIds.roboto_bold
            FontStyle2.MEDIUM -> FontResIds.roboto_medium
            FontStyle2.ITALIC -> FontResIds.roboto_italic
            FontStyle2.LIGHT -> FontResIds.roboto_italic
            else -> FontResIds.roboto_regular
        }
    }
}
