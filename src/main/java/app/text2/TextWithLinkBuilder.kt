/*
 * Builds an AnnotatedString in which one substring of a sentence is a clickable, styled link.
 * create resolves both texts from string resources and passes them to createFromText.
 * createFromText finds the first occurrence of the link text and attaches a
 * LinkAnnotation.Clickable that calls onLinkClick. It then colours that range and, by default,
 * underlines it.
 */
package app.text2

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import app.theme.AppTheme

object TextWithLinkBuilder {
    /**
     * Resource-based entry point. The text of linkRes must occur within the text of textRes;
     * otherwise the result carries no link.
     */
    @Composable
    fun create(
        @StringRes textRes: Int,
        @StringRes linkRes: Int,
        linkTag: String,
        onLinkClick: () -> Unit,
        color: Color = AppTheme.colors().linkColor,
        underline: Boolean = true,
    ): AnnotatedString {

        return createFromText(
                fullText = stringResource(id = textRes),
                linkPart = stringResource(id = linkRes),
                onLinkClick = onLinkClick,
                linkTag = linkTag,
                color = color,
                underline = underline,
            )
    }

    /**
     * Only the first occurrence of linkPart becomes a link. For example, "Read the terms" with
     * linkPart "terms" gives the range 9 to 14. linkTag defaults to the link text itself.
     */
    @Composable
    fun createFromText(
        fullText: String,
        linkPart: String,
        onLinkClick: () -> Unit,
        linkTag: String = linkPart,
        color: Color = AppTheme.colors().linkColor,
        underline: Boolean = true
    ): AnnotatedString {
        // Read only as a remember key, so a theme change rebuilds the string.
        val appTheme = AppTheme.colors()
        val offsetBeforeLink = fullText.indexOf(linkPart)
        val offsetAfterLink = offsetBeforeLink + linkPart.length

        // When the link text is not found, the plain text is returned without a link or style and
        // without being remembered.
        if (offsetBeforeLink < 0) {
            return AnnotatedString(text = fullText)
        }

        // Cached by theme colours, link offsets and every argument that shapes the result.
        return remember(appTheme, offsetBeforeLink, offsetAfterLink, fullText, linkTag, onLinkClick, color, underline) {
            // onLinkClick is one of the keys, so passing a fresh lambda on each recomposition
            // rebuilds the string.
            buildAnnotatedString {
                append(fullText)
                val linkSpan = LinkAnnotation.Clickable(
                    tag = linkTag,
                    linkInteractionListener = LinkInteractionListener { onLinkClick() }
                )

                // The link and the style cover the same half-open range, from offsetBeforeLink up
                // to offsetAfterLink.
                addLink(linkSpan, offsetBeforeLink, offsetAfterLink)
                addStyle(
                    style = SpanStyle(
                        color = color,
                        textDecoration = if (underline) TextDecoration.Underline else TextDecoration.None,
                    ),
                    start = offsetBeforeLink,
                    end = offsetAfterLink
                )
            }
        }
    }
}
