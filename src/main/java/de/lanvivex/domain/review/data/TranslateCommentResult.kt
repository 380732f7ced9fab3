/*
 * A presenter result that carries a single translated text string.
 */
package de.lanvivex.domain.review.data

import app.core2.PresenterResult

data class TranslateCommentResult(
    val translate: String,
) : PresenterResult()
