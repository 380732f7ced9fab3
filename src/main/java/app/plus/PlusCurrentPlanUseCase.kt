/*
 * Requests the active Plus subscription through the inherited remoteSource and turns the outcome
 * into a PresenterResult. A success is unwrapped to its plan data and wrapped in
 * PlusPlanActiveResult, and a failure's exception is wrapped in ApiErrorWrapper.
 */
package app.plus

import app.api2.ApiSuccess
import app.api2.Failure
import app.core2.ApiErrorWrapper
import app.core2.BaseCoroutinePresenter
import app.core2.PresenterResult
import de.lanvivex.core.models.api.request.plus.PlusSubscriptionActiveRequestBuilder
import de.lanvivex.core.models.api.response.plus.LanvivexPlusCurrentPlanResponse
import de.lanvivex.domain.plus.data.PlusPlanActiveResult

class PlusCurrentPlanUseCase : BaseCoroutinePresenter() , PlusPlanUseCase {

    override suspend fun fetchCurrentPlan(): PresenterResult {
        val request = PlusSubscriptionActiveRequestBuilder().build()
        val response = remoteSource.requestSuspend(request)
        return when (response) {
            is ApiSuccess<*> -> {
                // The cast assumes the success value is a LanvivexPlusCurrentPlanResponse; any
                // other type throws ClassCastException out of this suspend call.
                val data = (response.value as LanvivexPlusCurrentPlanResponse).data
                PlusPlanActiveResult(data)
            }
            is Failure -> {
                val exception = response.exception
                ApiErrorWrapper(exception)
            }
        }
    }
}
