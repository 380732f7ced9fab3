/*
 * Shows a paged product list for one subcategory, with a filter sheet, a horizontal brand strip,
 * car selection and several empty states. onCreateView reads the arguments and builds
 * ProductListPresenter before anything touches the lazy adapter, and onViewCreated then wires the
 * list, the filter button and the filters. The presenter drives the screen through the View2
 * callbacks such as showProducts, addProducts, showEmptyState and showFilters. User actions flow
 * back through presenter calls such as applyFilters, loadMore and onProductClick. The brand strip
 * and the filter sheet share one selection: brandAdapter is added to the sheet's adapters, and its
 * callback copies its selection into the sheet's "brand" adapter.
 */
package de.lanvivex.gmbh.ui.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import de.lanvivex.core.db.models.ProductItem
import de.lanvivex.core.db.models.UserCar
import de.lanvivex.core.models.Filters
import de.lanvivex.core.models.TypeChoise
import de.lanvivex.gmbh.R
import de.lanvivex.gmbh.data.SubcategoryData
import de.lanvivex.gmbh.ui.cars.CarAddOptionFragment
import de.lanvivex.gmbh.ui.dialog.DialogNotDelivery
import de.lanvivex.gmbh.ui.filters.FilterProductView
import de.lanvivex.gmbh.ui.fragment.ToolbarFragment
import de.lanvivex.gmbh.ui.search.SearchFragment
import de.lanvivex.gmbh.ui.view.button.BtnFilter
import unnamed.BrandAdapter
import unnamed.BrandItemSource
import unnamed.CarCache
import unnamed.CarSelector
import unnamed.CarsAdapterListener
import unnamed.CarsView
import unnamed.CategoryItemSource
import unnamed.CollectionUtils
import unnamed.DefaultPresenter
import unnamed.FilterAdapter
import unnamed.ItemSource
import unnamed.ModalView
import unnamed.OnToolbarCar
import unnamed.Presenter
import unnamed.ProductAdapter
import unnamed.ProductItemDecoration
import unnamed.ProductListBinding
import unnamed.ProductListContract
import unnamed.ProductListPresenter
import unnamed.RecyclerScrollListener
import de.lanvivex.ui.component.toolbar.ToolbarData
import unnamed.ViewAnimations
import unnamed.ViewClickBinder

class ProductListFragment : ToolbarFragment<ProductListContract.Presenter, ProductListBinding>(), FilterProductView.ApplyFiltersCallback, CarsView, ProductListContract.View2 {

    /**
     * Stays 0 until onCreateView reads the "type" argument, which falls back to 1 when it is
     * absent.
     */
    private var productType = 0
    /**
     * Set in onCreateView; showEmptyState reads its id, so that method must not run before the
     * view is created.
     */
    private lateinit var subcategoryData: SubcategoryData
    private val itemListener = ProductItemListener()
    /**
     * The adapter is built on first access, after onCreateView has read productType from the
     * arguments, so it uses the same value as the presenter.
     */
    private val productAdapter by lazy { ProductAdapter(itemListener, productType) }
    /**
     * A placeholder until initFilters builds the real modal; onRelease releases whichever instance
     * is current.
     */
    private var modalView: ModalView = ModalView()
    /**
     * Built on first access with requireContext(), which throws if the fragment is not attached,
     * so the first access has to happen while attached.
     */
    private val filterProductView by lazy(FilterViewFactory())
    /**
     * Starts with an empty Filters and a no-op callback; initFilters swaps in the working callback
     * and addFilter supplies the real brand filter.
     */
    private val brandAdapter = BrandAdapter(Filters(), BrandFilterCallback())
    override val router: Presenter = DefaultPresenter()
    private val scrollListener = ScrollListener()


    /**
     * A click is tracked together with the fragment arguments before the presenter decides what to
     * do with it; openProductDetail pushes the detail screen on the nested navigator with the same
     * arguments.
     */
    private inner class ProductItemListener : CarsAdapterListener {

        override fun onItemClick(productItem: ProductItem) {
            CarCache().productTracker().trackClick(productItem, args)
            presenter?.onProductClick(productItem)
        }

        override fun openProductDetail(productItem: ProductItem) {
            navigator.nested().open(ProductInsideFragment.newInstance(productItem, args))
        }
    }

    private inner class FilterViewFactory : Function0<FilterProductView> {
        override fun invoke(): FilterProductView {
            return FilterProductView(requireContext())
        }
    }

    private inner class ScrollListener : RecyclerScrollListener() {
        /**
         * The scroll value is ignored; every scroll change asks the presenter to loadMore, and the
         * presenter decides whether a page is due.
         */
        override fun onScrollChanged(i: Int) {
            val presenter = this@ProductListFragment.presenter
            presenter?.loadMore()
        }
    }


    private inner class FilterFabAction : Function0<Unit> {
        override fun invoke() {
            onFilterFabClicked()
        }

        /**
         * Opens the sheet in its normal, non-expanded state, and only when the presenter has
         * filter data; otherwise the click does nothing and no event is tracked.
         */
        fun onFilterFabClicked() {
            val presenter = presenter
            if (presenter != null && presenter.getFilterData() != null) {
                setFilterViewVisible(false)
                CarCache().eventTracker().trackEvent("Open FAB filter")
            }
        }
    }

    // Initial no-op callback; the working one is set in initFilters()
    inner class BrandFilterCallback : FilterAdapter.Callback {
        override fun onFiltersChanged() {
        }
    }

    companion object {
        /**
         * onCreateView reads "type" and "ARG_SUBCATEGORY" from these arguments, loadArguments
         * reads "group" and "filters", and onStart reads "keyword".
         */
        fun newInstance(args: Bundle): ProductListFragment {
            val productListFragment = ProductListFragment()
            productListFragment.setArguments(args)
            return productListFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // With no "type" argument, productType becomes 1, and both the presenter and the lazy
        // adapter receive 1.
        productType = args.getInt("type", 1)
        presenter = ProductListPresenter(this, productType)
        // A missing subcategory falls back to id "0", so later getId calls still have a value.
        subcategoryData = args.getParcelable<SubcategoryData>("ARG_SUBCATEGORY") ?: SubcategoryData("0")
        presenter?.setSubcategory(subcategoryData)
        binding = ProductListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initRecyclerView makes the first access to productAdapter, so the lazy adapter sees the
        // productType set in onCreateView.
        initRecyclerView()
        initFilterButton()
        initFilters()
    }

    private fun initRecyclerView() {
        val rvProductsList = binding.rvProductsList
        rvProductsList.adapter = productAdapter
        rvProductsList.setItemDecoration(
            ProductItemDecoration(
                rvProductsList
            )
        )
        // The list must use a LinearLayoutManager or have none; any other layout manager makes
        // this cast throw.
        scrollListener.setLayoutManager(rvProductsList.layoutManager as LinearLayoutManager?)
        rvProductsList.addOnScrollListener(scrollListener)
    }

    private fun initFilterButton() {
        val btnFilter = binding.btnFilter
        btnFilter.setType(BtnFilter.FilterType.NONE)
        btnFilter.setScrollUpListener(object : BtnFilter.ScrollUpListener {
            // Puts both the list and the brand strip back to zero offset.
            override fun onScrollUp() {
                ViewAnimations.setTranslationY(binding.rvProductsList, 0.0f)
                binding.rvFilterBrand.setTranslationY(0.0f)
            }
        })
        ViewClickBinder.bind(btnFilter, FilterFabAction())
    }

    /**
     * The presenter is given to the sheet before the modal is built, and brandAdapter is added to
     * the sheet's adapters so the sheet sees it as one of its filters. Filters the presenter
     * already holds are shown at once.
     */
    private fun initFilters() {
        presenter?.let { filterProductView.setPresenter(it) }
        filterProductView.setApplyFiltersCallback(this)
        modalView = ModalView.newModalView()
            .setActivity(activity)
            .setModalView(filterProductView)
            .setStyle(4)
            .setContainers(arrayOf<ViewGroup>(filterProductView.getRootContainer()))
            .build()
        // Mirror the brand selection into the brand adapter of the filter view
        brandAdapter.setCallback(object : FilterAdapter.Callback {
            override fun onFiltersChanged() {
                // Every adapter whose alias is "brand" receives the strip's selection, and the
                // sheet is then notified and refreshed.
                for (filterAdapter in filterProductView.getAdapters()) {
                    if (filterAdapter.getFilter().getAlias() == "brand") {
                        filterAdapter.setSelection(brandAdapter.getSelection())
                        filterProductView.getFilterItemSelectedCallback().onItemSelected()
                        filterProductView.refresh()
                    }
                }
            }
        })
        binding.rvFilterBrand.adapter = brandAdapter
        filterProductView.getAdapters().add(brandAdapter)
        // When the presenter has no filters yet, nothing is shown here; a later showFilters call
        // fills them in.
        presenter?.getFilters()?.let { showFilters(it) }
    }

    override fun buildToolbar(): ToolbarData.Builder {
        val iconIds = listOf(R.id.ivToolbarSearch)
        val clickListeners = listOf(MenuItem.OnMenuItemClickListener {
            navigator.open(SearchFragment.newInstance(Bundle()))
            // Returning false reports the menu click as not consumed.
            false
        })
        return super.buildToolbar()
            .setMenu(2131623951)
            .setMenuItems(iconIds, clickListeners)
            .setMode(if (!isNested) 2 else 0)
    }


    override fun initListeners() {
    }

    override fun initAldeVia() {
        CarSelector.newBuilder().fragment(this)
            .view(binding.aldeViaRoot)
            .view(binding.aldeViaButton)
            .listener(object : CarSelector.Listener {
                override fun onCarSelected(car: UserCar?) {
                    // A chosen car puts the list back at the top and re-applies the presenter's
                    // selected filters. A null car, a missing presenter or null filters all end in
                    // showEmptyState(0), the add-car prompt.
                    var handled = false
                    if (car != null) {
                        binding.rvProductsList.activateHelper()
                        binding.rvProductsList.scrollToPosition(0)
                        val presenter = presenter
                        if (presenter != null) {
                            val filters: HashMap<String, String>? = presenter.getSelectedFilters()
                            if (filters != null) {
                                val presenter2 = this@ProductListFragment.presenter
                                if (presenter2 != null) {
                                    presenter2.applyFilters(filters)
                                    handled = true
                                }
                            }
                        }
                    }
                    if (!handled) {
                        showEmptyState(0)
                    }
                }
            })
            .view(binding.aldeViaCloseButton)
            .init()
    }

    override fun onStart() {
        super.onStart()
        // The subtitle is empty when no "keyword" argument is given; the presenter is re-attached
        // and refreshed on every start.
        val keyword = args.getString("keyword", "")
        setSubtitle(keyword)
        presenter?.attach()
        presenter?.refresh()
    }

    override fun onStop() {
        super.onStop()
        hidePreloader()
        // Closing the sheet on stop keeps it from staying open behind another screen.
        filterProductView.close()
    }

    override fun onRelease() {
        // The callback is cleared before the modal is released, so the sheet no longer calls back
        // into this fragment.
        filterProductView.setApplyFiltersCallback(null)
        modalView.release()
        super.onRelease()
    }

    override fun setCar(car: UserCar) {
        // The car is shown in the toolbar only when the host activity implements OnToolbarCar.
        binding.emptyView.setVisibility(View.GONE)
        val activity = getActivity()
        if (activity is OnToolbarCar) {
            (activity as OnToolbarCar).showCar(car)
        }
    }

    override fun clearCar() {
        val activity = getActivity()
        if (activity is OnToolbarCar) {
            (activity as OnToolbarCar).showCar(null)
        }
    }

    override fun loadArguments() {
        val activity = getActivity()
        if (activity is OnToolbarCar) {
            (activity as OnToolbarCar).refreshCar()
        }

        // The group falls back to a single space when the argument is absent.
        presenter?.let { it.setGroup(args.getString("group", " ")) }
        presenter?.let { it.setInitialFilters(args.getSerializable("filters") as HashMap<String, String>) }
    }

    /**
     * Besides redrawing the brand strip, this hides the filter button completely.
     */
    fun hideBrandFilterButton() {
        brandAdapter.notifyDataSetChanged()
        binding.btnFilter.setVisibility(View.GONE)
    }

    override fun showProducts(productItems: ArrayList<ProductItem>) {
        CarCache().listTracker().trackList(productItems)
        // Replaces the whole list, while addProducts appends a page to it.
        productAdapter.setProducts(productItems)
    }

    override fun addProducts(products: ArrayList<ProductItem>) {
        productAdapter.addProducts(products)
    }

    /**
     * Codes 1, 2 and 0 each pick a layout, a button and an item source. Any other code only runs
     * the shared tail and shows the empty view with whatever it held before.
     */
    override fun showEmptyState(code: Int) {
        val emptyView = binding.emptyView
        when (code) {
            1 -> {
                emptyView.setResourceId(2131558514)
                val itemSource: ItemSource =
                    CategoryItemSource(
                        arrayListOf(
                            args.getString("ARG_CATEGORY_ID", "0"),
                            subcategoryData.getId(),
                            carProvider.getCurrentCarId().toString()
                        )
                    )
                itemSourceHandler.handle(itemSource)
            }

            2 -> {
                emptyView.setResourceId(2131558515)
                emptyView.setButtonClickListener(View.OnClickListener {
                    // When products are already listed, the button reopens the filter sheet;
                    // otherwise it leaves the screen.
                    if (productAdapter.getItemCount() > 0) {
                        setFilterViewVisible(false)
                    } else {
                        navigator.back()
                    }
                }, 2131361966)

                // Aliases of the filters that have a selected choice
                val filters: Iterable<Filters> = filterProductView.getFilters()
                val collection = ArrayList<Filters>()
                // Keeps filters whose first selected choice exists; a filter with no selected
                // choice is checked against a fresh TypeChoise. For example, selected "brand" and
                // "size" with car id 7 give ["brand", "size", "7"].
                for (filter in filters) {
                    var choice: TypeChoise? = filter.getChoices().firstOrNull { it.getSelected() }
                    if (choice == null) {
                        choice = TypeChoise()
                    }
                    if (choice.getSelected()) {
                        collection.add(filter)
                    }
                }
                val arrayList = ArrayList<String>(collection.size)
                for (filter2 in collection) {
                    arrayList.add(filter2.getAlias())
                }
                val arrayList2 = ArrayList<String>(arrayList)
                arrayList2.add(carProvider.getCurrentCarId().toString())
                itemSourceHandler.handle(BrandItemSource(arrayList2))

            }

            0 -> {
                // Empty state for having no car: the button opens the add-car screen, and the item
                // source carries the category and subcategory ids but no car id.
                emptyView.setResourceId(2131558657)
                emptyView.setButtonClickListener(View.OnClickListener {
                    navigator.open(
                        CarAddOptionFragment.newInstance(null)
                    )
                }, 2131362211)

                itemSourceHandler.handle(
                    CategoryItemSource(
                        arrayListOf(
                            args.getString("ARG_CATEGORY_ID", "0"),
                            subcategoryData.getId()
                        )
                    )
                )
            }
        }
        // For every code, the preloader and the filter button are hidden before the empty view
        // appears.
        hidePreloader()
        hideBrandFilterButton()
        emptyView.setVisibility(View.VISIBLE)
    }

    override fun hideEmptyView() {
        binding.emptyView.setVisibility(View.GONE)
        binding.rvProductsList.setVisibility(View.VISIBLE)
    }

    override fun showPreloader() {
        binding.pvPreloader.setVisibility(View.VISIBLE)
    }

    override fun hidePreloader() {
        binding.pvPreloader.setVisibility(View.GONE)
    }

    override fun showLoadMore() {
        productAdapter.showLoadMore()
    }

    override fun hideLoadMore() {
        productAdapter.hideLoadMore()
    }

    override fun showFilterView() {
        setFilterViewVisible(true)
    }

    override fun showRefreshError() {
        // Redraws the current items so the list stays as it was, then shows the error message.
        productAdapter.notifyDataSetChanged()

        showMessageRes(2131886180)
    }

    override fun showNotDelivery(productItem: ProductItem) {
        navigator.showDialog(DialogNotDelivery.newInstance(arrayListOf(productItem)))
    }

    private fun setFilterViewVisible(show: Boolean?) {
        // The fragment is registered before the sheet opens; onBackPressed clears the registration
        // with null when leaving. true opens expanded, while false or null opens normally.
        setRegister(this)
        if (show == true) {
            filterProductView.openExpanded()
        } else {
            filterProductView.open()
        }
    }

    override fun onFiltersApplied(choices: HashMap<String, String>) {
        binding.rvFilterBrand.setTranslationY(0.0f)
        binding.btnFilter.setVisibilityScrollUp(View.GONE)
        // The button shows the number of chosen filters, for example 3 for three entries. The
        // presenter then reloads, and the list jumps to the top.
        binding.btnFilter.setText(choices.size)
        presenter?.applyFilters(choices)
        binding.rvProductsList.activateHelper()
        binding.rvProductsList.scrollToPosition(0)
    }


    override fun showFilters(filters: List<Filters>) {
        // The button becomes a visible FILTER button before the filters are set. An empty list
        // hides it again, a valid list feeds the presenter's brand filter to the strip, and any
        // other list only redraws the strip.
        binding.btnFilter.setType(BtnFilter.FilterType.FILTER)
        binding.btnFilter.setVisibility(View.VISIBLE)
        filterProductView.setFilters(filters)

        if (CollectionUtils.isEmpty(filters)) {
            hideBrandFilterButton()
        } else if (CollectionUtils.isValid(filters)) {
            presenter?.let { it.getBrandFilter()?.let { filter -> addFilter(filter) } }
        } else {
            brandAdapter.notifyDataSetChanged()
        }
    }

    fun addFilter(filter: Filters) {
        brandAdapter.setFilter(filter)
        brandAdapter.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        // Back first closes an open filter sheet; only a second press clears the registration and
        // leaves.
        if (filterProductView.isOpened()) {
            filterProductView.close()
        } else {
            setRegister(null)
            navigateBack()
        }
    }

}
