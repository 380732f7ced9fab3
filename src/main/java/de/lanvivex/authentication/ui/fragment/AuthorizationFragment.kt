/*
 * Runs a sign-in and registration screen whose pages all sit in one view flipper: the email page
 * leads either to the password page or through the name, surname and create-password pages. Each
 * page change sets currentPage, rebuilds the form's validated fields and tracks that page's
 * analytics title. currentPage also decides which button submitButton, the preloader and the form
 * callbacks act on. Button clicks validate the form and then call the presenter, while the
 * AuthorizationView overrides move the flipper, show errors and notices, and finish the activity
 * with a result. Email and names are kept in a saved-state store, passwords only in memory, and
 * stored credentials are decrypted or encrypted through FingerprintLogin.
 */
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

import app.fingerprint.FingerprintLogin
import app.fingerprint.DecryptCallback
import app.fingerprint.EncryptCallback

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

import app.payment.kit.KitPolicy

import backpress.BackPressDelegate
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

import viewanim.ViewAnimations

import javax.inject.Inject

import app.delegate.ReadWriteDelegate

import validation.EmailValidator
import validation.LatinCharsetValidator
import validation.MinLengthValidator
import validation.NoDigitsValidator
import validation.NoNumbersValidator
import validation.NotEmptyValidator
import validation.PasswordLengthValidator

import app.ui.extensions.getColorCompat
import unnamed.hideKeyboard
import app.ui.extensions.launchWhenAttached
import app.ui.extensions.setConstraintMargins
import app.ui.extensions.setOnApplyInsetsListener
import unnamed.textString

import ui.titles.AuthEmailTitle
import ui.titles.AuthPassTitle
import ui.titles.RegistrationNameTitle
import ui.titles.RegistrationPassTitle
import ui.titles.RegistrationSurnameTitle

import app.analytics.events4.AutoPasswordEvent
import app.analytics.events4.ForgotPasswordEvent
import app.analytics.events4.RegPasswordEvent
import app.analytics.events4.RegistrationButtonEvent

import app.resources6.ColorResources
import app.resources8.DrawableResIds
import app.auth4.AuthorizationPresenter
import app.auth4.AuthorizationView
import payment.di.PaymentComponent
import dagger.hilt.android.EntryPointAccessors
import app.core2.ApiErrorState
import app.ui.extensions2.fragmentPresenter
import app.scene.PrivacyScene
import app.snackbar.SnackbarPresenter

/**
 * BackPressOwner methods forward to the helper field, and ToolbarHost is served by the toolbar
 * field built below.
 */
@AndroidEntryPoint(Fragment::class)
class AuthorizationFragment : Hilt_AuthorizationFragment(LayoutIds.fragment_authorization), AuthorizationView,
    BackPressOwner, ToolbarHost {

    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var analytics: AnalyticsController

    /**
     * Set when a page 0 edit differs from the stored email; cleared after the email is submitted.
     */
    private var emailChanged: Boolean = false
    /**
     * Mirrors the create-password page's checkbox and is sent as the last argument of register.
     */
    private var checkboxChecked: Boolean = false

    // Pages: 0 email, 1 password, 2 first name, 3 last name, 4 create password
    private var currentPage: Int = 0

    /**
     * Must stay declared above the init block, since Kotlin runs property initializers and init
     * blocks in declaration order; declared beneath it, registry would still be null when
     * registerLifecycle runs.
     */
    private val registry = SaveableValueStore()
    private val helper = BackPressDelegate()

    /**
     * Registers the store at construction, before any saveable delegate below is read.
     */
    init {
        registerLifecycle(this)
    }

    /**
     * Styles the toolbar with the primary color, the arrow navigation icon and the sign-in title;
     * the lambda calls requireContext, so it can only run while the fragment is attached.
     */
    private val toolbar: ToolbarController = ToolbarBinder(this) { builder ->
        builder.setColorBackground(requireContext().getColorCompat(ColorResources.main_color_primary))
            .setNavigationIconInt(DrawableResIds.ic_arrow_toolbar)
            .setTitle(getString(StringResources.sign_in))
    }

    internal val binding by viewBinding(FragmentAuthorizationBinding::bind)

    /**
     * Cleared with the view by autoCleared and recreated by initForm, so every use is a safe call;
     * when form is null, form?.validateAllWithErrors() == false is false and a click goes ahead.
     */
    private var form: FormValidator? by autoCleared()

    /**
     * Email and names are stored under these keys in the saveable store, so they survive
     * recreation; the two passwords below are plain fields and start empty again.
     */
    private var email by saveableValue("EMAIL_KEY", "")
    private var firstName by saveableValue("FIRST_NAME_KEY", "")
    private var lastName by saveableValue("LAST_NAME_KEY", "")

    private var password: String = ""
    private var createPassword: String = ""

    /**
     * Built by fragmentPresenter from this fragment's PaymentComponent entry point.
     */
    internal val presenter by fragmentPresenter {
        AuthorizationPresenter(EntryPointAccessors.fromFragment(it, PaymentComponent::class.java))
    }

    private val router: AppRouter
        get() = navController

    /**
     * Resolves the current page's primary button on every read; a page outside 0 to 4 throws, so
     * currentPage must only hold flipper positions.
     */
    val submitButton: TwoStateButton
        get() = when (currentPage) {
            0 -> binding.layoutEmail.btnFirst
            1 -> binding.layoutPassword.btnNext
            2 -> binding.layoutName.btnNext
            3 -> binding.layoutSurname.btnNext
            4 -> binding.layoutCreatePassword.btnNext
            else -> throw IllegalStateException("Unknown page: $currentPage")
        }

    override fun onResume() {
        super.onResume()
        // Hands the page and email to the presenter on each resume, then tracks the current page's
        // title once the view is attached.
        presenter.onActivityResult(currentPage, email)
        view?.launchWhenAttached {
            createPageContent()?.let {
                analytics.track(it)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Clears the loading state of the current page's button so it is not left loading after
        // the screen stops.
        hidePreloader(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On the email page, back leaves through goBack and then showContent; on any other page it
        // steps back inside the flipper.
        handleBackPress(requireActivity(), lifecycle) {
            if (currentPage == 0) {
                goBack()
                showContent()
            } else {
                goToPreviousPage()
            }
        }

        // Worked example: if the keyboard inset's bottom is 300 and the navigation bar's is 48, the
        // bottom margin is 252. When the keyboard's is 0 or less, it is used unchanged as the margin.
        binding.viewFlipper.setOnApplyInsetsListener { _, windowInsets, _, _ ->
            val bottomSpacing =
                if (windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom > 0) {
                    windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                } else {
                    0
                }
            binding.lvParent.setConstraintMargins(
                marginBottom = windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom - bottomSpacing
            )
        }

        // Asks the presenter for the last used email, which setLastEmail writes into the field
        // when it is not empty.
        presenter.loadLastEmail()
        bindListeners()
        bindPasswordToggles()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // initForm must run before bindPageListener, because the page listener adds fields to the
        // form that initForm creates; both run after onViewCreated.
        initForm()
        bindPageListener()
    }

    /**
     * Maps the page to its analytics title object; any other page gives null, so nothing is
     * tracked.
     */
    private fun createPageContent(): KitPolicy? =
        when (currentPage) {
            0 -> AuthEmailTitle()
            1 -> AuthPassTitle()
            2 -> RegistrationNameTitle()
            3 -> RegistrationSurnameTitle()
            4 -> RegistrationPassTitle()
            else -> null
        }

    private fun goToNext() {
        // Advances one page, then revalidates so the new page's button state matches its field at
        // once.
        binding.viewFlipper.showNext()
        form?.validateAll()
    }

    private fun goToPreviousPage() {
        // The name page is reached straight from the email page through showNamePage, so back from
        // it jumps to page 0 rather than the password page; e.g. page 3 goes to 2, page 2 to 0 and
        // page 1 to 0.
        if (currentPage == 2) {
            binding.viewFlipper.setAnimationPrevious()
            binding.viewFlipper.currentPage = 0
        } else {
            binding.viewFlipper.showPrevious()
        }
        form?.validateAll()
    }

    /**
     * Creates a new authenticator on each call, bound to the activity and the fragment's
     * lifecycleScope.
     */
    fun createBiometricAuthenticator(): FingerprintLogin =
        FingerprintLogin.create(requireActivity(), lifecycleScope)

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
                            val value = binding.layoutEmail.editText.textString()
                            // The comparison happens before the overwrite, so emailChanged is true
                            // only when the text differs from the last stored email.
                            emailChanged = email != value
                            email = value
                        }

                        1 -> password = binding.layoutPassword.editText.textString()

                        2 -> firstName = binding.layoutName.editText.textString()

                        3 -> lastName = binding.layoutSurname.editText.textString()

                        4 -> createPassword = binding.layoutCreatePassword.editText.textString()
                    }
                    submitButton.setChecked(valid)
                }
            )

        form?.animation = ViewAnimations.shakeAnimation(requireContext())
    }

    fun bindPageListener() {
        binding.viewFlipper.actionListener = object : ViewFlipp.ActionListener {
            override fun onPageChanged(position: Int) {
                // currentPage is updated first so that submitButton, the onChange branch and
                // createPageContent all follow the new page.
                currentPage = position
                // Listeners stay detached while fields are added and are attached again at the end
                // of this method.
                form?.detachListeners()
                when (position) {
                    0 -> {
                        // Only page 0 clears the form; pages 1 to 4 add their field to whatever
                        // fields are already registered.
                        form?.removeAll()
                        form?.addField(
                            TextInputField.create(binding.layoutEmail.inputLayout)
                                .addValidation(NotEmptyValidator.create(context))
                                .addValidation(EmailValidator.create(context))
                        )
                    }

                    1 -> {
                        // Gives the password toggle icon an id of its own, distinct from the
                        // create-password icon's; both layouts sit in one binding and would
                        // otherwise share the material end-icon id.
                        binding.layoutPassword.inputLayout
                            .findViewById<View?>(R.id.text_input_end_icon)
                            ?.id = ViewIds.text_input_end_icon_tilPassword

                        form?.addField(
                            TextInputField.create(binding.layoutPassword.inputLayout)
                                .addValidation(NotEmptyValidator.create(context))
                                .addValidation(
                                    MinLengthValidator.create(
                                        label = getString(StringResources.error_password_minimum),
                                        minLength = 4
                                    )
                                )
                        )
                        // Entering the password page also asks the presenter to check the stored
                        // email.
                        presenter.checkEmailExists(email)
                    }

                    2 -> {
                        // First names need at least 2 characters, no digits and Latin characters
                        // only; e.g. a single letter fails the length rule and shows its label.
                        form?.addField(
                            TextInputField.create(binding.layoutName.inputLayout)
                                .addValidation(NotEmptyValidator.create(context))
                                .addValidation(
                                    MinLengthValidator.create(
                                        label = getString(StringResources.firstname_minimum_length),
                                        minLength = 2
                                    )
                                )
                                .addValidation(NoDigitsValidator.create(context))
                                .addValidation(LatinCharsetValidator.create(context))
                        )
                    }

                    3 -> {
                        // Surnames follow the same rules, except that they use NoNumbersValidator.
                        form?.addField(
                            TextInputField.create(binding.layoutSurname.inputLayout)
                                .addValidation(NotEmptyValidator.create(context))
                                .addValidation(
                                    MinLengthValidator.create(
                                        label = getString(StringResources.lastname_minimum_length),
                                        minLength = 2
                                    )
                                )
                                .addValidation(NoNumbersValidator.create(context))
                                .addValidation(LatinCharsetValidator.create(context))
                        )
                    }

                    4 -> {
                        binding.layoutCreatePassword.inputLayout
                            .findViewById<View?>(R.id.text_input_end_icon)
                            ?.id = ViewIds.text_input_end_icon_tilCreatePassword
                        form?.addField(
                            TextInputField.create(binding.layoutCreatePassword.inputLayout)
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
        }
    }

    fun bindListeners() {
        // The listener fires only on changes, so the current state is also read once right after
        // it is set.
        binding.layoutCreatePassword.checkBox.setOnCheckedChangeListener { _, checked ->
            checkboxChecked = checked
        }
        checkboxChecked = binding.layoutCreatePassword.checkBox.isChecked

        binding.layoutCreatePassword.setOnClick {
            // Opens the page dialog with its page argument set to 4.
            router.navigate("de.lanvivex.aboutpage.fragment.DialogPageNetwork", bundleOf("page" to 4))
        }

        binding.layoutEmail.btnFirst.setOnClickAction {
            // Stops and shows field errors when validation fails; otherwise it submits the stored
            // email and clears emailChanged.
            if (form?.validateAllWithErrors() == false) return@setOnClickAction
            presenter.submitEmail(email)
            if (emailChanged) {
                emailChanged = false
            }
        }

        binding.layoutEmail.btnSecond.setOnClickAction {
            // Starts the presenter's other sign-in; setGoogleButtonVisible shows or hides this
            // button.
            presenter.startGoogleLogin()
        }

        binding.layoutPassword.btnNext.setOnClickAction {
            if (form?.validateAllWithErrors() == false) return@setOnClickAction
            // false marks a typed password; the biometric callbacks pass true for a decrypted one.
            presenter.loginEmail(email, password, false)
        }

        binding.layoutName.btnNext.setOnClickAction {
            if (form?.validateAllWithErrors() == false) return@setOnClickAction
            goToNext()
        }

        binding.layoutSurname.btnNext.setOnClickAction {
            if (form?.validateAllWithErrors() == false) return@setOnClickAction
            goToNext()
        }

        binding.layoutCreatePassword.btnNext.setOnClickAction {
            if (form?.validateAllWithErrors() == false) return@setOnClickAction
            // Sends the stored registration fields and checkbox state, then hides the keyboard and
            // tracks the click.
            presenter.register(
                email,
                createPassword,
                firstName,
                lastName,
                checkboxChecked
            )
            binding.layoutCreatePassword.editText.hideKeyboard()
            analytics.track(RegistrationButtonEvent())
        }
    }

    fun bindPasswordToggles() {
        binding.layoutPassword.forgotText.setOnClickAction {
            analytics.track(ForgotPasswordEvent())
            val bundle = Bundle()
            // Forwards the current email to the forgot-password screen as ARG_EMAIL.
            bundle.putString("ARG_EMAIL", email)
            router.navigate("de.lanvivex.authentication.ui.fragment.ForgotSlideFragment", bundle)
        }

        // Switches between plain text (a null method) and masked text, then restores the cursor,
        // which replacing the transformation method would otherwise move; the event reports true
        // when the text is now shown.
        binding.layoutPassword.inputLayout.setEndIconOnClickListener {
            val text = binding.layoutPassword.editText
            val selectionEnd = text.selectionEnd
            text.transformationMethod =
                if (text.transformationMethod is PasswordTransformationMethod) {
                    null
                } else {
                    PasswordTransformationMethod.getInstance()
                }
            text.setSelection(selectionEnd)
            val isVisible = text.transformationMethod == null
            analytics.track(AutoPasswordEvent(isVisible))
        }

        // The same toggle for the create-password field, tracked with its own event.
        binding.layoutCreatePassword.inputLayout.setEndIconOnClickListener {
            val text = binding.layoutCreatePassword.editText
            val selectionEnd = text.selectionEnd
            text.transformationMethod =
                if (text.transformationMethod is PasswordTransformationMethod) {
                    null
                } else {
                    PasswordTransformationMethod.getInstance()
                }
            text.setSelection(selectionEnd)
            val isVisible = text.transformationMethod == null
            analytics.track(RegPasswordEvent(isVisible))
        }
    }

    override fun showNotice(notice: Notice?) {
        // A null notice puts a null title and message into the dialog bundle.
        val bundle = bundleOf(
            "dialog_title" to notice?.title,
            "dialog_message" to notice?.message
        )
        router.navigate("de.lanvivex.ui.component.dialog.DialogBase", bundle)
    }

    override fun showNamePage() {
        // Jumps from the email page straight to the name page with the forward animation, focuses
        // the name field and revalidates to set the button state.
        binding.viewFlipper.setAnimationNext()
        binding.viewFlipper.currentPage = 2
        binding.layoutName.editText.requestFocus()
        form?.validateAll()
    }

    override fun onLoginSuccess() {
        // Moves one page on, which from page 0 is the password page, and focuses the password
        // field.
        goToNext()
        binding.layoutPassword.editText.requestFocus()
    }

    override fun setGoogleButtonVisible(isVisible: Boolean) {
        binding.layoutEmail.btnSecond.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.layoutEmail.descriptionText.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun showApiError(error: ApiErrorState?) {
        super.showApiError(error)
        // A null error or missing data gives an empty list; each server error becomes a
        // FieldMessage keyed by its input name.
        val errors = error?.data?.errors.orEmpty().map { FieldMessage(it.input, it.message) }
        form?.applyErrors(errors)
    }

    override fun showPreloader(type: Int) {
        // type is ignored; the loading state always goes to the current page's button.
        submitButton.updateLoading(true)
    }

    override fun hidePreloader(type: Int) {
        submitButton.updateLoading(false)
    }

    override fun showEmpty(type: Int) {
        super.showEmpty(type)
    }

    override fun hideLoading() {
        // Posted to the view, so it runs after the work already queued; the email is captured
        // first, so the callbacks use the address the prompt started with.
        view?.post {
            val currentEmail = email
            createBiometricAuthenticator()
                .authenticateWithCallback(requireActivity(), currentEmail, object : DecryptCallback {
                    override fun onException(e: Throwable?) {
                        // A failure hides the biometric button, moves the forgot link to the end
                        // and passes the error to the presenter.
                        binding.layoutPassword.forgotText.gravity = Gravity.END
                        binding.layoutPassword.btnBiometric.visibility = View.GONE
                        presenter.showError(e)
                    }

                    override fun onCancelled(s: String?) {
                        // Cancel and error both reset the presenter's state, and error also shows
                        // a snackbar.
                        presenter.resetState()
                    }

                    override fun onDecrypted(arg: String) {
                        // true marks a password decrypted from stored credentials.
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
        // Connects the store to the owner's saved state.
        registry.registerIn(registryOwner)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> saveableValue(key: String, initValue: T): ReadWriteDelegate<Any, T> =
        registry.saveableValue(key, initValue) as ReadWriteDelegate<Any, T>

    override fun handleBackPress(fragmentActivity: FragmentActivity, lifecycle: Lifecycle, onBackPressed: () -> Unit) {
        helper.handleBackPress(fragmentActivity, lifecycle, onBackPressed)
    }

    override fun showContent() {
        helper.showContent()
    }

    override fun navigateToNext() {
        helper.navigateToNext()
    }

    override fun goBack() {
        navigateToNext()
    }

    override fun showMessage(message: String?) {
        // Anchors the snackbar to the binding root; a null message is passed through as it is.
        SnackbarPresenter.create {
            setView(binding.root)
            setMessage(message)
        }.show()
    }

    override fun isEnabled(): Boolean = true

    override fun setFieldError(field: String, error: Boolean) = completeAuthentication(field, error)

    override fun setButtonState(isRegistrationFlow: Boolean, showSubscribeDialog: Boolean) {
        // The registration flow uses the created password, and sign-in uses the typed one.
        val currentPassword = if (isRegistrationFlow) createPassword else password
        // The observer is set before the dialog opens; its choice goes to submitLogin together
        // with the email, the chosen password and both flags.
        BiometricKey(this).observe { useBiometric ->
            presenter.submitLogin(useBiometric, email, currentPassword, isRegistrationFlow, showSubscribeDialog)
        }
        router.navigate("de.lanvivex.authentication.ui.dialog.DialogUseBiometric")
    }

    override fun setEmailValid(enabled: Boolean) {
        // Enabled puts the forgot link at the start and shows the biometric button with a new
        // click handler; disabled moves the link to the end and hides the button.
        binding.layoutPassword.forgotText.gravity = if (enabled) Gravity.START else Gravity.END
        binding.layoutPassword.btnBiometric.run {
            if (enabled) {
                setOnClickListener {
                    // Each click captures the email at that moment and starts a decrypt prompt
                    // whose callbacks act as in hideLoading.
                    val currentEmail = email
                    createBiometricAuthenticator()
                        .authenticateWithCallback(requireActivity(), currentEmail, object : DecryptCallback {
                            override fun onException(e: Throwable?) {
                                binding.layoutPassword.btnBiometric.visibility = View.GONE
                                binding.layoutPassword.forgotText.gravity = Gravity.END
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
        // enable selects the created password over the typed one and is also passed on as
        // showSubscribeDialog.
        val currentPassword = if (enable) createPassword else password
        // Stores the credentials behind biometrics; success, cancel and failure all finish the
        // screen, while error and exception leave it open.
        createBiometricAuthenticator()
            .authenticate(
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
        // An empty email is ignored; otherwise the field is filled and the cursor is placed at its
        // end.
        if (lastEmail.isNotEmpty()) {
            email = lastEmail
            binding.layoutEmail.editText.setText(lastEmail)
            binding.layoutEmail.editText.setSelection(lastEmail.length)
        }
    }

    override fun provideContext(): Context = requireActivity()

    /**
     * Never null: missing arguments give a new empty Bundle.
     */
    override fun getBundle(): Bundle = arguments ?: Bundle()

    override fun completeAuthentication(
        email: String,
        showSubscribeDialog: Boolean
    ) {
        // A pending notice is pushed as a privacy scene before the activity finishes.
        val notice = presenter.notice
        if (notice != null) {
            router.push(PrivacyScene(bundleOf("notice" to notice)))
        }

        val intent = Intent()
        // The subscribe flag and email are added only when showSubscribeDialog is true, and the
        // bonus only when it is not null.
        if (showSubscribeDialog) {
            intent.putExtra("subscribe_after_registration", true)
            intent.putExtra("ARG_EMAIL", email)
        }

        val welcomeBonus = presenter.welcomeBackBonus
        welcomeBonus?.let {
            intent.putExtra("welcome_back_bonus", welcomeBonus)
        }

        val activity: Activity = requireActivity()
        // Returns RESULT_OK with these extras and closes the hosting activity.
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    companion object
}
