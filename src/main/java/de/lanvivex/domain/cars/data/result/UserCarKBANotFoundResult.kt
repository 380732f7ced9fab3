package de.lanvivex.domain.cars.data.result

import unnamed.BaseResult

/**
 * Carries only a message id for a KBA lookup that found no car.
 */
data class UserCarKBANotFoundResult(
    val messageId: Int
) : BaseResult()
