package de.lanvivex.authentication.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.savedstate.SavedStateRegistryOwner

import com.google.android.material.R

import dagger.hilt.android.AndroidEntryPoint

import biometric.BiometricAuthenticator
import biometric.DecryptCallback
import biometric.EncryptCallback

import consent.LayoutIds
import consent.StringResources
import consent.BiometricKey
import consent.ViewIds

import app.ui.binding6.FragmentAuthorizationBinding
import de.lanvivex.shared.data.Notice
import de.lanvivex.ui.component.button.TwoStateButton
import de.lanvivex.ui.component.layout.ViewFlipp

import app.navigation3.AppRouter

import analytics5.AnalyticsController

import analytics.AnalyticsEvent

import app.viewdelegates.BackPressHandler
import backpress.BackPressOwner

import app.savedstate.SaveableValueStore

import app.extensions.setOnClickAction
import extensions.viewBinding

import delegates.autoCleared

import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost

import app.form.FieldMessage
import app.form.FormValidator
import app.form.TextInputField

import app.form2.FormFieldManager

import highlight.FieldHighlighter

import javax.inject.Inject

import app.delegate.ReadWriteDelegate

import validation.EmailValidator
import validation.LatinCharsetValidator
import validation.MinLengthValidator
import validation.NoDigitsValidator
import validation.NoNumbersValidator
import validation.NotEmptyValidator
import validation.PasswordLengthValidator

import extensions.getColorCompat
import unnamed.hideKeyboard
import app.ui.extensions.launchWhenAttached
import app.ui.extensions.setConstraintMargins
import app.ui.extensions.setOnApplyInsetsListener
import extensions.textValue

import ui.titles.AuthEmailTitle
import ui.titles.AuthPassTitle
import ui.titles.RegistrationNameTitle
import ui.titles.RegistrationPassTitle
import ui.titles.RegistrationSurnameTitle

import analytics.events4.AutoPasswordToggleTracker
import analytics.events4.ForgotPasswordTracker
import analytics.events4.RegPasswordToggleTracker
import analytics.events4.RegistrationButtonTracker

import app.resources6.ColorResources
import app.resources8.DrawableResIds
import app.auth4.AuthorizationPresenter
import app.auth4.AuthorizationView
import payment.di.PaymentComponent
import dagger.hilt.android.EntryPointAccessors
import app.core2.ApiErrorState
import app.ui.extensions2.fragmentPresenter
import app.scene.PrivacyScene
import snackbar.AppSnackbar

@AndroidEntryPoint(Fragment::class)
class AuthorizationFragment : Hilt_AuthorizationFragment(LayoutIds.fragment_authorization), AuthorizationView,
    BackPressOwner, ToolbarHost {

    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var analytics: AnalyticsController

    /**
     * True when the email on page 0 differs from the last stored value, and reset after it is
     * submitted.
     */
    private var emailChanged: Boolean = false
    private var checkboxChecked: Boolean = false

    // Pages: 0 email, 1 password, 2 first name, 3 last name, 4 create password
    private var currentPage: Int = 0

    private val registry = SaveableValueStore()
    private val helper = BackPressHandler()

    /**
     * This must stay below the declarations of registry and helper, because Kotlin runs
     * initializers and init blocks in textual order. Registering in the constructor happens before
     * any lifecycle callback reads the saved values.
     */
    init {
        registerLifecycle(this)
    }

    private val toolbar: ToolbarController = ToolbarBinder(this) { builder ->
        builder.colorBackground(getColorCompat(ColorResources.main_color_primary))
            .iconBack(DrawableResIds.ic_arrow_toolbar)
            .title(getString(StringResources.sign_in))
    }

    internal val binding by viewBinding(FragmentAuthorizationBinding::bind)

    private var form: FormValidator? by autoCleared()

    /**
     * Only email and the two names go through the saved-state registry. password and
     * createPassword are plain fields and are empty again after the fragment is recreated.
     */
    private var email by saveableValue("EMAIL_KEY", "")
    private var firstName by saveableValue("FIRST_NAME_KEY", "")
    private var lastName by saveableValue("LAST_NAME_KEY", "")

    private var password: String = ""
    private var createPassword: String = ""

    internal val presenter by fragmentPresenter {
        AuthorizationPresenter(EntryPointAccessors.fromFragment(it, PaymentComponent::class.java))
    }

    private val router: AppRouter
        get() = navController

    /**
     * Follows currentPage, so preloader and form callbacks always act on the visible page's
     * button. Any page outside 0 to 4 throws.
     */
    val submitButton: TwoStateButton
        get() = when (currentPage) {
            0 -> binding.layoutEmail.btnEmailNext
            1 -> binding.layoutPassword.btnPasswordNext
            2 -> binding.layoutName.btnNameNext
            3 -> binding.layoutSurname.btnSurnameNext
            4 -> binding.layoutCreatePassword.btnCreatePasswordNext
            else -> throw IllegalStateException("Unknown page: $currentPage")
        }

    override fun onResume() {
        super.onResume()
        // Every resume reports the visible page and tracks its title event once the view is
        // attached.
        presenter.onActivityResult(currentPage, email)
        view?.launchWhenAttached {
            createPageContent()?.let {
                analytics.track(it)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        hideProgress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only page 0 leaves the screen. Every other page steps back within the flipper instead.
        attachBackPress(requireActivity(), lifecycle) {
            if (currentPage == 0) {
                goBack()
                onNavigationComplete()
            } else {
                goToPreviousPage()
            }
        }

        // Worked example: if the keyboard inset's bottom is 300 and the navigation bar's is 48, the
        // bottom margin is 252. When the keyboard's is 0 or less, it is used unchanged as the margin.
        binding.viewFliper.setOnApplyInsetsListener { _, windowInsets, _, _ ->
            val bottomSpacing =
                if (windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom > 0) {
                    windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                } else {
                    0
                }
            binding.lvParent.setConstraintMargins(
                bottom = windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom - bottomSpacing
            )
        }

        presenter.loadLastEmail()
        bindListeners()
        bindPasswordToggles()
    }

    /**
     * The form is rebuilt and the page listener rebound here, after the views have restored their
     * own state.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        initForm()
        bindPageListener()
    }

    private fun createPageContent(): AnalyticsEvent? =
        when (currentPage) {
            0 -> AuthEmailTitle()
            1 -> AuthPassTitle()
            2 -> RegistrationNameTitle()
            3 -> RegistrationSurnameTitle()
            4 -> RegistrationPassTitle()
            else -> null
        }

    private fun goToNext() {
        binding.viewFliper.showNext()
        form?.validateAll()
    }

    /**
     * Back from page 2 jumps straight to page 0 instead of page 1. Registration reaches the name
     * page from page 0 through showNamePage, so page 1 was never visited. The backward animation
     * is set before the jump so it plays in the right direction.
     */
    private fun goToPreviousPage() {
        if (currentPage == 2) {
            binding.viewFliper.setAnimationPrevious()
            binding.viewFliper.setCurrentPage(0)
        } else {
            binding.viewFliper.showPrevious()
        }
        form?.validateAll()
    }

    fun createBiometricAuthenticator(): BiometricAuthenticator =
        BiometricAuthenticator.create(requireActivity(), lifecycleScope)

    fun initForm() {
        form =
            FormFieldManager(
                onDone = {
                    if (!submitButton.isLoading()) {
                        submitButton.callOnClick()
                    }
                },
                onChange = { valid ->
                    when (currentPage) {
                        0 -> {
                            val value = binding.layoutEmail.etEmail.textValue()
                            // This must compare before assigning, otherwise the change can never
                            // be detected.
                            emailChanged = email != value
                            email = value
                        }

                        1 -> password = binding.layoutPassword.etPassword.textValue()

                        2 -> firstName = binding.layoutName.etName.textValue()

                        3 -> lastName = binding.layoutSurname.etSurname.textValue()

                        4 -> createPassword = binding.layoutCreatePassword.etCreatePassword.textValue()
                    }
                    submitButton.setChecked(valid)
                }
            )

        form?.setHighlighter(FieldHighlighter.create(context))
    }

    fun bindPageListener() {
        binding.viewFliper.setActionListener(object : ViewFlipp.PageListener {
            // Only page 0 clears the form. The other pages add their field to whatever is already
            // there. Unbinding first and binding last keeps the form detached while its fields
            // change.
            override fun onPageChanged(position: Int) {
                currentPage = position
                form?.detachListeners()
                when (position) {
                    0 -> {
                        form?.removeAll()
                        form?.addField(
                            TextInputField.create(binding.layoutEmail.tilEmail)
                                .addValidation(NotEmptyValidator.create(context))
                                .addValidation(EmailValidator.create(context))
                        )
                    }

                    1 -> {
                        // Both password layouts contain an end icon with the same Material id.
                        // Each gets its own id so the two icons do not share one id in the view
                        // hierarchy.
                        binding.layoutPassword.tilPassword
                            .findViewById<View?>(R.id.text_input_end_icon)
                            ?.id = ViewIds.text_input_end_icon_tilPassword

                        form?.addField(
                            TextInputField.create(binding.layoutPassword.tilPassword)
                                .addValidation(NotEmptyValidator.create(context))
                                .addValidation(
                                    MinLengthValidator.create(
                                        message = getString(StringResources.error_password_minimum),
                                        minLength = 4
                                    )
                                )
                        )
                        presenter.checkEmailExists(email)
                    }

                    2 -> {
                        form?.addField(
                            TextInputField.create(binding.layoutName.tilName)
                                .addValidation(NotEmptyValidator.create(context))
                                .addValidation(
                                    MinLengthValidator.create(
                                        message = getString(StringResources.firstname_minimum_length),
                                        minLength = 2
                                    )
                                )
                                .addValidation(NoDigitsValidator.create(context))
                                .addValidation(LatinCharsetValidator.create(context))
                        )
                    }

                    3 -> {
                        form?.addField(
                            TextInputField.create(binding.layoutSurname.tilSurname)
                                .addValidation(NotEmptyValidator.create(context))
                                .addValidation(
                                    MinLengthValidator.create(
                                        message = getString(StringResources.lastname_minimum_length),
                                        minLength = 2
                                    )
                                )
                                .addValidation(NoNumbersValidator.create(context))
                                .addValidation(LatinCharsetValidator.create(context))
                        )
                    }

                    4 -> {
                        binding.layoutCreatePassword.tilCreatePassword
                            .findViewById<View?>(R.id.text_input_end_icon)
                            ?.id = ViewIds.text_input_end_icon_tilCreatePassword
                        form?.addField(
                            TextInputField.create(binding.layoutCreatePassword.tilCreatePassword)
                                .addValidation(NotEmptyValidator.create(context))
                                .addValidation(PasswordLengthValidator.create(context))
                        )
                    }
                }
                val event = createPageContent()
                event?.let {
                    analytics.track(it)
                }
                form?.attachListeners()
            }
        })
    }

    fun bindListeners() {
        binding.layoutCreatePassword.checkboxSubscribe.setOnCheckedChangeListener { _, checked ->
            checkboxChecked = checked
        }
        // The listener only fires on changes, so the state the checkbox already has, including a
        // restored one, is read once here.
        checkboxChecked = binding.layoutCreatePassword.checkboxSubscribe.isChecked

        binding.layoutCreatePassword.setOnNetworkClick {
            router.navigate("de.lanvivex.aboutpage.fragment.DialogPageNetwork", bundleOf("page" to 4))
        }

        binding.layoutEmail.btnEmailNext.setOnClickAction {
            if (form?.validateAllWithErrors() == false) return@setOnClickAction
            presenter.submitEmail(email)
            if (emailChanged) {
                emailChanged = false
            }
        }

        binding.layoutEmail.btnGoogle.setOnClickAction {
            presenter.startGoogleLogin()
        }

        binding.layoutPassword.btnPasswordNext.setOnClickAction {
            if (form?.validateAllWithErrors() == false) return@setOnClickAction
            presenter.loginEmail(email, password, false)
        }

        binding.layoutName.btnNameNext.setOnClickAction {
            if (form?.validateAllWithErrors() == false) return@setOnClickAction
            goToNext()
        }

        binding.layoutSurname.btnSurnameNext.setOnClickAction {
            if (form?.validateAllWithErrors() == false) return@setOnClickAction
            goToNext()
        }

        binding.layoutCreatePassword.btnCreatePasswordNext.setOnClickAction {
            if (form?.validateAllWithErrors() == false) return@setOnClickAction
            presenter.register(
                email,
                createPassword,
                firstName,
                lastName,
                checkboxChecked
            )
            binding.layoutCreatePassword.etCreatePassword.hideKeyboard()
            analytics.track(RegistrationButtonTracker())
        }
    }

    fun bindPasswordToggles() {
        binding.layoutPassword.tvForgot.setOnClickAction {
            analytics.track(ForgotPasswordTracker())
            val bundle = Bundle()
            bundle.putString("ARG_EMAIL", email)
            router.navigate("de.lanvivex.authentication.ui.fragment.ForgotSlideFragment", bundle)
        }

        binding.layoutPassword.tilPassword.setEndIconOnClickListener {
            val text = binding.layoutPassword.etPassword
            // Swapping the transformation method moves the cursor, so the old selection end is
            // saved here and restored after the swap.
            val selectionEnd = text.selectionEnd
            text.transformationMethod =
                if (text.transformationMethod is PasswordTransformationMethod) {
                    null
                } else {
                    PasswordTransformationMethod.getInstance()
                }
            text.setSelection(selectionEnd)
            // A null transformation means the password is shown in plain text.
            val isVisible = text.transformationMethod == null
            analytics.track(AutoPasswordToggleTracker(isVisible))
        }

        binding.layoutCreatePassword.tilCreatePassword.setEndIconOnClickListener {
            val text = binding.layoutCreatePassword.etCreatePassword
            val selectionEnd = text.selectionEnd
            text.transformationMethod =
                if (text.transformationMethod is PasswordTransformationMethod) {
                    null
                } else {
                    PasswordTransformationMethod.getInstance()
                }
            text.setSelection(selectionEnd)
            val isVisible = text.transformationMethod == null
            analytics.track(RegPasswordToggleTracker(isVisible))
        }
    }

    override fun showNotice(notice: Notice?) {
        val bundle = bundleOf(
            "dialog_title" to notice?.title,
            "dialog_message" to notice?.message
        )
        router.navigate("de.lanvivex.ui.component.dialog.DialogBase", bundle)
    }

    /**
     * The registration branch goes directly from page 0 to page 2 and skips the password page.
     */
    override fun showNamePage() {
        binding.viewFliper.setAnimationNext()
        binding.viewFliper.setCurrentPage(2)
        binding.layoutName.etName.requestFocus()
        form?.validateAll()
    }

    /**
     * This moves one page forward and puts focus in the password field.
     */
    override fun onLoginSuccess() {
        goToNext()
        binding.layoutPassword.etPassword.requestFocus()
    }

    override fun setGoogleButtonVisible(isVisible: Boolean) {
        binding.layoutEmail.btnGoogle.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.layoutEmail.tvOrSignIn.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun showApiError(error: ApiErrorState?) {
        super.showApiError(error)
        // API field errors are mapped onto form fields by field name, so the server's messages
        // appear under the matching inputs.
        val errors = error?.data?.errors.orEmpty().map { FieldMessage(it.input, it.message) }
        form?.applyErrors(errors)
    }

    /**
     * The type is ignored here. Loading always shows on the current page's submit button.
     */
    override fun showPreloader(type: Int) {
        submitButton.updateLoading(true)
    }

    override fun hidePreloader(type: Int) {
        submitButton.updateLoading(false)
    }

    override fun showEmpty(type: Int) {
        super.showEmpty(type)
    }

    override fun hideLoading() {
        // Posting defers the biometric prompt until the view's queue runs, after the current UI
        // work.
        view?.post {
            // The email is captured when decryption starts, so a successful decrypt logs in with
            // that email even if the field changes before the callback arrives.
            val currentEmail = email
            createBiometricAuthenticator()
                .decrypt(requireActivity(), currentEmail, object : DecryptCallback {
                    // When decryption throws, the biometric button is hidden and the forgot link
                    // moves to the end, matching the disabled state set in setEmailValid.
                    override fun onException(e: Throwable?) {
                        binding.layoutPassword.tvForgot.gravity = Gravity.END
                        binding.layoutPassword.btnShowPassword.visibility = View.GONE
                        presenter.showError(e)
                    }

                    override fun onCancelled(s: String?) {
                        presenter.resetState()
                    }

                    override fun onDecrypted(arg: String) {
                        // The trailing true marks this login as coming from a biometric decrypt.
                        presenter.loginEmail(currentEmail, arg, true)
                    }

                    override fun onError(error: String) {
                        showMessage(error)
                        presenter.resetState()
                    }
                })
        }
    }

    fun registerLifecycle(registryOwner: SavedStateRegistryOwner) {
        registry.registerIn(registryOwner)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> saveableValue(key: String, initValue: T): ReadWriteDelegate<Any, T> =
        registry.saveableValue(key, initValue) as ReadWriteDelegate<Any, T>

    fun attachBackPress(fragmentActivity: FragmentActivity, lifecycle: Lifecycle, onBackPressed: () -> Unit) {
        helper.attach(fragmentActivity, lifecycle, onBackPressed)
    }

    fun onNavigationComplete() {
        helper.onNavigationComplete()
    }

    override fun goBack() {
        helper.goBack()
    }

    override fun showMessage(message: String?) {
        AppSnackbar(binding.root, message = message).show()
    }

    override fun isEnabled(): Boolean = true

    override fun setFieldError(field: String, error: Boolean) = completeAuthentication(field, error)

    override fun setButtonState(isRegistrationFlow: Boolean, showSubscribeDialog: Boolean) {
        // The registration flow stores the password from page 4, and login stores the one from
        // page 1.
        val currentPassword = if (isRegistrationFlow) createPassword else password
        // The result listener is registered before the dialog is opened, so the choice made there
        // reaches the presenter.
        BiometricKey(this).observe { useBiometric ->
            presenter.submitLogin(useBiometric, email, currentPassword, isRegistrationFlow, showSubscribeDialog)
        }
        router.navigate("de.lanvivex.authentication.ui.dialog.DialogUseBiometric")
    }

    override fun setEmailValid(enabled: Boolean) {
        // The forgot link sits at the start only while the biometric button is visible next to it.
        binding.layoutPassword.tvForgot.gravity = if (enabled) Gravity.START else Gravity.END
        binding.layoutPassword.btnShowPassword.run {
            if (enabled) {
                // A new click listener is installed each time this is enabled, replacing the
                // previous one.
                setOnClickListener {
                    val currentEmail = email
                    createBiometricAuthenticator()
                        .decrypt(requireActivity(), currentEmail, object : DecryptCallback {
                            override fun onException(e: Throwable?) {
                                binding.layoutPassword.btnShowPassword.visibility = View.GONE
                                binding.layoutPassword.tvForgot.gravity = Gravity.END
                                presenter.showError(e)
                            }

                            override fun onCancelled(s: String?) {
                                presenter.resetState()
                            }

                            override fun onDecrypted(arg: String) {
                                presenter.loginEmail(currentEmail, arg, true)
                            }

                            override fun onError(error: String) {
                                showMessage(error)
                                presenter.resetState()
                            }
                        })
                }
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    override fun setRememberMe(enable: Boolean) {
        val currentEmail = email
        // enable picks the registration password over the login password and is also passed on as
        // showSubscribeDialog.
        val currentPassword = if (enable) createPassword else password
        createBiometricAuthenticator()
            .encrypt(
                requireActivity(),
                currentEmail,
                currentPassword,
                object : EncryptCallback {
                    override fun onException(e: Throwable?) {
                        presenter.showError(e)
                    }

                    override fun onCancelled(s: String?) {
                        completeAuthentication(currentEmail, enable)
                    }

                    override fun onFailed(reason: String) {
                        showMessage(reason)
                        completeAuthentication(currentEmail, enable)
                    }

                    // Unlike cancel, failure and success, an error only shows the message and does
                    // not complete authentication.
                    override fun onError(error: String) {
                        showMessage(error)
                    }

                    override fun onSuccess() {
                        completeAuthentication(currentEmail, enable)
                    }
                }
            )
    }

    override fun setLastEmail(lastEmail: String) {
        // An empty value is ignored so it does not overwrite an email that was typed or restored.
        // The cursor is placed after the last character.
        if (lastEmail.isNotEmpty()) {
            email = lastEmail
            binding.layoutEmail.etEmail.setText(lastEmail)
            binding.layoutEmail.etEmail.setSelection(lastEmail.length)
        }
    }

    override fun provideContext(): Context = requireActivity()

    /**
     * Without arguments, a new empty Bundle is returned on each call.
     */
    override fun getBundle(): Bundle = arguments ?: Bundle()

    /**
     * The privacy notice is pushed before the result is set and the activity finishes. Subscribe
     * extras are added only when requested, and the bonus only when the presenter has one.
     */
    override fun completeAuthentication(
        email: String,
        showSubscribeDialog: Boolean
    ) {
        val notice = presenter.notice
        if (notice != null) {
            router.push(PrivacyScene(bundleOf("notice" to notice)))
        }

        val intent = Intent()
        if (showSubscribeDialog) {
            intent.putExtra("subscribe_after_registration", true)
            intent.putExtra("ARG_EMAIL", email)
        }

        val welcomeBonus = presenter.welcomeBackBonus
        welcomeBonus?.let {
            intent.putExtra("welcome_back_bonus", welcomeBonus)
        }

        val activity: Activity = requireActivity()
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    companion object
}
