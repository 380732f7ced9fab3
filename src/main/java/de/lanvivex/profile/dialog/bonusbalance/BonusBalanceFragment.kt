/*
 * Shows the bonus balance screen. The view model's state object is bound to the layout, and the OK
 * and More buttons forward to the view model. Navigation actions from the state's destinations
 * flow become router calls. Collection runs only while the view is RESUMED, and collectLatest
 * cancels unfinished handling when a newer action arrives.
 */
package de.lanvivex.profile.dialog.bonusbalance

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.profile.R
import app.databinding.FragmentBonusBalanceBinding
import app.extensions.setOnClickAction
import extensions.viewBinding
import io.LifecycleEventsObserver
import io.ParentOwner
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.navigation4.NavigationAction
import app.navigation3.AppRouter

@AndroidEntryPoint
class BonusBalanceFragment : Hilt_BonusBalanceFragment(
    R.layout.fragment_bonus_balance
) {

    private val binding by viewBinding(FragmentBonusBalanceBinding::bind)

    @Inject
    lateinit var router: AppRouter

    // The view model also receives the fragment's lifecycle events through an observer
    private val viewModel: BonusBalanceViewModel by run {
        // viewModels() only returns a lazy, so nothing is created at construction. The observer
        // gets a lambda, which resolves the view model each time it is invoked. The cast throws
        // ClassCastException if BonusBalanceViewModel is not a ParentOwner.
        val viewModelLazy = viewModels<BonusBalanceViewModel>()
        lifecycle.addObserver(
            LifecycleEventsObserver { viewModelLazy.value as ParentOwner })
        // NONE skips synchronization, so read this property only on the main thread; it returns
        // the same instance the observer gets.
        lazy(LazyThreadSafetyMode.NONE) { viewModelLazy.value }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        observeEvents()
    }

    private fun setupViews() {
        // The whole state object is bound, and the layout reads its fields. The same object
        // carries the destinations flow collected below.
        binding.bonusItem = viewModel.state
        binding.btnBonusBalanceOk.setOnClickAction { onOkClicked(this) }
        binding.btnBonusBalanceMore.setOnClickAction { onMoreClicked(this) }
    }

    private fun observeEvents() {
        lifecycleScope.launch {
            // This is tied to the view lifecycle, so collection stops when the view leaves RESUMED
            // and restarts on resume. The outer coroutine lives in the fragment's lifecycleScope.
            val flow = viewModel.state.destinations.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.RESUMED
            )
            flow.collectLatest { navigationAction ->
                when (navigationAction) {
                    is NavigationAction.NavigateTo -> {
                        router.navigate(
                            navigationAction.alias,
                            navigationAction.arguments
                        )
                    }

                    is NavigationAction.NavigateBack -> {
                        router.doBack()
                    }
                }
            }
        }
    }

    /**
     * Click handlers take the fragment explicitly, and each one only delegates to the view model.
     */
    private companion object {

        private fun onOkClicked(fragment: BonusBalanceFragment) {
            fragment.viewModel.goBack()
        }

        private fun onMoreClicked(fragment: BonusBalanceFragment) {
            fragment.viewModel.openBonusInfo()
        }
    }
}
