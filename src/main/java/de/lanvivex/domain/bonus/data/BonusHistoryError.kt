/*
 * Failed bonus history load, carrying an error message that may be null.
 */
package de.lanvivex.domain.bonus.data

import app.core2.PresenterResult

class BonusHistoryError(val message: String?) : PresenterResult(), BonusHistoryResult
