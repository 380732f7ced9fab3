package de.lanvivex.domain.cart.data.result

import de.lanvivex.core.net.ApiException

import unnamed.ApiErrorResult

/**
 * Not a data class, so equality is by identity, unlike RecalculateResult.
 */
class RecalculateFailureResult(data: ApiException) : ApiErrorResult(data)
