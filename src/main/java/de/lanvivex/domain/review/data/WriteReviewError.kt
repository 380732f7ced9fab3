/*
 * A presenter result that keeps the failing ApiException in a private property.
 */
package de.lanvivex.domain.review.data

import app.core2.PresenterResult
import de.lanvivex.core.net.ApiException

class WriteReviewError(
    private val data: ApiException,
) : PresenterResult()
