/*
 * Loads a manufacturer's car models through TyreSearchSource and flattens the response into a list
 * where each non-empty model group is a header item followed by its mapped models. execute wraps
 * that list into a LoadModelsResult grouped by header, and it reports network failures apart from
 * other errors. The item mapper is looked up from ServiceLocator on first use and then reused.
 */
package app.cars.picker

import app.api2.toResult
import app.bridge2.TyreSearchSource
import app.data.mapping.MapperModule
import app.timing.HeaderLoadTimer
import de.lanvivex.core.models.api.request.car.CarModelRequestBuilder
import de.lanvivex.core.models.api.response.CarModelResponse
import de.lanvivex.domain.cars.data.ModelData
import de.lanvivex.domain.cars.data.TelnoTroItem
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.domain.cars.mapper.CarModelToTelnoTroItemMapper
import locator.ServiceLocator
import app.addcar.isNetworkFailure
import app.addcar.toGroups
import catalog.CarEntry
import results.LoadModelsResult
import usecase.LoadModelsUseCase

class TelnoTroLoader(private val repository: TyreSearchSource) : LoadModelsUseCase {

    private val headerFormatter = HeaderLoadTimer()
    /**
     * LazyThreadSafetyMode.NONE takes no lock, so this relies on the mapper being first requested
     * from one thread at a time.
     */
    private val mapperLazy = lazy(LazyThreadSafetyMode.NONE) {
        MapperModule().run {
            ServiceLocator.getMapper(CarModelToTelnoTroItemMapper::class.java)
        }
    }

    /**
     * The request carries only the manufacturer id, and the successful body is cast to
     * CarModelResponse before its groups are turned into sections.
     */
    suspend fun loadTelnoTroItems(ui: UserCarUI): Result<List<TelnoTroItem<ModelData>>> = CarModelRequestBuilder()
        .manufacturerId(ui.manufacturerId.toLong())
        .build()
        .let { request ->
            repository.execute(request)
                .toResult()
                .map { buildSections((it as CarModelResponse).data) }
        }

    /**
     * A group with no models adds nothing, not even its header. For example, group A with two
     * models and group B with none yield A's header, then what the mapper returns for A's models,
     * and nothing for B.
     */
    private fun buildSections(list: List<CarModelResponse.Models>): List<TelnoTroItem<ModelData>> {
        val result = mutableListOf<TelnoTroItem<ModelData>>()

        list.forEach { model ->
            val sections = if (model.models.isNotEmpty()) {
                val carHeaderSeparatorInfo = TelnoTroItem.Header<ModelData>(
                    headerFormatter.timeForTitle(model.title),
                    model.title
                )
                // A null mapping result counts as no models, so the header then stands alone in
                // the list.
                val mappedCars = getMapper().mapCarModels(model.models).orEmpty()
                listOf<TelnoTroItem<ModelData>>(carHeaderSeparatorInfo) + mappedCars
            } else {
                emptyList()
            }
            result.addAll(sections)
        }
        return result
    }

    private fun getMapper() = mapperLazy.value

    /** The add-car screen's models of the manufacturer, in the groups of their headers. */
    override suspend fun execute(manufacturerId: Int): LoadModelsResult =
        loadTelnoTroItems(UserCarUI.EMPTY.copy(manufacturerId = manufacturerId)).fold(
            onSuccess = { items -> LoadModelsResult.Success(items.toGroups { CarEntry.CarModel(it.entityId, it.title) }) },
            onFailure = { if (it.isNetworkFailure()) LoadModelsResult.Failure.Network else LoadModelsResult.Failure.Error(it) }
        )
}
