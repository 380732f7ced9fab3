package de.lanvivex.domain.vin.data

import unnamed.BaseResult

/**
 * Signals that a modal screen should be shown to the user
 */
class ShowModalResult : BaseResult()
