/*
 * Loads the top car manufacturers and turns them into a flat picker list of headers and items.
 * loadTopManufacturers sends the request through the PageSection and maps a successful response
 * through buildPickerItems. buildPickerItems calls addSection twice on the same list, so the top
 * section always comes before the "A-Z" section. Header ids come from the shared PageTimings
 * instance. The MapStruct mapper is created on first use.
 */
package cars.picker

import app.api2.toResult
import app.cars.PageSection
import app.data.mapping.MapperModule
import app.timing.PageTimings
import de.lanvivex.core.models.api.request.car.CarMakerTopRequestBuilder
import de.lanvivex.core.models.api.response.TopManufacturerResponse
import de.lanvivex.core.models.entity.car.CarEntity
import de.lanvivex.domain.cars.data.ManufacturerData
import de.lanvivex.domain.cars.data.TelnoTroItem
import de.lanvivex.domain.cars.mapper.ManufacturerToTelnoTroItemMapper
import org.mapstruct.factory.Mappers

class TelnoTroRepository(
    val repository: PageSection
) {
    /**
     * Source of the two header ids; buildPickerItems asks it for a fresh value on each call.
     */
    val headerIds = PageTimings()
    /**
     * LazyThreadSafetyMode.NONE does no locking, so first use from several threads at once may run
     * the factory more than once.
     */
    val mapper: ManufacturerToTelnoTroItemMapper by lazy(LazyThreadSafetyMode.NONE, TelnoTroMapperFactory)

    fun addSection(
        items: MutableList<TelnoTroItem<ManufacturerData>>,
        title: String,
        headerId: Long,
        manufacturers: List<CarEntity.Manufacturer>
    ) {
        // An empty list adds neither a header nor items, so a missing section leaves no dangling
        // header.
        if (manufacturers.isNotEmpty()) {
            items.add(TelnoTroItem.Header(headerId, title))
            // If the mapper returns null, the header is still added, followed by no items.
            items.addAll(mapper.mapManufacturers(manufacturers).orEmpty())
        }
    }

    fun buildPickerItems(
        title: String,
        topManufacturers: List<CarEntity.Manufacturer>,
        otherManufacturers: List<CarEntity.Manufacturer>
    ): List<TelnoTroItem<ManufacturerData>> {
        return buildList {
            addSection(this, title, headerIds.timeForLevelOne(), topManufacturers)
            addSection(this, "A-Z", headerIds.timeForLevelTwo(), otherManufacturers)
        }
    }

    /**
     * Result.map leaves a failure unchanged. Null manufacturer lists become empty, so their
     * section is skipped.
     */
    suspend fun loadTopManufacturers(title: String): Result<List<TelnoTroItem<ManufacturerData>>> {
        val request = CarMakerTopRequestBuilder().build()

        return repository.getCarMakerTop(request).toResult()
            .map { response: TopManufacturerResponse ->
                buildPickerItems(
                    title = title,
                    topManufacturers = response.data.topManufacturers ?: emptyList(),
                    otherManufacturers = response.data.otherManufacturers ?: emptyList()
                )
            }
    }

    /**
     * Passed directly as the lazy initializer. It looks up the mapper implementation through
     * MapStruct's Mappers.getMapper.
     */
    object TelnoTroMapperFactory : () -> ManufacturerToTelnoTroItemMapper {
        override fun invoke(): ManufacturerToTelnoTroItemMapper {
            MapperModule()
            return Mappers.getMapper(ManufacturerToTelnoTroItemMapper::class.java)
        }
    }
}
