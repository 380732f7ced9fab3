package de.lanvivex.domain.braintree.data

import de.lanvivex.core.net.ApiException
import unnamed.Failure

/**
 * Carries the ApiException as its Failure payload and adds no fields.
 */
class FailureBraintreeTokenResult(data: ApiException) : Failure<ApiException>(data)
