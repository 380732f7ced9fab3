/*
 * Builds a Compose AnnotatedString from an AnnotatedStringUI. Each link whose visible text is
 * found gets a URL annotation, a click handler and link-coloured underline styling. Each highlight
 * gets a colour, weight and style span. The FontStyle2 helpers turn a single enum value into a
 * Compose weight or style.
 */
package app.text2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import app.layout.FontStyle2
import app.theme.AppTheme
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.domain.system.data.HighlightUI
import de.lanvivex.domain.system.data.LinkUI

// Clamps to the RGB range and forces full alpha.
fun toOpaqueColor(color: Int): Int = color.coerceIn(0x000000, 0xFFFFFF) or 0xFF000000.toInt()

@Composable
fun AnnotatedStringUI.toAnnotatedString(onClick: ((LinkUI) -> Unit)? = null): AnnotatedString {
    val colors = AppTheme.colors
    // Keyed on text, links, highlights, onClick and link color, so the result is rebuilt when any changes and reused otherwise.
    return remember(text, links, highlights, onClick, colors.linkColor) {
        AnnotatedString.Builder().apply {
            append(text)

            links.forEach { link ->
                val title = link.title ?: link.url
                // Only the first occurrence of the title is linked, and a title that doesn't
                // appear in the text adds no link at all.
                val startIndex = text.indexOf(title)
                if (startIndex == -1) return@forEach
                val endIndex = (startIndex + title.length).coerceAtMost(text.length)

                // Tagged "link" with the URL as its value, over the same range as the clickable
                // link, so the URL can also be found by tag lookup.
                addStringAnnotation("link", link.url, startIndex, endIndex)
                // The onClick passed to the function takes priority over the link's own handler;
                // if both are null, a click does nothing.
                addLink(
                    clickable = LinkAnnotation.Clickable("link", linkInteractionListener = LinkInteractionListener {
                        (onClick ?: link.onClick)?.invoke(link)
                    }),
                    start = startIndex, endIndex
                )
                addStyle(
                    style = SpanStyle(
                        color = colors.linkColor,
                        textDecoration = TextDecoration.Underline
                    ),
                    start = startIndex, end = endIndex
                )
            }

            // Only the end of each highlight is clamped, not its start. For example, in text of
            // length 10, position 8 with length 5 styles 8 to 10.
            highlights.forEach { highlight: HighlightUI ->
                addStyle(
                    style = SpanStyle(
                        color = toOpaqueColor(highlight.color).let(::Color),
                        fontWeight = highlight.font.toFontWeight(),
                        fontStyle = highlight.font.toFontStyle()
                    ),
                    start = highlight.position, (highlight.position + highlight.length).coerceAtMost(text.length)
                )
            }
        }.toAnnotatedString()
    }
}

/**
 * Values without a listed weight, including ITALIC, get Normal weight.
 */
fun FontStyle2.toFontWeight(): FontWeight = when (this) {
    FontStyle2.BOLD -> FontWeight.Bold
    FontStyle2.SEMIBOLD -> FontWeight.SemiBold
    FontStyle2.MEDIUM -> FontWeight.Medium
    FontStyle2.LIGHT -> FontWeight.Light
    else -> FontWeight.Normal
}

/**
 * Only ITALIC gives italic, so one FontStyle2 value never yields both a heavier weight and italic.
 */
fun FontStyle2.toFontStyle(): FontStyle = when (this) {
    FontStyle2.ITALIC -> FontStyle.Italic
    else -> FontStyle.Normal
}
