package de.lanvivex.domain.braintree.data

import de.lanvivex.core.net.ApiException

import unnamed.FailureResult

/**
 * Same shape as the process failure but a separate type for tokenize errors.
 */
class FailureBraintreeTokenizeResult(data: ApiException)
    : FailureResult<ApiException>(data)
