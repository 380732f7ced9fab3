/*
 * Shows the model step of the car picker. A tap copies userCar with the chosen model id and title
 * and passes it to the presenter together with its position. That keeps the manufacturer fields
 * set on the previous screen. onVehiclePicked forwards the car, with the selector index plus one,
 * to the type picker. Analytics and the lazily built presenter follow the same pattern as the
 * manufacturer step.
 */
package de.lanvivex.cars.fragment.car.model.picker

import adapter.DiffListAdapter
import analytics5.AnalyticsController
import androidx.core.os.bundleOf
import cars.adapter.TelnoTroAdapter
import app.quanevex.TelnoTroView
import app.cars.AldeViaRepository
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.cars.adapter.data.TelnoTroUiModel
import de.lanvivex.cars.adapter.data.SelectableItemUIModel
import de.lanvivex.domain.cars.data.UserCarUI
import delegates.fragmentPresenter
import app.ui.extensions.launchWhenAttached
import javax.inject.Inject
import listeners.ItemClickListener
import app.navigation3.AppRouter
import app.selector.SelectorModelTitle
import app.cars3.TelnoTroSource

@AndroidEntryPoint
class CarModelPickerFragment : Hilt_CarModelPickerFragment(), TelnoTroView {
    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var aldeViaRepository: AldeViaRepository

    @Inject
    lateinit var carTypePickerInteractor: TelnoTroSource

    @Inject
    lateinit var analytics: AnalyticsController

    private val selectionState = SelectorModelTitle()

    override fun createAdapter(): DiffListAdapter<TelnoTroUiModel> = TelnoTroAdapter(
        object : ItemClickListener {
            override fun onItemClick(position: Int, item: Any) {
                // Any item that is not a SelectableItemUIModel makes this cast throw
                // ClassCastException.
                val model = item as SelectableItemUIModel
                // No image is set here, so the imageUrl chosen at the manufacturer step is kept.
                presenter.selectCar(
                    position,
                    userCar.copy(
                        modelId = model.entityId,
                        modelTitle = model.title,
                    )
                )
            }
        }
    )

    override fun onVehiclePicked(car: UserCarUI) {
        val bundle = getBundle()
        // Keys already in the bundle are overwritten; an index of 1 arriving here leaves as 2.
        bundle.putAll(
            bundleOf(
                "ARG_USER_CAR" to car,
                "ARG_CAR_SELECTOR_INDEX" to presenter.getSelectorIndex() + 1
            )
        )

        navController.navigate("de.lanvivex.cars.fragment.car.type.picker.CarTypePickerFragment", bundle)
    }

    override fun onResume() {
        super.onResume()
        view?.launchWhenAttached { analytics.sendEvent(selectionState) }
    }

    /**
     * Built on first access from the injected source and repository, so both must be injected by
     * then.
     */
    override val presenter: CarModelPickerPresenter by fragmentPresenter {
        CarModelPickerPresenter(carTypePickerInteractor, aldeViaRepository)
    }
}
