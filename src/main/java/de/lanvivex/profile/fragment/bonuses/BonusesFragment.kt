package de.lanvivex.profile.fragment.bonuses

import adapters.BonusPagerAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.callbacks.HistoryCallbacks
import com.google.android.material.tabs.TabLayoutMediator
import databinding.FragmentBonusBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.navigation4.NavigationAction
import res.LayoutResources
import app.resources8.DrawableResIds
import app.navigation3.AppRouter
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import extensions.viewBinding
import app.viewdelegates.FragmentAutoClearedProperty
import viewmodels.lifecycleAwareViewModels

class BonusesFragment : Hilt_BonusesFragment(LayoutResources.fragment_bonus), ToolbarHost {

    @Inject
    lateinit var router: AppRouter

    private val binding: FragmentBonusBinding by viewBinding(FragmentBonusBinding::bind)
    /**
     * The title comes from the view model state at the time the toolbar is built.
     */
    private val toolbar: ToolbarController = ToolbarBinder(this) { builder ->
        builder.setNavigationIconInt(DrawableResIds.ic_arrow_toolbar).setTitle(getString(viewModel.state.title.value))
    }
    private val viewModel: BonusesViewModel by lifecycleAwareViewModels()
    private var bonusPagerAdapter: BonusPagerAdapter by FragmentAutoClearedProperty()

    private fun bindState() {
        binding.viewModel = viewModel.state
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindState()
        setupViewPager()
        observeViewModel()
    }

    private fun setupViewPager() {
        // The tabs are copied once here, so later changes to the tab list do not reach this
        // adapter.
        bonusPagerAdapter = BonusPagerAdapter(
            HistoryCallbacks(
                retryButtonClickAction = { viewModel.onRetryClicked() },
                onPageSelected = { viewModel.onPageSelected(it) },
            ),
            viewModel.state.tabs.value.toCollection(ArrayList()),
            viewModel.pagerSettings(),
            onRefresh = { viewModel.onRefresh() },
        )

        with(binding.viewPager) {
            // Keeps one page on each side of the current one alive.
            offscreenPageLimit = 1
            adapter = bonusPagerAdapter
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.t(bonusPagerAdapter.getItem(position)?.let { getString(it.titleRes) })
            binding.viewPager.setCurrentItem(tab.h())
        }.a()
    }

    private fun observeViewModel() {
        // Actions are handled only while the view is at least resumed. collectLatest cancels an
        // unfinished action when a newer one arrives.
        lifecycleScope.launch {
            viewModel.state.actions
                .flowWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle, minActiveState = Lifecycle.State.RESUMED)
                .collectLatest { action ->
                    when (action) {
                        is NavigationAction.NavigateTo -> router.navigate(alias = action.alias, arguments = action.arguments)
                        is NavigationAction.NavigateBack -> router.doBack()
                    }
                }
        }
    }
}
