/*
 * Shows a product modal whose layout is bound to the view model's uiState, and passes clicks on
 * the product layout and the load button to that view model. It collects two streams from uiState.
 * Events become snackbars, and destinations become navigator calls. Both collectors run only while
 * the view lifecycle is at least RESUMED. The view model is resolved lazily through viewModelLazy,
 * and an observer registered at construction resolves it as well. navigator is lateinit and must
 * be assigned before any destination is collected.
 */
package de.lanvivex.product.ui.fragment.mirror

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.binding3.MirrorModalBinding
import extensions.viewBinding
import app.extensions.setOnClickAction
import viewmodel.resolveViewModel
import io.LifecycleEventsObserver
import io.ParentOwner
import kotlin.LazyThreadSafetyMode.NONE
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.navigation4.NavigationAction
import app.resources7.LayoutIds
import app.resources7.ResourceIds
import app.navigation3.AppRouter
import app.snackbar.SnackbarBuilder2
import app.fragmenttrack.ProposalMessageTracker

class MirrorFragment : Hilt_MirrorFragment(LayoutIds.layout_product_mirror_modal) {
    // The view model is scoped to this fragment's own store.
    private val ownerLazy = lazy(NONE) { this }
    /**
     * The owner is this fragment, so the factory and extras come from its own defaults; the
     * fallback branches apply only to an owner without a default factory.
     */
    private val viewModelLazy = createViewModelLazy(MirrorProposalViewModel::class, { ownerLazy.value.viewModelStore }, factoryProducer = {
        val owner = ownerLazy.value
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory
    }, extrasProducer = {
        val owner = ownerLazy.value
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    })
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException; only the
     * destination collector reads it.
     */
    lateinit var navigator: AppRouter

    /**
     * NONE skips locking, so every access is expected on one thread.
     */
    private val viewModel: MirrorProposalViewModel by lazy(NONE) {
        resolveViewModel(viewModelLazy)
    }

    private val bindingDelegate = viewBinding(MirrorModalBinding::bind)
    private val binding: MirrorModalBinding by bindingDelegate

    override fun onDialogDismissed() {
        viewModel.trackProduct()
    }

    init {
        // The lambda resolves the same lazy and casts the view model to ParentOwner, which throws
        // ClassCastException if it does not implement that type.
        lifecycle.addObserver(LifecycleEventsObserver { resolveViewModel(viewModelLazy) as ParentOwner })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is bound to the layout before the collectors and click handlers start.
        bindProductMirror()
        observeBasketResults()
        observeToastMessages()
        setupClickListeners()
    }

    private fun bindProductMirror() {
        binding.setViewModel(viewModel.uiState)
    }

    private fun setupClickListeners() {
        binding.productLayout.root.setOnClickAction {
            viewModel.openProductInside()
        }

        binding.loadButton.setOnClickAction {
            viewModel.addToCart()
        }
    }

    private fun observeToastMessages() {
        lifecycleScope.launch {
            // Collection pauses when the view drops below RESUMED, and collectLatest cancels any
            // block still running when a new text arrives.
            viewModel.uiState.events.flowWithLifecycle(
                lifecycle = viewLifecycleOwner.lifecycle,
                minActiveState = Lifecycle.State.RESUMED
            ).collectLatest { text ->
                SnackbarBuilder2(anchor = binding.root, text = text).show()
            }
        }
    }

    private fun observeBasketResults() {
        lifecycleScope.launch {
            viewModel.uiState.destinations.flowWithLifecycle(
                lifecycle = viewLifecycleOwner.lifecycle,
                minActiveState = Lifecycle.State.RESUMED
            ).collectLatest { action ->
                when (action) {
                    is NavigationAction.NavigateBack -> {
                        // The success message is sent before doBack, while this fragment is still
                        // on screen.
                        ProposalMessageTracker(this@MirrorFragment).sendResult(
                            getString(ResourceIds.basket_add_success)
                        )
                        navigator.doBack()
                    }

                    is NavigationAction.NavigateTo -> {
                        // The alias and arguments go to the router unchanged.
                        navigator.navigate(action.alias, action.arguments)
                    }
                }
            }
        }
    }

    companion object
}
