/*
 * Runs the product search screen: text from the toolbar search view goes through searchProxy and
 * the presenter, and results come back through the SearchScreenView callbacks into productsAdapter
 * and the sticky header. While the user types, the autocomplete list shows presenter suggestions,
 * or the local search history when there is no text or there are no suggestions. Filters flow both
 * ways between the presenter, the modal FilterProductView and the brand chip row. A second search
 * of type NON_SUITABLE can be started from a button or from the empty state.
 * searchProxy.searchType and searchProxy.query are the shared state most handlers read or change,
 * and onViewCreated must set up the adapters and filters before it submits the first query.
 */
package de.lanvivex.gmbh.ui.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import de.lanvivex.base.AutoClearedValue
import de.lanvivex.categories.tyres.TyresFilterFragment
import de.lanvivex.core.db.models.ProductItem
import de.lanvivex.core.models.Filters
import de.lanvivex.gmbh.R
import de.lanvivex.kit.runnable.RunDelay
import de.lanvivex.product.ui.dialog.DialogNotDelivery
import de.lanvivex.product.ui.filters.FilterProductView
import de.lanvivex.product.ui.fragment.product.ProductInsideFragment
import de.lanvivex.product.ui.view.BtnFilter
import de.lanvivex.ui.component.modal.ModalView
import de.lanvivex.ui.component.toolbar.ToolbarFragment
import unnamed.AnalyticsScreen
import unnamed.BackPressedListener
import unnamed.BrandChoiceAdapter
import unnamed.CartAddEvent
import unnamed.ColorResources
import unnamed.DialogDefaults
import unnamed.EmptyViewListener
import unnamed.FilterAdapter
import unnamed.FiltersHost
import unnamed.FlowManager
import unnamed.FragmentSearchBinding
import listeners.ItemClickListener
import unnamed.ProductItemDecoration
import unnamed.ProductListListener
import unnamed.ProductsAdapter
import unnamed.SearchAutoCompleteAdapter
import unnamed.SearchData
import unnamed.SearchEvent
import unnamed.SearchPresenter
import unnamed.SearchPresenterImpl
import unnamed.SearchProxy
import unnamed.SearchQueryListener
import unnamed.SearchScreen
import unnamed.SearchScreenView
import unnamed.SearchStartedScreen
import unnamed.SearchSuggestion
import unnamed.SearchType
import unnamed.SelectorSource
import unnamed.ToolbarConfig
import unnamed.currentScreen
import unnamed.findActivity
import unnamed.hideKeyboard
import unnamed.hideSoftKeyboard
import unnamed.isEmptyOrNull
import unnamed.resetWindowState
import unnamed.setSafeClickListener
import unnamed.setSoftInputMode
import unnamed.showKeyboard
import unnamed.toCartAddAction
import unnamed.toEvent
import app.ui.extensions2.toVisibility

/**
 * Acts as the presenter's view, as the filter panel's apply callback, and as the back handler
 * while a filter selector is open: showFilterSelector registers it and onBackPressed unregisters
 * it.
 */
class SearchFragment : ToolbarFragment<SearchPresenter, FragmentSearchBinding>(), SearchScreenView,
    FilterProductView.ApplyFiltersCallback, FiltersHost, BackPressedListener {

    companion object {
        /**
         * onViewCreated reads ARG_SEARCH_QUERY from these arguments as the query to start with.
         */
        fun newInstance(args: Bundle): SearchFragment {
            val fragment = SearchFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * These view-bound members are assigned only in setupAutoComplete and setupFilters, which
     * onViewCreated calls, so any code that reads them relies on the view having been created.
     */
    private var brandAdapter: BrandChoiceAdapter by AutoClearedValue()
    private var autoCompleteAdapter: SearchAutoCompleteAdapter by AutoClearedValue()
    /**
     * Holds the current query, keyword and searchType that the submit, search, empty-state and
     * analytics code all read.
     */
    private val searchProxy by lazy { SearchProxy(this@SearchFragment) }
    private var filterProductView: FilterProductView by AutoClearedValue()
    /**
     * Plain field that mirrors the non-suitable button's visibility, so setupProductsList can
     * restore the button when the view is built again.
     */
    private var showNonSuitableButton = false
    /**
     * Created with the fragment rather than with the view, so loaded items stay in it across view
     * recreation.
     */
    private val productsAdapter = ProductsAdapter(object : ProductListListener {
        // The page number is not used; the presenter keeps track of paging itself.
        override fun onLoadMore(page: Int) {
            presenter?.loadNextPage()
        }

        // Builds the cart analytics event from the item's position, the number of products the
        // presenter holds (0 when there is no presenter) and the "Filter" entry of the filter
        // history. Any exception, including one from reading filterProductView, also skips the
        // confirm dialog, because that call is inside the same try.
        override fun onAddToCart(item: ProductItem, position: Int) {
            try {
                analyticsCenter.send(
                    CartAddEvent(
                        item.toCartAddAction(
                            args,
                            searchProxy.query,
                            position,
                            presenter?.getProducts()?.size ?: 0,
                            filter = filterProductView.getHistory().find("Filter")?.toEvent()
                        )
                    )
                )
                showConfirmDialog()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onProductClick(productItem: ProductItem) {
            router.navigateTo(ProductInsideFragment.forProduct(productItem))
        }

    }, 2)
    private val searchViewListener = object : SearchQueryListener() {
        // Puts the filter button back to its default title and clears the type and keyword before
        // submitting, so a new query does not carry over the state of the previous search.
        override fun onSubmitQuery(query: String?): Boolean {
            super.onSubmitQuery(query)
            binding.btnUp.apply {
                visibility = View.INVISIBLE
                setText(getString(R.string.title_search_for_product))
            }
            searchProxy.searchType = SearchType.NONE
            searchProxy.updateKeyword("")
            query?.let {
                searchProxy.submitQuery(it)
            }
            return true
        }

        // Empty text is routed to onAutoCompleteItems with an empty list, and that method shows
        // the saved history instead of suggestions.
        override fun onQueryChanged(newText: String) {
            try {
                binding.btnUp.reset()
                if (newText.isEmpty()) {
                    onAutoCompleteItems(arrayListOf())
                } else {
                    presenter?.loadAutoComplete(newText)

                }


            } catch (e: Exception) {
                // Failures while requesting suggestions are ignored
            }
        }
    }
    /**
     * Set to true only in showEmptyState and never reset here; it switches screenName from
     * SearchScreen to SearchStartedScreen for later analytics.
     */
    private var searchStarted = false
    override val layoutId = R.layout.fragment_search

    override val screenName: AnalyticsScreen
        get() = if (searchStarted) {
            SearchStartedScreen()
        } else {
            SearchScreen()
        }

    /**
     * Marks the search as started and reconfigures analytics with the new screen name before it
     * touches the views. It returns early when non-suitable results are already in the list, so
     * those results stay visible. For a SUITABLE search it shows the no-parts layout with the
     * current car and a clickable line that starts the non-suitable search. Any other type gets
     * the no-similar-parts layout with the query.
     */
    @SuppressLint("ResourceType")
    override fun showEmptyState() {
        searchStarted = true
        analyticsCenter.config(screenName)
        // 16: let the window resize for the keyboard
        setSoftInputMode(16)
        resetWindowState()
        if (productsAdapter.getItemsCount() > 0 &&
            searchProxy.searchType == SearchType.NON_SUITABLE
        ) {
            return
        }

        // These extras always contain the query; only the SUITABLE branch adds carId.
        val data = hashMapOf<String, String>().apply {
            put("searchQuery", searchProxy.query)
        }
        if (searchProxy.searchType == SearchType.SUITABLE) {
            binding.emptyView.setResourceId(R.layout.empty_state_layout_no_parts)
            binding.emptyView.setTextById(
                R.id.emptyView_noParts_title,
                "${getString(R.string.text_empty_state_search_tyres)} ${
                    carsRepository.getCurrentCar()
                }"
            )
            binding.emptyView.setTextById(
                R.id.emptyView_noParts_orPartSearch,
                getString(R.string.result_search_for_query, "\"${searchProxy.query}\""),
            )
            // Tapping the line reuses the non-suitable button's own click handler, so the delayed
            // NON_SUITABLE search runs the same way from both places.
            binding.emptyView.setActionListener(
                eventHandler = object : EmptyViewListener {
                    override fun onRetryClick(view: View) {
                        binding.btnLoadNonSuitable.callOnClick()
                    }

                },
                idResView = R.id.emptyView_noParts_orPartSearch
            )
            data["carId"] = carsRepository.getCurrentCarId().toString()
        } else {
            binding.emptyView.setResourceId(R.layout.empty_state_layout_no_similar_parts)
            binding.emptyView.setTextById(
                R.id.emptyView_noParts_title,
                "${getString(R.string.text_empty_state_search_tyres)} ${searchProxy.query}"
            )
        }
        binding.emptyView.setExtras(data)
        binding.emptyView.visibility = View.VISIBLE
    }

    override fun hideEmpty() {
        // 48: keep the layout unchanged when the keyboard opens
        setSoftInputMode(48)
        binding.emptyView.visibility = View.GONE
    }

    /**
     * A current car id greater than 0 uses the sticky header's preloader; otherwise the list
     * footer shows the loader. hideLoading uses the same test to choose which one to hide.
     */
    override fun showLoading() {
        if (carsRepository.getCurrentCarId() > 0) {
            binding.llStickyHeader.setPreloaderVisibility(View.VISIBLE)
        } else {
            productsAdapter.showFooterLoader()
        }
    }

    override fun hideLoading() {
        if (carsRepository.getCurrentCarId() > 0) {
            binding.llStickyHeader.setPreloaderVisibility(View.GONE)
        } else {
            productsAdapter.hideFooterLoader()
        }
    }

    override fun showLoadNonSuitableButton() {
        // The query is wrapped in quotes before formatting, so the query tyre is passed to the
        // string as "tyre".
        binding.btnLoadNonSuitable.text =
            getString(R.string.result_search_for_query, "\"${searchProxy.query}\"")
        binding.btnLoadNonSuitable.visibility = View.VISIBLE
        showNonSuitableButton = true
    }

    fun hideLoadNonSuitableButton() {
        binding.btnLoadNonSuitable.visibility = View.GONE
        showNonSuitableButton = false
    }

    /**
     * Resets the scroll position and the header offset before it replaces the items. The sticky
     * header is shown for every type except NO_CAR.
     */
    override fun showProducts(item: ArrayList<ProductItem>) {
        hideLoading()

        productsAdapter.setTotalCount(presenter?.getTotalCount() ?: 0)
        productsAdapter.setQuery(searchProxy.query)
        binding.rvProductsList.scrollToItem(0)
        binding.lvHeaderSearch.translationY = 0F
        binding.llStickyHeader.visibility = (searchProxy.searchType != SearchType.NO_CAR).toVisibility()
        // Reads the first item's id, so this call runs only for a non-empty list.
        if (item.isNotEmpty()) {
            binding.llStickyHeader.setHeader(productsAdapter.createHeader(requireContext(), 0, item[0].id))
        }
        productsAdapter.replaceItems(item)
        // An empty result hides the whole fragment root, not only the list.
        binding.root.visibility = if (item.isEmptyOrNull()) View.GONE else View.VISIBLE
    }

    /**
     * Appends pages loaded through onLoadMore without the scroll reset that showProducts does.
     */
    override fun addProducts(products: ArrayList<ProductItem>) {
        productsAdapter.appendItems(products)
    }

    override fun showNotDeliveryDialog(product: ProductItem) {
        router.navigateTo(DialogNotDelivery.newInstance(arrayListOf(product)))
    }

    override fun showConfirmDialog() {
        // The dialog action first dismisses the dialog and then opens the cart.
        DialogDefaults.show(
            contentView,
            R.string.text_dialog_product_added_to_cart,
            R.string.title_btn_continue_shopping,
        ) {
            DialogDefaults.dismiss()
            router.openCart()
        }
    }

    /**
     * The presenter receives the router's current screen, or this fragment's screen name when the
     * router has none.
     */
    override fun createPresenter(): SearchPresenter = SearchPresenterImpl(
        this,
        router.currentScreen() ?: screenName
    )

    /**
     * Searches with whatever searchType the proxy holds at the moment, then saves the query to
     * local history. The saved title is the text in the search view, which can differ from the
     * query that was searched.
     */
    fun saveAndSearch(query: String) {
        hideAutoComplete()
        presenter?.search(
            query = query,
            source = searchProxy.searchType,
            isFromAutocomplete = false
        )
        presenter?.saveToHistory(
            context = requireContext(),
            suggestion = SearchSuggestion(
                query,
                SearchSuggestion.Type.LOCAL_HISTORY,
            ).apply {
                title = toolbarView.searchView?.query.toString()
            }
        )
    }

    override fun hideAutoComplete() {
        binding.rvAutoComplete.visibility = View.GONE
    }

    /**
     * The filter button shows the number of active filters, so two entries call setText(2). The
     * list goes back to the top before the presenter reloads with the new filters.
     */
    override fun onFiltersChanged(filters: HashMap<String, String>) {
        binding.btnUp.setText(filters.size)
        binding.btnUp.setVisibilityScrollUp(View.GONE)
        binding.rvProductsList.scrollToItem(0)
        binding.lvHeaderSearch.translationY = 0F
        binding.rvProductsList.resetScroll()
        presenter?.updateFilters(filters)
    }

    /**
     * The analytics event is sent for every type; its flag is false only for NO_CAR. TYRE saves
     * the query to history and opens tyre selection. EMPTY only focuses the search field. Every
     * other type clears the previous results with resetState and then searches.
     */
    override fun onSearchRequested(
        searchType: SearchType,
        word: String
    ) {
        val event = SearchData.Builder()
            .setSearchQuery(word)
            .setSearchType(searchType.name)
            .setScreenName(screenName)
            .build()
        analyticsCenter.send(SearchEvent(event, searchType != SearchType.NO_CAR))
        when (searchType) {
            SearchType.TYRE -> {
                presenter?.saveToHistory(
                    context = requireContext(),
                    suggestion = SearchSuggestion(
                        word,
                        SearchSuggestion.Type.TYRE,
                    ).apply {
                        title = toolbarView.searchView?.query.toString()
                    }
                )
                router.navigateTo(
                    TyresFilterFragment.newInstance(
                        Bundle().apply {
                            putString("title", getString(R.string.title_btn_tyre_selection))
                        }
                    )
                )
            }

            SearchType.EMPTY -> {
                toolbarView.searchView?.requestFocus()
                // The keyboard opens only when no results are on screen, so an existing result
                // list is not covered.
                if (productsAdapter.getItems().isEmptyOrNull()) {
                    toolbarView.searchView?.showKeyboard()
                }
            }

            else -> {
                val isOen = searchType == SearchType.OEN
                // Only an OEN search with filters from the presenter gets FILTER mode; for
                // example, a TYRE or NONE search stays ONLY_SCROLL even when filters exist.
                binding.btnUp.type = if (!isOen || presenter?.getFilters()
                        .isNullOrEmpty()
                ) {
                    BtnFilter.Mode.ONLY_SCROLL
                } else {
                    BtnFilter.Mode.FILTER
                }
                binding.llStickyHeader.setHeaderType(isOen)
                toolbarView.searchView?.clearFocus()
                toolbarView.searchView?.hideSoftKeyboard()
                resetState()
                saveAndSearch(query = word)
            }
        }
    }

    /**
     * No suggestions means the saved history is shown, which needs a presenter, and the old
     * results and empty state are cleared. Real suggestions appear only while no products are
     * loaded and the search text is not empty. A missing search view counts as non-empty text,
     * because the null check compares against true.
     */
    override fun onAutoCompleteItems(items: List<SearchSuggestion>) {
        if (items.isEmptyOrNull()) {
            presenter?.loadHistory(requireContext())?.let {
                autoCompleteAdapter.setItems(it, true)
                binding.rvAutoComplete.visibility = View.VISIBLE
                resetState()
                hideEmpty()
            }
        } else if (productsAdapter.getItemsCount() <= 0 &&
            toolbarView.searchView?.query?.isEmpty() != true
        ) {

            autoCompleteAdapter.setItems(
                ArrayList(items),
                false
            )
            binding.rvAutoComplete.visibility = View.VISIBLE
        }
    }

    /**
     * loaderId is ignored; both methods toggle the same single preloader.
     */
    override fun hidePreloader(loaderId: Int) {
        binding.pvPreloader.visibility = View.GONE
    }

    override fun showPreloader(loaderId: Int) {
        binding.pvPreloader.visibility = View.VISIBLE
    }

    /**
     * Does nothing until a presenter exists, because the default filter value comes from it.
     */
    override fun onDefaultCarSelected(defaultId: String) {
        presenter?.let {
            filterProductView.setDefaultValue(
                defaultId,
                defaultId,
                it.getDefaultFilterValue(defaultId)
            )
        }

    }

    /**
     * Must run before searchProxy.attachAdapter in onViewCreated, because that call reads the
     * adapter created here. The saved history is loaded straight away, so the list has content
     * before any typing.
     */
    fun setupAutoComplete() {
        autoCompleteAdapter = SearchAutoCompleteAdapter(
            arrayListOf(),
            autoCompleteClickListener = object : ItemClickListener<SearchSuggestion> {
                override fun onItemSelected(item: SearchSuggestion) {
                    hideAutoComplete()
                    onSuggestionSelected(item)

                }

            }
        )
        presenter?.loadHistory(requireContext())?.let {
            autoCompleteAdapter.setItems(it, true)
        }
        binding.rvAutoComplete.adapter = autoCompleteAdapter
    }

    /**
     * History entries search by their title; other types use the title of their item, or "" when
     * it has none. productId is 0 when the suggestion carries no item. The suggestion-selected
     * flag is set before navigation, and every type is saved to history at the end.
     */
    private fun onSuggestionSelected(t: SearchSuggestion) {
        val searchQuery = if (t.type == SearchSuggestion.Type.LOCAL_HISTORY) {
            t.title
        } else {
            t.items?.title ?: ""
        }

        // Подготовка данных для передачи в фрагменты
        val args = Bundle().apply {
            putLong("productId", t.items?.articleId ?: 0L)
            putString("title", searchQuery)
            putString("keyword", searchQuery)
        }
        searchProxy.setSuggestionSelected(true)
        when (t.type) {
            SearchSuggestion.Type.TYRE -> {
                args.putString(
                    "title",
                    getString(R.string.title_btn_tyre_selection)
                )
                router.navigateTo(TyresFilterFragment.newInstance(args))
            }

            SearchSuggestion.Type.PRODUCT -> {
                router.navigateTo(ProductInsideFragment.newInstance(args))
            }

            else -> {
                // Setting the query with submit set to true starts the normal submit path in
                // searchViewListener.onSubmitQuery.
                toolbarView.searchView?.setQuery(searchQuery, true)
            }
        }
        presenter?.saveToHistory(requireContext(), t)
    }

    override fun getToolbarConfig(): ToolbarConfig.Builder {
        // This is where searchViewListener is attached to the toolbar's search view.
        return super.getToolbarConfig().apply {
            layoutToolbarId = 3
            listener = searchViewListener
        }
    }

    /**
     * The brand adapter is first built with an empty listener, which is replaced further down once
     * filterProductView exists. Adding brandAdapter to the panel's adapters makes it one of the
     * adapters the panel iterates. Filters the presenter already holds are applied at once.
     */
    fun setupFilters() {
        filterProductView = FilterProductView(requireContext())
        brandAdapter = BrandChoiceAdapter(
            Filters(),
            object : FilterAdapter.OnApplyListener {
                override fun onApply() {
                }
            }
        )
        presenter?.let {
            filterProductView.setPresenter(
                p = it,
            )
        }
        filterProductView.setApplyFiltersCallback(this)
        ModalView.builder().apply {
            setActivity(activity)
            setContentView(filterProductView)
            setHeightMode(4)
            setContainer(filterProductView.getRootContainer())
            attach(viewLifecycleOwner)
        }
        brandAdapter.setOnApplyListener(
            object : FilterAdapter.OnApplyListener {
                // Copies the brand chip selection into the panel adapter whose filter alias is
                // "brand", notifies and refreshes the panel, and records HEADER as the selector
                // source.
                override fun onApply() {
                    filterProductView.getAdapters()
                        .forEach {
                            if (it.getFilter().alias == "brand") {
                                it.setSelected(brandAdapter.getSelected())
                                filterProductView.getFilterItemSelectedCallback()
                                    .notifySelected()
                                filterProductView.refresh()
                            }
                        }
                    filterProductView.setSelectorHistory(SelectorSource.HEADER)
                }
            }
        )
        binding.rvFilterBrand.adapter = brandAdapter
        filterProductView.getAdapters()
            .add(brandAdapter)
        presenter?.getFilters()?.let {
            onFiltersLoaded(it)
        }
    }

    /**
     * The filter button is switched to FILTER mode only for a non-empty list. The panel and the
     * brand row are then filled from the presenter's filters, not from the list passed in.
     */
    override fun onFiltersLoaded(filters: List<Filters>) {
        binding.btnUp.setVisibilityScrollUp(View.GONE)
        if (filters.isNotEmpty()) {
            binding.btnUp.showFilters()
        }

        binding.btnUp.type = if (!filters.isEmptyOrNull()) BtnFilter.Mode.FILTER else BtnFilter.Mode.ONLY_SCROLL
        presenter.let {
            it?.getFilters()?.let {
                filterProductView.setFilters(it)
            }
            it?.getBrandFilter()?.let {
                updateBrandFilters(it)
            }
        }
    }

    /**
     * resetState passes an empty Filters() here to clear the brand chips.
     */
    fun updateBrandFilters(filter: Filters) {
        brandAdapter.setFilter(filter)
        brandAdapter.notifyFilterChanged()
    }

    /**
     * In ONLY_SCROLL mode a tap does nothing; in FILTER mode it opens the slider selector, never
     * the popup. Scrolling up also restores the header of the first item.
     */
    fun setupScrollUp() {
        binding.btnUp.setSafeClickListener {
            if (binding.btnUp.type == BtnFilter.Mode.ONLY_SCROLL) {
                return@setSafeClickListener
            }
            showFilterSelector(
                fromHeader = false
            )
        }
        binding.btnUp.setScrollUpListener(object : BtnFilter.ScrollUpListener {
            override fun onScrollUp() {
                binding.rvProductsList.scrollToItem(0)
                binding.llStickyHeader.setHeader(productsAdapter.getHeaderAt(0))
                binding.lvHeaderSearch.translationY = 0F
            }
        })
    }

    /**
     * The non-suitable button scrolls to the end of the list, hides itself, and after a delay of
     * 500 sets the NON_SUITABLE type. It then searches with the current search view text, flagged
     * as coming from autocomplete.
     */
    fun setupProductsList() {
        binding.rvProductsList.setItemDecoration(ProductItemDecoration(binding.rvProductsList))
        binding.rvProductsList.setAdapter(productsAdapter)
        binding.btnLoadNonSuitable.setSafeClickListener {
            binding.rvProductsList.smoothScrollToItem(productsAdapter.getItemsCount())
            hideLoadNonSuitableButton()
            RunDelay(context?.findActivity())
                .runDelayed({
                    // If the view is gone when the delay ends, the flag is set back to true so the
                    // next setupProductsList shows the button again.
                    if (binding == null) {
                        showNonSuitableButton = true
                        return@runDelayed
                    }
                    searchProxy.searchType = SearchType.NON_SUITABLE
                    toolbarView.searchView?.query
                        ?.let { query ->
                            presenter?.search(
                                query = query,
                                source = searchProxy.searchType,
                                isFromAutocomplete = true
                            )
                        }
                }, 500)
        }

        // Restores the button state saved in showNonSuitableButton from before the view was
        // recreated.
        if (showNonSuitableButton) {
            showLoadNonSuitableButton()
        } else {
            hideLoadNonSuitableButton()
        }
    }

    /**
     * Setup order matters: autocomplete comes before attachAdapter, and filters come before
     * submitQuery, because result callbacks such as onFiltersLoaded use filterProductView and
     * brandAdapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAutoComplete()
        searchProxy.attachAdapter(autoCompleteAdapter)
        // Falls back to the proxy's own query when the argument is missing or empty, and reapplies
        // it as the keyword. For example, with no argument and a proxy query of brake, both the
        // query and the keyword are brake.
        var query =
            args.getString("ARG_SEARCH_QUERY", null)
                .let {
                    if (it.isNullOrEmpty())
                        searchProxy.query.apply {
                            searchProxy.updateKeyword(
                                this
                            )
                        }
                    else
                        it
                }
        toolbarView.searchView?.setQuery(query, false)
        setupProductsList()
        setupScrollUp()
        setupFilters()
        searchProxy.submitQuery(query)

        // Tapping outside the search field takes its focus away and closes the keyboard.
        binding.root.setSafeClickListener {
            if (toolbarView.searchView?.hasFocus() == true) {
                toolbarView.searchView?.clearFocus()
                toolbarView.searchView?.hideSoftKeyboard()

            }
        }
        // The keyboard opens only for a fresh screen, with no results and no query.
        if (productsAdapter.hasNoItems() && query.isEmpty()) {
            toolbarView.searchView?.showKeyboard()
            toolbarView.searchView?.requestFocus()
        }
        FlowManager.startFlow(
            flowName = "search",
            parentFragmentManager = parentFragmentManager
        )


    }

    /**
     * Clears the list, the presenter state, the non-suitable button, the brand chips and the
     * sticky header. onSearchRequested calls it before a new search, and onAutoCompleteItems calls
     * it when history is shown.
     */
    override fun resetState() {
        binding.root.setBackgroundColor(
            ColorResources.getColor(
                requireContext(),
                R.color.white_default
            )
        )
        binding.rvProductsList.resetScroll()
        binding.rvProductsList.scrollToItem(0)
        productsAdapter.clearItems()
        presenter?.reset()
        hideLoadNonSuitableButton()
        updateBrandFilters(Filters())
        binding.lvHeaderSearch.translationY = 0F
        binding.llStickyHeader.visibility = View.GONE
    }

    @Throws(NullPointerException::class)
    override fun onBackPressed() {
        // While the filter panel is open, back only closes it. Otherwise the fragment unregisters
        // itself as back handler before it navigates back.
        if (filterProductView.isOpen()) {
            filterProductView.close()
        } else {
            setBackHandler(null)
            navigateBack()
        }
    }

    private fun showFilterSelector(
        fromHeader: Boolean
    ) {
        // Registering this fragment as back handler lets the next back press close the selector
        // first. A selector opened from the header uses the popup; otherwise the slider is used,
        // and the source is recorded either way.
        setBackHandler(this)

        if (fromHeader) {
            filterProductView.showPopup()
            filterProductView.setSelectorHistory(SelectorSource.POP_UP)
        } else {
            filterProductView.showSlider()
            filterProductView.setSelectorHistory(SelectorSource.SLIDER)
        }
    }

    /**
     * Called by the filter panel; it passes the selection back to the panel, whose changes reach
     * onFiltersChanged.
     */
    override fun applyFilters() {
        filterProductView.applySelection()
    }

    override fun onResume() {
        super.onResume()
        // When results exist, the suggestion list is hidden on return so the results are visible.
        if (productsAdapter.getItemsCount() > 0) {
            hideAutoComplete()
        }

    }

    override fun onPause() {
        super.onPause()
        // Closes the filter panel, restores the window state and hides the keyboard, so none of
        // these is left in place while the fragment is paused.
        filterProductView.close()
        resetWindowState()
        hideKeyboard()

    }
}
