/*
 * Adds nothing to PresenterResult, so only its distinct type sets this result apart.
 */
package de.lanvivex.domain.profile.data

import app.core2.PresenterResult

class PasswordRecoverResult : PresenterResult()
