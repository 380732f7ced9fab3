package app.addcar

import catalog.CarEntry
import cars.picker.TelnoTroRepository
import results.LoadManufacturersResult
import usecase.LoadManufacturersUseCase

/**
 * The add-car screen's first list over the manufacturer picker's request
 * (v6/cars/selector/manufacturers-with-top): the top manufacturers under [topTitle], then all (A-Z).
 */
class ManufacturersLoader(
    private val repository: TelnoTroRepository,
    private val topTitle: String
) : LoadManufacturersUseCase {

    override suspend fun execute(): LoadManufacturersResult =
        repository.loadTopManufacturers(topTitle).fold(
            onSuccess = { items ->
                LoadManufacturersResult.Success(items.toGroups { CarEntry.Manufacturer(it.entityId, it.title) })
            },
            onFailure = {
                if (it.isNetworkFailure()) LoadManufacturersResult.Failure.Network
                else LoadManufacturersResult.Failure.Error(it)
            }
        )
}
