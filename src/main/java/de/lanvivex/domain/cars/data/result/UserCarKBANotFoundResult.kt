/*
 * Presenter result that carries only a message id for the KBA-not-found case.
 */
package de.lanvivex.domain.cars.data.result

import app.core2.PresenterResult

data class UserCarKBANotFoundResult(
    val messageId: Int
) : PresenterResult()
