package de.lanvivex.domain.address.data

import app.core2.PresenterResult

/** One loaded address. */
class AddressResult(val address: AddressUI) : PresenterResult()
