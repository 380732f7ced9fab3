/*
 * Serves car-list commands by mapping the user's stored cars into CarsResponse values wrapped as
 * ApiSuccess or Failure. The flow path always sends the stored list first, then keeps following
 * storage changes, and refreshes from the API only when no main car is stored. The one-shot path
 * just awaits the API call. Both command entry points cast the incoming request and delegate.
 */
package app.car

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

import app.api2.ApiSuccess
import app.api2.CallAwaiter
import app.api2.Failure
import app.requests.BaseRequestManager
import car.mapper2.CarDtoMapper
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.db.AppStorage
import de.lanvivex.core.models.api.request.car.CarListRequest
import de.lanvivex.core.models.api.response.CarsResponse
import de.lanvivex.core.net.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class CarListManager : BaseRequestManager(), CommandHandler {

    /**
     * The mapper is built on the first getRepository call and reused after that.
     */
    private val repository: Lazy<CarDtoMapper> = lazy { createRepository() }

    private fun createRepository(): CarDtoMapper {
        return CarDtoMapper()
    }

    private fun getStorage(): AppStorage {
        return database.storage
    }

    override fun runFlowRequest(
        request: MapConvertible,
        command: CommandHandler.CommandType,
    ): Flow<Any?> {
        // A request that is not a CarListRequest fails here with ClassCastException.
        return executeFlowRequest(request as CarListRequest, command)
    }

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): Any? {
        return executeRequest(request as CarListRequest, command)
    }

    fun executeFlowRequest(
        request: CarListRequest,
        command: CommandHandler.CommandType,
    ): Flow<Any?> = flow<Any> {
        // Stored cars go out first; without a main car the list is requested from the API
        // before the stored cars are followed.
        emit(ApiSuccess(carsFlow().first()))
        val updates = if (getStorage().car().getMainCar() != null) {
            carsFlow().map { ApiSuccess(it) }
        } else {
            // Any API failure or thrown error makes the stream carry Failure values, one per
            // storage update, instead of ApiSuccess.
            runCatching {
                val result = CallAwaiter.awaitResult { CallAwaiter.awaitCall(apiService.cars) }
                if (result is Failure) {
                    // Throwing inside runCatching sends the failure into the getOrElse branch.
                    throw result.exception!!
                }
                carsFlow().map { ApiSuccess(it) }
            }.getOrElse { error -> carsFlow().map { Failure<Any>(ApiException(error.message)) } }
        }
        // Consecutive equal values are dropped, so the first stored list sent again by the
        // followed flow appears once when the wrappers compare equal.
        emitAll(updates)
    }.distinctUntilChanged()

    suspend fun executeRequest(request: CarListRequest?, command: CommandHandler.CommandType?): Any? {
        // The awaited result of the cars call is returned as is, without touching storage.
        return CallAwaiter.awaitResult { CallAwaiter.awaitCall(apiService.cars) }
    }

    fun getRepository(): CarDtoMapper {
        return repository.value
    }

    fun carsFlow(): Flow<Any> {
        // Null lists from storage are skipped, and each remaining list becomes one CarsResponse.
        return getStorage().car().getAllByUserAsFlow().filterNotNull().map { carWithDetailsList ->
            CarsResponse(
                getRepository().toCarEntities(carWithDetailsList)
            )
        }
    }
}
