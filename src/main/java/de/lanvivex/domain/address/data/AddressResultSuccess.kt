package de.lanvivex.domain.address.data

import app.core2.PresenterResult

/**
 * Result available on success of address changed
 * @property address entity with data
 */
class AddressResultSuccess(
    val address: AddressUI
) : PresenterResult(), AddressEntityResult
