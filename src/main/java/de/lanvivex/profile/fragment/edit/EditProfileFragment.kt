/*
 * Runs a profile-editing screen whose flipper moves through a credentials page with name and email
 * fields, a numeric code page and a new-password page, driven by a presenter through the view
 * callbacks. The form validator is emptied and refilled with the single field of each page as the
 * flipper changes page, and its change callback copies the current inputs into mEmail, mToken and
 * mPassword, which the submit buttons pass to the presenter. A second validator, mFormUserName,
 * checks the two name fields and gates the name save button. Back presses go through one
 * BackPressHandler: on the first page they leave the screen, otherwise they flip back a page.
 */
package de.lanvivex.profile.fragment.edit

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import analytics5.AnalyticsController
import app.core2.ApiErrorState
import delegates.autoCleared
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import de.lanvivex.profile.R
import app.databinding.EditProfileBinding
import de.lanvivex.shared.data.Notice
import de.lanvivex.ui.component.layout.ViewFlipp
import app.viewdelegates.BackCallbackHandle
import app.viewdelegates.BackPressHandler
import dagger.hilt.android.EntryPointAccessors
import app.extensions.setOnClickAction
import extensions.viewBinding
import app.form.FieldMessage
import app.form.FormValidator
import app.form.TextInputField
import app.form2.FormFieldManager
import javax.inject.Inject
import app.account.kit.EditProfileKit
import app.marker.RuntimeMarker
import app.navigation3.AppRouter
import delegates.fragmentPresenter
import profileview.EditProfileView
import app.snackbar.SnackbarPresenter
import toolbar.ToolbarBinder
import toolbar.ToolbarHost
import app.screen.ScreenInfo2
import app.ui.extensions.launchWhenAttached
import app.ui.extensions.setOnApplyInsetsListener
import app.ui.extensions.showSystemBars
import app.ui.extensions.updateMargins
import unnamed.textString
import validation.EmailValidator
import validation.LatinCharsetValidator
import validation.MinLengthValidator
import validation.NoDigitsValidator
import validation.NoNumbersValidator
import validation.NotEmptyValidator
import validation.NumericValidator
import validation.PasswordLengthValidator

/**
 * Serves as the presenter's view, registers its own back callback and hosts the toolbar titled by
 * the binder below.
 */
@RuntimeMarker
internal class EditProfileFragment :
    Hilt_EditProfileFragment(R.layout.fragment_edit_profile),
    EditProfileView, BackCallbackHandle, ToolbarHost {

    /**
     * Holds the single back callback; register, remove and cancelEditing all go through this
     * instance.
     */
    private val backHandler: BackPressHandler = BackPressHandler()

    @Inject
    lateinit var navController: AppRouter

    /**
     * Only forwards to the injected router, so it can be used only after injection has run.
     */
    private val navigator: AppRouter
        get() = navController

    @Inject
    lateinit var analytics: AnalyticsController

    /**
     * Created by fragmentPresenter from a Hilt entry point looked up on this fragment.
     */
    val presenter: ProfileEditPresenter by fragmentPresenter {
        ProfileEditPresenter(EntryPointAccessors.fromFragment(this, ProfileEditPresenter.EntryPoint::class.java))
    }

    private val changeListener: ScreenInfo2 = EditProfileKit()

    /**
     * Written by the form's onChange callback and read by the button actions, so onChange must
     * have run before any of those buttons is clicked.
     */
    lateinit var mEmail: String
    lateinit var mToken: String
    lateinit var mPassword: String

    val binding: EditProfileBinding by viewBinding(EditProfileBinding::inflate)

    /**
     * Validates only the field of the page currently shown; onPageChanged replaces its contents
     * each time.
     */
    private var form: FormValidator? by autoCleared()

    /**
     * Covers the two name fields on the first page and drives only secondaryButton.
     */
    var mFormUserName: FormValidator? by autoCleared()

    private val toolbar: ToolbarBinder = ToolbarBinder(this) {
        it.setTitle(getString(R.string.title_editProfile))
    }

    /**
     * Type 0 picks the submit button of the current page: inputField on page two, loadingForm on
     * page three, and nothing on any other page. Type 1 is the name save button and type 2 the
     * primary button. For example, type 0 while page three is shown spins
     * loadingForm.submitButton.
     */
    override fun showLoading(type: Int) {
        when (type) {
            0 -> {
                when (binding.flipper.currentPage) {
                    ViewFlipp.Page.PAGE_TWO.ordinal -> {
                        binding.inputField.submitButton.setLoading(true)
                    }

                    ViewFlipp.Page.PAGE_THREE.ordinal -> {
                        binding.loadingForm.submitButton.setLoading(true)
                    }
                }
            }

            1 -> {
                binding.credentialsForm.secondaryButton.setLoading(true)
            }

            2 -> {
                binding.credentialsForm.primaryButton.setLoading(true)
            }
        }
    }

    /**
     * Ignores type and clears all four spinners, so any hide call ends every loading state.
     */
    override fun hideLoading(type: Int) {
        binding.inputField.submitButton.setLoading(false)
        binding.loadingForm.submitButton.setLoading(false)
        binding.credentialsForm.primaryButton.setLoading(false)
        binding.credentialsForm.secondaryButton.setLoading(false)
    }

    /**
     * Validation runs again right after the flip, on whatever fields form holds at that point.
     */
    override fun onPreviousPage() {
        binding.flipper.showPrevious()
        form?.validateAll()
    }

    override fun onNextPage() {
        binding.flipper.showNext()
        form?.validateAll()
    }

    override fun cancelEditing() {
        backHandler.dispatchBackPress()
    }

    override fun openDeleteProfile() {
        navigator.navigate("de.lanvivex.profile.fragment.delete.info.DeleteProfileInfoFragment")
    }

    override fun showUserInfo(firstName: String, lastName: String, email: String) {
        binding.credentialsForm.apply {
            passwordField.setText(firstName)
            phoneField.setText(lastName)
            emailField.setText(email)
        }
    }

    override fun showSaveSuccess() {
        showMessage(R.string.data_save_success)
    }

    override fun register(
        fragmentActivity: FragmentActivity,
        lifecycle: Lifecycle,
        onBackPressed: () -> Unit
    ) {
        backHandler.register(fragmentActivity, lifecycle, onBackPressed)
    }

    override fun getActivityContext(): Context {
        return requireActivity()
    }

    /**
     * Resets the flipper to page index 0 instead of closing the screen.
     */
    override fun finish() {
        binding.flipper.currentPage = 0
    }

    /**
     * Falls back to an empty Bundle, so callers never receive null when there are no arguments.
     */
    override fun getBundle(): Bundle = arguments ?: Bundle()

    override fun remove() {
        backHandler.remove()
    }

    /**
     * The page form is detached and emptied here, while mFormUserName is only detached in onPause.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        form?.detachListeners()
        form?.removeAll()
    }

    override fun onPause() {
        super.onPause()
        mFormUserName?.detachListeners()
    }

    override fun onResume() {
        super.onResume()
        // Screen tracking waits until the view is attached and reports the EditProfileKit instance
        // as the screen info.
        view?.launchWhenAttached {
            analytics.trackScreen(changeListener)
        }
        // Re-attaches the listeners detached in onPause, so validation resumes after the screen
        // returns.
        mFormUserName?.attachListeners()
        form?.attachListeners()
        setupLinkMovement()
    }

    /**
     * Links in the error text are made clickable, and reachable by accessibility services, only
     * while the first page is shown.
     */
    fun setupLinkMovement() {
        if (binding.flipper.currentPage == ViewFlipp.Page.PAGE_ONE.ordinal) {
            binding.credentialsForm.errorText.apply {
                movementMethod = BetterLinkMovementMethod.getInstance()
                ViewCompat.enableAccessibleClickableSpanSupport(this)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first so that both validators exist before any click action or back callback can
        // use them.
        setupActions()
        binding.credentialsForm.primaryButton.setOnClickAction {
            // Starts the reset with the stored email, shows that email on the code page and clears
            // the code and password inputs so those pages start empty.
            presenter.requestPasswordReset(mEmail)
            binding.inputField.setText(mEmail)
            binding.inputField.inputField.setText(null)
            binding.loadingForm.editText.setText(null)
        }

        binding.inputField.submitButton.setOnClickAction {
            presenter.confirmEmail(mEmail, mToken)
        }

        binding.loadingForm.submitButton.setOnClickAction {
            presenter.resetPassword(mEmail, mToken, mPassword)
        }

        // Reads the first name from passwordField and the last name from phoneField, the same
        // fields showUserInfo fills.
        binding.credentialsForm.secondaryButton.setOnClickAction {
            showSystemBars()
            val firstName = binding.credentialsForm.passwordField.text.toString()
            val lastName = binding.credentialsForm.phoneField.text.toString()
            presenter.updateName(firstName, lastName)
        }

        binding.credentialsForm.setCallback {
            presenter.cancel()
        }

        // On the first page back leaves the screen, otherwise it returns to the previous page
        register(requireActivity(), lifecycle, {
            // Both calls run on the first page: remove() drops the handler's callback, and
            // cancelEditing() dispatches a back press through the same handler.
            if (binding.flipper.currentPage == 0) {
                remove()
                cancelEditing()
            } else {
                onPreviousPage()
            }
        })
        setupInsets()
    }

    private fun setupInsets() {
        // Left and right margins come from the system bars and the bottom margin from the
        // keyboard, so with an 800 px keyboard the flipper's bottom margin becomes 800 px; the top
        // inset is not applied.
        binding.flipper.setOnApplyInsetsListener { view, windowInsets, _, _ ->
            val horizontalInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val bottomInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())

            view.updateMargins(marginLeft = horizontalInsets.left, marginRight = horizontalInsets.right, marginBottom = bottomInsets.bottom)
        }
    }

    fun setupActions() {
        // The done action clicks the first button that is shown, checked in order: primary, code
        // submit, password submit.
        form = FormFieldManager(
            onDone = {
                when {
                    binding.credentialsForm.primaryButton.isShown -> binding.credentialsForm.primaryButton.callOnClick()
                    binding.inputField.submitButton.isShown -> binding.inputField.submitButton.callOnClick()
                    binding.loadingForm.submitButton.isShown -> binding.loadingForm.submitButton.callOnClick()
                }
            },
            onChange = {
                // Keep the latest input for the button actions
                mEmail = binding.credentialsForm.emailField.textString()
                mToken = binding.inputField.inputField.textString()
                mPassword = binding.loadingForm.editText.textString()
                binding.credentialsForm.primaryButton.setEnabled(it)
                binding.inputField.submitButton.setEnabled(it)
                binding.loadingForm.submitButton.setEnabled(it)
            }
        )

        // Each page change empties the form, adds the one field for the new page and attaches
        // listeners again; a position other than the three known pages leaves the form empty.
        binding.flipper.actionListener = object : ViewFlipp.ActionListener {
            override fun onPageChanged(position: Int) {
                form?.removeAll()
                when (position) {
                    ViewFlipp.Page.PAGE_ONE.ordinal -> {
                        form?.addField(
                            TextInputField.create(binding.credentialsForm.emailLayout)
                                .addValidation(NotEmptyValidator.create(context))
                                .addValidation(EmailValidator.create(context))
                        )
                    }

                    ViewFlipp.Page.PAGE_TWO.ordinal -> {
                        form?.addField(
                            TextInputField.create(binding.inputField.inputLayout)
                                .addValidation(NotEmptyValidator.create(context))
                                .addValidation(NumericValidator.create(context))
                        )
                    }

                    ViewFlipp.Page.PAGE_THREE.ordinal -> {
                        form?.addField(
                            TextInputField.create(binding.loadingForm.inputLayout)
                                .addValidation(NotEmptyValidator.create(context))
                                .addValidation(PasswordLengthValidator.create(context))
                        )
                    }
                }
                form?.attachListeners()
            }
        }
        // The name validator is built after the page form, still inside onViewCreated.
        setupValidation()
    }

    override fun showError(message: Int) {
        super.showError(message)
    }

    /**
     * Shows the string resource in a snackbar anchored to the root view; showToast below does the
     * same with a literal string.
     */
    override fun showMessage(message: Int) {
        SnackbarPresenter.create {
            setView(binding.root)
            setAnchored(true)
            setMessageRes(message)
        }.show()
    }

    /**
     * Pressing done on a name field clicks secondaryButton, and its enabled state follows whether
     * both name fields pass.
     */
    fun setupValidation() {
        mFormUserName = FormFieldManager(
            onDone = {
                binding.credentialsForm.secondaryButton.callOnClick()
            },
            onChange = {
                binding.credentialsForm.secondaryButton.setEnabled(it)
            }
        ).apply {
            // Validators are added in order: non-empty, at least 2 characters, Latin charset, then
            // no digits; "A" fails the length rule while "Al" passes it.
            addField(
                TextInputField.create(binding.credentialsForm.passwordLayout)
                    .addValidation(NotEmptyValidator.create(context))
                    .addValidation(
                        MinLengthValidator.create(
                            label = getString(R.string.firstname_minimum_length),
                            minLength = 2
                        )
                    )
                    .addValidation(LatinCharsetValidator.create(context))
                    .addValidation(NoDigitsValidator.create(context))
            )

            // The last name gets the same rules as the first name except that NoNumbersValidator
            // is used in place of NoDigitsValidator.
            addField(
                TextInputField.create(binding.credentialsForm.phoneLayout)
                    .addValidation(NotEmptyValidator.create(context))
                    .addValidation(
                        MinLengthValidator.create(
                            label = getString(R.string.lastname_minimum_length),
                            minLength = 2
                        )
                    )
                    .addValidation(LatinCharsetValidator.create(context))
                    .addValidation(NoNumbersValidator.create(context))
            )
        }
    }

    override fun showToast(message: String) {
        SnackbarPresenter.create {
            setView(binding.root)
            setAnchored(true)
            setMessage(message)
        }.show()
    }

    override fun showNotice(notice: Notice?) {
        super.showNotice(notice)
    }

    /**
     * After the base handling, each error's input and message become a FieldMessage applied to the
     * page form; a null exception, null data or no errors gives an empty list.
     */
    override fun showApiError(apiException: ApiErrorState?) {
        super.showApiError(apiException)

        val mappedErrors = apiException?.data?.errors.orEmpty().map {
            FieldMessage(it.input, it.message)
        }
        form?.applyErrors(mappedErrors)
    }
}
