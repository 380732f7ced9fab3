/*
 * Error state that passes an ApiException straight to ApiErrorState.
 */
package de.lanvivex.domain.braintree.data

import de.lanvivex.core.net.ApiException
import app.core2.ApiErrorState

class FailureBraintreeTokenResult(data: ApiException) : ApiErrorState(data)
