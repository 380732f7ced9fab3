package de.lanvivex.domain.bank.data

import app.core2.PresenterResult

/**
 * Adds no fields to PresenterResult, so only its type distinguishes it.
 */
class BankRemoved : PresenterResult()
