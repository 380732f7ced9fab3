package de.lanvivex.domain.address.data

import app.core2.PresenterResult

/**
 * Result available on error of address changed
 */
class AddressResultError : PresenterResult(), AddressEntityResult
