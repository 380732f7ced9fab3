/*
 * Confirms profile deletion by taking a password and handing it to the view model. The password
 * field updates the view model on each edit, and form validation turns the submit state on or off.
 * The Done button and the form's onDone callback both call deleteProfile. Messages and navigation
 * actions come from the view model's state flows and are collected only while the view is resumed.
 * A keyboard listener moves the button's margins; it is registered in onViewCreated and removed in
 * onDestroyView.
 */
package de.lanvivex.profile.fragment.delete.confirmation

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.form.FormValidator
import app.form.TextInputField
import app.resources8.BoolResIds
import app.resources8.DrawableResIds
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentDeleteProfileBinding
import de.lanvivex.ui.component.toolbar.ToolbarData
import app.fragment.lifecycle.viewBinding
import app.resources6.DimenResources
import app.extensions.ViewBindingFactory
import app.extensions.setOnClickAction
import app.form2.FormFieldManager
import io.LifecycleEventsObserver
import io.ParentOwner
import javax.inject.Inject
import app.ui.keyboard.KeyboardVisibility
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Logger
import app.navigation4.NavigationAction
import app.res.LayoutResources2
import app.res.StringResources
import dialogresult.FragmentResult
import app.navigation3.AppRouter
import app.navigation3.NavMarker
import app.snackbar.SnackbarPresenter
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import app.ui.extensions.DimenUtils
import app.ui.extensions.launchWhenAttached
import app.ui.extensions.setOnApplyInsetsListener
import app.ui.extensions.showSystemBars
import app.ui.extensions.updateMargins
import validation.MinLengthValidator
import validation.NotEmptyValidator
import viewmodel.resolveViewModel

@AndroidEntryPoint
class DeleteProfileFragment : Hilt_DeleteProfileFragment(LayoutResources2.fragment_delete_profile), NavMarker, ToolbarHost {

    /**
     * The title is read from the view model's state when the toolbar is built, so building it
     * resolves the lazy view model.
     */
    private val toolbar: ToolbarController = ToolbarBinder(this, toolbarInitializer = { builder ->
        configureToolbar(this, builder)
    })

    private val binding: FragmentDeleteProfileBinding by ViewBindingFactory(FragmentDeleteProfileBinding::bind)

    // The view model is resolved lazily; the observer gets the same instance.
    private val viewModel: DeleteProfileConfirmationViewModel by run {
        val viewModelLazy = viewModels<DeleteProfileConfirmationViewModel>()
        // The observer is added during construction, before any view exists, and resolves from the
        // same viewModelLazy as the property below.
        lifecycle.addObserver(LifecycleEventsObserver { resolveViewModel(viewModelLazy) as ParentOwner })
        // NONE gives no synchronisation, so the first access must come from the main thread.
        lazy(LazyThreadSafetyMode.NONE) { resolveViewModel(viewModelLazy) }
    }

    /**
     * Starts as null until setupForm assigns it.
     */
    private var form: FormValidator? by viewBinding()
    /**
     * Kept so that onDestroyView can unregister the exact listener that setupBottomSheet
     * registered.
     */
    private var sheet: KeyboardVisibility.VisibilityListener? = null

    @Inject
    lateinit var router: AppRouter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindState()
        observeMessage()
        setupForm()
        setupBottomSheet()
        observeNavigation()

        applyInsets()

        // Set up text change listener on the EditText view
        val passwordField = binding.etPassword
        // Every edit sends the full current text to the view model, not just the change.
        passwordField.addTextChangedListener(afterTextChanged = { editable ->
            passwordField.launchWhenAttached(0L) {
                viewModel.setPassword(editable.toString())
            }
        })

        binding.btnDone.setOnClickAction { onDeleteClicked() }

        // Listens for the result under this request key; system bars are shown again before
        // navigating back to the profile.
        FragmentResult(this, "deletion_success_request").observe { _ ->
            showSystemBars()
            viewModel.navigateToProfile()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this the keyboard callback could still call updateButtonPadding and reach
        // binding after the view is gone.
        sheet?.let { KeyboardVisibility.unregister(it) }
    }

    /**
     * Does the same as onSubmitClicked, so the button and the form's done action both start the
     * same deletion.
     */
    private fun onDeleteClicked() {
        viewModel.deleteProfile()
    }

    private fun observeMessage() {
        lifecycleScope.launch {
            // flowWithLifecycle stops collection when the view drops below RESUMED, and
            // collectLatest drops any older message still being handled.
            viewModel.state.message
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest { message ->
                    if (!message.isNullOrBlank()) {
                        SnackbarPresenter.create {
                            setView(binding.root)
                            setMessage(message)
                        }.show()
                    }
                }
        }
    }

    private fun observeNavigation() {
        lifecycleScope.launch {
            viewModel.state.destinations
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest {
                    Logger.debug(javaClass.simpleName, "observeNavigationEvents, destination? - $it")
                    // NavigateTo passes its alias and arguments to the router, and NavigateBack
                    // goes back one step.
                    when (it) {
                        is NavigationAction.NavigateTo -> router.navigate(it.alias, it.arguments)
                        is NavigationAction.NavigateBack -> router.doBack()
                    }
                }
        }
    }

    private fun applyInsets() {
        binding.clDeleteProfile.apply {
            setOnApplyInsetsListener { v, insets, _, _ ->
                applyWindowInsets(v, insets)
            }
        }
    }

    private fun applyWindowInsets(view: View, insets: WindowInsetsCompat) {
        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
        // Check if keyboard is visible by looking at the bottom inset
        val isKeyboardVisible = imeInsets.bottom > 0
        // The keyboard inset replaces the system inset and is not added to it. For example, with a
        // 48px navigation bar and an 800px keyboard the margin is 800, and when the keyboard
        // closes it is 48.
        val bottomMargin = if (isKeyboardVisible) {
            imeInsets.bottom // Use keyboard height when visible
        } else {
            systemInsets.bottom // Use system insets when keyboard is hidden
        }

        /**
         *  Apply to the entire content area
         * */
        view.updateMargins(
            marginLeft = systemInsets.left,
            marginRight = systemInsets.right,
            marginBottom = bottomMargin
        )
    }

    private fun bindState() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.state = viewModel.state
    }

    private fun setupForm() {
        // Validity changes are sent to setSubmitEnabled, so the view model controls whether
        // submitting is allowed.
        form = FormFieldManager(
            onDone = { onSubmitClicked(this) },
            onChange = { onPasswordValidity(this, it) }
        )
        // A password must be non-empty and at least four characters long. "abc" fails, while
        // "abcd" passes both checks.
        val field = TextInputField.create(binding.tilPassword)
            .addValidation(NotEmptyValidator.create(context))
            .addValidation(
                MinLengthValidator.create(
                    label = getString(StringResources.error_password_minimum),
                    minLength = 4
                )
            )
        form?.addField(field)
    }

    private fun setupBottomSheet() {
        // The tablet flag is read once here, and the keyboard callback captures it.
        val isTablet = resources.getBoolean(BoolResIds.ATD_isTablet)
        sheet = KeyboardVisibility.register(requireActivity()) {
            updateButtonPadding(isTablet, this, it)
        }
    }

    companion object {

        private fun onSubmitClicked(fragment: DeleteProfileFragment) {
            fragment.viewModel.deleteProfile()
        }

        private fun onPasswordValidity(fragment: DeleteProfileFragment, valid: Boolean) {
            fragment.viewModel.setSubmitEnabled(valid)
        }

        /**
         * While the keyboard is visible, all three margins are zero so the button sits against the
         * keyboard. When it hides, the side and bottom margins are restored.
         */
        private fun updateButtonPadding(
            isTablet: Boolean,
            fragment: DeleteProfileFragment,
            visible: Boolean
        ) {
            // Tablets use size_64 for the side margins and size_28 for the bottom; other devices
            // use size_16 and size_24.
            val DEFAULT_PADDING =
                if (isTablet) DimenUtils.pixelSize(
                    fragment,
                    DimenResources.size_64
                ) else DimenUtils.pixelSize(fragment, DimenResources.size_16)

            val BOTTOM_PADDING =
                if (isTablet) DimenUtils.pixelSize(
                    fragment,
                    DimenResources.size_28
                ) else DimenUtils.pixelSize(fragment, DimenResources.size_24)


            fragment.binding.btnDone.updateMargins(
                marginLeft = if (visible) 0 else DEFAULT_PADDING,
                marginRight = if (visible) 0 else DEFAULT_PADDING,
                marginBottom = if (visible) 0 else BOTTOM_PADDING
            )
        }

        private fun configureToolbar(fragment: DeleteProfileFragment, builder: ToolbarData.Builder): ToolbarData.Builder {
            return builder
                .setNavigationIconInt(DrawableResIds.ic_arrow_toolbar)
                .setTitle(fragment.getString(fragment.viewModel.state.title.value))
        }
    }
}
