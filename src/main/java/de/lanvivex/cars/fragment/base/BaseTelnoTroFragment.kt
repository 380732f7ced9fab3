/*
 * Provides a base screen for a searchable car list whose behaviour is driven by a presenter of
 * type P. Subclasses supply the presenter and the list adapter. The base class binds the view and
 * forwards search text, focus changes and clear-button clicks to the presenter. The presenter
 * answers through the view methods, which update the adapter, the clear button, the search text or
 * a snackbar. The adapter is created in onViewCreated, so the show methods that use it work only
 * after that point.
 */
package de.lanvivex.cars.fragment.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import app.quanevex.TelnoTroView
import app.quanevex.AldeViaPresenter
import app.car.databinding.FragmentCarAddSelectorBinding
import de.lanvivex.domain.cars.data.UserCarUI
import ui.recycler.decor.DividerDecoration
import delegates.AutoClearedProperty
import app.extensions.setOnClickAction
import extensions.viewBinding
import adapter.DiffListAdapter
import app.car.resources.CarLayouts
import app.car.resources.CarStrings
import app.snackbar.SnackbarBuilder2
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import app.ui.extensions.launchWhenAttached
import de.lanvivex.cars.adapter.data.TelnoTroUiModel

abstract class BaseTelnoTroFragment<P : AldeViaPresenter>
    : Fragment(CarLayouts.fragment_car_add_selector),
    TelnoTroView,
    ToolbarHost {

    val binding: FragmentCarAddSelectorBinding by viewBinding(FragmentCarAddSelectorBinding::bind)

    /**
     * Assigned in onViewCreated from createAdapter and used by showCars, showSearchResults and
     * showSearchItems.
     */
    private var adapter: DiffListAdapter<TelnoTroUiModel> by AutoClearedProperty<DiffListAdapter<TelnoTroUiModel>>()

    // Required fragment argument; a missing or wrongly typed value fails on first access.
    val userCar: UserCarUI by lazy {
        val key = "ARG_USER_CAR"
        val value = requireNotNull(arguments?.get(key)) { "Property $key can not be null" }
        if (value !is UserCarUI) {
            throw IllegalArgumentException("Property $key could not be cast to ${UserCarUI::class.java}")
        }
        value
    }

    abstract val presenter: P

    /**
     * Returns an empty Bundle when the fragment has no arguments.
     */
    override fun getBundle(): Bundle = arguments ?: Bundle()

    override fun getHostContext(): Context = requireActivity()

    abstract fun createAdapter(): DiffListAdapter<TelnoTroUiModel>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = createAdapter()

        initViews()
    }

    private fun initViews() = with(binding) {
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(DividerDecoration(recyclerView))

        // The clear button calls presenter.onClose and does not clear the text itself. Clearing
        // happens only when the presenter calls clearSearchText.
        clearTextButton.setOnClickAction { presenter.onClose() }

        // Every text change is passed on through launchWhenAttached with a 0L argument. A null
        // text reaches the presenter as an empty string.
        searchField.doAfterTextChanged { text ->
            searchField.launchWhenAttached(0L) {
                presenter.onQueryChanged(text?.toString().orEmpty())
            }
        }

        // Gaining focus passes true to onFilterToggled and losing focus passes false.
        searchField.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            presenter.onFilterToggled(hasFocus)
        }
    }

    override fun showCars(data: List<TelnoTroUiModel>) {
        adapter.updateItems(data)
    }

    override fun setClearButtonVisible(visible: Boolean) {
        binding.clearTextButton.isVisible = visible
    }

    override fun showSearchResults(searchResults: List<TelnoTroUiModel>) {
        adapter.updateItems(searchResults)
        // Scrolls to the first row so that new results are shown from the top.
        binding.recyclerView.scrollToPosition(0)
    }

    override fun clearSearchText() {
        binding.searchField.text?.clear()
    }

    override fun showSnackbar(messageStringRes: Int) {
        SnackbarBuilder2(binding.root, messageStringRes).show()
    }

    override fun showSnackbarMessage(message: String) {
        SnackbarBuilder2(binding.root, message = message).show()
    }

    override fun showUnknownError() {
        showSnackbar(CarStrings.unknown_error)
    }

    /**
     * Built when the fragment is constructed. The lambda sets the toolbar title to the
     * title_add_car string.
     */
    private val toolbarBuilder: ToolbarController = ToolbarBinder(this) {
        it.setTitle(getString(CarStrings.title_add_car))
    }

    override fun showSearchItems(items: List<TelnoTroUiModel>) {
        adapter.updateItems(items)
    }
}
