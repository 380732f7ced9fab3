/*
 * Models the display state of a step as a sealed set: an unavailable step, and completed or
 * current steps that carry a loading flag, which withLoading changes by returning a copy.
 */
package de.lanvivex.cars.adapter.data

import de.lanvivex.shared.data.ItemAdapter

import kotlinx.parcelize.Parcelize

sealed interface StepState : ItemAdapter {
    @Parcelize
    data object UnavailableStep : StepState

    @Parcelize
    data class CompletedStep(val isLoading: Boolean = false) : StepState {
        fun withLoading(isLoading: Boolean) = copy(isLoading = isLoading)
    }

    @Parcelize
    data class CurrentStep(val isLoading: Boolean = false) : StepState {
        fun withLoading(isLoading: Boolean) = copy(isLoading = isLoading)
    }
}
