/*
 * Error state for the tokenize step, handing the ApiException directly to ApiErrorState.
 */
package de.lanvivex.domain.braintree.data

import de.lanvivex.core.net.ApiException

import app.core2.ApiErrorState

class FailureBraintreeTokenizeResult(data: ApiException)
    : ApiErrorState(data)
