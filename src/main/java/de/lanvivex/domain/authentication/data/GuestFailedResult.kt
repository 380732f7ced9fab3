/*
 * Wraps an ApiException in an ApiErrorState subtype, handing it straight to the parent
 * constructor.
 */
package de.lanvivex.domain.authentication.data

import de.lanvivex.core.net.ApiException

import app.core2.ApiErrorState

class GuestFailedResult(data: ApiException) : ApiErrorState(data)
