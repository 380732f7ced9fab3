package app.text4

import android.content.Context
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import app.dimens.DimensionConverter
import app.layout.FontStyle2
import app.resources6.DimenResources
import app.resources6.FontResIds
import spannable.SpannableBuilder
import app.text.spans.CircleBulletSpan
import app.ui.extensions.getFont
import app.ui.extensions.toHexString
import de.lanvivex.shared.data.AnnotatedView

class AnnotatedTextFormatter {
        /**
         * Each item is appended twice: first with a zero bullet radius and size_12 text, then with
         * a size_2 bullet and size_8 text.
         */
        fun applyListSpans(builder: SpannableBuilder, list: List<String>, context: Context): SpannableBuilder {
                for (item in list) {
                        builder.appendSpan(
                                CircleBulletSpan(
                                        bulletRadius = 0,
                                        textSize = DimensionConverter.getDimen(DimenResources.size_12, context)
                                ),
                                item
                        )
                        builder.appendSpan(
                                CircleBulletSpan(
                                        bulletRadius = DimensionConverter.getDimen(DimenResources.size_2, context),
                                        textSize = DimensionConverter.getDimen(DimenResources.size_8, context)
                                ),
                                item
                        )
                }

                return builder
        }

        fun applySectionSpan(builder: SpannableBuilder, text: String?, context: Context): SpannableBuilder {
                builder.appendSpan(
                        SectionSpanFactory.sectionSpan(DimensionConverter.getDimen(DimenResources.size_27, context)),
                        text
                )

                return builder
        }

        /**
         * Returns the whole matched text of each match in order, or an empty list when nothing
         * matches.
         */
        fun findMatches(regex: Regex, text: String): List<String> {
                return regex
                        .findAll(text)
                        .map { it.value }
                        .toList()
        }

        fun buildFormattedText(
                context: Context,
                annotatedString: AnnotatedView
        ): CharSequence {
                // Turns literal "\n" escapes into real newlines, thins out blank lines and
                // rewrites line-start "•" as "-". For example, "a\\n• b" becomes "a\n- b". Each
                // replace makes a single pass, so "\n\n\n" still leaves "\n\n".
                val parsedText = annotatedString.text
                        .replace("\\n", "\n")
                        .replace("\n\n", "\n")
                        .replace(" \n \n ", "\n")
                        .replace("\n \n", "\n")
                        .replace("\n •", "\n-")
                        .replace("\n•", "\n-")

                // A line starting with "-" counts as a list entry, stored with its "- " removed.
                val pros = findMatches(Regex("^-.*", RegexOption.MULTILINE), parsedText)
                        .map { it.replace("- ", "") }
                // Every "- " is stripped from the displayed text, so highlight positions index
                // into this shorter string.
                val builder = SpannableBuilder(parsedText.replace("- ", ""))

                for (highlight in annotatedString.highlights) {
                        // The colour span is added only for colours above zero; the font span
                        // below is always added.
                        if (highlight.color > 0) {
                                builder.setSpan(
                                        ForegroundColorSpan(Color.parseColor(highlight.color.toHexString())),
                                        highlight.position,
                                        highlight.position + highlight.length
                                )
                        }

                        builder.setSpan(
                                getFont(context, fontRes(highlight.font)),
                                highlight.position,
                                highlight.position + highlight.length
                        )
                }

                applyListSpans(builder, pros, context)
                // Section styling goes on the first line containing ":", then on the first list
                // entry. Either may be null when nothing matched.
                applySectionSpan(builder, findMatches(Regex(".*:.*", RegexOption.MULTILINE), parsedText).firstOrNull(), context)
                applySectionSpan(builder, pros.firstOrNull(), context)

                return builder.build()
        }

        /**
         * LIGHT maps to the same italic font as ITALIC. Unlisted styles fall back to regular.
         */
        fun fontRes(font: FontStyle2): Int {
                return when (font) {
                        FontStyle2.LIGHT -> FontResIds.roboto_italic
                        FontStyle2.BOLD -> FontResIds.roboto_bold
                        FontStyle2.ITALIC -> FontResIds.roboto_italic
                        FontStyle2.MEDIUM -> FontResIds.roboto_medium
                        else -> FontResIds.roboto_regular
                }
        }
}
