package de.lanvivex.domain.vin.data

import unnamed.BaseResult

/**
 * Error result whose only payload is the message text.
 */
class VinAvailabilityErrorResult(
    val message: String
) : BaseResult()
