/*
 * Reads and changes a user's cars through remoteSource. The suspend calls send single requests: a
 * delete request from saveCar and a main-car request from fetchCarById. The two flow methods wrap
 * a request flow in a private Flow class whose collector maps each API result. A success is cast
 * to the expected response type and mapped through a CarEntityMapper built on first use. A Failure
 * yields an empty list or null instead of an error. Both flows pass through withCounter and run
 * upstream on Dispatchers.IO.
 */
package app.cars2

import app.api2.ApiSuccess
import app.api2.Failure
import app.api2.flatTransform
import app.core2.BaseCoroutinePresenter
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import app.data.mapping.withCounter
import de.lanvivex.core.models.api.request.car.CarListRequest
import de.lanvivex.core.models.api.request.car.CurrentCarRequestBuilder
import de.lanvivex.core.models.api.request.car.DeleteCarRequestBuilder
import de.lanvivex.core.models.api.request.car.MainCarRequestBuilder
import de.lanvivex.core.models.api.response.CarsResponse
import de.lanvivex.core.models.api.response.cars.CurrentCarResponse
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.domain.cars.data.result.CarDeletedResult
import de.lanvivex.domain.cars.mapper.CarEntityMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import org.mapstruct.factory.Mappers

class CarRepository : BaseCoroutinePresenter(), UserCarRepository {

    /**
     * Sends DeleteCarRequest for car.id, not a save request. flatTransform turns the response into
     * a Result whose success is replaced by CarDeletedResult(car), while a failure is kept.
     */
    override suspend fun saveCar(car: UserCarUI): Result<CarDeletedResult> {
        val logContain = remoteSource.requestSuspend(
            DeleteCarRequestBuilder().carId(car.id).build()
        ).flatTransform()
        return logContain.map { CarDeletedResult(car) }
    }

    /**
     * Built on the first read of mapper; LazyThreadSafetyMode.NONE adds no synchronization around
     * that first build.
     */
    private val mapperLazy: Lazy<Mapper> = lazy(LazyThreadSafetyMode.NONE, CarEntityMapperProvider)

    object CarEntityMapperProvider : () -> Mapper {
        override fun invoke(): Mapper {
            MapperModule()
            // Looks up the MapStruct-generated CarEntityMapper implementation, returned here typed
            // as Mapper.
            return Mappers.getMapper(CarEntityMapper::class.java)
        }
    }

    /**
     * The cast holds because CarEntityMapperProvider returns an instance obtained for
     * CarEntityMapper.
     */
    private val mapper: CarEntityMapper
        get() = mapperLazy.value as CarEntityMapper

    override suspend fun fetchCars(): Long {
        // Returns the id of the first emitted car, or -1 when the flow ends without emitting or
        // its first value is null, as after a Failure.
        return getCarsFlow().firstOrNull()?.id ?: -1L
    }

    override fun getCarsFlow(): Flow<UserCarUI?> {
        // distinctUntilChanged sits before mapping here, so equal consecutive API results are
        // mapped only once.
        return CurrentCarFlow(
            remoteSource.requestFlow(
                CurrentCarRequestBuilder().build()
            ).distinctUntilChanged(),
            this
        ).withCounter().flowOn(Dispatchers.IO)
    }

    override fun getCurrentCar(): Flow<List<UserCarUI>> {
        // Here distinctUntilChanged runs after mapping and sorting, so two different responses
        // that give an equal list emit once.
        return CarListFlow(
            remoteSource.requestFlow(
                CarListRequest()
            ),
            this
        ).withCounter().distinctUntilChanged().flowOn(Dispatchers.IO)
    }

    private class CarListFlow(
        private val flow2: Flow<Any?>,
        private val carRepository: CarRepository
    ) : Flow<List<UserCarUI>> {

        override suspend fun collect(collector: FlowCollector<List<UserCarUI>>) {
            flow2.collect(CarListCollector(collector, carRepository))
        }

        private class CarListCollector(
            private val collector: FlowCollector<List<UserCarUI>>,
            private val carRepository: CarRepository
        ) : FlowCollector<Any?> {

            override suspend fun emit(apiResult: Any?) {
                var list: List<UserCarUI> = emptyList()
                when (apiResult) {
                    is ApiSuccess<*> -> {
                        // Unchecked cast: a success carrying any other response type throws
                        // ClassCastException.
                        val data = (apiResult.value as CarsResponse).data
                        val mapperFrom: CarEntityMapper = carRepository.mapper
                        // A null result from mapCars becomes an empty list before sorting.
                        list = carRepository.sortMainFirst(mapperFrom.mapCars(data).orEmpty())
                    }
                    is Failure<*> -> {
                        // The exception is read but not rethrown, so subscribers receive the empty
                        // list.
                        apiResult.exception
                    }
                    else -> {
                        // Any value that is neither ApiSuccess nor Failure ends collection with
                        // this exception.
                        throw NoWhenBranchMatchedException()
                    }
                }
                collector.emit(list)
            }
        }
    }

    private fun sortMainFirst(list: List<UserCarUI>): List<UserCarUI> {
        // sortedWith is stable, so cars keep their server order within the main and non-main
        // groups.
        return list.sortedWith(MainCarFirstComparator())
    }

    // Orders main cars before all others.
    class MainCarFirstComparator : Comparator<UserCarUI> {
        override fun compare(userCarUI: UserCarUI, userCarUI2: UserCarUI): Int {
            // The arguments are swapped so that true sorts first: main versus non-main gives
            // compareValues(false, true), which is negative, so the main car goes first.
            return compareValues(userCarUI2.isMain, userCarUI.isMain)
        }
    }

    override suspend fun fetchCarById(carId: Long) {
        // Whatever requestSuspend returns is discarded.
        remoteSource.requestSuspend(
            MainCarRequestBuilder().carId(carId).build()
        )
    }

    private class CurrentCarFlow(
        private val flow2: Flow<Any?>,
        private val carRepository: CarRepository
    ) : Flow<UserCarUI?> {

        override suspend fun collect(collector: FlowCollector<UserCarUI?>) {
            flow2.collect(CurrentCarCollector(collector, carRepository))
        }

        private class CurrentCarCollector(
            private val collector: FlowCollector<UserCarUI?>,
            private val carRepository: CarRepository
        ) : FlowCollector<Any?> {

            override suspend fun emit(apiResult: Any?) {
                var uCar: UserCarUI? = null
                when (apiResult) {
                    is ApiSuccess<*> -> {
                        val data = (apiResult.value as CurrentCarResponse).data
                        // As in the list collector, a Failure leaves uCar null, and that null is
                        // emitted.
                        uCar = carRepository.mapper.toUserCar(data)
                    }
                    is Failure<*> -> {
                        apiResult.exception
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                collector.emit(uCar)
            }
        }
    }
}
