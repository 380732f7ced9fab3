/*
 * Runs a two-step password reset for the email passed in the arguments: page 0 of the flipper
 * takes a security code, and page 1 takes the new password. Each page change rebuilds the form so
 * that it validates only that page's input, and the result drives the page's button. Clicks store
 * the token or password in saved-state properties and pass them to the presenter. The presenter
 * answers through the view methods to move pages, show loading, messages or field errors, ask
 * about biometrics, or end the activity. The saved-state store is registered during construction,
 * and the form is built before the flipper listener that fills it.
 */
package de.lanvivex.authentication.ui.fragment

import analytics5.Analytics
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.savedstate.SavedStateRegistryOwner
import consent.BiometricKey
import auth.R
import de.lanvivex.core.net.ApiException
import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector
import contract.ForgotSlideView
import app.form.FieldMessage
import app.form.FormValidator
import app.form.TextInputField
import credentials.CredentialsManager
import credentials.SaveCredentialsCallback
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding6.FragmentForgotSlideBinding
import de.lanvivex.shared.data.Notice
import de.lanvivex.ui.component.layout.ViewFlipp
import dagger.hilt.android.EntryPointAccessors
import dispatchers.DispatcherProvider
import de.lanvivex.authentication.analytics.screen.AuthResetPassScreen
import de.lanvivex.authentication.analytics.screen.AuthVerifyPassScreen
import app.theme2.AttributeColors
import unnamed.hideKeyboard
import app.ui.extensions.runWhenAttached
import unnamed.textString
import app.form2.FormFieldManager
import delegates.autoCleared
import fragmentkit.ScreenCloser
import fragmentkit.ScreenCloserDelegate
import delegates.fragmentPresenter
import app.navigation3.AppRouter
import screen.ContextOwner
import app.snackbar.SnackbarPresenter
import app.savedstate.SaveableValueStore
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import app.payment.kit.KitPolicy
import validation.MinLengthValidator
import validation.PasswordLengthValidator
import validation.NotEmptyValidator
import validation.SecurityCodeValidator
import extensions.viewBinding
import java.util.Locale
import javax.inject.Inject
import app.delegate.ReadWriteDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import resources.R as ResR
import theme.R as ThemeR

@AndroidEntryPoint(Fragment::class)
class ForgotSlideFragment : Hilt_ForgotSlideFragment(R.layout.fragment_forgot_slide), ForgotSlideView, ContextOwner,
    View.OnClickListener, ScreenCloser, ToolbarHost {

    /**
     * Holds the token and password across recreation. It is declared above the init block, so it
     * is already set when that block registers it.
     */
    private val saveableStore: SaveableValueStore = SaveableValueStore()

    private val backHandler: ScreenCloserDelegate = ScreenCloserDelegate(this)

    private val toolbarController: ToolbarController = ToolbarBinder(this) { builder ->
        builder.setTitle(getString(R.string.reset_parol))
            .setColorBackground(AttributeColors.run { ThemeR.attr.main_color_primary.resolveColor(requireContext()) })
    }

    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var dispatchers: DispatcherProvider

    /**
     * Mirrors the flipper's page and is changed only in onPageChanged. It chooses which button the
     * validity callback toggles and which screen event is tracked.
     */
    private var currentPage: Int = 0

    private val emailArg: String by lazy {
        // A missing argument, or one that is not a String, falls back to an empty string instead
        // of throwing.
        val value = arguments?.get(ARG_EMAIL) as? String ?: ""
        requireNotNull(value) { ARG_EMAIL }
    }

    /**
     * Set when the verify button is clicked and sent again by the change-password step, so it must
     * survive recreation between the two pages.
     */
    var token: String by savedState(TOKEN_KEY, "")

    var password: String by savedState(PASSWORD_KEY, "")

    /**
     * Created on first use by save or removeCredentials, so an activity must be attached at that
     * time.
     */
    private val resetService: CredentialsManager by lazy {
        CredentialsManager.create(requireActivity(), lifecycleScope)
    }

    val binding: FragmentForgotSlideBinding by viewBinding(FragmentForgotSlideBinding::bind)

    /**
     * Built in initForm and always read with safe calls, so calls made before it is set do
     * nothing.
     */
    private var form: FormValidator? by autoCleared()

    init {
        attachSavedState(this)
    }

    internal val presenter: ForgotPresenter by fragmentPresenter {
        ForgotPresenter(EntryPointAccessors.fromFragment(this, ForgotPresenter.Dependencies::class.java))
    }

    private val navigator: AppRouter
        get() = navController

    private fun initForm() {
        // The first lambda submits by clicking whichever button is shown, verify before change.
        // The second maps validity onto the current page's button, so an invalid password on page
        // 1 leaves btnChange disabled and unchecked.
        form = FormFieldManager(
            {
                if (binding.layoutVerifyToken.btnVerify.isShown) {
                    binding.layoutVerifyToken.btnVerify.callOnClick()
                } else if (binding.layoutPassword.btnChange.isShown) {
                    binding.layoutPassword.btnChange.callOnClick()
                }
            },
            { isValid ->
                if (currentPage == 0) {
                    binding.layoutVerifyToken.btnVerify.isEnabled = isValid
                    binding.layoutVerifyToken.btnVerify.isChecked = isValid
                } else {
                    binding.layoutPassword.btnChange.isEnabled = isValid
                    binding.layoutPassword.btnChange.isChecked = isValid
                }
            }
        )
    }

    private fun initFlipper() {
        binding.viewFlipper.actionListener = object : ViewFlipp.ActionListener {
            override fun onPageChanged(page: Int) {
                currentPage = page
                currentScreenEvent()?.let { analytics.track(it) }
                // Removes the previous page's field so that only the visible input is validated.
                form?.clearFields()
                if (page == 0) {
                    // Strips colons and lowercases the label so it reads naturally inside the
                    // minimum-length message, which requires 4 characters.
                    val securityCode = getString(R.string.security_code)
                        .replace(":", "")
                        .lowercase(Locale.getDefault())
                    form?.addField(
                        TextInputField.create(binding.layoutVerifyToken.inputLayout)
                            .addValidation(NotEmptyValidator.create(context))
                            .addValidation(
                                MinLengthValidator.create(
                                    label = getString(R.string.error_minimum_length, securityCode, "4"),
                                    minLength = 4
                                )
                            )
                            .addValidation(SecurityCodeValidator.create(context))
                    )
                } else if (page == 1) {
                    // Page 1 has no minimum-length check of its own; length is left to
                    // PasswordLengthValidator.
                    form?.addField(
                        TextInputField.create(binding.layoutPassword.inputLayout)
                            .addValidation(NotEmptyValidator.create(context))
                            .addValidation(PasswordLengthValidator.create(context))
                    )
                }
                // Watches the page's input, and validates at once so the page's button starts
                // enabled or disabled to match the text already entered.
                form?.attachListeners()
            }
        }
    }

    // Page 0 asks for the security code, page 1 for the new password.
    private fun currentScreenEvent(): KitPolicy? = when (currentPage) {
        0 -> AuthVerifyPassScreen()
        1 -> AuthResetPassScreen()
        else -> null
    }

    override fun showNotice(notice: Notice?) {
        super.showNotice(notice)
    }

    fun close() {
        backHandler.close()
    }

    override fun hideLoading(type: Int) {
        binding.preloader.visibility = View.GONE
    }

    /**
     * On the first page the screen closes, running beforeClose first. On the second page back
     * returns to the code page.
     */
    override fun onBack() {
        if (binding.viewFlipper.currentPage == 0) {
            beforeClose()
            close()
            return
        }
        showPreviousStep()
    }

    /**
     * Outcomes differ: onFailure defers to the presenter without finishing, and onError shows the
     * text and stays. Cancel and deny show any text and then finish, and success finishes at once.
     */
    override fun saveCredentials() {
        resetService.save(requireActivity(), emailArg, password, object : SaveCredentialsCallback {
            override fun onFailure(error: Throwable?) {
                presenter.onCredentialsError(error)
            }

            override fun onCanceled(message: String?) {
                if (message != null) {
                    showMessage(message)
                }
                finishWithResult()
            }

            override fun onDenied(reason: String) {
                showMessage(reason)
                finishWithResult()
            }

            override fun onError(error: String) {
                showMessage(error)
            }

            override fun onSuccess() {
                finishWithResult()
            }
        })
    }

    /**
     * Clears errors so that messages from the previous step do not show on the new page.
     */
    override fun showNextStep() {
        binding.viewFlipper.showNext()
        form?.clearErrors()
    }

    fun attachSavedState(registryOwner: SavedStateRegistryOwner) {
        saveableStore.registerIn(registryOwner)
    }

    override fun finishWithResult() {
        // The bonus extra is added only when the presenter returns a non-null value. The activity
        // always finishes with RESULT_OK here.
        val activity: Activity = requireActivity()
        val intent = Intent()
        presenter.welcomeBackBonus()?.let { intent.putExtra("welcome_back_bonus", it) }
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    fun showPreviousStep() {
        binding.viewFlipper.showPrevious()
        form?.clearErrors()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> savedState(key: String, initValue: T): ReadWriteDelegate<Any, T> {
        return saveableStore.saveableValue(key, initValue) as ReadWriteDelegate<Any, T>
    }

    override fun showBiometricDialog() {
        // The observer is registered before the dialog opens. The answer is forwarded with the
        // email and the password stored when the change button was clicked.
        BiometricKey(this).observe { enabled ->
            presenter.onBiometricAnswer(enabled, emailArg, password)
        }
        navigator.open("de.lanvivex.authentication.ui.dialog.DialogUseBiometric")
    }

    /**
     * removeCredentials runs in the caller's coroutine context, and the view work is then switched
     * to Main. The new password is read from the text field at that moment, not from the saved
     * property.
     */
    override suspend fun onPasswordChanged() {
        resetService.removeCredentials(emailArg)
        withContext(Dispatchers.Main) {
            val newPassword = binding.layoutPassword.editText.textString()
            hideLoading(0)
            showMessage(R.string.message_reset_password_succes)
            presenter.onPasswordReset(emailArg, newPassword)
        }
    }

    override fun showLoading(type: Int) {
        binding.preloader.visibility = View.VISIBLE
    }

    override fun showError(messageRes: Int) {
        super.showError(messageRes)
    }

    override fun showMessage(message: Int) {
        SnackbarPresenter.create {
            setView(binding.root)
            setMessageRes(message)
        }.show()
    }

    override fun showMessage(message: String?) {
        SnackbarPresenter.create {
            setView(binding.root)
            setMessage(message)
        }.show()
    }

    override fun onApiError(apiException: ApiException) {
        super.onApiError(apiException)
        // Each API error becomes a field message keyed by its input name, so the form can mark the
        // matching field.
        val errors = apiException.errors.map { FieldMessage(it.input, it.message) }
        form?.applyErrors(errors)
    }

    override fun getBundle(): Bundle {
        // With no arguments an empty Bundle is returned instead of null.
        return arguments ?: Bundle()
    }

    override fun beforeClose() {
        backHandler.beforeClose()
    }

    override fun onClick(view: View) {
        // Reports the click to the collector before it is handled.
        AsmCollector.handleClick(view, "74549657-cacb-455f-a390-7586a1792733")
        hideKeyboard()
        val id = view.id
        if (id == ResR.id.btnVerify) {
            // The token is stored before verifying, because the change step later reads it from
            // this property.
            token = binding.layoutVerifyToken.editText.textString()
            presenter.verifyToken(emailArg, token)
        } else if (id == ResR.id.btnChange) {
            password = binding.layoutPassword.editText.textString()
            presenter.changePassword(emailArg, token, password)
        }
    }

    override fun onResume() {
        super.onResume()
        // Waits until the view is attached. Together with onPageChanged, this tracks the current
        // page's screen each time it is shown.
        view?.runWhenAttached {
            currentScreenEvent()?.let { analytics.track(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutVerifyToken.setResetCode(emailArg)
        binding.layoutVerifyToken.btnVerify.setOnClickListener(this)
        binding.layoutPassword.btnChange.setOnClickListener(this)
        // Must run before initFlipper so that the page listener finds a form to add fields to.
        initForm()
        initFlipper()
    }

    override fun getScreenContext(): Context {
        // Throws if the fragment is not attached to an activity.
        return requireActivity()
    }

    companion object {
        /**
         * Keys for the email argument and for the two saved-state values.
         */
        private const val ARG_EMAIL: String = "ARG_EMAIL"

        private const val TOKEN_KEY: String = "TOKEN_KEY"

        private const val PASSWORD_KEY: String = "PASSWORD_KEY"
    }
}
