/*
 * Sets a TextView's text from a string resource, formatted with one String or a list of arguments;
 * a null resource id leaves the text unchanged.
 */
package ui.text2

import android.widget.TextView
import androidx.annotation.StringRes

fun TextView.setTextWithArgs(@StringRes resId: Int?, textArgs: Any?) {
    if (resId == null) return
    val finalArgs = when (textArgs) {
        null -> null
        is String -> arrayOf(textArgs)
        is List<*> -> textArgs.filterNotNull().toTypedArray()
        else -> throw IllegalArgumentException("textArgs must be either String or List<String>")
    }

    this.text = if (finalArgs.isNullOrEmpty()) {
        context.getString(resId)
    } else {
        context.getString(resId, *finalArgs)
    }
}
