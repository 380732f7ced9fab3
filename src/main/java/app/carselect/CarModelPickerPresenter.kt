/*
 * Model-picking variant of CarSelectionPresenter: it builds the selection DTO for a car model and
 * chooses which of two analytics events the base class tracks.
 */
package app.carselect

import app.analytics.car3.CarModelSelectedEvent
import app.analytics.car3.CarModelSelectorEvent
import app.galnobex.AldeViaDTO
import app.galnobex.AldeViaDtoBuilder
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import de.lanvivex.cars.adapter.data.SelectableItemUIModel
import de.lanvivex.domain.cars.data.UserCarUI

class CarModelPickerPresenter(
    dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
) : CarSelectionPresenter(dispatcherProvider), ItemSelectListener {

    /**
     * The brand id comes from the userCar argument, not from the item, and the item's entityId
     * becomes the model id.
     */
    override fun buildSelectionDto(item: SelectableItemUIModel): AldeViaDTO {
        return AldeViaDtoBuilder()
            .setTitle(item.title)
            .setBrandId(userCar.manufacturerId)
            .setModelId(item.entityId)
            .build()
    }

    /**
     * Only modelId and modelTitle are replaced from the selection. Every other field of userCar is
     * kept.
     */
    override fun applySelection(userCar: UserCarUI, selection: SelectableItemUIModel): UserCarUI {
        return userCar.copy(
            modelId = selection.entityId,
            modelTitle = selection.title
        )
    }

    /**
     * The base class uses this when fromModal is not true, including when it is null; the flag
     * passed here is always false.
     */
    override fun createSaveAction(dto: AldeViaDTO): CarModelSelectedEvent {
        return CarModelSelectedEvent(dto, false)
    }

    /**
     * The base class uses this only when fromModal is exactly true.
     */
    override fun createUpdateAction(dto: AldeViaDTO): CarModelSelectorEvent {
        return CarModelSelectorEvent(dto)
    }
}
