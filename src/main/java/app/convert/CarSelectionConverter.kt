package app.convert

import usercar.CarSelectionState
import usercar.UserCarUiModel

/**
 * Turns the observed car into the selector's car state: no car gives Error (id -1), a car gives
 * Selected with the car's id.
 */
class CarSelectionConverter {
    fun convert(car: UserCarUiModel?): CarSelectionState =
        if (car == null) CarSelectionState.Error else CarSelectionState.Selected(car)
}
