/*
 * Presents a confirmation screen with a back-arrow toolbar, a layout bound to the view model's UI
 * state, and a continue button. Hilt injects the view model and the router. The view model's
 * uiState feeds both data binding and a collector that sends NavigateTo actions to the AppRouter.
 * Tapping continue records an analytics event, goes back through the router, and then launches
 * FileIntents with the fragment's context.
 */
package de.lanvivex.profile.fragment.email.confirm

import android.os.Bundle
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.extensions.setOnClickAction
import extensions.viewBinding
import unnamed.Logger
import app.navigation3.AppRouter
import app.navigation3.FileIntents
import app.navigation3.NavMarker
import app.navigation4.NavigationAction
import app.res.LayoutResources2
import app.res.StringResources
import app.resources8.DrawableResIds
import app.ui.extensions.setOnApplyInsetsListener
import viewmodel.resolveViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.EmailValidationConfirmFragmentBinding
import de.lanvivex.ui.component.toolbar.ToolbarData
import io.LifecycleEventsObserver
import io.ParentOwner
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import toolbar.ToolbarBinder
import toolbar.ToolbarHost

@AndroidEntryPoint(Fragment::class)
class EmailValidationConfirmFragment :
    Hilt_EmailValidationConfirmFragment(LayoutResources2.fragment_email_validation_confirm), NavMarker, ToolbarHost {

    @Inject
    lateinit var router: AppRouter

    /**
     * Built when the fragment is constructed, with configureToolbar as its initializer, so the
     * toolbar's navigation icon and title come from that method.
     */
    private val toolbar: ToolbarBinder = ToolbarBinder(
        fragment = this,
        toolbarInitializer = ::configureToolbar
    )

    private val binding: EmailValidationConfirmFragmentBinding by viewBinding(EmailValidationConfirmFragmentBinding::bind)

    // The view model is registered as a lifecycle observer and then resolved lazily
    private val viewModel: EmailValidationConfirmViewModel by run {
        val viewModelLazy = viewModels<EmailValidationConfirmViewModel>()
        lifecycle.addObserver(LifecycleEventsObserver { resolveViewModel(viewModelLazy) as ParentOwner })
        // LazyThreadSafetyMode.NONE skips locking, so the first access must not race across
        // threads; the observer and this lazy both resolve from the same viewModelLazy.
        lazy(LazyThreadSafetyMode.NONE) { resolveViewModel(viewModelLazy) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindState()
        observeNavigationEvents()
        applyInsets()
        binding.btnConfirm.setOnClickAction { onContinueClick() }
    }

    private fun applyInsets() {
        val target = binding.snsvEmailValidationConfirm

        // Left and right padding add the listener's insets to the system bar insets, so 16 plus 24
        // gives 40. Top padding is kept as it is, and bottom padding is replaced by the system bar
        // bottom alone.
        target.setOnApplyInsetsListener { view: View, windowInsets: WindowInsetsCompat, insets: Insets, _: Insets ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            view.setPadding(
                insets.left + systemBars.left,
                view.paddingTop,
                insets.right + systemBars.right,
                systemBars.bottom
            )
        }
    }

    private fun bindState() {
        // The view lifecycle owner lets data binding observe the StateFlows in uiState; the
        // binding variable named viewModel receives the UI state, not the view model itself.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel.uiState
    }

    private fun observeNavigationEvents() {
        // The coroutine runs in the fragment's scope but is gated on the view lifecycle at
        // CREATED, so collection ends when this view is destroyed and each new view starts its own
        // collector. collectLatest cancels the handling of an action when a newer one arrives.
        lifecycleScope.launch {
            viewModel.uiState.destinations
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collectLatest {
                    Logger.log(javaClass.simpleName, "observeNavigationEvents, destination? - $it")
                    // Only NavigateTo reaches the router; every other action is logged and then
                    // dropped.
                    when (it) {
                        is NavigationAction.NavigateTo -> {
                            router.navigate(it.alias, it.arguments)
                        }

                        else -> {
                            // Not implemented
                        }
                    }
                }
        }
    }

    private fun configureToolbar(builder: ToolbarData.Builder): ToolbarData.Builder {
        return builder
            .setNavigationIconInt(DrawableResIds.ic_arrow_toolbar)
            .setTitle(getString(StringResources.email_validation_toolbar_title))
    }

    /**
     * The close event is tracked first, then the screen is popped, then FileIntents starts with a
     * context from requireContext, which throws if the fragment is detached by then.
     */
    private fun onContinueClick() {
        viewModel.trackClose()
        router.back()
        FileIntents.launch(requireContext())
    }
}
