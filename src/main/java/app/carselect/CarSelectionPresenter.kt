/*
 * Base presenter for picking one attribute of a car. When an item is chosen, it builds a DTO and
 * tracks an update or save event depending on the fromModal argument. It then runs the
 * onSelectionFinished hook, merges the choice into the userCar argument and hands the result to
 * the attached view. Subclasses supply the DTO, the merge and both events.
 */
package app.carselect

import app.galnobex.AldeViaDTO
import app.core2.BasePresenter
import dispatchers.DispatcherProvider
import app.payment.kit.KitPolicy
import de.lanvivex.cars.adapter.data.SelectableItemUIModel
import de.lanvivex.domain.cars.data.UserCarUI

abstract class CarSelectionPresenter(
    val dispatcherProvider: DispatcherProvider
) : BasePresenter<CarSelectListener>(), ItemSelectListener {

    /**
     * A missing argument gives null, which is treated as not modal.
     */
    val fromModal: Boolean? by argument<Boolean?>("ARG_FROM_MODAL", null)
    /**
     * Falls back to UserCarUI.EMPTY when the argument is absent.
     */
    val userCar: UserCarUI by argument("ARG_USER_CAR", UserCarUI.EMPTY)

    final override fun onItemSelected(item: SelectableItemUIModel) {
        val selectedDto = buildSelectionDto(item)
        val action = if (fromModal == true) {
            createUpdateAction(selectedDto)
        } else {
            createSaveAction(selectedDto)
        }
        // Tracking happens even when no view is attached; only the two view calls below are
        // skipped then.
        analytics().track(action)
        onSelectionFinished()
        val selectedCar = applySelection(userCar, item)
        // onCarSelected always runs before onCarItemSelected, so the car result is sent before the
        // row reports its item.
        attachedView()?.onCarSelected(selectedCar)
        attachedView()?.onCarItemSelected(selectedCar, item)
    }

    abstract fun buildSelectionDto(item: SelectableItemUIModel): AldeViaDTO

    abstract fun applySelection(userCar: UserCarUI, selection: SelectableItemUIModel): UserCarUI

    abstract fun createSaveAction(dto: AldeViaDTO): KitPolicy

    abstract fun createUpdateAction(dto: AldeViaDTO): KitPolicy

    /**
     * Empty by default; it runs after tracking and before the view is told about the selection.
     */
    open fun onSelectionFinished() {}
}
