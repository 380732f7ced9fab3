package de.lanvivex.domain.address.data

import app.core2.PresenterResult

/** The address as the server saved it. */
class AddressSavedResult(val address: AddressUI) : PresenterResult()
