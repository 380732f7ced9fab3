/*
 * Lets the user narrow tyres through four chained spinners (season, width, height, diameter) and
 * then opens a product list with the chosen filters. The presenter fills each spinner through
 * populateSpinner. Each user selection marks the chosen choice, applies its value and calls
 * updateSpinnerEnablement, which shows the next spinner and drops filters for the ones after it. A
 * tab change clears selections and reloads tyres for the tab index held in position. spinnerArray
 * must be built in onCreateView before onViewCreated or any listener uses it.
 */
package de.lanvivex.gmbh.ui.tyres

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.google.android.material.tabs.TabLayout
import de.lanvivex.chat.R
import de.lanvivex.gmbh.data.SubcategoryData
import de.lanvivex.gmbh.ui.dialog.DialogTyresInfo
import de.lanvivex.gmbh.ui.fragment.ToolbarFragment
import de.lanvivex.gmbh.ui.product.ProductListFragment
import de.lanvivex.gmbh.ui.search.SearchFragment
import unnamed.AnimationFactory
import unnamed.DataModule
import unnamed.FilterAliases
import unnamed.ResetFiltersEvent
import unnamed.SpinnerListener
import unnamed.SpinnerSelectedEvent
import unnamed.TabSelectionAdapter
import unnamed.TyresFilterBinding
import unnamed.TyresFilterContract
import unnamed.TyresFilterModule
import unnamed.TyresFilterPresenter
import unnamed.ToastHelper
import de.lanvivex.ui.component.toolbar.ToolbarData
import unnamed.ViewUtils

class TyresFilterFragment : ToolbarFragment<TyresFilterContract.Presenter,
        TyresFilterBinding>(), TyresFilterContract.View {

    /**
     * The order here is the index the presenter passes to populateSpinner and the index into
     * FilterAliases.filterAlias in updateSpinnerEnablement.
     */
    private lateinit var spinnerArray: Array<Spinner>
    /**
     * Index of the selected tab; it is reselected in onViewCreated and passed to loadTyres.
     */
    private var position = 0
    /**
     * Stays null until onViewCreated loads it.
     */
    private var animation: Animation? = null

    private val spinnerListener: SpinnerListener = SpinnerListener(object :
        AdapterView.OnItemSelectedListener {

        override fun onItemSelected(
            adapterView: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {

            presenter?.let { presenter ->

                val spinner = adapterView as Spinner
                // The tag is the alias set in populateSpinner before the listener is attached.
                val alias = spinner.tag.toString()
                val value = presenter.getChoice(alias, position).valueOptional

                // Collects the aliases passed to setAliases; it stays empty for the season
                // spinner.
                val list = ArrayList<String>()

                // Runs before the branch so the choice flags match the new position before values
                // are applied.
                applySelection(spinner, position, alias)

                when (spinner.id) {
                    // Width is the only spinner that also updates the value and posts its position
                    // on the event bus.
                    R.id.s_width -> {
                        list.add("width")
                        list.add("crossSections")
                        list.add("size")

                        presenter.updateValue(alias, value)
                        eventBus.post(SpinnerSelectedEvent(position))

                    }

                    R.id.s_height -> {
                        list.add("crossSections")
                    }

                    R.id.s_diameter -> {
                        list.add("size")
                    }
                }

                // Position 0 applies nothing except on width. Example: picking height at position
                // 2 applies its value, calls updateSpinnerEnablement(height) so diameter is shown,
                // and sets the alias crossSections.
                if (position > 0 || spinner.id == R.id.s_width) {
                    presenter.applyValue(alias, value)
                    // Width passes the last spinner, which keeps every spinner enabled and enables
                    // search.
                    updateSpinnerEnablement(if (spinner.id == R.id.s_width) spinnerArray.last() else spinner)
                    presenter.setAliases(*list.toTypedArray())
                }
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>) {
        }
    })


    private val tabListener: TabSelectionAdapter = object : TabSelectionAdapter() {

        // Selections are cleared before position changes, so resetFilters reloads for the new tab
        // from a clean state.
        override fun onTabSelected(tab: TabLayout.Tab) {
            presenter?.clearSelections()
            position = tab.position
            resetFilters()
        }
    }


    override fun createDataModule(): DataModule {
        return TyresFilterPresenter()
    }


    companion object {

        fun newInstance(extras: Bundle): TyresFilterFragment {
            val fragment = TyresFilterFragment()
            fragment.arguments = extras
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        super.onCreateView(inflater, container, savedInstanceState)

        // The module is attached before the binding is inflated and set.
        attachModule(TyresFilterModule(this))

        val binding = TyresFilterBinding.inflate(inflater, container, false)

        setBinding(binding)

        // Must follow the season, width, height, diameter order that the index and alias lookups
        // rely on.
        spinnerArray = arrayOf(
            binding.sSeason,
            binding.sWidth,
            binding.sHeight,
            binding.sDiameter
        )

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        animation = AnimationFactory.load(context)

        binding.btnTyresInfo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                router.showDialog(DialogTyresInfo())
            }
        })

        binding.btnSearchTyres.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                presenter?.search(requireContext())

                // Writes into the fragment's own arguments, so the group stored here is found
                // again by the containsKey check below.
                val bundle = args
                bundle.putInt("type", 9)
                bundle.putString("group", presenter?.group)
                bundle.putSerializable("filters", presenter?.filters)
                bundle.putSerializable("filtersDef", presenter?.defaultFilters)
                bundle.putSerializable("FiltersChoices", presenter?.filtersChoices)

                // Falls back to "0" when no category id was passed.
                val id: String = args.getString("ARG_CATEGORY_ID", "0")
                bundle.putParcelable("ARG_SUBCATEGORY", SubcategoryData(id))
                router.navigateTo(ProductListFragment.newInstance(bundle))
            }
        })

        // The tab listener is only added in onStart, so reselecting the stored tab here does not
        // trigger tabListener.
        binding.tabLayout.getTabAt(position)?.select()

        // Arguments that already carry a group came from an earlier search, so the presenter
        // restores them instead of reloading.
        if (args.containsKey("group")) {
            presenter?.restore(args)

        } else {
            resetFilters()
        }
    }


    override fun createToolbarData(): ToolbarData.Builder {

        val menuRes = listOf(R.id.menu_search)
        val listeners = listOf(object : MenuItem.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem?): Boolean {
                router.navigateTo(SearchFragment.newInstance(Bundle()))
                // Returning false leaves the menu click unconsumed after navigating.
                return false
            }
        })

        return super.createToolbarData()
            .setTitleRes(R.string.screen_tyres_filter_title)
            .setMenu(menuRes, listeners)
            .setNavigationMode(if (isTablet) 0 else 2)
            .setBackgroundColorRes(R.color.almost_black)
    }


    override fun onStart() {
        super.onStart()

        // Added in onStart and removed in onDestroyView.
        binding.tabLayout.addOnTabSelectedListener(tabListener)
    }


    override fun onDestroyView() {

        binding.tabLayout.removeOnTabSelectedListener(tabListener)
        super.onDestroyView()
    }


    private fun resetFilters() {

        presenter?.loadTyres(requireContext(), position)

        // Passing the last spinner enables all spinners, removes no filters and enables search.
        updateSpinnerEnablement(spinnerArray.last())
        eventBus.post(ResetFiltersEvent(position))
    }


    override fun onEmptyResults() {
    }


    override fun onDataReady() {
    }


    override fun populateSpinner(data: Array<String?>, index: Int, alias: String, selection: Int) {

        // An index of -1 or past the last spinner is ignored.
        if (index != -1 && index < spinnerArray.size) {
            val adapter = ArrayAdapter(
                requireContext(),
                R.layout.selection_item_text_white,
                data
            )
            adapter.setDropDownViewResource(R.layout.dropdown_item)

            val spinner = spinnerArray[index]
            // The listener is detached while adapter, tag and selection are set, then reattached
            // after reset().
            spinner.onItemSelectedListener = null
            spinner.adapter = adapter
            spinner.tag = alias
            spinner.setSelection(selection)
            spinnerListener.reset()
            spinner.onItemSelectedListener = spinnerListener
        }
    }


    override fun showSearchLoading() {
        binding.btnSearchTyres.loading = true
    }


    override fun hideSearchLoading() {
        binding.btnSearchTyres.loading = false
    }


    override fun showMessage(message: String) {
        ToastHelper.show(baseContext, message)
    }


    // Enables spinners up to the one after the given spinner and clears the filters behind it.
    private fun updateSpinnerEnablement(spinner: Spinner?) {

        // indexOf gives -1 for null or a spinner not in the array.
        val index = spinnerArray.toList().indexOf(spinner)
        val size = spinnerArray.size - 1
        // Starts at 1, so the season spinner is never disabled, hidden or cleared here.
        var i = 1

        while (i <= size) {

            val current = spinnerArray[i]
            // Example with width (index 1): next is 2. Height is enabled, animated and shown.
            // Diameter is disabled and hidden. The filters for both are removed, and search stays
            // disabled because 1 is not 3.
            val next = index + 1

            current.isEnabled = i <= next

            if (i > index) {
                presenter?.filters?.remove(FilterAliases.filterAlias[i])
            }

            if (i == next) {
                spinnerArray[i].startAnimation(animation)
            }

            ViewUtils.setVisible(spinnerArray[i], i <= next && i < size + 1)

            i++
        }

        // Search is enabled only when the given spinner is the last one.
        binding.btnSearchTyres.isEnabled = index == size
    }


    /**
     * Walks the stored choices for the alias, with i as the choice index matching the spinner
     * position.
     */
    private fun applySelection(spinner: Spinner, position: Int, alias: String?) {

        var i = 0
        presenter?.let {
            it.filtersChoices[alias]?.forEach { choice ->

                if (spinner.id != R.id.s_width && position == 0 && choice.selected) {
                    spinner.onItemSelectedListener = null
                    spinner.setSelection(i)

                    spinnerListener.reset()
                    spinner.onItemSelectedListener = spinnerListener

                } else {
                    choice.selected = position == i
                }

                i++
            }
        }
    }
}
