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
import delegates.fragmentScoped
import app.resources6.DimenResources
import extensions.loading
import extensions.setOnClickWithThrottle
import extensions.viewBinding
import app.form2.FormFieldManager
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.NavigationHost
import app.navigation3.AppRouter
import app.navigation4.NavigationAction
import app.res.LayoutResources2
import app.res.StringResources
import snackbar.SnackbarMessage
import toolbarfactory.FragmentToolbarFactory
import toolbarfactory.ToolbarFactoryOwner
import uiresources.BoolResources
import app.resources8.DrawableResIds
import validation.EmailValidator
import validation.NotEmptyValidator
import viewextensions.applyWindowInsets
import viewextensions.updateMargins
import io.ParentOwner
import io.LifecycleEventsObserver

@AndroidEntryPoint
class EmailValidationUpdateFragment :
    Hilt_EmailValidationUpdateFragment(LayoutResources2.fragment_email_validation_update),
    NavigationHost,
    ToolbarFactoryOwner {

    @Inject
    lateinit var router: AppRouter

    private val toolBarFactory = FragmentToolbarFactory(this) { builder ->
        builder.navigationIcon(DrawableResIds.ic_arrow_toolbar)
            .title(getString(StringResources.email_validation_toolbar_title))
    }

    val binding: FragmentEmailValidationUpdateBinding by viewBinding(FragmentEmailValidationUpdateBinding::bind)

    // The view model also observes this fragment's lifecycle.
    val viewModel: EmailUpdateViewModel by run {
        val viewModelLazy = viewModels<EmailUpdateViewModel>()
        // The observer needs the view model instance, so it reads the lazy when called rather than
        // at registration.
        lifecycle.addObserver(LifecycleEventsObserver { viewModelLazy.value as ParentOwner })
        // NONE is enough here because the property is only read from main-thread callbacks in this
        // fragment.
        lazy(LazyThreadSafetyMode.NONE) { viewModelLazy.value }
    }

    private var form: FormValidator? by fragmentScoped(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindState()
        observeMessages()
        observeNavigation()
        setupForm()

        binding.btnUpdate.setOnClickWithThrottle {
            // Null text is submitted as an empty string, so the empty case reaches the view model.
            val email = binding.etEmail.text?.toString() ?: ""
            val isChecked = binding.checkBox.isChecked
            viewModel.submitEmail(email, isChecked)
        }

        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setSpamEnabled(isChecked)
        }

        applyInsets()
    }

    private fun applyInsets() {
        binding.btnUpdate.applyWindowInsets { _, insets, _, initialMargin ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.i())
            val keyboardInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            val keyboardHeight = keyboardInsets.bottom
            val isKeyboardOpen = keyboardHeight > 0

            // Margins from resources are set first, then updateMargins below overrides left, right
            // and bottom. For example, a 48px navigation bar and a 24px initial bottom margin give
            // 72px; a 900px keyboard gives exactly 900px with no side margins.
            updateButtonMargins(isKeyboardOpen)

            binding.btnUpdate.updateMargins(
                left = if (isKeyboardOpen) 0 else initialMargin.left,
                right = if (isKeyboardOpen) 0 else initialMargin.right,
                bottom = if (isKeyboardOpen) keyboardHeight else systemInsets.bottom + initialMargin.bottom,
            )
        }
    }

    private fun bindState() {
        binding.setState(viewModel.state)
    }

    fun updateButtonMargins(isKeyboardOpen: Boolean) {
        val isTablet = resources.getBoolean(BoolResources.ATD_isTablet)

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

        // Margins are left unchanged if the button's parent is not a LinearLayout.
        val layoutParams = binding.btnUpdate.layoutParams as? LinearLayout.LayoutParams ?: return

        layoutParams.bottomMargin = if (isKeyboardOpen) 0 else bottomMargin
        layoutParams.rightMargin = if (isKeyboardOpen) 0 else horizontalMargin
        layoutParams.leftMargin = if (isKeyboardOpen) 0 else horizontalMargin

        binding.btnUpdate.layoutParams = layoutParams
    }

    private fun observeNavigation() {
        lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED. collectLatest drops an
            // unfinished handler when a newer action arrives.
            viewModel.state.navigation
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collectLatest { action ->
                    if (action is NavigationAction.NavigateTo) {
                        // Only NavigateTo is acted on. Any other action is ignored.
                        router.navigate(action.destination, action.arguments)
                    }
                }
        }
    }

    private fun observeMessages() {
        lifecycleScope.launch {
            viewModel.state.message.loading(lifecycle, onLoading = ::showMessage)
        }
    }

    private fun showMessage(message: String) {
        SnackbarMessage(binding.root, text = message)
            .show()
    }

    fun setupForm() {
        // The spam checkbox follows field validity, enabled only while the email passes both
        // validators.
        form = FormFieldManager(
            onChange = { isValid -> viewModel.setSpamCheckboxEnabled(isValid) }
        )

        // The form was assigned on the line above, so addField always runs here.
        form?.addField(
            TextInputField.create(binding.tilEmail)
                .addValidation(NotEmptyValidator.create(context))
                .addValidation(EmailValidator.create(context))
        )
    }
}
