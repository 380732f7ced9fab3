/*
 * Presenter result that carries a list of AddressUI addresses.
 */
package de.lanvivex.domain.address.data

import app.core2.PresenterResult

class AddressesResult(val addresses: List<AddressUI>) : PresenterResult()
