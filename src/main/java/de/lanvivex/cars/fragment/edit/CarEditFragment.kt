/*
 * Shows an editing screen for the car passed in the fragment arguments, as a list of options plus
 * a delete button. The fragment acts as the view for AldeViaPresenter. When the view lifecycle is
 * created, it hands the presenter the current car and the option labels. The presenter answers
 * through the CarEditView callbacks, for example showList, showCars, updateCar and the preloader
 * methods. Picker results come in through TelnoTroNavigator, are merged by the presenter into a
 * local copy of the car, and are sent back with onPresetChanged.
 */
package de.lanvivex.cars.fragment.edit

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import analytics5.AnalyticsController
import app.cars2.CarManager
import app.car.resources.CarArrays
import app.car.resources.CarLayouts
import app.car.resources.TelnoTroNavigator
import app.car.resources.CarStrings
import app.cars.AldeViaRepository
import app.cars.edit.AldeViaPresenter
import app.cars.edit.CarEditView
import cars.adapter.DataListAdapter
import de.lanvivex.cars.adapter.data.CarOptionUiModel
import app.car.databinding.FragmentEditCarBinding
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.ui.component.toolbar.ToolbarData
import app.pager.LinearDividerDecoration
import app.viewdelegates.FragmentAutoClearedProperty
import app.extensions.setOnClickAction
import extensions.viewBinding
import javax.inject.Inject
import cars.picker.TelnoTroRepository
import app.cars.picker.TelnoTroLoader
import app.navigation3.AppRouter
import app.ui.extensions2.fragmentPresenter
import app.screen.ScreenInfo2
import app.snackbar.SnackbarBuilder2
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import app.selector.SelectorEditTitle
import app.cars3.TelnoTroSource
import app.ui.extensions.launchWhenAttached

class CarEditFragment : Hilt_CarEditFragment(
    CarLayouts.fragment_edit_car
), CarEditView, ToolbarHost {
    /**
     * The toolbar title comes from configureToolbar, which the binder calls back with a builder.
     */
    private val toolbar: ToolbarController = ToolbarBinder(this) { configureToolbar(it) }

    private fun configureToolbar(builder: ToolbarData.Builder): ToolbarData.Builder {
        return builder.setTitle(getString(CarStrings.title_edit_cars))
    }

    fun getContext2(): Context = requireActivity()

    fun getBundle(): Bundle = arguments ?: Bundle()

    // Car passed in the fragment arguments; must be present and of type UserCarUI
    private val carArgument: UserCarUI by lazy {
        val key = "EXTRA_USER_CAR"
        val carArg: Any? = arguments?.get(key)
        requireNotNull(carArg) { "Property $key can not be null" }

        // A missing value or a value of the wrong type throws IllegalArgumentException on first
        // access, such as from getSelectedCar or requestCarDelete.
        require(carArg is UserCarUI) {
            "Property $key could not be cast to ${UserCarUI::class.java}"
        }

        carArg
    }

    /**
     * Stays null until a picker result has been merged. Until then, getSelectedCar falls back to
     * carArgument.
     */
    private var selectedCar: UserCarUI? = null

    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var carInteractorNew: CarManager

    @Inject
    lateinit var aldeViaRepository: AldeViaRepository

    @Inject
    lateinit var manufacturerPickerInteractor: TelnoTroRepository

    @Inject
    lateinit var carModelPickerInteractor: TelnoTroLoader

    @Inject
    lateinit var carTypePickerInteractor: TelnoTroSource

    @Inject
    lateinit var analytics: AnalyticsController

    private val binding: FragmentEditCarBinding by viewBinding(FragmentEditCarBinding::bind)

    internal val presenter: AldeViaPresenter by fragmentPresenter(::createPresenter)

    private val trackingSource: ScreenInfo2 = SelectorEditTitle()

    private val adapterProperty = FragmentAutoClearedProperty<DataListAdapter>()
    private var adapter: DataListAdapter by adapterProperty

    private val optionsAdapter: TelnoTroNavigator by lazy {
        TelnoTroNavigator(this, navController)
    }

    /**
     * The fragment parameter is not used. The presenter is built only from the injected
     * dependencies, so it must not be accessed before injection has run.
     */
    private fun createPresenter(fragment: Fragment): AldeViaPresenter {
        return AldeViaPresenter(
            carInteractorNew, manufacturerPickerInteractor, carModelPickerInteractor,
            carTypePickerInteractor, aldeViaRepository
        )
    }

    override fun onResume() {
        super.onResume()

        // Screen tracking waits until the view is attached. If there is no view, nothing is
        // tracked.
        view?.launchWhenAttached {
            trackResume()
        }
    }

    private fun trackResume() {
        analytics.trackScreen(trackingSource)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is registered on the view lifecycle, so the presenter receives the preset
        // again each time the view is recreated, not only once per fragment.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                presenter.onPresetLoaded(
                    getSelectedCar(),
                    resources.getStringArray(CarArrays.list_cars_option)
                )
            }
        })
        binding.deleteCarButton.setOnClickAction { requestCarDelete() }
        // Each car the picker proposes goes through applyProposedCar.
        optionsAdapter.observeCarChanges { car -> applyProposedCar(car) }
    }

    private fun requestCarDelete() {
        // Deletion uses the argument car, not the locally edited copy.
        presenter.deleteCar(carArgument)
    }

    private fun applyProposedCar(proposedCar: UserCarUI) {
        // The proposed car is merged into the current car, which is the edited copy or else the
        // argument. The result becomes the new selectedCar, and then the presenter rebuilds the
        // options from it.
        this.selectedCar = presenter.mergeCar(getSelectedCar(), proposedCar)

        presenter.onPresetChanged(
            getSelectedCar(),
            resources.getStringArray(CarArrays.list_cars_option)
        )
    }

    override fun showList(data: MutableList<CarOptionUiModel>) {
        // A tap forwards the row position, the popular makers label and the current car, so the
        // presenter can choose which picker step to open.
        adapter = DataListAdapter(data) { position, _ ->
            presenter.selectStep(
                position,
                getString(CarStrings.popular_carmakers),
                getSelectedCar()
            )
        }

        binding.lvCarMenu.adapter = adapter
        binding.lvCarMenu.addItemDecoration(LinearDividerDecoration(binding.lvCarMenu))
    }

    override fun updateCar(index: Int, car: UserCarUI) {
        // The presenter calls this to open the picker for the given option index, titled with the
        // add-car string.
        optionsAdapter.openPicker(
            index,
            car,
            requireContext().getString(CarStrings.title_add_car),
            true
        )
    }

    /**
     * This relies on showList having already assigned the adapter, so the presenter must call
     * showList first.
     */
    override fun showCars(models: MutableList<CarOptionUiModel>) {
        adapter.updateItems(models)
    }

    /**
     * The type is ignored. Both preloader methods only toggle the loading state of the delete
     * button.
     */
    override fun hidePreloader(type: Int) {
        binding.deleteCarButton.setLoading(false)
    }

    /**
     * When there is nothing left to show, the screen navigates back.
     */
    override fun showEmpty() {
        navigator().doBack()
    }

    private fun getSelectedCar(): UserCarUI = selectedCar ?: carArgument

    override fun showMessage(message: String?) {
        SnackbarBuilder2(binding.root, text = message).show()
    }

    override fun showPreloader(type: Int) {
        binding.deleteCarButton.setLoading(true)
    }

    private fun navigator(): AppRouter = navController
}
