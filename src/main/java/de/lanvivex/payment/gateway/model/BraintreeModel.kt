/*
 * Extends PaymentModel with a mutable token that may stay null.
 */
package de.lanvivex.payment.gateway.model

interface BraintreeModel : PaymentModel {
    var token: String?
}
