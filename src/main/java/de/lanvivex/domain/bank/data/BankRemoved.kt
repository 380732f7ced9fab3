package de.lanvivex.domain.bank.data

import result.BaseResult

/**
 * Adds no fields to BaseResult, so only its type distinguishes it.
 */
class BankRemoved : BaseResult()
