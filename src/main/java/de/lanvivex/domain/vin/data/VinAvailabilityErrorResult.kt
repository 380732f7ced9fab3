/*
 * A presenter result that carries a message string for a VIN availability error.
 */
package de.lanvivex.domain.vin.data

import app.core2.PresenterResult

class VinAvailabilityErrorResult(
    val message: String
) : PresenterResult()
