/*
 * Turns strings into Spanned text. One helper splits on bullet characters and wraps each item in a
 * BulletSpan2; the other renders HTML after turning newlines into line breaks.
 */
package app.common

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.core.text.HtmlCompat

fun String.bulletListToSpanned(): Spanned {
    // Example: "intro\n• a\n• b" gives ["intro", "a", "b"], because newlines are removed and blank
    // pieces are dropped.
    val splitList: List<String> = this.split("•")
        .map { it.replace("\n", "").trim() }
        .filter { it.isNotEmpty() }

    val spannableBuilder: SpannableStringBuilder = SpannableStringBuilder()
    val firstItemIsIndentedText: Boolean = !this.trimStart().startsWith("•")
    var start = 0

    splitList.drop(if (firstItemIsIndentedText) 1 else 0).forEach { text ->
        start = spannableBuilder.length
        spannableBuilder.append(text + "\n\n")
        spannableBuilder.setSpan(
            BulletSpan2(),
            start,
            spannableBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // Text before the first bullet, or text without any bullet, is put in front as a plain paragraph.
    if (firstItemIsIndentedText && splitList.isNotEmpty()) {
        val firstItem = splitList.first() + "\n\n"
        // Inserting at 0 shifts the existing bullet spans along with their text.
        spannableBuilder.insert(0, firstItem)
    }

    return spannableBuilder
}

fun String.htmlToSpanned(): Spanned {
    return when {
        // Empty input returns an empty span without calling HtmlCompat.
        isEmpty() -> SpannableString("")
        else -> HtmlCompat.fromHtml(
            this.replace("\n", "<br />"),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }
}
