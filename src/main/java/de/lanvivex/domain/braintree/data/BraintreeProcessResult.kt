/*
 * Presenter result reporting whether a Braintree process finished; done defaults to true.
 */
package de.lanvivex.domain.braintree.data

import app.core2.PresenterResult

data class BraintreeProcessResult(val done: Boolean = true) : PresenterResult()
