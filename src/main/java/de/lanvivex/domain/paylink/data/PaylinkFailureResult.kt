/*
 * Carries an API failure as a presenter result, compared by identity since equals is not
 * overridden.
 */
package de.lanvivex.domain.paylink.data

import app.core2.PresenterResult
import de.lanvivex.domain.api.error.ApiException

class PaylinkFailureResult(val exception: ApiException) : PresenterResult()
