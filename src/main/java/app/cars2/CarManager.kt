/*
 * Handles the customer's cars through the tyre search source: adding, deleting, updating, looking
 * up by number and watching the current car. Each operation builds a request, runs it through
 * repository.execute and turns the ApiResult into a Kotlin Result with ResultUtils. Responses are
 * mapped with a CarEntityMapper that is created lazily. A lookup by number sends a second add
 * request when exactly one match comes back. The current-car stream observes the repository, drops
 * repeated results and maps each success to a UserCarUI and each failure to null.
 */
package app.cars2

import app.api2.ApiResult
import app.api2.ApiSuccess
import app.api2.Failure
import app.api2.ResultUtils
import app.bridge2.TyreSearchSource
import app.data.mapping.Mapper
import app.flow3.FlowUtils
import de.lanvivex.core.models.api.request.car.AddCarRequestBuilder
import de.lanvivex.core.models.api.request.car.CarByNumberRequestBuilder
import de.lanvivex.core.models.api.request.car.CurrentCarRequestBuilder
import de.lanvivex.core.models.api.request.car.DeleteCarRequestBuilder
import de.lanvivex.core.models.api.request.car.UpdateCarRequestBuilder
import de.lanvivex.core.models.api.response.CarKBAResponse
import de.lanvivex.core.models.api.response.CarResponse
import de.lanvivex.core.models.api.response.cars.CurrentCarResponse
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.domain.cars.data.result.CarDeletedResult
import de.lanvivex.domain.cars.data.result.CarSavedResult
import de.lanvivex.domain.cars.data.result.GetCarByNumberResult
import de.lanvivex.domain.cars.data.result.UserCarResult
import de.lanvivex.domain.cars.mapper.CarEntityMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlin.LazyThreadSafetyMode
import app.addcar.isNetworkFailure
import results.AddCarResult
import usecase.AddCarUseCase

class CarManager(private val repository: TyreSearchSource) : AddCarUseCase {

    /**
     * Created on first use by calling CarMapperProvider, with no synchronization of that first
     * access; it is typed as the general Mapper and narrowed by getMapper.
     */
    private val mapper: Mapper by lazy(
        mode = LazyThreadSafetyMode.NONE,
        initializer = CarMapperProvider
    )

    /**
     * The cast matches what CarMapperProvider returns, since it looks up the CarEntityMapper
     * implementation.
     */
    private fun getMapper(): CarEntityMapper {
        return mapper as CarEntityMapper
    }

    /**
     * Sends an empty VIN and the given number, or an empty string when no number is passed. On
     * success the CarResponse data is mapped to a user car and wrapped in UserCarResult, while a
     * failure is passed on unchanged by map.
     */
    suspend fun addCar(carId: Int, carNumber: String? = null): Result<UserCarResult> {
        val request = AddCarRequestBuilder()
            .carId(carId.toLong())
            .vin("")
            .carNumber(carNumber ?: "")
            .build()

        val apiResult = repository.execute(request)

        return ResultUtils.toResult(apiResult)
            .map { UserCarResult(getMapper().toUserCar((it as CarResponse).data)) }
    }

    /** Adds the car of the add-car screen's type to the customer's cars. */
    override suspend fun execute(typeId: Int): AddCarResult = addCar(typeId).fold(
        onSuccess = { AddCarResult.Success(it.car) },
        onFailure = { if (it.isNetworkFailure()) AddCarResult.Failure.Network else AddCarResult.Failure.Error(it) }
    )

    /**
     * Reads only the first value of the current-car stream; -1 covers both an empty stream and a
     * first value of null, which a failed request produces.
     */
    suspend fun getCurrentCarId(): Long {
        return currentCarFlow().firstOrNull()?.id ?: -1
    }

    suspend fun deleteCar(userCar: UserCarUI): Result<CarDeletedResult> {
        val request = DeleteCarRequestBuilder()
            .carId(userCar.id)
            .build()

        val apiResult = repository.execute(request)

        return ResultUtils.toResult(apiResult)
            .map { CarDeletedResult(userCar) }
    }

    /**
     * The request's carId comes from userCar.typeId, not userCar.id, and the result returns the
     * given userCar, not data from the response.
     */
    suspend fun updateCar(oldCarId: Long, userCar: UserCarUI): Result<CarSavedResult> {
        val request = UpdateCarRequestBuilder()
            .carId(userCar.typeId.toLong())
            .oldCarId(oldCarId)
            .build()

        val apiResult = repository.execute(request)

        return ResultUtils.toResult(apiResult)
            .map { CarSavedResult(userCar) }
    }

    suspend fun getCarByNumber(carNumber: String): Result<GetCarByNumberResult> {
        val request = CarByNumberRequestBuilder()
            .carNumber(carNumber)
            .build()

        val apiResult = repository.execute(request)

        // A failure returns early from the whole function; a success is cast to CarKBAResponse.
        val result = ResultUtils.toResult(apiResult)
            .getOrElse {
                return Result.failure(it)
            } as CarKBAResponse

        // Any count other than exactly one takes this branch, zero matches included; two matches,
        // for example, give Multiple with both cars mapped.
        return if (result.data.size != 1) {
            Result.success(GetCarByNumberResult.Multiple(getMapper().mapCars(result.data)))
        } else {
            // With exactly one match, a second request adds that car by its id together with the
            // searched number.
            val carRequest = AddCarRequestBuilder()
                .carId(result.car.idCar.toLong())
                .vin("")
                .carNumber(carNumber)
                .build()

            val carApiResult = repository.execute(carRequest)

            // This Result is kept inside Single, so a failed second request still leaves the outer
            // result a success.
            val carInfo = ResultUtils.toResult(carApiResult)
                .map { getMapper().toUserCar((it as CarResponse).data) }

            Result.success(GetCarByNumberResult.Single(carInfo))
        }
    }

    /**
     * distinctUntilChanged drops any ApiResult equal to the one before it, ahead of mapping;
     * flowOn runs everything upstream, the mapping included, on Dispatchers.IO.
     */
    fun currentCarFlow(): Flow<UserCarUI?> {
        val source = repository
            .observe(CurrentCarRequestBuilder().build())
            .distinctUntilChanged() as Flow<ApiResult<CurrentCarResponse>>
        return FlowUtils.toApiResultFlow(
            CarManager.CurrentCarFlow(
                source = source,
                manager = this
            )
        ).flowOn(Dispatchers.IO)
    }

    /**
     * Each collect subscribes to source again and sends every value through a new
     * CurrentCarCollector.
     */
    private class CurrentCarFlow(
        private val source: Flow<ApiResult<CurrentCarResponse>>,
        private val manager: CarManager
    ) : Flow<UserCarUI?> {

        override suspend fun collect(collector: FlowCollector<UserCarUI?>) {
            source.collect(CurrentCarFlow.CurrentCarCollector(collector, manager))
        }


        private class CurrentCarCollector(
            private val collector: FlowCollector<UserCarUI?>,
            private val manager: CarManager
        ) : FlowCollector<ApiResult<CurrentCarResponse>> {

            override suspend fun emit(value: ApiResult<CurrentCarResponse>) {
                // A failed request means no current car.
                val userCar = when (value) {
                    is ApiSuccess -> manager.getMapper().toUserCar(value.data.data)
                    is Failure -> null
                }
                // One value goes out for each upstream value, so null is emitted too, not filtered
                // out.
                collector.emit(userCar)
            }
        }
    }

}
