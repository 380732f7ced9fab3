/*
 * Runs the wishlist subscription screen: it publishes user input, notification permission status
 * and back presses to the view model as `SubscribeToWishlistAction` values, and handles the
 * one-off events the view model emits. In `onViewCreated`, the views are bound to the shared view
 * state, the event collector is started and the back callback and buttons are wired. Then the
 * current permission status is published before the view model is initialized. Each `onResume`
 * publishes the status again and rebuilds the checkbox form. The form's validity is reported back
 * to the view model as an action.
 */
package de.lanvivex.subscribe.ui.wishlist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.viewdelegates.BackCallbackHandle
import app.viewdelegates.BackPressHandler
import app.form.CheckBoxField
import app.form.FormValidator
import de.lanvivex.subscribe.R
import de.lanvivex.subscribe.databinding.FragmentWishlistSubscribeBinding
import delegates.autoCleared
import event.WishlistUiEvent
import app.extensions.setOnClickAction
import extensions.viewBinding
import app.form2.FormFieldManager
import io.LifecycleEventsObserver
import io.ParentOwner
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.navigation3.AppRouter
import app.navigation3.FileIntents
import app.callbacks.NotificationChecker
import permission.CheckboxListener
import pushevents.ShowSystemAppSettingsScreenPushNotifications
import pushevents.ShowSystemConfirmScreen

/**
 * Fragment managing the wishlist subscription flow.
 * Manages form state, UI actions, and navigation.
 */
class SubscribeToWishlistFragment : Hilt_SubscribeToWishlistFragment(R.layout.fragment_wishlist_subscribe),
    BackCallbackHandle {

    /**
     * Holds the back-press registration that `register` and `remove` pass through to.
     */
    private val eventHolder = BackPressHandler()
    @Inject
    lateinit var router: AppRouter
    /*
        The binding property is bound to views by the view binding delegate.
     */
    private val binding by viewBinding(FragmentWishlistSubscribeBinding::bind)

    /**
     * The permission result arrives together with the current newsletter checkbox state, so the
     * view model gets both in one action.
     */
    private val checkboxListener = CheckboxListener(this) { isChecked ->
        viewModel.publishAction(
            SubscribeToWishlistAction.WishlistFormValidity.WishlistPushPermissionResultReceived(
                isChecked,
                binding.checkboxLayout.newsletterCheckbox.isChecked
            )
        )
    }

    // The lifecycle observer and the property resolve the view model from the same lazy.
    private val viewModel: WishlistSubscribeViewModel by viewModels<WishlistSubscribeViewModel>().let { viewModelLazy ->
        lifecycle.addObserver(LifecycleEventsObserver { viewModelLazy.value as ParentOwner })
        // The observer added above gets its instance only through its lambda, and it reads the
        // same inner lazy as this property, so both see one view model.
        lazy(LazyThreadSafetyMode.NONE) { viewModelLazy.value }
    }

    // Delegates closing to the back press handler.
    override fun remove() {
        eventHolder.remove()
    }

    override fun register(fragmentActivity: FragmentActivity, lifecycle: Lifecycle, onBackPressed: () -> Unit) {
        eventHolder.register(fragmentActivity, lifecycle, onBackPressed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews()
        observeUiState()

        // Binding to callbacks
        register(requireActivity(), lifecycle) {
            // A system back press does not close the screen here; it only publishes this action,
            // and any closing comes from a `NavigateBack` event.
            viewModel.publishAction(SubscribeToWishlistAction.WishlistNavigation.WishlistEventOne.INSTANCE)
        }

        // Bind UI listeners (subscribe button, skip)
        bindButtons()
        // The permission status is published before `initialize`, so the view model already has it
        // when initialization runs.
        viewModel.publishAction(
            SubscribeToWishlistAction.WishlistPushPermissionStatus(
                NotificationChecker.areNotificationsEnabled(requireContext())
            )
        )
        viewModel.initialize()
    }


    override fun onResume() {
        super.onResume()
        // This is published again on every resume, so a change made while the app was in the
        // background, such as on the system settings screen opened below, reaches the view model.
        viewModel.publishAction(
            SubscribeToWishlistAction.WishlistPushPermissionStatus(
                NotificationChecker.areNotificationsEnabled(requireContext())
            )
        )
        updateCheckboxes()
    }

    // Binding ui and view model
    private fun bindButtons() {

        // The button sends both checkbox states as they are at the moment of the click.
        binding.btnSubscribeWishlist.setOnClickAction {

            viewModel.publishAction(
                SubscribeToWishlistAction.WishlistSettings(
                    binding.checkboxLayout.verifyCheckBox.isChecked,
                    binding.checkboxLayout.newsletterCheckbox.isChecked
                )
            )

        }

        binding.checkboxLayout.setSkipListener {
            viewModel.publishAction(
                SubscribeToWishlistAction.WishlistNavigation.WishlistEventTwo.INSTANCE
            )
        }
    }


    // Binding to view
    private fun bindViews() {
        binding.viewModel = viewModel.viewState
        binding.checkboxLayout.bindState(viewModel.viewState)
        binding.verifyLayout.bind(viewModel.viewState)
    }

    // Manages form state and synchronizes checkboxes with UI actions.
    private var form: FormValidator? by autoCleared()

    private fun updateCheckboxes() {
        // A new manager replaces the previous one on every resume. Its callback reads `form` when
        // it fires and reports false while `form` is null.
        form = FormFieldManager {
            viewModel.publishAction(
                SubscribeToWishlistAction.WishlistFormValidity.WishlistFormValidityChanged(
                    form?.isAnyValid() ?: false
                )
            )
        }
        // Only visible checkboxes become fields. For example, with just the newsletter visible,
        // the form has one field, and with neither visible it has none.
        if (viewModel.viewState.keepMeLoggedInVisible.value) {
            form?.addField(CheckBoxField.create(binding.checkboxLayout.verifyCheckBox))
        }

        if (viewModel.viewState.newsletterVisible.value) {
            form?.addField(CheckBoxField.create(binding.checkboxLayout.newsletterCheckbox))
        }

    }


    /**
     * Collects one-off UI events and handles navigation.
     */
    private fun observeUiState() {

        // Collection runs only while the view lifecycle is at least STARTED. `collectLatest`
        // cancels handling of an earlier event when a newer one arrives.
        lifecycleScope.launch {
            viewModel.viewState.uiEventFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest { event ->
                    when (event) {
                        is WishlistUiEvent.NavigateTo -> router.navigate(event.alias, event.params)
                        is WishlistUiEvent.NavigateBack -> {
                            // The back callback is unregistered before dismissing, so it cannot
                            // publish another back action for this screen.
                            remove()
                            dismiss()
                        }
                        is ShowSystemAppSettingsScreenPushNotifications -> checkboxListener.openNotificationSettings()
                        is ShowSystemConfirmScreen -> FileIntents.launch(requireContext())
                    }
                }

        }

    }
}
