package de.lanvivex.domain.bank.data

import app.core2.PresenterResult

/**
 * Wraps a single BankUI in the PresenterResult hierarchy.
 */
class BankResult(val bank: BankUI) : PresenterResult()
