package de.lanvivex.domain.profile.deposit.data.result

import result.BaseResult

/**
 * Adds no fields to BaseResult, so only its type distinguishes it.
 */
class BalanceErrorResult : BaseResult()
