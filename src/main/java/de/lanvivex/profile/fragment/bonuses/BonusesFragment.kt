/*
 * Hosts a tabbed pager of bonus lists whose tabs, title and navigation all come from
 * BonusesViewModel's view state. The toolbar title and tab list are read once, as the current
 * values of their flows, when the toolbar and the pager are built. Adapter callbacks forward
 * clicks and history paging to the view model. Navigation actions emitted by the view model are
 * handed to the router only while the view is resumed.
 */
package de.lanvivex.profile.fragment.bonuses

import app.cart.list.PinnedListAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.callbacks.HistoryCallbacks
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.BonusFragmentBinding2
import app.bonus.tabs.TabItem
import io.LifecycleEventsObserver
import io.ParentOwner
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.navigation4.NavigationAction
import app.res.LayoutResources2
import app.resources8.DrawableResIds
import app.navigation3.AppRouter
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import extensions.viewBinding
import app.viewdelegates.FragmentAutoClearedProperty

class BonusesFragment : Hilt_BonusesFragment(LayoutResources2.fragment_bonus), ToolbarHost {

    @Inject
    lateinit var router: AppRouter

    private val binding: BonusFragmentBinding2 by viewBinding(BonusFragmentBinding2::bind)
    /**
     * The title flow's current value must be an Int string resource, because it is cast and passed
     * to getString.
     */
    private val toolbar: ToolbarController = ToolbarBinder(this) { builder ->
        builder.setNavigationIconInt(DrawableResIds.ic_arrow_toolbar).setTitle(getString(viewModel.viewState.getTitleFlow().value as Int))
    }
    // The view model also receives the fragment's lifecycle events through an observer.
    private val viewModel: BonusesViewModel by run {
        val viewModelLazy = viewModels<BonusesViewModel>()
        // The observer resolves the view model only when an event arrives, so registering it here
        // does not create the view model early.
        lifecycle.addObserver(LifecycleEventsObserver { viewModelLazy.value as ParentOwner })
        // The outer lazy only unwraps the viewModels delegate; NONE skips locking, so access must
        // stay on one thread.
        lazy(LazyThreadSafetyMode.NONE) { viewModelLazy.value }
    }
    private var bonusPagerAdapter: PinnedListAdapter by FragmentAutoClearedProperty()

    private fun bindState() {
        // Data binding takes the view state directly, so layout expressions read and follow its
        // values.
        binding.setViewModel(viewModel.viewState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindState()
        setupViewPager()
        observeViewModel()
    }

    private fun setupViewPager() {
        // Tabs are copied from the tabs flow once, so later emissions do not change the pager's
        // pages.
        bonusPagerAdapter = PinnedListAdapter(
            HistoryCallbacks(
                onMoreInfoClick = { viewModel.openBonusInfo() },
                onLoadMoreHistory = { viewModel.loadHistory(it) },
            ),
            viewModel.viewState.getTabsFlow().value.toCollection(ArrayList()),
            viewModel.dalvoNiaViewState,
            onCloseDalvoNiaClick = { viewModel.refreshDalvoNia() },
        )

        with(binding.viewPager) {
            // Keeps one page on each side of the current one alive.
            offscreenPageLimit = 1
            adapter = bonusPagerAdapter
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = (bonusPagerAdapter.getItem(position) as? TabItem)?.let { getString(it.tabTitle) }
            binding.viewPager.setCurrentItem(tab.position)
        }.attach()
    }

    private fun observeViewModel() {
        // collectLatest cancels handling of an action if a newer one arrives before it finishes;
        // flowWithLifecycle pauses collection below RESUMED.
        lifecycleScope.launch {
            viewModel.viewState.getDestinations()
                .flowWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle, minActiveState = Lifecycle.State.RESUMED)
                .collectLatest { action ->
                    when (action) {
                        is NavigationAction.NavigateTo -> router.navigate(action.alias, action.arguments)
                        is NavigationAction.NavigateBack -> router.doBack()
                    }
                }
        }
    }
}
