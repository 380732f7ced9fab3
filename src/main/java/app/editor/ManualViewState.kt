/*
 * Describes the editor in tabs mode for a car whose recommendations are the empty filter result;
 * equality and hashing use mode, car and recommendations together.
 */
package app.editor

import tyre.sizes.CarFilter
import usercar.UserCarUiModel

class ManualViewState(
        override val mode: ViewMode.TabsMode,
        val car: UserCarUiModel,
        val recommendations: CarFilter.Empty,
) : ViewState {

    override fun hashCode(): Int {
        var result = mode.hashCode()
        result = 31 * result + car.hashCode()
        result = 31 * result + recommendations.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact type is required, so an AutoViewState with the same mode and car never
        // matches.
        if (other !is ManualViewState) return false

        if (mode != other.mode) return false
        if (car != other.car) return false
        if (recommendations != other.recommendations) return false

        return true
    }

    override fun toString(): String {
        return "Manual(mode=$mode, car=$car, recommendations=$recommendations)"
    }

}
