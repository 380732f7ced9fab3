/*
 * Subscribes to the mailing with the current car attached. subscribe shows a loading state, then
 * in a launched coroutine fetchCurrentCar looks up the car id from a remote flow, and that id is
 * copied into the params before the subscribe request is sent. Each outcome first clears the
 * loading state and then reports either a SubscribeResult or the wrapped exception.
 */
package app.subscribe3

import app.api2.ApiSuccess
import app.api2.Failure
import app.core2.ApiErrorWrapper
import app.core2.BaseCoroutinePresenter
import app.core2.LoadingState
import app.data.mapping.withCounter
import de.lanvivex.core.models.api.request.car.CurrentCarRequestBuilder
import de.lanvivex.core.models.api.response.cars.CurrentCarResponse
import de.lanvivex.domain.subscribe.data.SubscribeParams
import de.lanvivex.domain.subscribe.data.SubscribeResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class SubscribeInteractor : BaseCoroutinePresenter() {

    // Id of the current car, or -1 when it could not be loaded
    private suspend fun fetchCurrentCar(): Int {
        val request = CurrentCarRequestBuilder().build()
        // Only the first emitted value is taken, so the flow is collected once. A Failure becomes
        // -1 instead of an exception, so the subscription still goes ahead with that id.
        return remoteSource.flowRequest<CurrentCarResponse>(request)
            .map { value ->
                when (value) {
                    is ApiSuccess -> value.data.data.idCar

                    is Failure -> -1
                }
            }
            .withCounter()
            .flowOn(Dispatchers.IO)
            .first()
    }

    /**
     * Подписаться на рассылку
     */
    fun subscribe(params: SubscribeParams) {
        output?.onResult(LoadingState(true))
        launch {
            val carId = fetchCurrentCar()
            when (
                val result = remoteSource.requestSuspend(params.copy(carId = carId).toRequest())
            ) {
                is ApiSuccess -> {
                    notifyResult(LoadingState(false))
                    notifyResult(SubscribeResult())
                }

                is Failure -> {
                    notifyResult(LoadingState(false))
                    notifyResult(ApiErrorWrapper(result.exception))
                }

            }
        }
    }
}
