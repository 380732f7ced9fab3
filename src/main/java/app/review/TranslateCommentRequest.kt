package app.review

import core.mapping.MapConvertible

/**
 * The translation of review [id]'s text into the app's language; sent by [TranslateCommentHandler].
 */
data class TranslateCommentRequest(
    val id: Long
) : MapConvertible()
