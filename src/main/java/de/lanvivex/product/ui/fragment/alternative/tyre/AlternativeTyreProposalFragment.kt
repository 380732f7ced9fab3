/*
 * Shows an alternative tyre proposal and passes the user's actions to a fragment-scoped view
 * model. The layout is bound to the view model's state, and clicks on the product detail and the
 * button call the view model. Navigation actions and messages are collected only while the view is
 * resumed. Scrolling updates the selected state of the button container, and dismissing the dialog
 * adds the product to the cart.
 */
package de.lanvivex.product.ui.fragment.alternative.tyre

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.product.R
import app.ui.binding3.AlternativeTyreBinding
import extensions.clicksWithDebounce
import extensions.viewBinding
import io.LifecycleEventsObserver
import io.ParentOwner
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.navigation4.NavigationAction
import app.navigation3.AppRouter
import app.snackbar.SnackbarBuilder2
import app.fragmenttrack.ProposalMessageTracker

@AndroidEntryPoint
internal class AlternativeTyreProposalFragment :
    Hilt_AlternativeTyreProposalFragment(R.layout.layout_alternative_tyre_modal) {

    @Inject
    lateinit var navigator: AppRouter

    private val binding by viewBinding(AlternativeTyreBinding::bind)

    /**
     * The observer is added while the property initializes during construction, so it is
     * registered before any lifecycle callback runs; it and the property both read the same lazy,
     * so they share one view model instance.
     */
    private val viewModel: AlternativeTyreViewModel by run {
        val viewModelLazy = viewModels<AlternativeTyreViewModel>({ this })
        // Lets the lifecycle observer reach the view model
        lifecycle.addObserver(LifecycleEventsObserver { viewModelLazy.value as ParentOwner })
        lazy(LazyThreadSafetyMode.NONE) { viewModelLazy.value }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are started after the state is bound and tie collection to the view lifecycle,
        // so they stop when the view is destroyed.
        bindProposal()
        observeResults()
        observeMessages()
        setupListeners()
    }

    private fun bindProposal() {
        binding.setState(viewModel.viewState)
    }

    private fun setupListeners() {
        binding.productDetail.root.clicksWithDebounce {
            viewModel.openProductDetails()
        }
        binding.button.clicksWithDebounce {
            viewModel.replaceProduct()
        }
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                updateScrollState()
            },
        )
    }

    private fun observeResults() {
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the view is at least RESUMED, and
            // collectLatest cancels an unfinished handler when a newer action arrives.
            viewModel.viewState.destinations
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest { action ->
                    when (action) {
                        is NavigationAction.NavigateBack -> {
                            val notifier =
                                ProposalMessageTracker(this@AlternativeTyreProposalFragment)
                            // The success result is sent before going back, so it goes out before
                            // this screen leaves the back stack.
                            notifier.sendResult(
                                getString(R.string.replace_item_success),
                            )
                            navigator.doBack()
                        }

                        is NavigationAction.NavigateTo -> {
                            navigator.navigate(action.alias, action.arguments)
                        }
                    }
                }
        }
    }

    private fun observeMessages() {
        lifecycleScope.launch {
            viewModel.viewState.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest { message ->
                    SnackbarBuilder2(binding.root, message).show()
                }
        }
    }

    private fun updateScrollState() {
        with(binding) {
            // canScrollVertically(1) is true while content remains below, so the container is
            // selected until the user reaches the bottom.
            flButton.isSelected = scrollView.canScrollVertically(1)
        }
    }

    /**
     * Dismissing the dialog adds the proposed product to the cart.
     */
    override fun onDialogDismissed() {
        viewModel.addToCart()
    }

    companion object
}
