/*
 * Shows the manufacturer step of the car picker. A tap copies userCar with the chosen manufacturer
 * id, title and image, then hands it to the presenter together with its list position. The
 * TelnoTroView callback onVehiclePicked forwards that car to the model picker. The selector index
 * travels in the bundle and grows by one at each step. The presenter is built lazily from two
 * injected fields, so it must not be read before Hilt has injected them.
 */
package de.lanvivex.cars.fragment.car.manufacturer.picker

import adapter.DiffListAdapter
import analytics5.AnalyticsController
import androidx.core.os.bundleOf
import cars.adapter.TelnoTroReversedAdapter
import app.quanevex.TelnoTroView
import app.cars.AldeViaRepository
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.cars.adapter.data.TelnoTroUiModel
import de.lanvivex.cars.adapter.data.SelectableItemUIModel
import cars.picker2.CarModelPickerViewModel
import de.lanvivex.domain.cars.data.UserCarUI
import delegates.fragmentPresenter
import app.ui.extensions.launchWhenAttached
import javax.inject.Inject
import listeners.ItemClickListener
import app.cars.picker.TelnoTroLoader
import app.navigation3.AppRouter
import app.selector.SelectorCarTitle

@AndroidEntryPoint
class ManufacturerPickerFragment : Hilt_ManufacturerPickerFragment(), TelnoTroView {
    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var aldeViaRepository: AldeViaRepository

    @Inject
    lateinit var carModelPickerInteractor: TelnoTroLoader

    @Inject
    lateinit var analytics: AnalyticsController

    /**
     * One instance per fragment, sent unchanged as the analytics event on every resume.
     */
    private val selectionState = SelectorCarTitle()

    override fun createAdapter(): DiffListAdapter<TelnoTroUiModel> = TelnoTroReversedAdapter(
        object : ItemClickListener {
            override fun onItemClick(position: Int, item: Any) {
                // The adapter must deliver only SelectableItemUIModel items; any other
                // TelnoTroUiModel makes this cast throw.
                val model = item as SelectableItemUIModel
                // Only the manufacturer fields and image change; copy keeps the model, type and
                // other fields of userCar as they were.
                presenter.selectCar(
                    position,
                    userCar.copy(
                        manufacturerId = model.entityId,
                        manufacturerTitle = model.title,
                        imageUrl = model.imageUrl
                    )
                )
            }
        }
    )

    override fun onVehiclePicked(car: UserCarUI) {
        val bundle = getBundle()
        // putAll replaces any ARG_USER_CAR or ARG_CAR_SELECTOR_INDEX already in the bundle, so the
        // next picker gets this car and an index one higher, e.g. 0 becomes 1.
        bundle.putAll(
            bundleOf(
                "ARG_USER_CAR" to car,
                "ARG_CAR_SELECTOR_INDEX" to presenter.getSelectorIndex() + 1
            )
        )

        // The destination is given only as this string, which the compiler does not check against
        // the class name.
        navController.navigate("de.lanvivex.cars.fragment.car.model.picker.CarModelPickerFragment", bundle)
    }

    override fun onResume() {
        super.onResume()
        // If the view is null at resume, no event is scheduled for that resume.
        view?.launchWhenAttached { analytics.sendEvent(selectionState) }
    }

    /**
     * The factory reads lateinit fields, so accessing the presenter before injection throws
     * UninitializedPropertyAccessException.
     */
    override val presenter: CarModelPickerViewModel by fragmentPresenter {
        CarModelPickerViewModel(carModelPickerInteractor, aldeViaRepository)
    }
}
