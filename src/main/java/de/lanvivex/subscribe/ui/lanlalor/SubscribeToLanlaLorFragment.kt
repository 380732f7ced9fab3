/*
 * Runs the subscribe-to-LanlaLor screen. Clicks, form validity and notification permission status
 * go to the view model as actions. Its event stream comes back as navigation, dismissal or a push
 * permission request, and its messages appear as snackbars. The checkbox form is rebuilt on every
 * resume from whichever options the state currently shows. Dismissing the dialog reports a false
 * result through LanlaLorSpaceship.
 */
package de.lanvivex.subscribe.ui.lanlalor

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.viewdelegates.BackCallbackHandle
import app.viewdelegates.BackPressHandler
import databinding.FragmentPricefollowSubscribeBinding
import events.LanlaLorEvent
import app.form2.FormFieldManager
import app.form.CheckBoxField
import app.form.FormValidator
import io.LifecycleEventsObserver
import io.ParentOwner
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.subscribe2.SubscribeLayoutIds
import delegates.autoCleared
import app.navigation3.AppRouter
import app.callbacks.NotificationChecker
import permission.notification.NotificationPermissionRequester
import app.lanlalor.LanlaLorSpaceship
import app.snackbar.SnackbarPresenter
import subscribeevents.RequestPushPermission
import app.extensions.setOnClickAction
import extensions.viewBinding

class SubscribeToLanlaLorFragment :
    Hilt_SubscribeToLanlaLorFragment(SubscribeLayoutIds.fragment_lanlalor_subscribe),
    BackCallbackHandle by BackPressHandler() {

    /* ───────────── dependencies ───────────── */
    @Inject
    lateinit var router: AppRouter

    /* ───────────── ViewModel plumbing ───────────── */
    private val viewModel: LanlaLorViewModel by run {
        val viewModelLazy = viewModels<LanlaLorViewModel>()
        // This runs while the fragment is being constructed, so the observer is in place before
        // any lifecycle callback. The lambda casts the view model to ParentOwner, so
        // LanlaLorViewModel must implement it or the cast throws when the lambda runs.
        lifecycle.addObserver(LifecycleEventsObserver { viewModelLazy.value as ParentOwner })
        // The unsynchronized lazy reads the same viewModels instance that the observer uses. It
        // assumes access only from the main thread.
        lazy(LazyThreadSafetyMode.NONE) { viewModelLazy.value }
    }

    /* ───────────── binding ───────────── */

    private val binding: FragmentPricefollowSubscribeBinding by viewBinding(
        FragmentPricefollowSubscribeBinding::bind,
    )

    /* ───────────── Form Abstraction ───────────── */
    private var form: FormValidator? by autoCleared()

    /* ™™™™™ Lifecycle ™™™™™ */
    override fun onResume() {
        super.onResume()
        // This is checked again on every resume, so a permission change made outside the app while
        // the screen was paused reaches the view model.
        val hasPushes = NotificationChecker.areNotificationsEnabled(requireContext())
        viewModel.onAction(
            SubscribeToLanlaLorAction.PushPermissionStatus(
                hasPushes,
            ),
        )
        // A new FormFieldManager replaces the previous one on each resume, so fields are not added
        // twice. They follow the option flags as they stand at that moment.
        setupForm()
    }

    private fun setupForm() {
        setForm(
            FormFieldManager(
                onChange = ::onFormChanged,
            ),
        )
        // Only visible options become fields. If neither flag is set, the form has no fields, and
        // onFormChanged would report false.
        if (viewModel.state.showPushOption.value) {
            form?.addField(CheckBoxField.create(binding.optionsLayout.pushCheckBox))
        }
        if (viewModel.state.showProgrammationOption.value) {
            form?.addField(CheckBoxField.create(binding.optionsLayout.programmationCheckBox))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The state is bound and the flows are wired before start() at the end of this method.
        bindViewModel()
        observeEvents()
        observeSubscribeState()

        // A callback tied to the fragment lifecycle is registered with the activity and sends
        // LanlaLorEventOne when invoked.
        register(requireActivity(), lifecycle) {
            viewModel.onAction(SubscribeToLanlaLorAction.LanlaLorNavigation.LanlaLorEventOne.INSTANCE)
        }

        setupButtons()
        // This is the first permission report, sent before start(). onResume sends it again later.
        viewModel.onAction(
            SubscribeToLanlaLorAction.PushPermissionStatus(
                NotificationChecker.areNotificationsEnabled(requireContext()),
            ),
        )
        viewModel.start()
    }

    override fun onDialogDismissed() {
        super.onDialogDismissed()
        LanlaLorSpaceship(this).sendResult(false)
    }

    /* ───────────── wiring helpers ───────────── */

    private val checkboxController =
        NotificationPermissionRequester(this) { newsletterChecked ->
            val pushChecked = binding.optionsLayout.pushCheckBox.isChecked
            // The requester's result is sent together with the push checkbox state as read at
            // callback time.
            viewModel.onAction(
                SubscribeToLanlaLorAction.LanlaLorFormValidity.PushPermissionResultReceived(
                    newsletterChecked,
                    pushChecked,
                ),
            )
        }

    /** Binds the screen state to the layout and its included parts */
    private fun bindViewModel() {
        binding.apply {
            setState(viewModel.state)
            optionsLayout.setState(viewModel.state)
            infoLayout.setState(viewModel.state)
        }
    }

    private fun observeSubscribeState() {
        // Messages are collected only while the view is RESUMED. Each one becomes a snackbar
        // anchored on the binding root.
        viewModel.messages
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .onEach { message ->
                SnackbarPresenter.create {
                    setView(binding.root)
                    setMessage(message)
                }.show()
            }
            .launchIn(lifecycleScope)
    }

    private fun observeEvents() {
        lifecycleScope.launch {
            // Events are collected only while the view is STARTED. collectLatest cancels
            // unfinished handling of an event when a newer one arrives.
            viewModel.state
                .events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest { event ->
                    when (event) {
                        is LanlaLorEvent.Navigate -> router.navigate(event.route, event.args)
                        is LanlaLorEvent.Dismiss -> {
                            // The callback registered in onViewCreated is removed first, then the
                            // dialog closes.
                            remove()
                            dismiss()
                        }
                        is RequestPushPermission -> checkboxController.requestPermission()
                    }
                }
        }
    }

    /* ───────────── Interactions helpers ───────────── */

    private fun onSubscribeClicked() {
        // Both checkboxes are read at click time, including one whose option is hidden.
        val pushChecked = binding.optionsLayout.pushCheckBox.isChecked
        val programmationChecked = binding.optionsLayout.programmationCheckBox.isChecked
        viewModel.onAction(SubscribeToLanlaLorAction.LanlaLorSettings(pushChecked, programmationChecked))
    }

    private fun onCancelClicked() {
        viewModel.onAction(SubscribeToLanlaLorAction.LanlaLorNavigation.LanlaLorEventTwo.INSTANCE)
    }

    private fun setupButtons() {
        binding.btnSubscribeLanlalor.setOnClickAction { onSubscribeClicked() }
        binding.optionsLayout.setOnCloseClick { onCancelClicked() }
    }

    /**
     * Kotlin calls this setForm, while the compiled method is named updateForm.
     */
    @JvmName("updateForm")
    private fun setForm(form: FormValidator?) {
        this.form = form
    }

    private fun onFormChanged(isValid: Boolean) {
        // The value sent is whether any field is valid, read from the current form, and it is
        // false once the form has been cleared. For example, push checked and programmation
        // unchecked sends true.
        viewModel.onAction(
            SubscribeToLanlaLorAction.LanlaLorFormValidity.LanlaLorFormValidityChanged(
                form?.isAnyValid() ?: false,
            ),
        )
    }
}
