/*
 * Wraps a core network ApiException as an ApiErrorState for failed authentication.
 */
package de.lanvivex.domain.authentication.data

import de.lanvivex.core.net.ApiException
import app.core2.ApiErrorState

class AuthenticationFailedResult(data: ApiException) : ApiErrorState(data)
