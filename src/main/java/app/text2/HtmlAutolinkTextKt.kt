package app.text2

import android.text.SpannableString
import android.text.util.Linkify
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import spans.addStrikethrough
import spans.addStyleSpan
import spans.addUnderline
import spans.addUrlSpan
import java.util.regex.Pattern

@Composable
fun HtmlAutolinkText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign = TextAlign.Left,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) {
    // Colour precedence: an explicit color argument wins, then the colour of style, then the
    // ambient content colour. Color.Unspecified at any level passes the choice to the next level.
    val baseColor = color.takeIf { it != Color.Unspecified }
        ?: style.color.takeIf { it != Color.Unspecified }
        ?: LocalContentColor.current

    // The pressed-link colour is the base colour at two thirds of its alpha; for example, alpha
    // 1.0 gives 0.67, and alpha 0.6 gives about 0.4.
    val linkColor = remember {
        baseColor.copy(alpha = baseColor.alpha * 0.67f)
    }

    val uriHandler = LocalUriHandler.current

    // Rebuilt only when text changes, so recompositions for other reasons reuse the same link
    // ranges.
    val annotatedText = remember(text) { buildAutolinkText(text) }
    // Holds the string that BasicText actually draws. It is keyed on annotatedText, so new text
    // drops any leftover highlight and starts from the plain version.
    val annotatedTextWithOffsetColor = remember(annotatedText) {
        mutableStateOf(value = annotatedText)
    }

    // Set by the layout callback of BasicText and read by the press handler. While it is null,
    // presses find no link.
    var textLayoutResult: TextLayoutResult? = remember { null }

    // Holds the link range found by the latest press. onTap opens it and then clears it.
    var urlAtOffset: AnnotatedString.Range<String>? = remember { null }

    // Keyed on the annotated text, so the gesture block restarts only when the text changes.
    val tapModifier = Modifier.pointerInput(annotatedText) {
        detectTapGestures(
            // Highlights the pressed link until the press ends
            onPress = { offset ->
                textLayoutResult?.let { layoutResult ->
                    val range = annotatedText.getUrlAtOffset(layoutResult.getOffsetForPosition(position = offset))
                    // The touch position is converted to a character offset through the current
                    // layout. The result is stored even when it is null, so a tap after pressing
                    // plain text opens nothing.
                    urlAtOffset = range

                    if (range != null) {
                        // Copies the text with the pressed range restyled. Writing this copy into
                        // state triggers recomposition, so the highlight shows during the press.
                        val linkedAnnotatedString = buildAnnotatedString {
                            append(annotatedText)
                            addStyle(
                                style = SpanStyle(
                                    color = linkColor,
                                    textDecoration = TextDecoration.None
                                ),
                                start = range.start,
                                end = range.end
                            )
                        }
                        // After this, tryAwaitRelease suspends until the pointer lifts or the
                        // gesture is cancelled, and the plain text is restored in either case.
                        annotatedTextWithOffsetColor.value = linkedAnnotatedString
                    }
                }

                tryAwaitRelease()
                annotatedTextWithOffsetColor.value = annotatedText
            },
            onTap = {
                urlAtOffset?.let { range ->
                    uriHandler.openUri(range.item)
                }
                urlAtOffset = null
            }
        )
    }

    // The base colour and the explicit arguments are merged over the ambient text style. Null and
    // Unspecified arguments keep the ambient values, while textAlign defaults to Left and so
    // always overrides.
    val textStyle = LocalTextStyle.current.merge(
        other = TextStyle(
            color = baseColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontStyle = fontStyle,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            textAlign = textAlign,
            lineHeight = lineHeight,
        )
    )

    // onTextLayout first records the layout for tap hit-testing, then forwards it to the caller.
    BasicText(
        text = annotatedTextWithOffsetColor.value,
        modifier = modifier.then(tapModifier),
        style = textStyle,
        onTextLayout = { textLayoutResult = it; onTextLayout(it) },
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
    )
}

/**
 * Appends the text once, then adds ranges taken from two Spannable copies that hold the same
 * characters, so every start and end offset lines up with the appended text.
 */
private fun buildAutolinkText(s: String): AnnotatedString {
    return buildAnnotatedString {
        val spanned = SpannableString(s)
        append(spanned.toString())

        // Plain copy of the text in which web links, e-mail addresses and app links are detected
        val spannedLinkified = SpannableString(spanned.toString()).apply {
            // Marks web addresses and e-mail addresses with URLSpans.
            Linkify.addLinks(this, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
            Linkify.addLinks(this, Pattern.compile("exampleapp://\\S+"), "")
        }

        // Copies StyleSpan ranges from spanned through addStyleSpan. The underline, strikethrough
        // and URL loops below follow the same start and end pattern.
        spanned.getSpans(0, spanned.length, android.text.style.StyleSpan::class.java).forEach { span ->
            spanned.getSpanStart(span).let { start ->
                spanned.getSpanEnd(span).let { end ->
                    addStyleSpan(start, end, span)
                }
            }
        }

        spanned.getSpans(0, spanned.length, android.text.style.UnderlineSpan::class.java).forEach { span ->
            spanned.getSpanStart(span).let { start ->
                spanned.getSpanEnd(span).let { end ->
                    addUnderline(start, end)
                }
            }
        }

        spanned.getSpans(0, spanned.length, android.text.style.StrikethroughSpan::class.java).forEach { span ->
            spanned.getSpanStart(span).let { start ->
                spanned.getSpanEnd(span).let { end ->
                    addStrikethrough(start, end)
                }
            }
        }

        spanned.getSpans(0, spanned.length, android.text.style.URLSpan::class.java).forEach { span ->
            spanned.getSpanStart(span).let { start ->
                spanned.getSpanEnd(span).let { end ->
                    addUrlSpan(start, end, span)
                }
            }
        }

        // The link ranges detected by Linkify are added last, each through addUrlSpan together
        // with its URLSpan.
        spannedLinkified.getSpans(0, spannedLinkified.length, android.text.style.URLSpan::class.java).forEach { span ->
            spannedLinkified.getSpanStart(span).let { start ->
                spannedLinkified.getSpanEnd(span).let { end ->
                    addUrlSpan(start, end, span)
                }
            }
        }
    }
}

/**
 * Returns the first annotation tagged "URL" whose range covers offset i, or null when none does.
 * The press handler relies on this tag to find tappable ranges.
 */
private fun AnnotatedString.getUrlAtOffset(i: Int): AnnotatedString.Range<String>? {
    return getStringAnnotations("URL", i, i).firstOrNull()
}
