/*
 * Shows a two-tab trophy pager backed by TrophyListViewModel, under a toolbar titled from
 * resources. onViewCreated wires everything in a fixed order: it binds the view model's
 * stateHolder to the layout, sets up the Flexbox list and the pager, hooks the rank container
 * click, and starts collecting navigation events, which the router turns into screen changes. Tab
 * selections and pager item clicks are forwarded to the view model, which owns the state. A
 * one-shot argument flag also opens a follow-up route once.
 */
package de.lanvivex.trophy.event.mytrophies

import adapter.decoupled.ItemsAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector
import app.compat.BundleFactory
import de.lanvivex.domain.trophy.data.TrophyTab
import de.lanvivex.trophy.R
import app.trophy.binding.MyTrophiesBinding
import de.lanvivex.ui.component.toolbar.ToolbarData
import app.diff.ListDiffCallback
import io.LifecycleEventsObserver
import io.ParentOwner
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.marker.RuntimeMarker
import app.layout.LayoutProvider
import app.navigation3.AppRouter
import app.ui.recycler.ViewHolderFactory
import app.ui.tabs.TabChangeListener
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import extensions.viewBinding
import viewmodel.resolveViewModel
import viewpager.configure
import uikit.R as UiKitR

@RuntimeMarker
class MyTrophiesFragment :
    Hilt_MyTrophiesFragment(R.layout.fragment_my_trophies),
    ToolbarHost {

    /**
     * Must be assigned before onViewCreated, which reads it both for the argument-driven route and
     * in the event collector; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var router: AppRouter

    inner class TrophyDiffCallback : ListDiffCallback<LayoutProvider>(emptyList(), emptyList()) {
        override fun haveSameHash(oldItem: LayoutProvider, newItem: LayoutProvider): Boolean = false

        override fun areObjectsEqual(oldItem: LayoutProvider, newItem: LayoutProvider): Boolean = false
    }

    private val toolbar: ToolbarController = ToolbarBinder(this) {
        configureToolbar(it)
    }

    private val binding by viewBinding(MyTrophiesBinding::bind)

    // The view model is handed to a lifecycle observer before it is exposed lazily.
    private val viewModel: TrophyListViewModel by run {
        val viewModelLazy = viewModels<TrophyListViewModel>()
        lifecycle.addObserver(LifecycleEventsObserver { resolveViewModel(viewModelLazy) as ParentOwner })
        // LazyThreadSafetyMode.NONE drops locking, so the property is meant to be read only on the
        // main thread, as every call site here is a view or lifecycle callback.
        lazy(LazyThreadSafetyMode.NONE) { resolveViewModel(viewModelLazy) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindInitialState()
        setupRecyclerView()
        setupViewPager()
        setupActionClick()
        observeRouteEvents()

        // When no arguments were supplied, a bundle from BundleFactory is checked instead, and
        // getBoolean reads false unless that bundle sets the key.
        val arguments = arguments ?: BundleFactory.create()
        if (arguments.getBoolean(KEY_SUBSCRIBE_AFTER_REGISTRATION, false)) {
            // The route gets a copy taken before the key is removed, so it still sees the flag;
            // removing it from the fragment's own arguments keeps a later onViewCreated, such as
            // after returning from the back stack, from navigating again.
            router.navigate(SUBSCRIBE_AFTER_REGISTRATION_ROUTE, Bundle(arguments))
            arguments.remove(KEY_SUBSCRIBE_AFTER_REGISTRATION)
        }
    }

    private fun bindInitialState() {
        // First read of viewModel, which resolves the lazy delegate; the layout then binds against
        // stateHolder.
        binding.presenter = viewModel.stateHolder
    }

    private fun setupActionClick() {
        // Each tap on the rank container is first reported to AsmCollector with a fixed
        // identifier, then handed to the view model.
        binding.llRankContainer.setOnClickListener { v ->
            AsmCollector.handleClick(
                v,
                "74549657-cacb-455f-a390-7586a1792733",
            )
            viewModel.onClosed()
        }
    }

    private fun onTrophySelected(item: LayoutProvider, position: Int) {
        viewModel.onItemClicked(item)
    }

    private fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab maps to id 0; ids equal tab positions, set by the mediator below, so picking
        // the second tab sends 1.
        viewModel.onTabSelected(tab?.id ?: 0)
    }

    private fun observeRouteEvents() {
        lifecycleScope.launch {
            // Launched in the fragment's lifecycleScope, but flowWithLifecycle ties collection to
            // the view lifecycle: events are collected only while the view is at least RESUMED,
            // and the flow ends when the view is destroyed.
            viewModel.stateHolder.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect { destination ->
                    router.navigate(destination.destinationAlias, destination.params)
                }
        }
    }

    /**
     * ToolbarBinder calls this with its builder; the title comes from this module's strings and
     * the arrow icon from the UI kit.
     */
    private fun configureToolbar(builder: ToolbarData.Builder) =
        builder.setTitle(getString(R.string.my_trophies))
            .setNavigationIconInt(UiKitR.drawable.ic_arrow_toolbar)

    fun setupRecyclerView() {
        with(binding.achievementsList) {
            layoutManager = FlexboxLayoutManager(this.context).apply {
                flexDirection = 0
                flexWrap = 1
                justifyContent = 0
                alignItems = 0
            }

            // This adapter gets no click listener or diff callback, unlike the pager's.
            adapter = ItemsAdapter(ViewHolderFactory())
        }
    }

    fun setupViewPager() {
        // The order of these titles fixes tab positions 0 and 1, which become the tab ids sent to
        // the view model.
        val tabs = listOf(getString(R.string.all_new), getString(R.string.not_earned))

        with(binding.viewPager) {
            adapter = ItemsAdapter(
                viewHolderFactory = ViewHolderFactory(),
                clickListener = { item, position -> onTrophySelected(item as LayoutProvider, position) },
                diffCallback = TrophyDiffCallback(),
            ).apply {
                // Pages come from the current value of stateHolder.tabs, read once at setup.
                items = viewModel.stateHolder.tabs.value
            }

            // With two titles the limit is 2, so both pages stay created instead of being rebuilt
            // on swipe.
            offscreenPageLimit = tabs.size

            configure()
        }

        // Registered before the mediator attaches, so it is in place when attach adds and selects
        // the tabs.
        binding.tabLayout.addOnTabSelectedListener(TabChangeListener(::onTabSelected))

        // The mediator indexes tabs by page position, so the adapter must hold no more pages than
        // there are titles.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
        ) { tab, position ->
            tab.text = tabs[position]
            // This id is what onTabSelected forwards to the view model.
            tab.id = position
        }.attach()
    }

    companion object {
        /**
         * Read in onViewCreated and removed once its route has been opened.
         */
        private const val KEY_SUBSCRIBE_AFTER_REGISTRATION = "subscribe_after_registration"
        private const val SUBSCRIBE_AFTER_REGISTRATION_ROUTE =
            "de.lanvivex.subscribe.ui.auth.SubscribeAfterRegisterBottomFragment"
    }
}
