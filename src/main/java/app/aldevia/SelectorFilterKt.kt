package app.aldevia

import app.errors.ErrorMessage

/**
 * Case-insensitive substring match. An Empty message never matches, even for an empty query; nor
 * does a Resource one, whose text needs a context to be read.
 */
fun ErrorMessage.isMatchingQuery(query: String): Boolean = when (this) {
    is ErrorMessage.Text -> value.contains(query, ignoreCase = true)
    is ErrorMessage.Resource, is ErrorMessage.Empty -> false
}
