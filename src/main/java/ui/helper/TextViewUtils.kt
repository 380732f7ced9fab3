/*
 * Sets TextView text from string resources, either with an embedded clickable link or with a
 * colored suffix. A zero resource id leaves the view untouched.
 */
package ui.helper

import android.widget.TextView
import androidx.annotation.StringRes
import app.ui.extensions.getFormattedString
import app.ui.extensions.getStringFromResource
import app.ui.text.appendColoredText
import app.ui.text.setLinkText

fun TextView.setTextWithFallback(
    @StringRes stringResId: Int,
    @StringRes clickSpanResId: Int,
    underlined: Boolean?,
    action: (() -> Unit)?
) {
    if (stringResId != 0) {
        // A zero link id yields an empty link string, which is still passed as the format argument
        // and span text.
        val link = if (clickSpanResId != 0) {
            getStringFromResource(clickSpanResId)
        } else {
            ""
        }

        setLinkText(
            text = getFormattedString(stringResId, link),
            clickSpanText = link,
            underlined = underlined,
            action = action
        )
    }
}

fun TextView.setTextWithSuffix(
    @StringRes stringResId: Int,
    suffix: String?,
    suffixColor: Int?,
) {
    if (stringResId != 0) {
        appendColoredText(
            text = getStringFromResource(stringResId).let { base -> suffix?.let { "$base $it" } ?: base },
            clickSpanText = suffix,
            color = suffixColor,
        )
    }
}
