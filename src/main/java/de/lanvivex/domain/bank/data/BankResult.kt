package de.lanvivex.domain.bank.data

import result.BaseResult

/**
 * Wraps a single BankUI in the BaseResult hierarchy.
 */
class BankResult(val bank: BankUI) : BaseResult()
