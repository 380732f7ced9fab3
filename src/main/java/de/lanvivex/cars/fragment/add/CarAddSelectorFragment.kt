/*
 * Shows a searchable list of car makers, models and types, lets the user pick one, and acts as the
 * view for a CarAddSelectorPresenter. onViewCreated builds the adapter, whose selection callbacks
 * forward to the presenter, and hands the presenter the selector index and the car from the
 * arguments. It then wires up the list, the clear button and the search watcher. The presenter
 * drives the screen back through the CarAddSelectorView methods, which mostly forward to the
 * adapter or the binding. Arguments must be set through newInstance before the view is created,
 * because requireArguments throws without them.
 */
package de.lanvivex.cars.fragment.add

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import de.lanvivex.R
import de.lanvivex.base.AutoClearedValue
import de.lanvivex.cars.adapter.CarsSelectableAdapter
import de.lanvivex.cars.analytics.screen.CarAddScreen
import de.lanvivex.domain.cars.data.HeaderUI
import de.lanvivex.domain.cars.data.ManufacturerUI
import de.lanvivex.domain.cars.data.SelectableItem
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.kit.runnable.RunDelay
import de.lanvivex.ui.component.listener.AfterTextChangedWatcher
import de.lanvivex.ui.component.toolbar.ToolbarFragment
import unnamed.BaseScreen
import unnamed.CarAddSelectorBinding
import unnamed.CarAddSelectorPresenter
import unnamed.CarAddSelectorView
import unnamed.DefaultCarAddSelectorPresenter
import unnamed.KeyboardUtils
import unnamed.ListDividerDecoration
import unnamed.PresenterHost
import unnamed.setOnClick

open class CarAddSelectorFragment :
        ToolbarFragment<CarAddSelectorPresenter, CarAddSelectorBinding>(),
        CarAddSelectorView,
        PresenterHost {

    /**
     * Notified of a chosen car before the presenter is, and only if a listener has been set.
     */
    private var onCarSelectedListener: OnCarSelectedListener? = null
    /**
     * The getter builds a new presenter on each read, and subclasses override it to swap the
     * presenter type.
     */
    override val presenterHost: DefaultCarAddSelectorPresenter
        get() = DefaultCarAddSelectorPresenter()

    override val screen: BaseScreen = CarAddScreen()

    private var carsSelectableAdapter: CarsSelectableAdapter by AutoClearedValue()

    private var watcher: AfterTextChangedWatcher by AutoClearedValue()

    override val layoutId: Int = R.layout.fragment_car_add_selector

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    fun setOnCarSelectedListener(onCarSelectedListener: OnCarSelectedListener) {
        this.onCarSelectedListener = onCarSelectedListener
    }

    /**
     * Builds the maker list in display order. With popular makers the order is a header, the
     * popular makers, an "A-Z" header, then all makers. If the popular list is null both headers
     * are left out, and if both lists are null the adapter gets an empty list.
     */
    override fun showManufacturers(popularAutomakers: List<ManufacturerUI>?, allAutomakers: List<ManufacturerUI>?) {
        val items = mutableListOf<SelectableItem>()
        popularAutomakers?.let {
            items.add(HeaderUI(getString(R.string.popular_carmakers)))
            items.addAll(it)
            items.add(HeaderUI("A-Z"))
        }
        allAutomakers?.let {
            items.addAll(it)
        }
        carsSelectableAdapter.setAllItems(items)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registers this fragment as the callback; onClose passes null to undo it.
        setCallback(this)
        // The three lambdas pass maker, model and type picks straight to the presenter, along with
        // the ids picked so far.
        carsSelectableAdapter = CarsSelectableAdapter(
                UserCarUI(),
                mutableListOf(),
                { title, manufacturerId -> presenter.selectManufacturer(title, manufacturerId) },
                { title, manufacturerId, modelId -> presenter.selectModel(title, manufacturerId, modelId) },
                { title, manufacturerId, modelId, typeId -> presenter.selectType(title, manufacturerId, modelId, typeId) })

        with(presenter) {
            // A missing index defaults to 0, and the car is null if that argument was never put.
            setSelectorIndex(requireArguments().getInt("ARG_CAR_SELECTOR_INDEX", 0))
            setUserCar(requireArguments().getParcelable<UserCarUI>("EXTRA_USER_CAR"))
        }

        with(binding) {
            with(carsSelectableAdapter) {
                setOnCarClickListener(object : CarsSelectableAdapter.OnCarClickListener {
                    override fun onCarClick(car: UserCarUI) {
                        // The outside listener hears of the car before the presenter handles it.
                        onCarSelectedListener?.onCarSelected(car)
                        presenter.selectCar(car)
                    }
                })
            }
            with(rvList) {
                setItemDecoration(ListDividerDecoration(rvList))
                adapter = carsSelectableAdapter
            }
            // Clearing the text fires the watcher, which then hides this button.
            ibTextClear.setOnClick { binding.etSearch.text?.clear() }
            // Runs through a RunDelay bound to the view's lifecycle owner. On each call it shows
            // the clear button only for non-empty text and filters the adapter by that text.
            watcher = object : AfterTextChangedWatcher(RunDelay(viewLifecycleOwner)) {
                override fun afterTextChangedDelayed(s: Editable) {
                    if (TextUtils.isEmpty(s)) {
                        binding.ibTextClear.visibility = View.GONE
                    } else {
                        binding.ibTextClear.visibility = View.VISIBLE
                    }
                    carsSelectableAdapter.filter.filter(s)
                }
            }
            etSearch.addTextChangedListener(watcher)

            // Focus changes reach the presenter through onFocusChanged.
            etSearch.setOnFocusChangeListener(::onFocusChanged)
        }
    }

    /**
     * Hides the button directly as well as clearing the text, then hides the keyboard.
     */
    override fun clearSearch() {
        with(binding) {
            ibTextClear.visibility = View.GONE
            etSearch.text?.clear()
        }
        KeyboardUtils.hideKeyboard(this)
    }

    override fun showItems(items: List<SelectableItem>) {
        carsSelectableAdapter.setItems(items)
    }

    override fun clearCars() {
        carsSelectableAdapter.clearItems()
    }

    override fun addCar(car: UserCarUI) {
        carsSelectableAdapter.addCar(car)
    }

    private fun onFocusChanged(v: View, hasFocus: Boolean) {
        presenter.onSearchFocusChanged(hasFocus)
    }

    override fun scrollToPosition(position: Int) {
        binding.rvList.scrollToItem(position)
    }

    override fun scrollToSection(sectionTitle: String) {
        carsSelectableAdapter.scrollToSection(sectionTitle)
    }

    /**
     * Acts only while the field has focus. Turning focusability off makes Android drop the focus,
     * and turning it back on lets the user focus the field again by touch.
     */
    override fun refreshSearchFocus() {
        with(binding.etSearch) {
            if (hasFocus()) {
                isFocusableInTouchMode = false
                isFocusable = false
                isFocusableInTouchMode = true
                isFocusable = true
            }
        }
    }

    /**
     * The callback is cleared before the router pops this fragment.
     */
    override fun onClose() {
        setCallback(null)
        router.pop()
    }

    /**
     * Stops the presenter's loading before showing a generic error message.
     */
    override fun showError() {
        hideLoading()
        showMessage(R.string.unknown_error)
    }

    override fun showProgress(progressMessage: Int) {
        binding.progress.visibility = View.VISIBLE
    }

    override fun hideProgress(progressMessage: Int) {
        binding.progress.visibility = View.GONE
    }

    override fun hideLoading() {
        presenter.stopLoading()
    }

    /**
     * Implemented by whatever needs the picked car, and set through setOnCarSelectedListener.
     */
    interface OnCarSelectedListener {
        fun onCarSelected(car: UserCarUI)
    }

    companion object {
        /**
         * Builds the fragment with its arguments. The index and car keys must match the ones
         * onViewCreated reads back.
         */
        fun newInstance(car: UserCarUI, index: Int, edit: Boolean, title: String): CarAddSelectorFragment {
            return CarAddSelectorFragment().apply {
                arguments = Bundle().apply {
                    putInt("ARG_CAR_SELECTOR_INDEX", index)
                    putParcelable("EXTRA_USER_CAR", car)
                    putBoolean("edit", edit)
                    putString("title", title)
                }
            }
        }
    }

}
