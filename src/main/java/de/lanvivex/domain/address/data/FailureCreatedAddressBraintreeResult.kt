package de.lanvivex.domain.address.data

import app.core2.PresenterResult
import de.lanvivex.core.models.api.response.cart.v7.Warning
import de.lanvivex.domain.api.error.BraintreeAddressParsingError

/** The PayPal address could not be saved: the parsing error, with the checkout's address limitations. */
class FailureCreatedAddressBraintreeResult(
    val exception: BraintreeAddressParsingError,
    val createAddressLimitations: List<Warning?>
) : PresenterResult()
