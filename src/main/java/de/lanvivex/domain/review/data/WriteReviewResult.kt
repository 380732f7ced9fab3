/*
 * A presenter result with no fields or constructor parameters; it carries no data.
 */
package de.lanvivex.domain.review.data

import app.core2.PresenterResult

class WriteReviewResult() : PresenterResult()
