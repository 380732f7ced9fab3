package de.lanvivex.domain.address.data

import app.core2.PresenterResult

/** The address as the server updated it. */
class AddressUpdatedResult(val address: AddressUI) : PresenterResult()
