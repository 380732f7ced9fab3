/*
 * Presenter result pairing a guest flag with the guest's email address.
 */
package de.lanvivex.domain.authentication.data

import app.core2.PresenterResult

class GuestResult(
    val isGuest: Boolean,
    val guestEmail: String
) : PresenterResult()
