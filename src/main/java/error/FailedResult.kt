/*
 * Presenter result that carries the ApiException of a failed operation.
 */
package error

import app.core2.PresenterResult
import de.lanvivex.domain.api.error.ApiException

internal data class FailedResult(
    val exception: ApiException
) : PresenterResult()
