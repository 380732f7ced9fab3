package app.aldevia

import app.text.ErrorMessage

/**
 * Case-insensitive substring match. An Empty message never matches, even for an empty query.
 */
fun ErrorMessage.isMatchingQuery(query: String): Boolean = when (this) {
    is ErrorMessage.Text -> message.contains(query, ignoreCase = true)
    is ErrorMessage.Empty -> false
}
