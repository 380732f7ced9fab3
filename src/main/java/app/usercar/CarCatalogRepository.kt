/*
 * Builds catalog requests from manufacturer and model ids and runs them through the core
 * repository. Each response goes through toResult, and on success the payload is converted by the
 * mapper for that call; a failure passes through unchanged because Result.map only transforms
 * successes.
 */
package app.usercar

import app.api2.toResult
import app.core.adapter.CoreRepository
import app.models.ModelListSource
import app.models.TopModelsGroup
import app.models.TypeCarListItem
import car.mapper.catalog.ManufacturerPayloadMapper
import car.mapper.catalog.ModelGroupMapper
import car.mapper.catalog.TypeGroupMapper
import de.lanvivex.core.models.api.request.car.CarModelRequestBuilder
import de.lanvivex.core.models.api.request.car.CarTypeRequestBuilder

class CarCatalogRepository(
    private val coreRepository: CoreRepository,
    private val manufacturerPayloadMapper: ManufacturerPayloadMapper,
    private val modelGroupMapper: ModelGroupMapper,
    private val typeGroupMapper: TypeGroupMapper
) : ModelListSource {

    /**
     * Top models need only the manufacturer id; modelGroupMapper turns the payload into a
     * TopModelsGroup.
     */
    override suspend fun fetchTopModels(manufacturerId: Int): Result<TopModelsGroup> {
        val request = CarModelRequestBuilder().manufacturerId(manufacturerId).build()
        return coreRepository.execute(request).toResult().map(modelGroupMapper::map)
    }

    override suspend fun fetchOtherModels(
        manufacturerId: Int,
        modelId: Int
    ): Result<TypeCarListItem.OtherCarGroup> {
        // The type request is keyed by both the manufacturer and the model id, and typeGroupMapper
        // converts its payload into an OtherCarGroup.
        val request = CarTypeRequestBuilder()
            .manufacturerId(manufacturerId)
            .modelId(modelId)
            .build()
        return coreRepository.execute(request).toResult().map(typeGroupMapper::map)
    }
}
