package de.lanvivex.domain.profile.data

import result.BaseResult

/**
 * Adds no fields to BaseResult, so only its type distinguishes it.
 */
class CustomerUpdateResult : BaseResult()
