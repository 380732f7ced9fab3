package de.lanvivex.domain.profile.deposit.data.result

import app.core2.PresenterResult

/**
 * Adds no fields to PresenterResult, so only its type distinguishes it.
 */
class BalanceErrorResult : PresenterResult()
