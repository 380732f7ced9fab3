/*
 * Shows the user's saved addresses in a list and forwards list taps, toolbar actions and the add
 * button to AddressListViewModel. The view model's state is bound to the layout, and each of its
 * event streams is collected on the view lifecycle: navigation destinations go to the router,
 * message resources and text go to snackbars, and toolbar events go to the toolbar controller. The
 * adapter, toolbar and insets are set up in onViewCreated before the collectors start.
 */
package de.lanvivex.address.addresseslist

import app.adapters.AddressListAdapter
import app.address.AddressLayoutIds
import app.address.AddressSavedArgument
import app.address.AddressStringIds
import android.os.Bundle
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import address3.AddressListBinding
import de.lanvivex.domain.address.data.AddressUI
import de.lanvivex.ui.component.toolbar.ToolbarData
import app.pager.AllItemsDividerDecoration
import app.extensions.setOnClickAction
import extensions.viewBinding
import io.LifecycleEventsObserver
import io.ParentOwner
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import de.lanvivex.checkout.plus.adapter.model.AddressModelUI
import listeners.ItemClickListener
import logging.Logger
import app.marker.RuntimeMarker
import app.resources8.DrawableResIds
import app.resources8.IdResources
import app.resources8.StringResources
import app.navigation3.AppRouter
import app.snackbar.SnackbarPresenter
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import app.ui.extensions.getDrawable
import app.ui.extensions.setOnApplyInsetsListener
import app.viewdelegates.FragmentAutoClearedProperty

@RuntimeMarker
internal class AddressListFragment :
    Hilt_AddressListFragment(AddressLayoutIds.fragment_address_list), ToolbarHost {

    /**
     * The two callbacks are listed in the same order as the actions: the first enters edit mode
     * and the second leaves it.
     */
    private val toolbarController = ToolbarBinder(this) { builder ->
        val actions = listOf(IdResources.action_edit, IdResources.action_save)
        val listeners = listOf(
            object : ToolbarData.Callback2 {
                override fun onNavigationClick() {
                    viewModel.enterEditMode()
                }
            },
            object : ToolbarData.Callback2 {
                override fun onNavigationClick() {
                    viewModel.exitEditMode()
                }
            }
        )
        builder.setMenuId(StringResources.edit)
            .addMenuItems(actions, listeners)
            .setNavigationIconInt(DrawableResIds.ic_arrow_toolbar)
            .setTitle(getString(AddressStringIds.title_address))
    }

    private val binding by viewBinding(AddressListBinding::bind)

    // The view model is resolved once for the lifecycle observer and lazily for the fragment itself.
    private val viewModel: AddressListViewModel by run {
        val viewModelLazy = viewModels<AddressListViewModel>()
        // The observer casts the view model to ParentOwner, so a view model that does not
        // implement it throws ClassCastException when the cast runs.
        lifecycle.addObserver(LifecycleEventsObserver { viewModelLazy.value as ParentOwner })
        lazy(LazyThreadSafetyMode.NONE) { viewModelLazy.value }
    }

    /**
     * Assigned only in setupRecyclerView, so any read before onViewCreated has run would find no
     * adapter.
     */
    private var adapter: AddressListAdapter by FragmentAutoClearedProperty()
    private val navigatorLazy = lazy { createNavigator() }
    private val navigator get() = navigatorLazy.value

    /**
     * The cast throws if a row is not an AddressModelUI. Both delete buttons delete the address;
     * the edit button and a tap on the swipe content select it; any other view id is ignored.
     */
    private val addressActionListener = object : ItemClickListener {
        override fun onItemClick(viewId: Int, row: Any) {
            // The rows carry the address in its list model.
            val item = (row as AddressModelUI).address
            when (viewId) {
                IdResources.btnDelete, IdResources.btnDeleteAddress -> viewModel.onDeleteAddress(item)
                IdResources.btnEditAddress, IdResources.swipeContent -> viewModel.onAddressSelected(item)
            }
        }
    }

    @Inject
    lateinit var router: AppRouter

    override fun getToolbarController(): ToolbarController = toolbarController

    /**
     * The views and adapter are set up first, then the observers start; every observer collects
     * only while the view lifecycle is at least RESUMED.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeMessages()
        observeNavigation()
        observeActions()
        setupInsets()
    }

    private fun setupViews() {
        bindViewModel()
        setupFab()
        setupRecyclerView()
    }

    private fun bindViewModel() {
        binding.viewModel = viewModel.state()
    }

    private fun setupFab() {
        binding.floatButton.setOnClickAction { viewModel.onAddAddressClick() }
    }

    private fun setupRecyclerView() {
        adapter = AddressListAdapter(addressActionListener)
        val divider = getDrawable(DrawableResIds.line_divider_left_margin_16)
        binding.recyclerView.setItemDecoration(
            AllItemsDividerDecoration(binding.recyclerView, divider)
        )
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setOnItemToucheListener()
    }

    private fun observeNavigation() {
        // collectLatest cancels the handling of a destination when a newer one arrives. A null
        // destination is only logged, and the router is never called for it.
        lifecycleScope.launch {
            viewModel.state().navigationEvents()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest { destination ->
                    Logger.log(this.javaClass.simpleName, "observeNavigationEvents, destination? - " + destination)
                    if (destination == null) {
                        Logger.log(this.javaClass.simpleName, "there is no destination appeared")
                    } else {
                        router.navigate(destination.destinationAlias, destination.params)
                    }
                }
        }
    }

    private fun observeMessages() {
        // Reading navigator here creates the AddressSavedArgument on first use; its callback shows
        // the save-success message.
        navigator.observe { showMessageResource(AddressStringIds.address_data_save_success) }

        lifecycleScope.launch {
            // Collection suspends until the flow ends, so the message stream gets its own child
            // coroutine; otherwise the text-message collection below would never start.
            launch {
                viewModel.state().message
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                    .collectLatest { showMessageResource(it) }
            }

            viewModel.state().textMessages()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest { showMessage(it) }
        }
    }

    /**
     * Toolbar events are passed straight to the controller returned by getToolbarController, which
     * is the same toolbarController built above.
     */
    fun observeActions() {
        lifecycleScope.launch {
            viewModel.state().toolbarEvents()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest { event ->
                    getToolbarController().setToolbarState(event)
                }
        }
    }

    private fun setupInsets() {
        binding.coordinatorLayout.setOnApplyInsetsListener { root, windows, initialState, _ ->
            root.applyWindowInsets(windows, initialState)
        }
    }

    /**
     * Horizontal padding is the system-bar inset plus the padding captured at start, e.g. left
     * inset 24 plus initial 16 gives 40. Because the captured value is used rather than the
     * current padding, repeated inset passes do not pile up. Top and bottom padding are kept as
     * they are.
     */
    private fun View.applyWindowInsets(insets: WindowInsetsCompat, view: Insets) {
        insets.getInsets(WindowInsetsCompat.Type.systemBars())
            .let { padding ->
                setPadding(
                    padding.left + view.left,
                    paddingTop,
                    padding.right + view.right,
                    paddingBottom
                )
            }
    }

    private fun createNavigator() = AddressSavedArgument(this)

    /**
     * The snackbar is attached to the root view and anchored to the view with id fab, so it is
     * placed relative to that button.
     */
    private fun showMessage(message: String) {
        SnackbarPresenter.create {
            setView(binding.root)
            setAnchored(true)
            setAnchorViewId(IdResources.fab)
            setMessage(message)
        }.show()
    }

    /**
     * Same presentation as showMessage, but the text is given as a string resource id.
     */
    private fun showMessageResource(messageRes: Int) {
        SnackbarPresenter.create {
            setView(binding.root)
            setAnchored(true)
            setAnchorViewId(IdResources.fab)
            setMessageRes(messageRes)
        }.show()
    }
}
