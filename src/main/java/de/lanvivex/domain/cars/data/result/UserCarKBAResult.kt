/*
 * Presenter result that carries a single UserCarUI as its car.
 */
package de.lanvivex.domain.cars.data.result

import de.lanvivex.domain.cars.data.UserCarUI

import app.core2.PresenterResult

data class UserCarKBAResult(val car: UserCarUI) : PresenterResult()
