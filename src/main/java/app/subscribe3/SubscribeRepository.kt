/*
 * Gathers subscription data through one TyreSearchSource. It asks whether the user is subscribed
 * and which check-in channels apply, fetches the current car, and passes subscribe calls to the
 * interactor from app.subscribe4. getSubscribeConfig runs the two lookups in parallel and falls
 * back to defaults when they fail.
 */
package app.subscribe3

import app.account2.CurrentCarRepository
import app.api2.toResult
import app.bridge2.TyreSearchSource
import app.subscribe4.SubscribeInteractor
import de.lanvivex.core.models.api.request.settings.CheckInSettingsRequest
import de.lanvivex.core.models.api.request.subscribe.IsSubscribedRequest
import de.lanvivex.core.models.api.response.daily.CheckInRequirementsResponse
import de.lanvivex.core.models.api.response.subscribe.IsSubscribedResponse
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.domain.subscribe.data.CheckinRequirementsUI
import de.lanvivex.domain.subscribe.data.SubscribeConfigResult
import de.lanvivex.domain.subscribe.data.SubscribeParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class SubscribeRepository(
    private val repository: TyreSearchSource,
) {
    private val checkInSource = CurrentCarRepository(repository)

    private val subscribeSource = SubscribeInteractor(repository)

    suspend fun isSubscribed(): Result<Boolean> {
        return repository.execute(IsSubscribedRequest())
            .toResult()
            .map {
                (it as IsSubscribedResponse).data.subscribed
            }
    }

    suspend fun checkInRequirements(): CheckinRequirementsUI {
        // If the settings request fails, both email and push are set to true, so this method
        // returns a value rather than a failure.
        return repository.execute(CheckInSettingsRequest())
            .toResult()
            .map {
                CheckinRequirementsUI((it as CheckInRequirementsResponse).data.email, it.data.push)
            }
            .getOrElse { CheckinRequirementsUI(true, true) }

    }

    suspend fun getCurrentCar(): UserCarUI? {
        return checkInSource.fetchCurrentCar()
    }

    suspend fun getSubscribeConfig(): SubscribeConfigResult {
        return coroutineScope {
            // Both requests start before either is awaited. Under coroutineScope, an exception
            // thrown in one cancels the other. A failed subscribed lookup counts as not
            // subscribed.
            val checkin = async { checkInRequirements() }
            val subscribed = async { isSubscribed() }
            SubscribeConfigResult(
                checkin.await(),
                subscribed.await().getOrElse { false }
            )
        }
    }

    suspend fun subscribeForCurrentCar(params: SubscribeParams): Result<Any?> {
        return getCurrentCar().let {
            // When there is no current car, the id is -1. The Long id is narrowed with toInt, so
            // an id above Int.MAX_VALUE wraps to a different value.
            val carId = it?.id ?: -1L
            val newParams = params.copy(carId = carId.toInt())
            subscribe(newParams)
        }
    }

    /**
     * Passes the params unchanged, so carId is whatever the caller set. subscribeForCurrentCar is
     * the path that fills it in.
     */
    suspend fun subscribe(params: SubscribeParams): Result<Any?> {
        return subscribeSource.subscribe(params)
    }
}
