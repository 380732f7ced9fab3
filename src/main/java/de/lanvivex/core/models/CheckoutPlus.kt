/*
 * Groups the payment, address, plan, description, total, period, VAT text and trial choice for a
 * Plus checkout. Every field has a default, so CheckoutPlus() needs no arguments.
 */
package de.lanvivex.core.models

import de.lanvivex.core.db.models.Address
import de.lanvivex.core.db.models.Price

class CheckoutPlus(
    val payment: Payments = Payments(),
    val address: Address = Address(),
    val plan: PlusPlan = PlusPlan(),
    val description: String = "",
    val total: Price = Price(),
    val period: String = "",
    val vatAnnotation: AnnotatedString = AnnotatedString(),
    val isTrialSelected: Boolean = false
)
