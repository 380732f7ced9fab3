package app.plus

import app.core2.PresenterResult

/**
 * The customer's current Plus plan as the server has it: the plan (PlusPlanActiveResult) or the API
 * error the request ended with (ApiErrorWrapper).
 */
interface PlusPlanUseCase {
    suspend fun fetchCurrentPlan(): PresenterResult
}
