/*
 * Handles the car type pick for CarSelectionPresenter. It builds the AldeViaDTO from the current
 * car's manufacturer and model plus the chosen type, marks the updated car as main, names the save
 * and update events, and tracks a selector event when selection finishes.
 */
package app.carselect

import app.analytics.car3.CarEngineClickEvent
import app.analytics.car3.CarGroupSelectedEvent
import app.analytics.car3.CarsSelectorEvent
import app.galnobex.AldeViaDTO
import app.galnobex.AldeViaDtoBuilder
import de.lanvivex.cars.adapter.data.SelectableItemUIModel
import de.lanvivex.domain.cars.data.UserCarUI
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider

class DefaultCarTypePresenter(
    dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
) : CarSelectionPresenter(dispatcherProvider), ItemSelectListener {

    override fun buildSelectionDto(item: SelectableItemUIModel): AldeViaDTO {
        // Brand and model ids come from the presenter's current userCar, not from the item, so the
        // DTO carries whatever that car holds at this point; only the type id comes from
        // item.entityId.
        return AldeViaDtoBuilder()
            .setTitle(item.title)
            .setBrandId(userCar.manufacturerId)
            .setModelId(userCar.modelId)
            .setTypeId(item.entityId)
            .build()
    }

    override fun onSelectionFinished() {
        // The event is keyed by the current car's id, not by the selected item.
        getAnalytics().track(CarsSelectorEvent(userCar.id))
    }

    /**
     * Picking a type marks the car as the main one. Fields not named here are carried over by copy.
     */
    override fun applySelection(userCar: UserCarUI, selection: SelectableItemUIModel): UserCarUI {
        return userCar.copy(
            typeId = selection.entityId,
            typeTitle = selection.title,
            isMain = true
        )
    }

    override fun createSaveAction(dto: AldeViaDTO): CarGroupSelectedEvent {
        return CarGroupSelectedEvent(dto, false)
    }

    override fun createUpdateAction(dto: AldeViaDTO): CarEngineClickEvent {
        return CarEngineClickEvent(dto)
    }

}
