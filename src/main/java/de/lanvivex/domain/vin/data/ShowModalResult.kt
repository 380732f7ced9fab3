package de.lanvivex.domain.vin.data

import app.core2.PresenterResult

/**
 * Signals that a modal screen should be shown to the user
 */
class ShowModalResult : PresenterResult()
