/*
 * Ends the car picker chain at the type step. A tap copies userCar with the chosen type id and
 * title, marks it as main and hands it to the presenter. When onVehiclePicked is called,
 * completeCarSelection clears the pending "AddCar" fragment result, sends the car through
 * DismissCarAction and works out the back index. The router then pops back by that index instead
 * of moving forward. The EXTRA_FROM_VIEW argument decides that index and must be present as a
 * Boolean.
 */
package de.lanvivex.cars.fragment.car.type.picker

import adapter.DiffListAdapter
import analytics5.AnalyticsController
import androidx.fragment.app.clearFragmentResult
import cars.adapter.TelnoTroWithHeaderAdapter
import app.cars2.CarManager
import app.quanevex.TelnoTroView
import obvodex.DismissCarAction
import app.cars.AldeViaRepository
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.cars.adapter.data.TelnoTroUiModel
import de.lanvivex.cars.adapter.data.SelectableItemUIModel
import app.cars.selector.AldeViaViewModel
import de.lanvivex.domain.cars.data.UserCarUI
import delegates.fragmentPresenter
import app.ui.extensions.launchWhenAttached
import javax.inject.Inject
import listeners.ItemClickListener
import app.navigation3.AppRouter
import app.selector.SelectorEngineTitle

@AndroidEntryPoint
class CarTypePickerFragment : Hilt_CarTypePickerFragment(), TelnoTroView {
    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var aldeViaRepository: AldeViaRepository

    @Inject
    lateinit var carInteractorNew: CarManager

    @Inject
    lateinit var analytics: AnalyticsController

    private val selectionState = SelectorEngineTitle()

    /**
     * Read once, on first use inside completeCarSelection. A missing key throws
     * IllegalArgumentException from requireNotNull, and a value of another type throws the
     * exception below. A bad argument therefore only fails when a car is picked.
     */
    private val isFromView: Boolean by lazy {
        val value = arguments?.get("EXTRA_FROM_VIEW")
        requireNotNull(value) { "Property EXTRA_FROM_VIEW can not be null" }
        if (value !is Boolean) {
            throw IllegalArgumentException(
                "Property EXTRA_FROM_VIEW could not be cast to ${Boolean::class.javaObjectType}"
            )
        }
        value
    }

    override fun createAdapter(): DiffListAdapter<TelnoTroUiModel> = TelnoTroWithHeaderAdapter(
        object : ItemClickListener {
            override fun onItemClick(position: Int, item: Any) {
                val model = item as SelectableItemUIModel
                presenter.selectCar(
                    position,
                    userCar.copy(
                        typeId = model.entityId,
                        typeTitle = model.title,
                        isMain = true
                    )
                )
            }
        }
    )

    override fun onVehiclePicked(car: UserCarUI) {
        // Result handling runs first and navigation after, so the car is sent before this picker
        // navigates back.
        val selectorIndex = completeCarSelection(car)
        navController.doBack(selectorIndex)
    }

    /** Clears the "AddCar" result, passes the car on and returns the index to pop back to. */
    fun completeCarSelection(car: UserCarUI): Int {
        // clearFragmentResult drops a result stored under this key that no listener has received
        // yet.
        clearFragmentResult("AddCar")
        DismissCarAction(this).sendResult(car)
        // From the view, doBack gets this picker's own selector index; otherwise it gets one
        // step further.
        return if (isFromView) {
            // For example, with a selector index of 2 this gives 2, while the else branch gives 3.
            presenter.getSelectorIndex()
        } else {
            presenter.getSelectorIndex() + 1
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the event is scheduled again whenever this screen comes back to
        // the front.
        view?.launchWhenAttached { analytics.sendEvent(selectionState) }
    }

    override val presenter: AldeViaViewModel by fragmentPresenter {
        AldeViaViewModel(carInteractorNew, aldeViaRepository)
    }
}
