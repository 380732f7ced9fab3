/*
 * Presenter result holding the car that was just deleted.
 */
package de.lanvivex.domain.cars.data.result

import app.core2.PresenterResult
import de.lanvivex.domain.cars.data.UserCarUI

class CarDeletedResult(val deletedCar: UserCarUI) : PresenterResult()
