/*
 * Converts HTML strings to Spanned text and shows them in a TextView with clickable links.
 */
package app.ui.extensions

import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.widget.TextView
import app.html.image.EmptyTagHandler
import app.html.image.HtmlImageGetter
import me.saket.bettermovementmethod.BetterLinkMovementMethod

fun String.toSpanned(
    getter: Html.ImageGetter? = null,
    tagHandler: Html.TagHandler = EmptyTagHandler(),
): Spanned {
    // Empty input skips the parser.
    if (isEmpty()) return SpannableString("")
    return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY, getter, tagHandler)
}

fun TextView.setHtmlText(
    htmlText: String?,
    linkCallback: BetterLinkMovementMethod.OnLinkClickListener? = null,
) {
    // Null or empty input returns early, leaving the view's previous text in place.
    if (htmlText.isNullOrEmpty() || TextUtils.isEmpty(htmlText)) {
        return
    }
    // Images are resolved through a getter bound to this view.
    setText(htmlText.toSpanned(HtmlImageGetter(this)))
    // The listener may be null.
    BetterLinkMovementMethod.linkify(3, this)
        .setOnLinkClickListener(linkCallback)
}
