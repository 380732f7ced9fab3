/*
 * Handles the manufacturer pick for CarSelectionPresenter by overriding its step-specific parts:
 * the AldeViaDTO built from the chosen item, the updated UserCarUI, and the save and update events
 * made from that DTO.
 */
package app.carselect

import app.analytics.car3.CarBrandSelectedEvent
import app.analytics.car3.CarMakerClickEvent
import app.galnobex.AldeViaDTO
import app.galnobex.AldeViaDtoBuilder
import de.lanvivex.cars.adapter.data.SelectableItemUIModel
import de.lanvivex.domain.cars.data.UserCarUI
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider

class CarModelPresenter(
    dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
) : CarSelectionPresenter(dispatcherProvider), ItemSelectListener {

    override fun buildSelectionDto(item: SelectableItemUIModel): AldeViaDTO {
        // Only the title and brand id are set, and the brand id is the item's entityId; model and
        // type ids are not set on this DTO.
        return AldeViaDtoBuilder()
            .setTitle(item.title)
            .setBrandId(item.entityId)
            .build()
    }

    override fun applySelection(userCar: UserCarUI, selection: SelectableItemUIModel): UserCarUI {
        // copy keeps every other field of userCar; only the manufacturer fields and imageUrl take
        // the selected item's values.
        return userCar.copy(
            manufacturerId = selection.entityId,
            manufacturerTitle = selection.title,
            imageUrl = selection.imageUrl
        )
    }

    override fun createSaveAction(dto: AldeViaDTO): CarBrandSelectedEvent {
        return CarBrandSelectedEvent(dto, false)
    }

    override fun createUpdateAction(dto: AldeViaDTO): CarMakerClickEvent {
        return CarMakerClickEvent(dto)
    }

}
