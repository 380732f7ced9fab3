/*
 * Carries one PlusCheckoutUi to a presenter as a PresenterResult.
 */
package de.lanvivex.domain.plus.data

import app.core2.PresenterResult

class CheckoutPlusResponseResult(val data: PlusCheckoutUi) : PresenterResult()
