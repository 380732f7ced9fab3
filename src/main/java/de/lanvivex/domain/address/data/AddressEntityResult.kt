package de.lanvivex.domain.address.data

/**
 * Result available on address changed
 */
sealed interface AddressEntityResult
