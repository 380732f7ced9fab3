/*
 * Shows a modal list of filter choices and forwards choice clicks and the two buttons to
 * FilterViewModel as actions. The adapter and layout manager are picked from the kind of the first
 * choice passed in the arguments. The view model's uiState then feeds back three flows: updated
 * items for the adapter, Int gravities for snackbars, and navigation events. In onViewCreated,
 * setupRecycler must run before observeChoices, because the collector writes to the adapter that
 * setupRecycler assigns.
 */
package de.lanvivex.product.ui.fragment.filter.modal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import filteractions.FilterAction2
import ui.filters.choice.AliasChoiceAdapter
import ui.filters.choice.SecondaryChoiceAdapter
import ui.filters.choice.TypedChoiceAdapter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.domain.tyres.data.choices.ChoiceTypeUi
import de.lanvivex.product.R
import app.ui.binding3.ProductFilterSelectionBinding
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel
import adapter.DiffListAdapter
import app.pager.GridSpacingDecoration
import app.viewdelegates.FragmentAutoClearedProperty
import filterresult.ResultNavigation
import listeners.ItemClickListener
import app.extensions.setOnClickAction
import extensions.viewBinding
import flexlayout.BottomMarginAdjuster
import flexlayout.FlexSpacingDecoration
import io.LifecycleEventsObserver
import io.ParentOwner
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import viewmodel.resolveViewModel
import app.navigation3.AppRouter
import app.filter.result.FilterResultListener
import app.navigation4.NavigationAction
import app.snackbar.SnackbarPresenter
import filter.viewmodel.FilterViewModel
import de.lanvivex.ui.R as UiR

@AndroidEntryPoint
class ProductFilterSelectionFragment : Hilt_ProductFilterSelectionFragment(R.layout.fragment_product_filter_selection) {
    @Suppress("UNCHECKED_CAST")
    private val mainFilters: List<FilterChoiceUiModel> by lazy {
        // Throws if the argument bundle lacks the key or holds null there, so the fragment cannot
        // be created without its choices.
        val value = requireNotNull(arguments?.get("ARG_MAIN_FILTERS")) {
            "Property ARG_MAIN_FILTERS can not be null"
        }
        if (value !is List<*>) {
            throw IllegalArgumentException("Property ARG_MAIN_FILTERS could not be cast to ${List::class.java}")
        }
        // Only the list type is checked above, not the element type. An element of another type
        // fails later, where it is read as FilterChoiceUiModel.
        value as List<FilterChoiceUiModel>
    }

    /**
     * The observer is added while the fragment is being constructed, so it sees lifecycle events
     * from the start. Reading the property itself still resolves the same viewModels lazy only
     * when first used.
     */
    private val viewModel: FilterViewModel by run {
        val viewModelLazy = viewModels<FilterViewModel>()
        // lets the view model follow the fragment's lifecycle events
        lifecycle.addObserver(LifecycleEventsObserver { resolveViewModel(viewModelLazy) as ParentOwner })
        lazy(LazyThreadSafetyMode.NONE) { resolveViewModel(viewModelLazy) }
    }
    private val binding by viewBinding(ProductFilterSelectionBinding::bind)
    /**
     * The adapter is replaced on every call to setupRecycler, so it must be assigned before any
     * code reads it.
     */
    private var adapter by FragmentAutoClearedProperty<DiffListAdapter<FilterChoiceUiModel>>()
    @Inject
    lateinit var navigator: AppRouter

    private val onItemClick = ItemClickListener { _, item ->
        viewModel.onAction(FilterAction2.ChoiceClicked(item as FilterChoiceUiModel))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
        setupRecycler()
        observeChoices()
        observeSelectionIndex()
        observeEvents()
    }

    private fun setupRecycler() {
        // first() throws on an empty list, so the arguments must hold at least one choice. Only
        // the first choice decides the adapter for the whole list.
        val type = mainFilters.first().choice
        adapter = when(type) {
            is ChoiceTypeUi.ImageChoice -> TypedChoiceAdapter(mainFilters, onItemClick)
            is ChoiceTypeUi.ImageTextChoice -> AliasChoiceAdapter(
                    mainFilters.first().data.alias,
                    mainFilters,
                    onItemClick
            )
            else -> SecondaryChoiceAdapter(mainFilters, onItemClick)
        }
        binding.recyclerView.adapter = adapter

        // Set Layout Manager regarding the type of filter
        val layoutManager = if(adapter is TypedChoiceAdapter || adapter is AliasChoiceAdapter) {
            GridLayoutManager(context, 2)
        } else {
            FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW // main axis runs horizontally
                flexWrap = FlexWrap.WRAP          // separate lines on overflow (wrapping)
                justifyContent = JustifyContent.FLEX_START // alignment on the main axis
                alignItems = AlignItems.STRETCH   // alignment on the cross axis
            }
        }
        binding.recyclerView.layoutManager = layoutManager

        val gap = resources.getDimensionPixelSize(UiR.dimen.size_8)
        val recyclerView = binding.recyclerView

        // drop the decoration added by a previous setup
        if(recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }

        when(layoutManager) {
            is FlexboxLayoutManager -> {
                recyclerView.addItemDecoration(FlexSpacingDecoration(gap))
                // The listener is given the same gap the spacing decoration uses.
                recyclerView.addOnLayoutChangeListener(
                    BottomMarginAdjuster(
                        recyclerView,
                        layoutManager,
                        gap
                    )
                )
            }
            else -> {
                // The last argument must match the span count of 2 set on the GridLayoutManager,
                // or the spacing will not line up with the columns.
                recyclerView.addItemDecoration(GridSpacingDecoration(gap, gap, 2))
            }
        }
    }

    private fun observeChoices() {
        lifecycleScope.launch {
            // Items are collected only while the view is at least RESUMED, and collection restarts
            // on the next resume. collectLatest cancels an unfinished update when a newer list
            // arrives.
            viewModel.uiState.data.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED).collectLatest { uiModel ->
                adapter.updateItems(uiModel)
            }
        }
    }

    private fun observeSelectionIndex() {
        lifecycleScope.launch {
            // Each event must be an Int, since it is cast to a snackbar gravity. Any other type
            // throws ClassCastException here.
            viewModel.uiState.externalEvents.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED).collectLatest {
                SnackbarPresenter.create {
                    setView(binding.root)
                }.show(gravity = it as Int)
            }
        }
    }

    private fun observeEvents() {
        lifecycleScope.launch {
            viewModel.uiState.navigationEvents.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED).collectLatest { event ->
                when(event) {
                    is NavigationAction.NavigateTo -> navigator.navigate(event.alias, event.arguments)
                    is NavigationAction.NavigateBack -> navigator.doBack()
                    is ResultNavigation -> {
                        // The result is handed to the listener first and the screen is popped
                        // afterwards, so the result is sent while this fragment is still on the
                        // stack.
                        FilterResultListener(this@ProductFilterSelectionFragment).sendResult(event.result)
                        navigator.doBack()
                    }
                }
            }
        }
    }

    private fun setupButtons() {
        // executePendingBindings applies the bound uiState to the views at once, instead of on the
        // next frame.
        binding.selection = viewModel.uiState
        binding.executePendingBindings()
        binding.firstButton.setOnClickAction { viewModel.onAction(FilterAction2.Close) }
        binding.secondButton.setOnClickAction { viewModel.onAction(FilterAction2.Apply) }
    }

    companion object
}
