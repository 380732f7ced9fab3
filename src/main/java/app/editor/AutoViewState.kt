/*
 * Describes the editor in tabs mode for a car with recommendation content; equals, hashCode and
 * toString cover mode, car and recommendations together.
 */
package app.editor

import tyre.sizes.CarFilter
import usercar.UserCarUiModel

class AutoViewState(
        override val mode: ViewMode.TabsMode,
        val car: UserCarUiModel,
        val recommendations: CarFilter.Content,
) : ViewState {

    override fun hashCode(): Int {
        // Fields are folded with the factor 31 in declaration order, giving mode*961 + car*31 +
        // recommendations, with Int overflow wrapping.
        var result = mode.hashCode()
        result = 31 * result + car.hashCode()
        result = 31 * result + recommendations.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutoViewState) return false

        if (mode != other.mode) return false
        if (car != other.car) return false
        if (recommendations != other.recommendations) return false

        return true
    }

    override fun toString(): String {
        return "Auto(mode=$mode, car=$car, recommendations=$recommendations)"
    }

}
