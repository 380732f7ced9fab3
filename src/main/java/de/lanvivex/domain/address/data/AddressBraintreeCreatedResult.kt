/*
 * Presenter result pairing an optional payment UI model with a created address id.
 */
package de.lanvivex.domain.address.data

import de.lanvivex.domain.checkout.data.PaymentUI
import app.core2.PresenterResult

data class AddressBraintreeCreatedResult(
    val payment: PaymentUI?,
    val id: Long
) : PresenterResult()
