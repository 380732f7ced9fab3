/*
 * Presenter result carrying the customer of a completed registration.
 */
package de.lanvivex.domain.authentication.data

import de.lanvivex.domain.user.data.Customer
import app.core2.PresenterResult

class RegistrationCompletResult(val customer: Customer) : PresenterResult()
