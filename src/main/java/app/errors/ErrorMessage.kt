package app.errors

import android.content.Context
import androidx.annotation.StringRes

/**
 * A text the screens show (row titles, placeholders, error texts): given as it is, as a string
 * resource, or none.
 */
sealed interface ErrorMessage {

    data class Text(val value: String) : ErrorMessage

    data class Resource(@StringRes val id: Int) : ErrorMessage

    data object Empty : ErrorMessage
}

/** The text resolved against [context]; Empty reads as an empty string. */
fun ErrorMessage.asString(context: Context): String = when (this) {
    is ErrorMessage.Text -> value
    is ErrorMessage.Resource -> context.getString(id)
    is ErrorMessage.Empty -> ""
}
