/*
 * Shows the user's cars in a list with an add button, an empty view and a toolbar whose state
 * follows both the list and the adapter. The adapter's footer visibility works as the shared mode
 * flag. enterSaveMode sets it true, puts the toolbar in STATE_SAVE and shows the button;
 * enterEditMode sets it false, puts the toolbar in STATE_EDIT and hides the button. The empty
 * listener and the back callback both read this flag. Row actions from the adapter lead to
 * navigation, to deletion through the presenter plus local removal, or to a tab switch followed by
 * saving.
 */
package de.lanvivex.cars.fragment

import cars.adapter.UserCarAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.viewdelegates.BackCallbackHandle
import app.viewdelegates.BackPressHandler
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.cars.R
import app.car.databinding.FragmentCarBinding
import app.car.resources.CarLayouts
import de.lanvivex.core.R as CoreR
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.ui.R as UiR
import de.lanvivex.ui.component.recyclerview.RecyclerViewEmptySupp
import de.lanvivex.ui.component.toolbar.ToolbarData
import app.pager.MarginDividerDecoration
import dimension.DimensionConverter
import app.extensions.ViewBindingFactory
import app.extensions.setOnClickAction
import javax.inject.Inject
import listeners.ActionListener
import app.navigation3.AppRouter
import app.cars.fragment.CarsListBinder
import app.cars.fragment.CarsPresenter
import delegates.fragmentPresenter
import app.screen.ScreenInfo2
import app.selector.SelectorFallbackTitle
import app.snackbar.SnackbarBuilder2
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import app.toolbar.ToolbarState
import analytics5.AnalyticsController
import app.ui.extensions.launchWhenAttached

@AndroidEntryPoint(Fragment::class)
class CarsListFragment : Hilt_CarsListFragment(CarLayouts.fragment_car), ToolbarHost, CarsListBinder,
    BackCallbackHandle {

    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var analytics: AnalyticsController
    private val backHandler = BackPressHandler()
    /**
     * The lambda receives a toolbar builder and hands it to configureToolbar with this fragment as
     * host; getToolbarController returns this same instance.
     */
    private val stateHolder: ToolbarController = ToolbarBinder(this) {
        configureToolbar(this, it)
    }

    private val binding by ViewBindingFactory.create(this, FragmentCarBinding::bind)

    /**
     * Read once, on first use. Missing arguments, a missing key or a non-Boolean value all give
     * false.
     */
    private val extraIsFallBackNavigation: Boolean by lazy {
        arguments?.get("EXTRA_BACK") as? Boolean ?: false
    }

    /**
     * Every action expects data to be a UserCarUI; the cast throws on anything else, including
     * null.
     */
    private val adapter: UserCarAdapter = UserCarAdapter(object : ActionListener {
        override fun onAction(action: Int, data: Any?) {
            super.onAction(action, data)
            val item = data as UserCarUI
            when (action) {
                R.id.btnEdit -> {
                    val bundle = bundleOf(EXTRA_USER_CAR to item)
                    navController.navigate("de.lanvivex.cars.fragment.edit.CarEditFragment", bundle)
                }

                // The presenter is told first, then removeCar drops the row from the adapter and
                // shows the success snackbar.
                R.id.btnRowDelete, UiR.id.btnDelete -> {
                    presenter.deleteCar(item)
                    removeCar(item)
                }

                // If the flag is set, this goes back; otherwise it selects tab 0 and then tab 4.
                // In both cases the car is saved after navigating.
                UiR.id.swipeContent -> {
                    if (extraIsFallBackNavigation) {
                        navController.onBackPressed()
                    } else {
                        navController.selectTab(0)
                        navController.selectTab(4)
                    }
                    presenter.saveCar(item)
                }
            }
        }

        override fun onClick(data: Any?) {
            super.onClick(data)
        }
    })
    /**
     * The adapter's listener is built before this property, but it only reads presenter when an
     * action fires, after construction has finished.
     */
    internal val presenter: CarsPresenter by fragmentPresenter { CarsPresenter() }

    private val screenInfo: ScreenInfo2 = SelectorFallbackTitle()

    /**
     * The list is copied into a new ArrayList, and the empty view is attached again on each call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setCars(cars: List<Any?>) {
        adapter.items = (cars as List<UserCarUI>).toCollection(ArrayList())
        binding.listCar.setEmptyView(binding.emptyView)
    }

    override fun register(
        fragmentActivity: FragmentActivity,
        lifecycle: Lifecycle,
        onBackPressed: () -> Unit
    ) {
        backHandler.register(fragmentActivity, lifecycle, onBackPressed)
    }

    override fun showMessage(message: String?) {
        SnackbarBuilder2(binding.root, message = message).show()
    }

    override fun showPreloader(screen: Int) {
        binding.preloader.isVisible = true
    }

    override fun hidePreloader(screen: Int) {
        binding.preloader.isVisible = false
    }

    fun getScreenContext(): Context {
        return requireActivity()
    }

    override fun getToolbarController(): ToolbarController = stateHolder

    /**
     * Menu ids pair with callbacks by position: action_edit triggers enterSaveMode and action_save
     * triggers enterEditMode.
     */
    private fun configureToolbar(
        host: CarsListFragment,
        builder: ToolbarData.Builder,
    ): ToolbarData.Builder {
        return builder
            .setMenu(UiR.menu.edit)
            .setMenuActions(
                listOf(UiR.id.action_edit, UiR.id.action_save),
                listOf(
                    object : ToolbarData.Callback { override fun onNavigationClick() = host.enterSaveMode() },
                    object : ToolbarData.Callback { override fun onNavigationClick() = host.enterEditMode() }
                )
            )
            .setTitle(host.getString(R.string.title_cars))
    }

    /**
     * The inverse of enterSaveMode: footer off, toolbar STATE_EDIT, button hidden.
     */
    private fun enterEditMode() {
        adapter.isFooterVisible = false

        stateHolder.setToolbarState(ToolbarState.STATE_EDIT)
        binding.fab.hideAnimated()
    }

    /**
     * Footer on is the flag that both the back callback and the empty listener treat as save mode.
     */
    private fun enterSaveMode() {
        binding.fab.showAnimated()
        adapter.isFooterVisible = true

        stateHolder.setToolbarState(ToolbarState.STATE_SAVE)
    }

    /**
     * Used by both the add button and the empty view's add control.
     */
    fun scheduleAddOption() {
        binding.fab.launchWhenAttached(200L) {
            navController.navigate("de.lanvivex.cars.fragment.add.CarAddOptionFragment")
        }
    }

    /**
     * Never returns null; with no arguments it returns a new empty Bundle.
     */
    fun getBundle(): Bundle = arguments ?: Bundle()

    override fun remove() {
        backHandler.remove()
    }

    fun onBackNavigation() {
        backHandler.dispatchBackPress()
    }

    /**
     * The screen is tracked on every resume. If the view is null, nothing is tracked.
     */
    override fun onResume() {
        super.onResume()
        view?.launchWhenAttached {
            analytics.trackScreen(screenInfo)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listCar.setItemDecoration(
            MarginDividerDecoration(binding.listCar).apply {
                startMargin =
                    DimensionConverter.dimenToPx(CoreR.dimen.margin_start_divider_cars, requireContext())
            }
        )
        binding.listCar.setOnItemToucheListener()

        // The button starts transparent, and the empty listener shows or hides it from then on.
        binding.fab.alpha = 0f
        // An empty list hides the whole toolbar. A non-empty list restores STATE_SAVE or
        // STATE_EDIT from the footer flag, so the mode survives a list that empties and refills.
        binding.listCar.setListener(object : RecyclerViewEmptySupp.EmptyListener {
            override fun onEmptyChanged(isEmpty: Boolean) {
                if (isEmpty)
                    getToolbarController().setToolbarState(ToolbarState.STATE_ALL_HIDDEN)
                else
                    getToolbarController().setToolbarState(
                        if (adapter.isFooterVisible) ToolbarState.STATE_SAVE else ToolbarState.STATE_EDIT
                    )
                binding.fab.setShownAnimated(!isEmpty)
            }
        })

        // The list starts in edit mode, which matches the STATE_EDIT branch of the empty listener.
        adapter.isFooterVisible = false
        binding.listCar.adapter = adapter

        binding.fab.setOnClickAction {
            binding.fab.showAnimated()
            scheduleAddOption()
        }

        binding.emptyView.setOnClickListenerById(R.id.emptyAdd) {
            scheduleAddOption()
        }
        // Back press first leaves the editing state; otherwise it is passed on
        register(requireActivity(), lifecycle) {
            // In save mode a back press only returns to edit mode. Otherwise the handler is
            // removed before the press is dispatched again.
            if (adapter.isFooterVisible) {
                enterEditMode()
            } else {
                remove()
                onBackNavigation()
            }
        }
    }

    /**
     * This does not call the presenter; the delete action calls presenter.deleteCar itself before
     * this.
     */
    fun removeCar(userCar: UserCarUI) {
        adapter.removeItem(userCar)
        SnackbarBuilder2(binding.root, R.string.success_remove).show()
    }

    companion object Companion {
        /**
         * The key under which the edit action passes the selected car to the edit screen.
         */
        const val EXTRA_USER_CAR = "EXTRA_USER_CAR"
    }
}
