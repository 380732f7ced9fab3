package app.config2

import android.content.SharedPreferences
import app.address2.CarDao
import app.api2.toResult
import app.dto.CarDTO
import app.filter.SizeRecord
import app.nordadex.ChoiceGroup
import app.nordadex.Option2
import app.nordadex.SelectorStatus
import app.tyreselection.Alias
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.tyres.GalvoRixRequestBuilder
import de.lanvivex.core.models.api.request.tyres.TyresDimensionsRequest
import de.lanvivex.core.models.api.response.GalvoRixResponse
import de.lanvivex.core.models.api.response.TyresDimensionsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import selection.SelectionKind
import tyre.sizes.CarFilter
import tyre.sizes.Group
import tyre.sizes.Size
import usercar.UserCarUiModel

/**
 * The tyre selector's data over the shop's tyre size requests: the car's recommended sizes
 * (v7/articles/tyreSizes, through [sizesHandler]) and the size choices left under a selection
 * (v6/articles/tyres/filter, through [dimensionsHandler]). The current car is the user's main car
 * of the car table; the selection kind last used for a car is kept in [preferences].
 */
class AldeViaInteractorImpl(
    private val carDao: CarDao,
    private val sizesHandler: CommandHandler,
    private val dimensionsHandler: CommandHandler,
    private val preferences: SharedPreferences,
) : AldeViaInteractor {

    override fun observeCar(): Flow<UserCarUiModel?> =
        carDao.getAllByUserAsFlow()
            .map { cars -> cars.firstOrNull(CarDTO::isMain)?.let(::toUiModel) }
            .distinctUntilChanged()

    /** The car's sizes; the request is by car alone, so every vehicle type gets the same list. */
    override fun observeSizes(carId: Long, vehicleId: String): Flow<List<SizeRecord>> = flow {
        val sizes = getCarFilter(carId).getOrNull() as? CarFilter.Content
        emit(sizes?.groups.orEmpty().flatMap { it.sizes }.map { SizeRecord(it.title) })
    }

    override suspend fun getSelectionKind(): SelectionKind {
        val carId = observeCar().first()?.id
        val key = carId?.let { preferences.getString(selectionKey(it), null) }
        return SelectionKind.entries.firstOrNull { it.key == key } ?: SelectionKind.ByCar
    }

    override suspend fun load(group: String, selection: Map<String, String>, aliases: List<String>): List<ChoiceGroup> {
        // The vehicle type is the request's group; the other chosen attributes are its filters.
        val request = TyresDimensionsRequest(
            group = group,
            filters = selection.filterKeys { it != Alias.Vehicle.name }.mapKeys { it.key.lowercase() },
            dimensions = aliases.map { it.lowercase() },
        )
        val response = dimensionsHandler.execute(request).toResult().getOrThrow() as TyresDimensionsResponse
        return response.dimensions.mapNotNull(::toChoiceGroup)
    }

    override suspend fun saveSelection(carId: Long, selectionKey: String) {
        preferences.edit().putString(selectionKey(carId), selectionKey).apply()
    }

    override suspend fun getCarFilter(carId: Long): Result<CarFilter> =
        sizesHandler.execute(GalvoRixRequestBuilder().carId(carId).build())
            .toResult()
            .map { toCarFilter((it as GalvoRixResponse).data) }

    private fun toUiModel(car: CarDTO) = UserCarUiModel(
        id = car.carId.toLong(),
        title = listOf(car.manufacturerTitle, car.modelTitle).filterNot { it.isBlank() }.joinToString(" "),
        subtitle = car.typeTitle,
        imageUrl = car.icon.ifBlank { null },
        isMain = car.isMain,
    )

    /** A car without sizes gives Empty; otherwise the preferred size, or the first, is selected. */
    private fun toCarFilter(data: GalvoRixResponse.Data): CarFilter {
        val header = CarFilter.Header(data.title, data.description)
        val groups = data.groups.orEmpty().map { group ->
            Group(group.title, group.sizes.map { Size(it.title, it.isPreferred, it.width, it.crossSections, it.size) })
        }
        val sizes = groups.flatMap { it.sizes }
        if (sizes.isEmpty()) return CarFilter.Empty(header)
        return CarFilter.Content(header, groups, sizes.firstOrNull { it.isPreferred } ?: sizes.first())
    }

    /** Attributes the selector does not know are dropped. */
    private fun toChoiceGroup(model: TyresDimensionsResponse.DimensionModel): ChoiceGroup? {
        val alias = Alias.entries.firstOrNull { it.name.equals(model.alias, ignoreCase = true) } ?: return null
        val status = when {
            model.choices.isEmpty() -> SelectorStatus.Unavailable
            model.choices.any { it.selected } -> SelectorStatus.Selected
            else -> SelectorStatus.Active
        }
        return when (alias) {
            Alias.Vehicle -> ChoiceGroup.Vehicle(alias, model.choices.map { Option2.Vehicle(it.value, it.title, it.selected) }, status)
            Alias.Season -> ChoiceGroup.Season(
                alias, model.choices.map { Option2.Season(it.value, it.title, it.selected, it.imageUrl.orEmpty()) }, status,
            )
            else -> ChoiceGroup.Tyre(alias, model.choices.map { Option2.Tyre(it.value, it.title, it.selected) }, status)
        }
    }

    private fun selectionKey(carId: Long) = "tyre_selector_kind_$carId"
}
