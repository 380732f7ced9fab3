package de.lanvivex.domain.profile.data

import app.core2.PresenterResult

/**
 * Adds no fields to PresenterResult, so only its type distinguishes it.
 */
class CustomerUpdateResult : PresenterResult()
