/*
 * Walks the user through up to three selection steps for a car on one list screen: the selector
 * index picks the step, and the presenter loads items for the current car and index into one
 * adapter through the view callbacks. When the adapter reports a changed car, the listener is
 * told, and then the fragment either closes after the step with index 2 or advances the index,
 * clears the list and search field, and asks the presenter for the next step. The current index
 * and car are written back into the arguments on each step change, so they match what
 * onViewCreated reads. Typing in the search field filters the adapter and toggles the clear
 * button.
 */
package de.lanvivex.gmbh.ui.cars

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.lanvivex.core.db.models.Manufacturer
import de.lanvivex.core.db.models.UserCar
import de.lanvivex.gmbh.ui.fragment.ToolbarFragment
import de.lanvivex.gmbh.ui.view.manager.LinearLayoutManagerWrapper
import unnamed.AdapterItem
import unnamed.AnalyticsScreen
import unnamed.CarAddSelectorContract
import unnamed.CarAddSelectorPresenter
import unnamed.CarAddSelectorScreen
import unnamed.CarSelectorAdapter
import unnamed.CarsView
import unnamed.DrawableUtils
import unnamed.FragmentCarAddSelectorBinding
import unnamed.KeyboardUtils
import unnamed.R
import unnamed.RecyclerViewHelper
import unnamed.SectionItem
import unnamed.SimpleTextWatcher
import unnamed.onSafeClick

class CarAddSelectorFragment : ToolbarFragment<CarAddSelectorContract.Presenter, FragmentCarAddSelectorBinding>(), CarsView, CarAddSelectorContract.View {

    /**
     * Called after each step's choice, not only the final one, because onCarChanged calls it
     * before checking the index.
     */
    interface OnCarSelectedListener {
        fun onCarSelected(changedCar: UserCar)
    }

    /**
     * The car the next load is based on. It is replaced from the arguments in onViewCreated and by
     * each chosen car. It becomes null if the arguments lack it, and then no load is started.
     */
    private var selectedCar: UserCar? = UserCar()
    /**
     * Current step, from 0 up to 2. At 2, onCarChanged closes the screen instead of advancing. At
     * 0, goBack closes instead of stepping back.
     */
    private var selectorIndex: Int = 0

    /**
     * One adapter serves every step. It starts with an empty car and list and gets the real car in
     * onViewCreated.
     */
    private val adapter = CarSelectorAdapter(UserCar(), ArrayList())

    private val analyticsScreen: AnalyticsScreen = CarAddSelectorScreen()

    private var listener: OnCarSelectedListener? = null

    companion object {

        /**
         * The keys stored here must match the ones that onViewCreated, onCarChanged and goBack
         * read and write.
         */
        fun newInstance(car: UserCar, selectorIndex: Int, editMode: Boolean, title: String): CarAddSelectorFragment {
            val f = CarAddSelectorFragment()
            val args = Bundle()
            args.putInt("ARG_CAR_SELECTOR_INDEX", selectorIndex)
            args.putParcelable("EXTRA_USER_CAR", car)
            args.putBoolean("edit", editMode)
            args.putString("title", title)
            f.arguments = args
            return f
        }
    }

    override fun getAnalyticsScreen(): AnalyticsScreen {
        return analyticsScreen
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The presenter and cars view are registered before the binding is set. The view is
        // unregistered with setCarsView(null) just before each close().
        setPresenter(CarAddSelectorPresenter())
        setCarsView(this)

        setBinding(FragmentCarAddSelectorBinding.inflate(inflater, container, false))

        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reading from the arguments rather than from fields lets a recreated view resume at the
        // step and car last written by onCarChanged or goBack.
        selectorIndex = getArgs().getInt("ARG_CAR_SELECTOR_INDEX", 0)
        selectedCar = getArgs().getParcelable("EXTRA_USER_CAR")
        adapter.setCar(selectedCar)

        adapter.setOnCarChangedListener(object : CarSelectorAdapter.OnCarChangedListener {
            override fun onCarChanged(changedCar: UserCar) {
                listener?.onCarSelected(changedCar)

                // Example: starting at index 0, two choices move the index through 1 and 2, and
                // the third choice closes the screen.
                if (selectorIndex == 2) {

                    setCarsView(null)
                    close()
                } else {

                    selectorIndex++
                    selectedCar = changedCar
                    ((getBinding() as FragmentCarAddSelectorBinding)).rvList.c(0)
                    // Old items and search text are cleared before loading, so the next step
                    // neither shows nor filters by the previous step's data.
                    clearItems()
                    resetSearch()
                    getArgs().putInt("ARG_CAR_SELECTOR_INDEX", selectorIndex)
                    getArgs().putParcelable("EXTRA_USER_CAR", selectedCar)
                    getPresenter()?.loadItems(changedCar, selectorIndex)
                }
            }
        })

        (getBinding() as FragmentCarAddSelectorBinding).rvList.setLayoutManager(LinearLayoutManagerWrapper(context))
        (getBinding() as FragmentCarAddSelectorBinding).rvList.a(RecyclerViewHelper((getBinding() as FragmentCarAddSelectorBinding).rvList))
        (getBinding() as FragmentCarAddSelectorBinding).rvList.adapter = adapter
        (getBinding() as FragmentCarAddSelectorBinding).ibTextClear.onSafeClick { (getBinding() as FragmentCarAddSelectorBinding).etSearchField.text.clear() }
        DrawableUtils.setDrawableStart((getBinding() as FragmentCarAddSelectorBinding).etSearchField, DrawableUtils.getDrawable(context, R.drawable.ic_search_black_24dp))
        (getBinding() as FragmentCarAddSelectorBinding).etSearchField.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onAfterTextChanged(s: Editable) {
                // The clear button shows only while there is text. Every change, including one
                // that empties the field, runs the adapter filter again.
                if (TextUtils.isEmpty(s)) {
                    (getBinding() as FragmentCarAddSelectorBinding).ibTextClear.visibility = View.GONE
                } else {
                    (getBinding() as FragmentCarAddSelectorBinding).ibTextClear.visibility = View.VISIBLE
                }

                adapter.filter.filter(s)
            }
        })

        // Initial load for the step taken from the arguments. It is skipped when no car came in.
        selectedCar?.let { getPresenter()?.loadItems(it, selectorIndex) }
    }

    override fun onLoadStarted() {

    }

    override fun onLoadFinished() {

    }

    /**
     * Used on each step change, so the new list starts without search text or an open keyboard.
     */
    fun resetSearch() {
        (getBinding() as FragmentCarAddSelectorBinding).ibTextClear.visibility = View.GONE
        (getBinding() as FragmentCarAddSelectorBinding).etSearchField.text.clear()
        KeyboardUtils.hide(activity)
    }

    override fun clearItems() {
        adapter.clearItems()
    }

    override fun addSection(sectionTitle: String) {
        adapter.addSection(sectionTitle)
    }

    override fun setItems(items: ArrayList<AdapterItem>) {
        adapter.setItems(items)
    }

    /**
     * Builds one list: when main is given, a localized heading, the main makers and then an A-Z
     * heading; the other makers follow in either case. Example: 3 main and 20 other makers give 25
     * items, two of them headings. If both lists are null, the adapter gets an empty list.
     */
    override fun showManufacturers(main: List<Manufacturer>?, other: List<Manufacturer>?) {
        val modelItems = ArrayList<AdapterItem>()
        main?.let {
            modelItems.add(SectionItem(getString(R.string.popular_carmakers)))
            modelItems.addAll(main)

            modelItems.add(SectionItem("A-Z"))
        }
        other?.let {
            modelItems.addAll(other)
        }

        adapter.setManufacturerItems(modelItems)
    }

    /**
     * On error the fragment steps back one step, or closes at step 0, before showing the message.
     */
    override fun showError() {
        goBack()

        showMessage(R.string.text_error_car_add)
    }

    override fun showPreloader() {
        (getBinding() as FragmentCarAddSelectorBinding).pvPreloader.visibility = View.VISIBLE
    }

    override fun hidePreloader() {
        (getBinding() as FragmentCarAddSelectorBinding).pvPreloader.visibility = View.GONE
    }

    override fun goBack() {
        // The reload uses selectedCar as it stands, which holds the most recently chosen car.
        if (selectorIndex > 0) {
            selectorIndex--
            getArgs().putInt("ARG_CAR_SELECTOR_INDEX", selectorIndex)
            adapter.clearItems()
            resetSearch()
            ((getBinding()) as FragmentCarAddSelectorBinding).rvList.c(0)
            selectedCar?.let { getPresenter()?.loadItems(it, selectorIndex) }
        } else {
            setCarsView(null)
            close()
        }
    }

    fun setOnCarSelectedListener(onCarSelectedListener: OnCarSelectedListener) {
        this.listener = onCarSelectedListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
