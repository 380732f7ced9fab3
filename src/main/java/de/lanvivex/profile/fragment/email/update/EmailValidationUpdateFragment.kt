/*
 * Runs a screen for changing the account email and a consent checkbox, passing user input to
 * EmailUpdateViewModel and reacting to the flows its stateHolder exposes. onViewCreated binds the
 * layout to that state and starts collectors for messages (shown as snackbars) and navigation
 * actions (passed to the router). It then builds a form validator whose validity decides whether
 * the view model enables the checkbox. Clicks on the update button and checkbox changes are
 * forwarded to the view model, while an insets listener moves the button above the keyboard.
 */
package de.lanvivex.profile.fragment.email.update

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.form.FormValidator
import app.form.TextInputField
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentEmailValidationUpdateBinding
import delegates.autoCleared
import app.resources6.DimenResources
import app.extensions.collectOnLifecycle
import app.extensions.setOnClickAction
import extensions.viewBinding
import app.form2.FormFieldManager
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.navigation3.NavMarker
import app.navigation3.AppRouter
import app.navigation4.NavigationAction
import app.res.LayoutResources2
import app.res.StringResources
import app.snackbar.SnackbarBuilder2
import toolbar.ToolbarBinder
import toolbar.ToolbarHost
import app.resources8.BoolResIds
import app.resources8.DrawableResIds
import validation.EmailValidator
import validation.NotEmptyValidator
import app.ui.extensions.setOnApplyInsetsListener
import app.ui.extensions.updateMargins
import io.ParentOwner
import io.LifecycleEventsObserver

@AndroidEntryPoint
class EmailValidationUpdateFragment :
    Hilt_EmailValidationUpdateFragment(LayoutResources2.fragment_email_validation_update),
    NavMarker,
    ToolbarHost {

    @Inject
    lateinit var router: AppRouter

    private val toolBarFactory = ToolbarBinder(this) { builder ->
        builder.setNavigationIconInt(DrawableResIds.ic_arrow_toolbar)
            .setTitle(getString(StringResources.email_validation_toolbar_title))
    }

    val binding: FragmentEmailValidationUpdateBinding by viewBinding(FragmentEmailValidationUpdateBinding::bind)

    // The view model also observes this fragment's lifecycle.
    val viewModel: EmailUpdateViewModel by run {
        val viewModelLazy = viewModels<EmailUpdateViewModel>()
        // This runs during property initialization, so the observer is on the fragment lifecycle
        // before any lifecycle callback fires; its lambda casts the view model to ParentOwner.
        lifecycle.addObserver(LifecycleEventsObserver { viewModelLazy.value as ParentOwner })
        // Wrapping the same viewModels lazy means one view model instance serves both the observer
        // and this property; NONE mode skips locking, so access is expected on the main thread.
        lazy(LazyThreadSafetyMode.NONE) { viewModelLazy.value }
    }

    private var form: FormValidator? by autoCleared()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindState()
        observeMessages()
        observeNavigation()
        setupForm()

        // The click sends the text as typed, with null text becoming an empty string, together
        // with the checkbox state at the moment of the click.
        binding.btnUpdate.setOnClickAction {
            val email = binding.etEmail.text?.toString() ?: ""
            val isChecked = binding.checkBox.isChecked
            viewModel.updateEmail(email, isChecked)
        }

        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setSpamEnabled(isChecked)
        }

        applyInsets()
    }

    private fun applyInsets() {
        // Example: with an IME bottom inset of 800 px, the button gets side margins 0 and bottom
        // margin 800. With the keyboard closed, a system bar inset of 48 and an initial bottom
        // margin of 24 give a bottom margin of 72 and restore the initial side margins.
        binding.btnUpdate.setOnApplyInsetsListener { _, insets, _, initialMargin ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val keyboardInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            val keyboardHeight = keyboardInsets.bottom
            val isKeyboardOpen = keyboardHeight > 0

            // The resource-based margins are set first and the updateMargins call below runs after
            // it, so its values are the ones passed last.
            updateButtonMargins(isKeyboardOpen)

            binding.btnUpdate.updateMargins(
                marginLeft = if (isKeyboardOpen) 0 else initialMargin.left,
                marginRight = if (isKeyboardOpen) 0 else initialMargin.right,
                marginBottom = if (isKeyboardOpen) keyboardHeight else systemInsets.bottom + initialMargin.bottom,
            )
        }
    }

    private fun bindState() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setState(viewModel.stateHolder)
    }

    /**
     * Tablets use size_64 for the sides and size_40 for the bottom, other devices size_16 and
     * size_24. An open keyboard zeroes all three margins.
     */
    fun updateButtonMargins(isKeyboardOpen: Boolean) {
        val isTablet = resources.getBoolean(BoolResIds.ATD_isTablet)

        val horizontalMargin = if (isTablet) {
            resources.getDimensionPixelSize(DimenResources.size_64)
        } else {
            resources.getDimensionPixelSize(DimenResources.size_16)
        }

        val bottomMargin = if (isTablet) {
            resources.getDimensionPixelSize(DimenResources.size_40)
        } else {
            resources.getDimensionPixelSize(DimenResources.size_24)
        }

        // The method returns without changes if the button's parent does not use LinearLayout
        // params.
        val layoutParams = binding.btnUpdate.layoutParams as? LinearLayout.LayoutParams ?: return

        layoutParams.bottomMargin = if (isKeyboardOpen) 0 else bottomMargin
        layoutParams.rightMargin = if (isKeyboardOpen) 0 else horizontalMargin
        layoutParams.leftMargin = if (isKeyboardOpen) 0 else horizontalMargin

        // Assigning the params back makes the view pick up the new margins.
        binding.btnUpdate.layoutParams = layoutParams
    }

    private fun observeNavigation() {
        lifecycleScope.launch {
            // Collection is started in the fragment scope but gated on the view lifecycle being at
            // least CREATED. Only NavigateTo actions reach the router, and other actions are
            // ignored.
            viewModel.stateHolder.destinations
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collectLatest { action ->
                    if (action is NavigationAction.NavigateTo) {
                        router.navigate(action.alias, action.arguments)
                    }
                }
        }
    }

    private fun observeMessages() {
        // The collector is scoped to the view lifecycle because showMessage uses binding.root,
        // which exists only while the view does.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stateHolder.message.collectOnLifecycle(viewLifecycleOwner.lifecycle, action = ::showMessage)
        }
    }

    private fun showMessage(message: String) {
        SnackbarBuilder2(binding.root, text = message)
            .show()
    }

    fun setupForm() {
        // isValid reflects the email field's validators, so the checkbox is enabled only while the
        // entered address passes them.
        form = FormFieldManager(
            onChange = { isValid -> viewModel.setSpamCheckboxEnabled(isValid) }
        )

        form?.addField(
            TextInputField.create(binding.tilEmail)
                .addValidation(NotEmptyValidator.create(context))
                .addValidation(EmailValidator.create(context))
        )
        // Listeners are attached after the field is added, so the email field is included in what
        // they watch.
        form?.attachListeners()
    }
}
