/*
 * Reads the current car by taking the first value from TyreSearchSource.observe and mapping it to
 * a UserCarUI through CarEntityMapper. Each ApiSuccess payload is cast to CurrentCarResponse and
 * converted, while a Failure becomes null. The mapper is built lazily by CarEntityMapperProvider
 * and reached through carEntityMapperFor, which casts it to CarEntityMapper for the flow lambda.
 */
package app.account2

import app.api2.ApiSuccess
import app.api2.Failure
import app.bridge2.TyreSearchSource
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import app.data.mapping.withCounter
import de.lanvivex.core.models.api.request.car.CurrentCarRequestBuilder
import de.lanvivex.core.models.api.response.cars.CurrentCarResponse
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.domain.cars.mapper.CarEntityMapper
import kotlin.LazyThreadSafetyMode.NONE
import kotlinx.coroutines.flow.map
import org.mapstruct.factory.Mappers
import kotlinx.coroutines.flow.first

// Источник данных по текущему авто. Получает информацию о текущем авто из бэкенда и преобразует
// полученные данные в ui-модель
class CurrentCarRepository(private val repository: TyreSearchSource) {

    private val carEntityMapper by lazy(NONE, CarEntityMapperProvider.instance)

    suspend fun fetchCurrentCar(): UserCarUI? {
        val currentCarRequest = CurrentCarRequestBuilder().build()
        // Only the first emission is used: first() ends collection after it, and throws
        // NoSuchElementException if the flow completes without any value.
        return repository.observe(currentCarRequest).map { apiResult ->
            when (apiResult) {
                is ApiSuccess -> {
                    val currentCarResponse = apiResult.data as CurrentCarResponse
                    // Here this is the repository, since the map lambda has no receiver.
                    carEntityMapperFor(this).toUserCar(currentCarResponse.data)
                }
                is Failure -> {
                    // при ошибке запроса текущего авто нет
                    apiResult.exception
                    null
                }
            }
        }.withCounter()
            .first()
    }

    // Вспомогательный mapper provider
    private class CarEntityMapperProvider : () -> Mapper {
        companion object {
            val instance = CarEntityMapperProvider()
        }

        override fun invoke(): Mapper {
            MapperModule()
            return Mappers.getMapper(CarEntityMapper::class.java)
        }
    }

    private companion object {
        /**
         * Throws ClassCastException if the provider returns a mapper of another type.
         */
        private fun carEntityMapperFor(repo: CurrentCarRepository): CarEntityMapper {
            return repo.carEntityMapper as CarEntityMapper
        }
    }
}
