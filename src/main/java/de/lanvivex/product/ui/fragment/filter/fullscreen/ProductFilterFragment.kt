/*
 * Shows a fullscreen filter screen with a toolbar reset action, a list of filter blocks and a
 * show-results button, all driven by FilterViewModel. Input from the toolbar, the button and the
 * adapter callbacks becomes FilterUiAction values sent through dispatchAction, so the fragment
 * never edits filter state itself. The view model answers through flows on currentState: items,
 * reset visibility, messages, navigation and scroll targets. Each flow is collected in its own
 * coroutine while the view is at least RESUMED. onViewCreated must run setupViews before the
 * observers start, because they read the adapter that setupViews assigns.
 */
package de.lanvivex.product.ui.fragment.filter.fullscreen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import actions.FilterUiAction
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding3.ProductFilterBinding2
import app.filter.fullscreen.FilterBlockAdapter
import de.lanvivex.product.ui.fragment.filter.fullscreen.adapter.action.FilterBlockAction
import de.lanvivex.product.ui.fragment.filter.fullscreen.adapter.model.BlockUiModel
import de.lanvivex.product.ui.fragment.filter.fullscreen.adapter.model.FilterBlockUiModel
import de.lanvivex.product.ui.fragment.filter.fullscreen.adapter.model.SelectionBlockUiModel
import de.lanvivex.ui.component.toolbar.ToolbarData
import flexlayout.SpacingItemDecoration
import app.viewdelegates.FragmentAutoClearedProperty
import app.resources6.ColorResources
import app.resources6.DimenResources
import unnamed.click
import extensions.viewBinding
import filterresult.ResultNavigation
import io.LifecycleEventsObserver
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listeners.ItemClickListener
import app.navigation3.AppRouter
import app.navigation3.NavMarker
import app.resources7.LayoutIds
import app.resources8.StringResources
import app.resources7.ViewIds
import app.ui.extensions.getColor
import app.filter.result.FilterResultListener
import app.navigation4.NavigationAction
import app.snackbar.SnackbarPresenter
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import app.resources8.DrawableResIds
import app.resources8.IdResources
import app.resources7.ResourceIds
import app.flags.FilterViewModel

@AndroidEntryPoint
internal class ProductFilterFragment :
    de.lanvivex.product.ui.fragment.filter.fullscreen.Hilt_ProductFilterFragment(LayoutIds.fragment_product_filter),
    NavMarker,
    ToolbarHost {

    @Inject
    lateinit var navigator: AppRouter

    /**
     * The builder lambda applies configureToolbar. getToolbarController returns this same
     * instance, so ToolbarHost callers and observeResetVisibility act on one controller.
     */
    private val toolbarBinder: ToolbarController = ToolbarBinder(this) { builder ->
        builder.configureToolbar()
    }

    private val viewModel: FilterViewModel by viewModels()

    /**
     * The view model is wrapped in a lambda rather than read here, because the viewModels()
     * delegate is lazy and cannot be read during construction, before the fragment is attached.
     */
    init {
        lifecycle.addObserver(LifecycleEventsObserver { viewModel })
    }

    private val binding by viewBinding(ProductFilterBinding2::bind)
    /**
     * Assigned in setupViews for each new view; every observer reads it, so collection must begin
     * after that assignment.
     */
    private var adapter: FilterBlockAdapter by FragmentAutoClearedProperty()

    private fun ToolbarData.Builder.configureToolbar(): ToolbarData.Builder {
        // addMenuItems receives these two lists together, one id and one callback.
        val menuIdArray = listOf(IdResources.action_reset)
        val menuCallbacks = listOf(
            object : ToolbarData.Callback2 {
                override fun onNavigationClick() {
                    viewModel.dispatchAction(FilterUiAction.Load)
                }
            }
        )

        return setTitle(getString(ResourceIds.filter))
            .setNavigationIconInt(DrawableResIds.ic_arrow_toolbar)
            .setNavigationClick {
                // Closing is only requested here; the actual back step arrives later through the
                // navigation flow.
                viewModel.dispatchAction(FilterUiAction.Close)
            }
            .setMenuId(StringResources.reset)
            .addMenuItems(menuIdArray, menuCallbacks)
            .setMenuItemTextColor(getColor(ColorResources.main_color_primary))
            .setColorBackground(ColorResources.white)
            .setColorTitle(ColorResources.black)
            .setTint(getColor(ColorResources.main_color_primary))
            .setType(4)
    }

    override fun getToolbarController() = toolbarBinder

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Each observer launches a separate coroutine, so a slow collector on one flow does not
        // delay the others.
        observeItems()
        observeResetVisibility()
        observeScrollTarget()
        observeNavigation()
        observeChoiceScroll()
    }

    private fun setupViews() {
        // The state is set and pending bindings are run at once, so the layout shows the current
        // state immediately instead of waiting for the next frame.
        binding.setState(viewModel.currentState)
        binding.executePendingBindings()

        binding.btnShowResults.click {
            viewModel.dispatchAction(FilterUiAction.Apply)
        }

        // The adapter starts empty and observeItems fills it. The first listener casts every item
        // to FilterBlockAction. The second listener reacts only to clicks on tvShowAll and ignores
        // all other view ids.
        adapter = FilterBlockAdapter(
            ItemClickListener { viewId, item ->
                handleFilterBlockActions(viewId, item as FilterBlockAction)
            },
            emptyList(),
            ItemClickListener { viewId, item ->
                if (viewId == ViewIds.tvShowAll) {
                    viewModel.dispatchAction(FilterUiAction.ExpandBlock(item as BlockUiModel))
                }
            },
        )
        binding.recyclerView.adapter = adapter

        binding.recyclerView.apply {
            // Only the decoration at index 0 is removed, which keeps a single spacing decoration
            // if this runs again on the same list.
            if (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            // hasSelectedTags is passed as a function reference, so the decoration checks the
            // current state each time it asks instead of a snapshot taken here.
            addItemDecoration(
                SpacingItemDecoration(
                    resources.getDimensionPixelSize(DimenResources.size_32),
                    ::hasSelectedTags
                )
            )
        }
    }

    /**
     * first() throws NoSuchElementException when the data holds no SelectionBlockUiModel, so a
     * selection block must be present whenever the decoration calls this. For example, a block
     * with an empty tags list gives false.
     */
    private fun hasSelectedTags(): Boolean {
        val items = viewModel.currentState.data.value
            .filterIsInstance<SelectionBlockUiModel>()
            .first()
            .tags
        return items.isNotEmpty()
    }

    private fun observeItems() {
        lifecycleScope.launch {
            // Collection pauses when the view lifecycle drops below RESUMED and restarts when it
            // returns. collectLatest cancels an unfinished update as soon as a newer list arrives.
            viewModel.currentState.data.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.RESUMED,
            ).collectLatest { items ->
                adapter.updateItems(items)
            }
        }
    }

    private fun observeResetVisibility() {
        lifecycleScope.launch {
            viewModel.currentState.clearAllEnabled.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.RESUMED,
            ).collectLatest { visibility ->
                getToolbarController().setActionVisible(IdResources.action_reset, visibility)
            }
        }
    }

    private fun observeScrollTarget() {
        lifecycleScope.launch {
            viewModel.currentState.messages.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.RESUMED,
            ).collectLatest { message ->
                SnackbarPresenter.create {
                    setView(binding.root)
                    setAnchored(true)
                    setAnchorViewId(binding.btnShowResults.id)
                    setMessageRes(message)
                }.show()
            }
        }
    }

    private fun observeNavigation() {
        lifecycleScope.launch {
            viewModel.currentState.navigation.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.RESUMED,
            ).collectLatest { action ->
                when (action) {
                    is NavigationAction.NavigateBack -> navigator.doBack()
                    is NavigationAction.NavigateTo -> navigator.navigate(action.alias, action.arguments)
                    is ResultNavigation -> {
                        // The result is sent before doBack, so the listener receives it while this
                        // fragment is still current.
                        FilterResultListener(this@ProductFilterFragment).sendResult(action.result)
                        navigator.doBack()
                    }
                }
            }
        }
    }

    private fun observeChoiceScroll() {
        lifecycleScope.launch {
            viewModel.currentState.scroll.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.RESUMED,
            ).collectLatest { choice ->
                val adapterItems = adapter.items
                // The search runs over the adapter's current items, not over the state. For
                // example, with items [selection block, block with choices x and y, block with
                // choice z], a choice of z gives index 2.
                val indexToScrollTo = adapterItems.indexOfFirst { item ->
                    item is FilterBlockUiModel &&
                        item.choices.any { choiceUiModel ->
                            choiceUiModel.choice.value == choice
                        }
                }
                // indexOfFirst returns -1 when nothing matches, which equals NO_POSITION, so an
                // unknown choice causes no scroll.
                if (indexToScrollTo != RecyclerView.NO_POSITION) {
                    binding.recyclerView.scrollToPosition(indexToScrollTo)
                }
            }
        }
    }

    private fun handleFilterBlockActions(viewId: Int, item: FilterBlockAction) {
        // Each adapter action becomes exactly one FilterUiAction, and its option or tag is passed
        // on unchanged.
        when (item) {
            is FilterBlockAction.UpdateSelection ->
                viewModel.dispatchAction(FilterUiAction.ToggleChoice(item.option))
            is FilterBlockAction.MoveToSelection ->
                viewModel.dispatchAction(FilterUiAction.RemoveTag(item.tag))
            is FilterBlockAction.RemoveSelection ->
                viewModel.dispatchAction(FilterUiAction.SelectChoice(item.tag))
        }
    }
}
