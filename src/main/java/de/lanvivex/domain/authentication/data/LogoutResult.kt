package de.lanvivex.domain.authentication.data

import app.core2.PresenterResult

/**
 * Adds no fields to PresenterResult, so only its type distinguishes it.
 */
class LogoutResult : PresenterResult()
