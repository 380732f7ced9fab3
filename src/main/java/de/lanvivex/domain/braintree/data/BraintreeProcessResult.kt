package de.lanvivex.domain.braintree.data

import unnamed.BaseResult

/**
 * done defaults to true, so a bare construction reports completion.
 */
data class BraintreeProcessResult(val done: Boolean = true) : BaseResult()
