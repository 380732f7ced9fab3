/*
 * Shows a paged product list for one category and subcategory, with filters, a brand strip,
 * vehicle selection and empty-state screens. The fragment reads its category, subcategory, type
 * and title from its arguments, creates a ProductListPresenterImpl with that type, and implements
 * ProductListView so the presenter can push products, loaders, filters and empty states back into
 * the binding. User actions such as applying filters, picking a car, scrolling to the end or
 * searching go to the presenter. onViewCreated must run first, because it creates the two adapters
 * that most view callbacks touch.
 */
package de.lanvivex.product.ui.fragment.listing

import android.os.Bundle
import android.view.View

import de.lanvivex.base.AutoClearedValue
import de.lanvivex.cars.fragment.select.SelectVehicleView
import de.lanvivex.core.db.models.ProductItem
import de.lanvivex.core.models.Filters
import de.lanvivex.core.models.TypeChoise
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.domain.category.data.SubcategoryUI
import de.lanvivex.product.R
import de.lanvivex.product.analytics.event.empty.FilterEmptyEvent
import de.lanvivex.product.analytics.screen.ProductList404CarScreen
import de.lanvivex.product.analytics.screen.ProductListScreen
import de.lanvivex.product.ui.filters.FilterProductView
import de.lanvivex.product.ui.view.BtnFilter
import de.lanvivex.tracker.event.empty.CategoryEmptyEvent
import de.lanvivex.tracker.event.notfound.Car404Event
import de.lanvivex.ui.component.fragment.MainFragment

import java.util.ArrayList
import java.util.HashMap

import unnamed.AnalyticsScreen
import unnamed.BrandChoiceAdapter
import unnamed.CarSelectorController
import unnamed.ChoiceListener
import unnamed.EmptyListingParams
import unnamed.FilterSelection
import unnamed.FilterSelectorType
import unnamed.FragmentProductListBinding
import unnamed.ListDividerDecoration
import unnamed.PageTracker
import unnamed.PaginationListener
import unnamed.ProductAdapter
import unnamed.ProductListInfo
import unnamed.ProductListPresenter
import unnamed.ProductListPresenterImpl
import unnamed.ProductListView
import unnamed.SafeClickListener
import unnamed.SelectedCar
import unnamed.ToolbarSettings
import unnamed.VehicleSelector
import unnamed.deviceType
import unnamed.hasBrandFilter
import unnamed.isDisplayed
import unnamed.isFiltersEmpty
import unnamed.runDelayed
import unnamed.setOnSingleClickListener
import unnamed.setSoftInputMode

class ProductListFragment : MainFragment<ProductListPresenter, FragmentProductListBinding>(), ProductListView,
    FilterProductView.ApplyFiltersCallback, VehicleSelector.Listener {
    override fun showFiltersPopup() {
        applySelectorHistory(true)
    }

    /**
     * Reads the type back from the empty view itself, so it reflects the last value given to
     * showEmptyView.
     */
    override fun getEmptyViewType(): Int = binding.emptyView.getEmptyViewType()

    override fun setListInfo(info: ProductListInfo) {
        binding.setListInfo(info)
    }

    override fun hideEmptyView() =
        binding.emptyView.setVisibility(View.GONE)

    /**
     * The view is hidden while its layout and listeners are swapped, and shown again only for a
     * type other than -1. With -1 it stays hidden and nothing is tracked.
     */
    override fun showEmptyView(emptyViewType: Int) {
        binding.emptyView.setEmptyViewType(emptyViewType)
        binding.emptyView.setVisibility(View.GONE)
        if (emptyViewType != -1) {
            when (emptyViewType) {
                // nothing found in the category
                1 -> {
                    binding.emptyView.setResourceId(R.layout.empty_product)
                    productAdapter.hideLoader()
                    tracker.track(
                        CategoryEmptyEvent(
                            object : ArrayList<String>() {
                                init {
                                    add(categoryId.toString())
                                    add(subcategory.id)
                                    add(presenter.getUserCar()?.typeId?.toString() ?: "null")
                                }
                            }
                        )
                    )
                }
                // nothing found with the selected filters
                2 -> {
                    binding.emptyView.setResourceId(R.layout.empty_product_list_with_filters)
                    binding.emptyView.setClickListener(object : SafeClickListener {
                        override fun onSafeClick(view: View) {
                            // If products are already listed, the filter slider reopens so the
                            // user can change the selection; with an empty list the button leaves
                            // the screen.
                            if (productAdapter.itemCount > 0) {
                                applySelectorHistory(false)
                            } else {
                                router.back()
                            }
                        }
                    }, R.id.btnEmptyProduct)
                    // A filter counts only through its selected flag: its first selected choice if
                    // one exists, otherwise the default TypeChoise's flag. The resulting aliases,
                    // plus the car type, go into the empty-filter event.
                    val aliases = binding.filterProductView.filters
                        .filter { filter -> (filter.choices.firstOrNull { it.selected } ?: TypeChoise()).selected }
                        .map { it.alias }
                        .toCollection(ArrayList())
                    tracker.track(
                        FilterEmptyEvent(
                            EmptyFilterAliases(aliases, this),
                            EmptyListingParams(categoryId, subcategory.id, listOf(presenter.getCarTypeId()))
                        )
                    )
                }
                // nothing found for the selected car
                0 -> {
                    binding.emptyView.setResourceId(R.layout.empty_product_show_car)
                    tracker.track(
                        Car404Event(
                            object : ArrayList<String>() {
                                init {
                                    add(categoryId.toString())
                                    add(subcategory.id)
                                }
                            }
                        )
                    )
                }
            }
            // These steps run for every type other than -1, including values with no branch above,
            // which then keep the previously set layout.
            hideKeyboard()
            hideFilterButton()
            binding.emptyView.setVisibility(View.VISIBLE)
            if (emptyViewType == 0) {
                // Only the car-not-found layout has the vehicle picker. Its selections call back
                // into onVehicleSelected. The navigator is attached only when the picker has no
                // session yet, so it is not attached again on repeated empty states.
                binding.emptyView.findViewById<SelectVehicleView>(R.id.optionContainer)?.apply {
                    setListener(this@ProductListFragment)
                    if (session == null) {
                        attach(navigator)
                    }
                }
            }
        }
    }

    override fun clearProducts() {
        productAdapter.clearItems()
    }

    /**
     * Wires the car selector into the list header. On a car change the empty view is hidden, and
     * for type 1 the products reload. Pagination and scroll are reset only when a car is actually
     * given, not when it is cleared to null.
     */
    override fun initAldeVia() {
        CarSelectorController.builder().fragment(this)
            .carsListTop(binding.carsListTop)
            .container(binding.layoutAldeVia)
            .listener(object : CarSelectorController.Listener {
                override fun onCarChanged(car: UserCarUI?) {
                    binding.emptyView.setVisibility(View.GONE)
                    if (type == 1) {
                        car?.let {
                            binding.rvProductsList.resetPagination()
                            binding.rvProductsList.scrollToPosition(0)
                        }
                        presenter.reloadProducts()
                    }
                }
            })
            .carView(binding.layoutUserCar)
            .build()
    }

    /**
     * After a car is picked the presenter refreshes before getScreen is tracked, so the tracked
     * screen reflects the new car state. Tablets update the car through the presenter, and phones
     * refresh the top car list.
     */
    override fun onVehicleSelected(car: SelectedCar) {
        presenter.refresh()
        tracker.track(getScreen())
        if (isTablet) {
            presenter.updateCar()
        } else {
            binding.carsListTop?.refresh()
        }
        binding.emptyView.setVisibility(View.GONE)
    }

    override fun showPageLoader() {
        productAdapter.showLoader()
    }

    /**
     * The page number is ignored, so the presenter decides which page comes next.
     */
    private val pagingListener = object : PaginationListener() {
        override fun onLoadMore(page: Int) {
            presenter.loadNextPage()
        }
    }

    override fun showProgress(loadType: Int) {
        presenter.getSelectedFilters()
        binding.pbLoading.setVisibility(View.VISIBLE)
    }

    /**
     * Chooses the 404-car screen whenever the presenter reports the car as not found; otherwise it
     * uses the list screen for this fragment's type.
     */
    override fun getScreen(): AnalyticsScreen {
        return if (presenter.isCarNotFound()) {
            ProductList404CarScreen()
        } else {
            ProductListScreen(type)
        }
    }

    override fun hideProgress(loadType: Int) {
        binding.pbLoading.setVisibility(View.GONE)
    }

    /**
     * After the base behaviour runs, the products and the car are both reloaded from the
     * presenter.
     */
    override fun O8() {
        super.O8()
        presenter.refresh()
        presenter.updateCar()
    }

    /**
     * While the empty view is displayed, the registration numbers typed into the vehicle picker
     * are kept in the navigator extras under "REG_NUMBER". The w8 override removes that key again.
     */
    override fun P8() {
        super.P8()
        val emptyView: View = binding.emptyView
        if (emptyView.isDisplayed()) {
            emptyView.findViewById<SelectVehicleView>(R.id.optionContainer)?.let {
                navigator?.extras?.putStringArrayList("REG_NUMBER", it.currentRegNumPairs)
            }
        }
        hideKeyboard()
    }

    /**
     * Each argument is read lazily with a fallback when it is missing or of the wrong type. A
     * missing "type" gives 1, a missing category id gives 0 and a missing title gives an empty
     * string.
     */
    private val typeArg = lazy { arguments?.get("type") as? Int ?: 1 }

    private val subcategoryArg = lazy { arguments?.get("ARG_SUBCATEGORY") as? SubcategoryUI ?: SubcategoryUI() }
    private val categoryIdArg = lazy { arguments?.get("ARG_CATEGORY_ID") as? Int ?: 0 }
    private val categoryId: Int by categoryIdArg
    private val type: Int by typeArg
    private val subcategory: SubcategoryUI by subcategoryArg
    private val titleArg = lazy { arguments?.get("title") as? String ?: "" }
    private val title: String by titleArg

    /**
     * Both adapters are assigned only in onViewCreated's setup calls. Any view callback that runs
     * earlier has no adapter to use.
     */
    private var productAdapter: ProductAdapter by AutoClearedValue()
    private var brandAdapter: BrandChoiceAdapter by AutoClearedValue()

    private val layoutResId: Int = R.layout.fragment_product_list

    override fun getLayoutId(): Int =
        layoutResId

    /**
     * The presenter receives the type, which forces the lazy argument read at creation time.
     */
    override fun createPresenter(): ProductListPresenterImpl<ProductListView> =
        ProductListPresenterImpl(this, type)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // 16 = adjust resize
        setSoftInputMode(16)
        // The list is set up before the filter view, and setupFilterView already calls setFilters,
        // which relies on the binding being ready.
        PageTracker.trackPage("listing", m7())
        setupProductList()
        setupFilterButton()
        setupFilterView()
        binding.setDeviceType(v9().deviceType())
    }

    /**
     * Filters are always reloaded from the category, the subcategory and the presenter's current
     * car type id.
     */
    override fun reloadFilters(defaultId: String) {
        binding.filterProductView.loadFilters(
            categoryId,
            subcategory.id,
            presenter.getCarTypeId()
        )
    }

    override fun addProducts(products: ArrayList<ProductItem>) {
        productAdapter.addItems(products)
    }

    private fun setupProductList() {
        productAdapter = ProductAdapter(pagingListener, type)
        binding.rvProductsList.adapter = productAdapter
        binding.rvProductsList.setItemDecoration(ListDividerDecoration(binding.rvProductsList))
    }

    /**
     * The brand adapter starts with empty Filters and a default listener and gets its real
     * listener below. It is also added to the filter view's adapters, so the filter view handles
     * it alongside its own filter adapters.
     */
    private fun setupFilterView() {
        brandAdapter = BrandChoiceAdapter(
            Filters(),
            ChoiceListener()
        )
        binding.filterProductView.setApplyFiltersCallback(this)
        if (type == 1) {
            binding.filterProductView.setSubcategoryId(subcategory.id.toLong())
        }
        brandAdapter.setChoiceListener(
            ChoiceListener({
                // A brand pick is mirrored into whichever filter adapter has the alias "brand".
                // Each chosen value becomes a HEADER selection, and the filter view is then told
                // that an item was selected and its selections changed.
                for (adapter in binding.filterProductView.adapters) {
                    if (adapter.getFilterModel().alias == "brand") {
                        adapter.setSelectedChoices(brandAdapter.getSelectedChoices())
                        for (choice in adapter.getSelectedChoices()) {
                            binding.filterProductView.selections.add(
                                FilterSelection(choice.value, FilterSelectorType.HEADER)
                            )
                        }
                        binding.filterProductView.filterItemSelectedCallback.onItemSelected()
                        binding.filterProductView.updateSelections()
                    }
                }
            })
        )
        binding.rvBrands.adapter = brandAdapter
        binding.filterProductView.adapters.add(brandAdapter)
        setFilters(presenter.getFilters())
    }

    /**
     * The button starts as type NONE and becomes FILTER only once setFilters runs.
     */
    private fun setupFilterButton() {
        binding.btnFilter.apply {
            type = BtnFilter.Type.NONE
            setScrollUpListener(object : BtnFilter.ScrollUpListener {
                override fun onScrollUp() {
                    binding.rvProductsList.scrollToPosition(0)
                    // The filter bar offset is reset after a delay, once the list has had time to
                    // scroll to the top.
                    binding.root.runDelayed {
                        binding.layoutFilters.translationY = 0F
                    }
                }
            })
            binding.btnFilter.setOnSingleClickListener {
                // The slider opens whether or not a filter is selected.
                applySelectorHistory(false)
            }
        }
    }

    /**
     * Only true opens the popup. Both false and null expand the slider, and the selector history
     * records which of the two was used.
     */
    private fun applySelectorHistory(fromSelector: Boolean?) {
        if (fromSelector == true) {
            binding.filterProductView.showPopup()
            binding.filterProductView.setSelectorHistory(FilterSelectorType.POP_UP)
        } else {
            binding.filterProductView.expand()
            binding.filterProductView.setSelectorHistory(FilterSelectorType.SLIDER)
        }
    }

    override fun applyFilter(filter: Filters) {
        brandAdapter.setFilter(filter)
        brandAdapter.notifyDataSetChanged()
    }

    override fun hideFilterButton() {
        brandAdapter.notifyDataSetChanged()
        binding.btnFilter.setVisibility(View.GONE)
    }

    /**
     * The button is first shown as a filter button and then hidden again when the filters are
     * empty. When a brand filter exists, the presenter's brand filter feeds the brand strip;
     * otherwise the strip is only redrawn.
     */
    override fun setFilters(filters: List<Filters>) {
        binding.btnFilter.setType(BtnFilter.Type.FILTER)
        binding.btnFilter.setVisibility(View.VISIBLE)
        binding.filterProductView.filters = filters
        when {
            isFiltersEmpty(filters) -> hideFilterButton()
            hasBrandFilter(filters) -> presenter.getBrandFilter()?.let { applyFilter(it) }
            else -> brandAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The button badge shows the number of applied entries; a map of three entries shows 3. For
     * type 1 the adapter also gets the selected values. The list is sent back to page one at the
     * top, so new results do not append to the old pages.
     */
    override fun onApplyFilters(filters: HashMap<String, String>) {
        binding.layoutFilters.translationY = 0F
        binding.btnFilter.setVisibilityScrollUp(View.GONE)
        binding.btnFilter.setText(filters.size)
        if (type == 1) {
            binding.filterProductView.presenter.getSelectedValues().let {
                productAdapter.setSelectedFilters(it)
            }
        }
        presenter.applyFilters(filters)
        binding.rvProductsList.resetPagination()
        binding.rvProductsList.scrollToPosition(0)
    }

    /**
     * The search action id and the navigation type differ between tablet and phone. A click
     * notifies the presenter and then opens the search screen by its class name.
     */
    override fun getToolbarBuilder(): ToolbarSettings.Builder {
        return super.getToolbarBuilder()
            .menu(R.menu.search)
            .title(title)
            .menuActions(
                listOf(if (isTablet) R.id.action_search else R.id.tv_top_search),
                listOf(
                    ToolbarSettings.OnMenuItemClick {
                        presenter.onSearchClick()
                        router.navigateTo("de.lanvivex.search.ui.fragment.SearchFragment")
                    }
                )
            )
            .navigationType(if (isTablet) 0 else 2)
    }

    override fun w8() {
        super.w8()
        navigator?.removeExtra("REG_NUMBER")
        navigator?.removeExtra("EXTRA_USER_CAR")
    }

    /**
     * Copies the aliases and appends the user car's type id, or the text "null" when there is no
     * car. For example, ["brand", "size"] with car type 5 gives ["brand", "size", "5"].
     */
    class EmptyFilterAliases(list: ArrayList<String>, productList: ProductListFragment) : ArrayList<String>() {
        init {
            addAll(list)
            add(productList.presenter.getUserCar()?.typeId?.toString() ?: "null")
        }
    }

    companion object
}
