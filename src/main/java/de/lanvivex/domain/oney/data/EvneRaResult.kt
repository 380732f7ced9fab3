/*
 * Pairs an EvneRaUI with an EvneRaAction as one presenter result.
 */
package de.lanvivex.domain.oney.data

import app.core2.PresenterResult

data class EvneRaResult(
    val evneRaUI: EvneRaUI,
    val evneRaAction: EvneRaAction
) : PresenterResult()
