/*
 * Error state that hands its ApiException unchanged to the ApiErrorState constructor.
 */
package de.lanvivex.domain.cart.data.result

import de.lanvivex.core.net.ApiException

import app.core2.ApiErrorState

class RecalculateFailureResult(data: ApiException) : ApiErrorState(data)
