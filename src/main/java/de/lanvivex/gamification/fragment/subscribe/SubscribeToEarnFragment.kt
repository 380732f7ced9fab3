/*
 * Shows a subscribe-to-earn screen whose state, button behaviour and navigation all come from
 * GamificationSubscribeViewModel. onViewCreated binds the state to the layout, registers back
 * handling and starts collecting two view-model flows. One flow decides what the subscribe button
 * does; the other navigates, closes, or returns a result. Each onResume rebuilds the switch form
 * so the view model learns whether any required switch is checked.
 */
package de.lanvivex.gamification.fragment.subscribe

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import databinding.FragmentSubscribeCheckInBinding
import delegates.autoCleared
import event.CloseWithResult
import unnamed.onClick
import extensions.viewBinding
import app.form.FormValidator
import app.form.CheckBoxField
import app.checkin.res.LayoutRes
import result.ResultSender
import io.LifecycleEventsObserver
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.navigation4.NavigationAction
import app.callbacks.NotificationChecker
import app.navigation3.AppRouter
import permission.CheckboxListener
import app.form2.FormFieldManager
import app.viewdelegates.BackCallbackHandle
import app.viewdelegates.BackPressHandler
import viewmodel.resolveViewModel

class SubscribeToEarnFragment : Hilt_SubscribeToEarnFragment(LayoutRes.fragment_subscribe_check_in),
    BackCallbackHandle {

    @Inject
    lateinit var router: AppRouter

    private val backPressHandler = BackPressHandler()

    /**
     * The callback passes the toggle result to the view model together with the current primary
     * switch state.
     */
    private val toggleHelper = CheckboxListener(this) {
        viewModel.onToggleResult(it, binding.layoutOptions.primarySwitch.isChecked)
    }

    private val binding by viewBinding(FragmentSubscribeCheckInBinding::bind)
    private val viewModelLazy = viewModels<GamificationSubscribeViewModel>()

    init {
        // The observer resolves the view model on lifecycle events, so it is created before the
        // lazy property below is first read.
        lifecycle.addObserver(LifecycleEventsObserver { resolveViewModel(viewModelLazy) })
    }

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { resolveViewModel(viewModelLazy) }
    /**
     * autoCleared owns the form, and it is rebuilt on every resume by observeState.
     */
    private var form: FormValidator? by autoCleared()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewState()
        // The back press goes to the view model rather than straight to dismissal, and the handler
        // is tied to the fragment lifecycle.
        register(requireActivity(), lifecycle) { viewModel.onBackPressed() }
        observeCheckInFlow()
        observeRewardFlow()
        // Reports whether notifications are enabled on this device each time the view is created.
        viewModel.onNotificationState(
            NotificationChecker.areNotificationsEnabled(view.context),
        )
    }

    override fun onResume() {
        super.onResume()
        observeState()
    }

    override fun register(
        fragmentActivity: FragmentActivity,
        lifecycle: Lifecycle,
        onBackPressed: () -> Unit
    ) {
        backPressHandler.register(fragmentActivity, lifecycle, onBackPressed)
    }

    override fun remove() {
        backPressHandler.remove()
    }

    fun onCloseClick() {
        viewModel.onClose()
    }

    /**
     * Recreates the form and adds the switches that the current state enables.
     */
    private fun observeState() {
        // The onChange callback reads form at call time, so it sees the newly assigned manager; if
        // form is null it reports false.
        form = FormFieldManager(onChange = { viewModel.onFormValidChanged(form?.isAnyValid() ?: false) })
        // A switch joins the form only when its required flag is exactly true, so a null flag
        // leaves it out.
        if (viewModel.state().primaryRequired().value == true) {
            form?.addField(CheckBoxField.create(binding.layoutOptions.primarySwitch) )

        }
        if (viewModel.state().secondaryRequired().value == true) {
            form?.addField(CheckBoxField.create(binding.layoutOptions.secondarySwitch) )

        }
    }

    private fun bindViewState() {
        binding.layoutOptions.setState(viewModel.state())
        binding.setState(viewModel.state())
    }

    private fun observeCheckInFlow() {
        lifecycleScope.launch {

            viewModel.state().buttonActions().flowWithLifecycle(
                    viewLifecycleOwner.lifecycle,
                    Lifecycle.State.CREATED
            ).collectLatest { element ->
                binding.btnSubscribeCheckIn.onClick {
                    when (element) {
                        RewardItem.FIRST -> {
                            // The selection is saved before confirming, so the view model already
                            // holds both switch states when it decides.
                            viewModel.updateSelection(
                                binding.layoutOptions.primarySwitch.isChecked,
                                binding.layoutOptions.secondarySwitch.isChecked
                            )
                            // The secondary path runs only when the secondary switch is both
                            // required and checked, so required but unchecked goes to confirm.
                            if (viewModel.state().secondaryRequired().value && binding.layoutOptions.secondarySwitch.isChecked) {
                                viewModel.confirmWithSecondary()
                            } else {
                                viewModel.confirm()
                            }
                        }
                        RewardItem.SECOND -> toggleHelper.openNotificationSettings()
                    }
                }
            }
        }
    }

    private fun observeRewardFlow() {
        lifecycleScope.launch {

            viewModel.state().navigationEvents().flowWithLifecycle(
                    viewLifecycleOwner.lifecycle,
                    Lifecycle.State.CREATED
            ).collectLatest { element ->

                when (element) {
                    is NavigationAction.NavigateTo -> router.navigate(
                        element.alias,
                        element.arguments
                    )
                    is NavigationAction.NavigateBack -> {
                        // The back callback is removed before dismissing, so a later back press
                        // does not reach the view model again.
                        remove()
                        dismiss()
                    }


                    is CloseWithResult -> {
                        // Sends true to the result listener before the screen closes, and
                        // dismissal is allowed even after state has been saved.
                        ResultSender(this@SubscribeToEarnFragment).send(true)
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }
}
