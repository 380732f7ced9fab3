/*
 * Bottom sheet shown after registration that offers the newsletter subscription. onViewCreated
 * binds the view model's state, starts collecting navigation destinations, wires the buttons and
 * then builds the checkbox form. User actions become events sent to SubscribeAuthViewModel, which
 * answers with navigation actions. NavigateTo goes through the router and NavigateBack dismisses
 * the sheet.
 */
package de.lanvivex.subscribe.ui.auth

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.form.CheckBoxField
import app.form.FormValidator
import dagger.hilt.android.AndroidEntryPoint
import app.subscribe.binding.SubscribeAfterRegisterBinding
import de.lanvivex.subscribe.ui.auth.SubscribeAfterRegisterAction.FormValidity
import de.lanvivex.subscribe.ui.auth.SubscribeAfterRegisterAction.PrivacyChecked
import de.lanvivex.subscribe.ui.auth.SubscribeAfterRegisterAction.PrivacyPolicyNavigation
import delegates.autoCleared
import app.extensions.setOnClickAction
import extensions.viewBinding
import app.form2.FormFieldManager
import io.LifecycleEventsObserver
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.subscribe2.SubscribeLayoutIds
import app.navigation4.NavigationAction
import app.navigation3.AppRouter

@AndroidEntryPoint
class SubscribeAfterRegisterBottomFragment : Hilt_SubscribeAfterRegisterBottomFragment(
    SubscribeLayoutIds.fragment_subscribe_after_register
) {

    private val binding: SubscribeAfterRegisterBinding by viewBinding(SubscribeAfterRegisterBinding::bind)

    @Inject
    lateinit var router: AppRouter

    // The view model also receives the fragment's lifecycle events
    private val viewModel: SubscribeAuthViewModel by run {
        val lazyViewModel = viewModels<SubscribeAuthViewModel>()
        // The observer reads lazyViewModel.value, so the view model can be created by lifecycle
        // events before anything else uses it.
        lifecycle.addObserver(LifecycleEventsObserver { lazyViewModel.value })
        // The unsynchronized lazy returns the same instance that viewModels holds.
        lazy(LazyThreadSafetyMode.NONE) { lazyViewModel.value }
    }

    /**
     * Null until setupCheckboxListener runs. In that case validity is reported as false.
     */
    private var form: FormValidator? by autoCleared()

    private fun bindState() {
        binding.viewModel = viewModel.uiState
    }

    private fun setupCheckboxListener() {
        val manager = FormFieldManager(onChange = { isChecked ->
            onCheckboxChanged(isChecked)
        }).apply {
            addField(CheckBoxField.create(binding.newsletterCheckbox))
        }
        form = manager
    }

    private fun onCheckboxChanged(isChecked: Boolean) {
        // The isChecked argument is not used. Validity is read from the whole form.
        viewModel.handleEvent(FormValidity.FormValidityChanged(form?.isAnyValid() ?: false))
    }

    private fun observeEvents() {
        // Collected only while the view lifecycle is at least STARTED.
        viewModel.uiState.destinations
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { event ->
                when (event) {
                    is NavigationAction.NavigateTo -> router.navigate(event.alias, event.arguments)
                    is NavigationAction.NavigateBack -> dismiss()
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun setupButtons() {
        binding.submitButton.setOnClickAction { onSubscribeClicked() }
        // The layout's link sends the privacy-policy navigation event.
        binding.setLinkCallback { onLaterClicked() }
    }

    private fun onSubscribeClicked() {
        // Sends the checkbox state at the moment of the click.
        viewModel.handleEvent(PrivacyChecked(binding.newsletterCheckbox.isChecked))
    }

    private fun onLaterClicked() {
        viewModel.handleEvent(PrivacyPolicyNavigation.ToPrivacyPolicy.INSTANCE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindState()
        observeEvents()
        setupButtons()
        setupCheckboxListener()
    }
}
