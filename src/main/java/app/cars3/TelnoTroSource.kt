/*
 * Loads the car types of one manufacturer and model and returns them as header-and-item groups
 * wrapped in a LoadTypesResult. The entry point, execute, copies UserCarUI.EMPTY with the two ids
 * and calls loadCarTypes. That method builds the request, runs it on the repository and converts
 * the reply to a Result. buildPickerItems then flattens each type group into a header followed by
 * its mapped items, and execute folds the outcome into a success, a network failure or a generic
 * error. The mapper is looked up from the ServiceLocator only on the first getMapper call.
 */
package app.cars3

import app.api2.toResult
import app.bridge2.TyreSearchSource
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import locator.ServiceLocator
import app.timing.ScreenLoadTimer
import de.lanvivex.core.models.api.request.car.CarTypeRequestBuilder
import de.lanvivex.core.models.api.response.CarTypeResponse
import de.lanvivex.domain.cars.data.TelnoTroItem
import de.lanvivex.domain.cars.data.TypeData
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.domain.cars.mapper.CarTypeToTelnoTroItemMapper
import app.addcar.isNetworkFailure
import app.addcar.toGroups
import app.car3.ManufacturerId
import catalog.CarEntry
import results.LoadTypesResult
import usecase.LoadTypesUseCase

class TelnoTroSource(
    private val repository: TyreSearchSource
) : LoadTypesUseCase {
    private val translator = ScreenLoadTimer()
    /**
     * The block runs once, on first access, and constructs MapperModule before the lookup; the
     * module instance itself is discarded.
     */
    private val mapper: Lazy<Mapper> = lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(CarTypeToTelnoTroItemMapper::class.java)
    }

    suspend fun loadCarTypes(carUi: UserCarUI): Result<List<TelnoTroItem<TypeData>>> {
        val request = CarTypeRequestBuilder()
            .manufacturerId(carUi.manufacturerId.toLong())
            .modelId(carUi.modelId.toLong())
            .build()

        val result = repository.execute(request).toResult()

        // Only a successful result is mapped; a failure passes through unchanged to execute's
        // fold.
        return result.map { response ->
            (response as CarTypeResponse).data.buildPickerItems()
        }
    }

    fun List<CarTypeResponse.CarType>.buildPickerItems(): List<TelnoTroItem<TypeData>> {
        return flatMap { carType ->
            val types = carType.types
            // A group with no types contributes nothing, not even its header; groups A with two
            // types and B with none yield [Header A, A1, A2].
            if (types.isEmpty()) {
                emptyList()
            } else {
                // The header's id comes from the timer's timeForTitle on the group title, and the
                // title is shown as given.
                val groupHeader: TelnoTroItem<TypeData> = TelnoTroItem.Header(
                    itemId = translator.timeForTitle(carType.title),
                    title = carType.title
                )
                buildList<TelnoTroItem<TypeData>> {
                    add(groupHeader)
                    // A null mapping result adds no items, so the header stands alone.
                    addAll(getMapper().mapCarTypes(types).orEmpty())
                }
            }
        }
    }

    /**
     * The lazy is typed as the general Mapper, so the cast narrows it to the car-type mapper.
     */
    fun getMapper(): CarTypeToTelnoTroItemMapper = mapper.value as CarTypeToTelnoTroItemMapper

    /** The add-car screen's types of the model, in the groups of their headers. */
    override suspend fun execute(manufacturerId: ManufacturerId, modelId: Int): LoadTypesResult =
        loadCarTypes(UserCarUI.EMPTY.copy(manufacturerId = manufacturerId.value, modelId = modelId)).fold(
            onSuccess = { items -> LoadTypesResult.Success(items.toGroups { CarEntry.CarType(it.entityId, it.title) }) },
            onFailure = { if (it.isNetworkFailure()) LoadTypesResult.Failure.Network else LoadTypesResult.Failure.Error(it) }
        )
}
