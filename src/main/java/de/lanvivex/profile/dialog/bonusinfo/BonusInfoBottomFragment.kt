/*
 * Shows the bonus info bottom sheet: the layout is bound to the view model's state, and its two
 * buttons forward to the view model. Navigation actions emitted by the view model are carried out
 * through the injected AppRouter. The view model is also handed to a lifecycle observer that is
 * registered while the fragment is constructed.
 */
package de.lanvivex.profile.dialog.bonusinfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.profile.R
import de.lanvivex.profile.databinding.FragmentBonusInfoBottomBinding
import app.extensions.setOnClickAction
import extensions.viewBinding
import io.ParentOwner
import io.LifecycleEventsObserver
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.navigation4.NavigationAction
import app.navigation3.AppRouter
import viewmodel.resolveViewModel

@AndroidEntryPoint
class BonusInfoBottomFragment : Hilt_BonusInfoBottomFragment(R.layout.fragment_bonus_info_bottom) {

    private val binding by viewBinding(FragmentBonusInfoBottomBinding::bind)

    @Inject
    lateinit var router: AppRouter

    // The view model is also handed to a lifecycle observer of this fragment
    private val viewModel: BonusInfoViewModel by run {
        // The observer and the property both go through this one viewModelLazy, so neither of them
        // creates a second lazy of its own.
        val viewModelLazy = viewModels<BonusInfoViewModel>()
        // This runs in a property initializer, so the observer is registered before any lifecycle
        // event reaches the fragment.
        lifecycle.addObserver(LifecycleEventsObserver { resolveViewModel(viewModelLazy) as ParentOwner })
        // NONE skips locking, so this property is meant to be read from the main thread only.
        lazy(LazyThreadSafetyMode.NONE) { resolveViewModel(viewModelLazy) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
        observeDestinations()
    }

    private fun setupButtons() {
        // This gives the data-bound layout the view model's state flows to display.
        binding.state = viewModel.state
        
        binding.btnBonusInfoOk.setOnClickAction {
            onOkClicked()
        }
        
        binding.btnBonusInfoMore.setOnClickAction {
            onMoreClicked()
        }
    }

    private fun onOkClicked() {
        viewModel.onBackClicked()
    }

    private fun onMoreClicked() {
        viewModel.onBonusInfoClicked()
    }

    private fun observeDestinations() {
        lifecycleScope.launch {
            // Actions are collected only while the view lifecycle is at least RESUMED, and
            // collection stops when it drops below that. collectLatest cancels an unfinished
            // handler when a newer action arrives.
            viewModel.state.destinations
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest { action ->
                    when (action) {
                        is NavigationAction.NavigateTo -> {
                            // The alias and the arguments are passed to the router unchanged.
                            router.navigate(action.alias, action.arguments)
                        }
                        is NavigationAction.NavigateBack -> {
                            router.doBack()
                        }
                    }
                }
        }
    }
}
