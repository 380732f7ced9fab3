/*
 * AlternativeProposalFragment shows a proposed replacement product and hands every user action to
 * AlternativeProductViewModel. Once the view exists, it binds the view model's state to the
 * layout. It also starts two collectors on that state, one for snackbar messages and one for
 * navigation destinations. Both collectors run only while the view lifecycle is at least RESUMED.
 * A NavigateBack destination sends a success result through ProposalMessageTracker before
 * AppRouter goes back.
 */
package de.lanvivex.product.ui.fragment.alternative

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding3.AlternativeModalBinding
import app.extensions.setOnClickAction
import extensions.viewBinding
import io.LifecycleEventsObserver
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Logger
import app.fragmenttrack.ProposalMessageTracker
import app.navigation4.NavigationAction
import resources.R
import app.navigation3.AppRouter
import app.snackbar.SnackbarBuilder2
import viewmodel.resolveViewModel

@AndroidEntryPoint
class AlternativeProposalFragment :
    Hilt_AlternativeProposalFragment(R.layout.layout_product_alternative_modal) {

    private val binding by viewBinding(AlternativeModalBinding::bind)

    /**
     * The view model is resolved on every lifecycle event through the observer and also on first
     * property access. LazyThreadSafetyMode.NONE skips locking, so the property must only be read
     * from one thread.
     */
    private val viewModel: AlternativeProductViewModel by run {
        val viewModelLazy = viewModels<AlternativeProductViewModel>()
        // The observer receives the view model through a provider
        lifecycle.addObserver(LifecycleEventsObserver { resolveViewModel(viewModelLazy) })
        lazy(LazyThreadSafetyMode.NONE) { resolveViewModel(viewModelLazy) }
    }

    @Inject
    lateinit var navigator: AppRouter

    /**
     * Cancelling the dialog still reports the proposal through the view model's tracking call.
     */
    override fun onDialogCancelled() {
        viewModel.trackProposal()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The state is bound before the collectors start, so the layout reflects current state
        // when messages and destinations begin arriving.
        bindViewModelState()
        observeMessages()
        setupClickListeners()
        observeNavigationEvents()
    }

    private fun bindViewModelState() {
        binding.setViewState(viewModel.state)
    }

    private fun observeMessages() {
        lifecycleScope.launch {
            // flowWithLifecycle pauses collection below RESUMED and restarts it on resume.
            // collectLatest cancels the handling of an older message if a newer one arrives.
            viewModel.state.messages
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest {
                    SnackbarBuilder2(binding.root, it).show()
                }
        }
    }

    private fun observeNavigationEvents() {
        lifecycleScope.launch {

            viewModel.state.destinations
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED).collectLatest { destination ->

                    // The tag is the class name of the coroutine scope
                    Logger.debug(this.javaClass.simpleName, "observeNavigationEvents, destination? - $destination")

                    // This when is a statement with no else branch, so any destination other than
                    // these two subtypes is ignored.
                    when (destination) {
                        is NavigationAction.NavigateTo -> {
                            navigator.navigate(destination.alias, destination.arguments)
                        }
                        is NavigationAction.NavigateBack -> {
                            // The replace-success string is delivered as a result before doBack
                            // leaves this screen.
                            ProposalMessageTracker(this@AlternativeProposalFragment).sendResult(getString(R.string.replace_item_success))
                            navigator.doBack()
                        }
                    }
                }
        }
    }

    fun setupClickListeners() {
        // A tap on the toolbar root opens the product screen. The main button triggers the
        // replacement.
        binding.includedToolbar.root.setOnClickAction {
            viewModel.openProductFragment()
        }

        binding.button.setOnClickAction {
            viewModel.replaceProduct()
        }
    }

    companion object
}
