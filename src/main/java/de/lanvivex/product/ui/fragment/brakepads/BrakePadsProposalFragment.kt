/*
 * Shows the brake pad recommendation layout, binds the view model's state to it and forwards taps
 * on the sheet and the add-to-cart button to the view model. Two coroutines collect the state's
 * message and destination flows, showing each message as a snackbar and turning each navigation
 * action into a router call. Both collections run only while the view is resumed.
 */
package de.lanvivex.product.ui.fragment.brakepads

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding3.BrakePadsRecommendationsBinding
import app.navigation4.NavigationAction
import app.extensions.setOnClickAction
import extensions.viewBinding
import io.LifecycleEventsObserver
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.navigation3.AppRouter
import app.fragmenttrack.ProposalMessageTracker
import resources.R
import app.snackbar.SnackbarBuilder2
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
internal class BrakePadsProposalFragment :
    Hilt_BrakePadsProposalFragment(R.layout.layout_brake_pads_recommendations_modal) {

    private val binding by viewBinding(BrakePadsRecommendationsBinding::bind)

    // The view model is also registered as an observer of the fragment lifecycle
    private val viewModel: BrakePadsViewModel by run {
        // The observer lambda reads viewModelLazy.value, so the view model is created whenever
        // that observer fires. The outer unsynchronized lazy returns the same instance.
        val viewModelLazy = viewModels<BrakePadsViewModel>()
        lifecycle.addObserver(LifecycleEventsObserver { viewModelLazy.value })
        lazy(LazyThreadSafetyMode.NONE) { viewModelLazy.value }
    }

    @Inject
    lateinit var navigator: AppRouter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The state is bound before the flows are collected and the click listeners are attached.
        setBindState()
        observeEvents()
        observeMessages()
        setupClickListeners()
    }

    fun onProductClick() {
        viewModel.onProductClick()
    }

    fun trackProductView() {
        viewModel.trackProductView()
    }

    private fun setBindState() {
        binding.setRecommendation(viewModel.state)
    }

    private fun setupClickListeners() {
        // A tap anywhere on the sheet's root opens product details. The button handles adding to
        // the cart.
        binding.sheetLayout.root.setOnClickAction { viewModel.showProductDetails() }

        binding.tbAddBrakePadsToCart.setOnClickAction { viewModel.addToCart() }
    }

    private fun observeMessages() {
        lifecycleScope.launch {
            // flowWithLifecycle stops collection when the view drops below RESUMED and restarts it
            // on resume. collectLatest cancels a handler that is still running when a newer
            // message arrives.
            viewModel.state.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest { message ->
                    SnackbarBuilder2(binding.root, text = message).show()
                }
        }
    }

    private fun observeEvents() {
        lifecycleScope.launch {
            viewModel.state.destinations
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest {
                    when (it) {
                        is NavigationAction.NavigateBack -> {
                            // The success text is passed to ProposalMessageTracker before doBack
                            // leaves this screen.
                            val messageDisplay = ProposalMessageTracker(this@BrakePadsProposalFragment)
                            messageDisplay.sendResult(getString(R.string.basket_add_success))
                            navigator.doBack()
                        }

                        is NavigationAction.NavigateTo -> {
                            // The alias and arguments from the action are passed to the router
                            // unchanged.
                            navigator.navigate(it.alias, it.arguments)
                        }
                    }
                }
        }
    }

    companion object
}
