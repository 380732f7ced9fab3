package spans

import android.graphics.Typeface
import android.text.style.StyleSpan
import android.text.style.URLSpan
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/** An android StyleSpan (bold, italic or both) as a Compose style over start..end. */
fun AnnotatedString.Builder.addStyleSpan(start: Int, end: Int, span: StyleSpan) {
    val bold = span.style == Typeface.BOLD || span.style == Typeface.BOLD_ITALIC
    val italic = span.style == Typeface.ITALIC || span.style == Typeface.BOLD_ITALIC
    addStyle(
        SpanStyle(
            fontWeight = if (bold) FontWeight.Bold else null,
            fontStyle = if (italic) FontStyle.Italic else null,
        ),
        start,
        end,
    )
}

fun AnnotatedString.Builder.addUnderline(start: Int, end: Int) {
    addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
}

fun AnnotatedString.Builder.addStrikethrough(start: Int, end: Int) {
    addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), start, end)
}

/** A link: underlined, its address kept under the "URL" tag that taps look up. */
fun AnnotatedString.Builder.addUrlSpan(start: Int, end: Int, span: URLSpan) {
    addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
    addStringAnnotation("URL", span.url, start, end)
}
