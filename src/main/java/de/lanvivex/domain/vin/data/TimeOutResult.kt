/*
 * A presenter result with no data, whose type alone signals a timeout.
 */
package de.lanvivex.domain.vin.data

import app.core2.PresenterResult

class TimeOutResult : PresenterResult()
