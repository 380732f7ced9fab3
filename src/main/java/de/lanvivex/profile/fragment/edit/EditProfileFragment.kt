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
import de.lanvivex.profile.databinding.FragmentEditProfileBinding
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
import tracking.ChangeListener
import uikit.launchWhenAttached
import uikit.setOnApplyInsetsListener
import uikit.showSystemBars
import uikit.text
import uikit.updateMargins
import validation.EmailValidator
import validation.LatinCharsetValidator
import validation.MinLengthValidator
import validation.NoDigitsValidator
import validation.NoNumbersValidator
import validation.NotEmptyValidator
import validation.NumericValidator
import validation.PasswordLengthValidator

@RuntimeMarker
internal class EditProfileFragment :
    Hilt_EditProfileFragment(R.layout.fragment_edit_profile),
    EditProfileView, BackCallbackHandle, ToolbarHost {

    private val backHandler: BackPressHandler = BackPressHandler()

    @Inject
    lateinit var navController: AppRouter

    private val navigator: AppRouter
        get() = navController

    @Inject
    lateinit var analytics: AnalyticsController

    val presenter: ProfileEditPresenter by fragmentPresenter {
        ProfileEditPresenter(EntryPointAccessors.fromFragment(it, ProfileEditPresenter.EntryPoint::class.java))
    }

    private val changeListener: ChangeListener = EditProfileKit()

    /**
     * mEmail, mToken and mPassword are assigned only in the page form's validation callback, so
     * the button actions read them only after at least one validation pass. Reading one earlier
     * throws.
     */
    lateinit var mEmail: String
    lateinit var mToken: String
    lateinit var mPassword: String

    val binding: FragmentEditProfileBinding by viewBinding(FragmentEditProfileBinding::bind)

    private var form: FormValidator? by autoCleared()

    var mFormUserName: FormValidator? by autoCleared()

    private val toolbar: ToolbarBinder = ToolbarBinder(this) {
        it.setTitle(getString(R.string.title_editProfile))
    }

    /**
     * Type 0 picks its spinner from the current page. On the first page it shows nothing.
     */
    override fun showLoading(type: Int) {
        when (type) {
            0 -> {
                when (binding.viewFliper.currentPage) {
                    ViewFlipp.Page.PAGE_TWO.ordinal -> {
                        binding.tokenInput.btnVerify.setLoading(true)
                    }

                    ViewFlipp.Page.PAGE_THREE.ordinal -> {
                        binding.passwordInput.btnChange.setLoading(true)
                    }
                }
            }

            1 -> {
                binding.credentials.btnSaveData.setLoading(true)
            }

            2 -> {
                binding.credentials.btnResetPass.setLoading(true)
            }
        }
    }

    /**
     * Every spinner is cleared whatever the type, so a stale one from another page never stays on.
     */
    override fun hideLoading(type: Int) {
        binding.tokenInput.btnVerify.setLoading(false)
        binding.passwordInput.btnChange.setLoading(false)
        binding.credentials.btnResetPass.setLoading(false)
        binding.credentials.btnSaveData.setLoading(false)
    }

    override fun onPreviousPage() {
        // The form is revalidated after the flip, so the button state matches the page now shown.
        binding.viewFliper.showPrevious()
        form?.validateAll()
    }

    override fun onNextPage() {
        binding.viewFliper.showNext()
        form?.validateAll()
    }

    override fun cancelEditing() {
        backHandler.dispatchBackPress()
    }

    override fun openDeleteProfile() {
        navigator.navigate("de.lanvivex.profile.fragment.delete.info.DeleteProfileInfoFragment")
    }

    override fun showUserInfo(firstName: String, lastName: String, email: String) {
        binding.credentials.apply {
            passwordField.setText(firstName)
            phoneField.setText(lastName)
            edEmail.setText(email)
        }
    }

    override fun showSaveSuccess() {
        showMessage(R.string.data_save_success)
    }

    override fun bindBackPressHandler(
        fragmentActivity: FragmentActivity,
        lifecycle: Lifecycle,
        onBackPressed: () -> Unit
    ) {
        backHandler.register(fragmentActivity, lifecycle, onBackPressed)
    }

    override fun getActivityContext(): Context {
        return requireActivity()
    }

    override fun finish() {
        // This resets the flow to the first page.
        binding.viewFliper.setCurrentPage(0)
    }

    /**
     * Callers always get a Bundle, empty when the fragment has no arguments.
     */
    override fun getBundle(): Bundle = arguments ?: Bundle()

    override fun goBack() {
        backHandler.goBack()
    }

    /**
     * The fields were built from this view's layouts, so their listeners and registrations are
     * dropped together with the view.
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
        // Screen tracking waits until the view is attached.
        view?.launchWhenAttached {
            analytics.trackScreen(changeListener)
        }
        // Listeners are reattached on every resume. The name form's listeners are detached in
        // onPause.
        mFormUserName?.attachListeners()
        form?.attachListeners()
        setupLinkMovement()
    }

    fun setupLinkMovement() {
        // The link movement method is installed only while the first page, which holds errorText,
        // is showing.
        if (binding.viewFliper.currentPage == ViewFlipp.Page.PAGE_ONE.ordinal) {
            binding.credentials.errorText.apply {
                movementMethod = BetterLinkMovementMethod.getInstance()
                ViewCompat.j(this)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActions()
        // The token and password inputs are emptied and tokenInput is given the email, so the
        // later pages start with no leftover input.
        binding.credentials.btnResetPass.setOnClickAction {
            presenter.requestPasswordReset(mEmail)
            binding.tokenInput.setText(mEmail)
            binding.tokenInput.edToken.setText(null)
            binding.passwordInput.edPassword.setText(null)
        }

        binding.tokenInput.btnVerify.setOnClickAction {
            presenter.confirmEmail(mEmail, mToken)
        }

        binding.passwordInput.btnChange.setOnClickAction {
            presenter.resetPassword(mEmail, mToken, mPassword)
        }

        // Names are read straight from the fields rather than from a cached copy.
        binding.credentials.btnSaveData.setOnClickAction {
            showSystemBars()
            val firstName = binding.credentials.passwordField.text.toString()
            val lastName = binding.credentials.phoneField.text.toString()
            presenter.updateName(firstName, lastName)
        }

        binding.credentials.setCallback {
            presenter.cancel()
        }

        // On the first page back leaves the screen, otherwise it returns to the previous page
        bindBackPressHandler(requireActivity(), lifecycle, {
            // Both calls run on the first page: goBack() goes through the handler directly, and
            // cancelEditing() dispatches a back press through the same handler.
            if (binding.viewFliper.currentPage == 0) {
                goBack()
                cancelEditing()
            } else {
                onPreviousPage()
            }
        })
        setupInsets()
    }

    private fun setupInsets() {
        binding.viewFliper.setOnApplyInsetsListener { view, windowInsets, _, _ ->
            val horizontalInsets = windowInsets.getInsets(WindowInsetsCompat.Type.i())
            val bottomInsets = windowInsets.getInsets(WindowInsetsCompat.Type.d())

            // Only the left, right and bottom margins follow the insets. The top margin is left as
            // it is.
            view.updateMargins(left = horizontalInsets.a, right = horizontalInsets.c, bottom = bottomInsets.d)
        }
    }

    fun setupActions() {
        // Only the current page's field is registered at a time, so the single validity flag below
        // describes the visible page. All three page buttons are enabled or disabled together from
        // it.
        form = FormFieldManager(
            onAction = {
                when {
                    // The first visible button wins, so the check order matters when more than one
                    // reports isShown.
                    binding.credentials.btnResetPass.isShown -> binding.credentials.btnResetPass.callOnClick()
                    binding.tokenInput.btnVerify.isShown -> binding.tokenInput.btnVerify.callOnClick()
                    binding.passwordInput.btnChange.isShown -> binding.passwordInput.btnChange.callOnClick()
                }
            },
            onValidationState = {
                // Keep the latest input for the button actions
                mEmail = binding.credentials.edEmail.text()
                mToken = binding.tokenInput.edToken.text()
                mPassword = binding.passwordInput.edPassword.text()
                binding.credentials.btnResetPass.setEnabled(it)
                binding.tokenInput.btnVerify.setEnabled(it)
                binding.passwordInput.btnChange.setEnabled(it)
            }
        )

        binding.viewFliper.setActionListener(object : ViewFlipp.ActionListener {
            override fun onPageSelected(position: Int) {
                // The previous page's field is dropped before the new one is added. Otherwise a
                // hidden, invalid field would keep the visible page's button disabled.
                form?.removeAll()
                when (position) {
                    ViewFlipp.Page.PAGE_ONE.ordinal -> {
                        form?.addField(
                            TextInputField.create(binding.credentials.emailLayout)
                                .addValidation(NotEmptyValidator.create(context))
                                .addValidation(EmailValidator.create(context))
                        )
                    }

                    ViewFlipp.Page.PAGE_TWO.ordinal -> {
                        form?.addField(
                            TextInputField.create(binding.tokenInput.inputLayout)
                                .addValidation(NotEmptyValidator.create(context))
                                .addValidation(NumericValidator.create(context))
                        )
                    }

                    ViewFlipp.Page.PAGE_THREE.ordinal -> {
                        form?.addField(
                            TextInputField.create(binding.passwordInput.inputLayout)
                                .addValidation(NotEmptyValidator.create(context))
                                .addValidation(PasswordLengthValidator.create(context))
                        )
                    }
                }
                // Listeners are attached after the field exists, so the new field is included.
                form?.attachListeners()
            }
        })
        setupValidation()
    }

    override fun showError(message: Int) {
        super.showError(message)
    }

    override fun showMessage(message: Int) {
        SnackbarPresenter.create {
            setView(binding.root)
            invisibleToScreenReader(true)
            setMessage(message)
        }.show()
    }

    fun setupValidation() {
        // This second form covers only the two name fields and drives btnSaveData alone. It stays
        // independent of the page form.
        mFormUserName = FormFieldManager(
            onAction = {
                binding.credentials.btnSaveData.callOnClick()
            },
            onValidationState = {
                binding.credentials.btnSaveData.setEnabled(it)
            }
        ).apply {
            // Each field is required, has at least 2 characters, and uses Latin characters with no
            // digits. For example, "Jo" passes and "J" fails on length.
            addField(
                TextInputField.create(binding.credentials.passwordLayout)
                    .addValidation(NotEmptyValidator.create(context))
                    .addValidation(
                        MinLengthValidator.create(
                            errorMessage = getString(R.string.firstname_minimum_length),
                            minLength = 2
                        )
                    )
                    .addValidation(LatinCharsetValidator.create(context))
                    .addValidation(NoDigitsValidator.create(context))
            )

            addField(
                TextInputField.create(binding.credentials.phoneLayout)
                    .addValidation(NotEmptyValidator.create(context))
                    .addValidation(
                        MinLengthValidator.create(
                            errorMessage = getString(R.string.lastname_minimum_length),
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
            invisibleToScreenReader(true)
            setMessage(message)
        }.show()
    }

    override fun showNotice(notice: Notice?) {
        super.showNotice(notice)
    }

    override fun showApiError(apiException: ApiErrorState?) {
        super.showApiError(apiException)

        val mappedErrors = apiException?.data?.errors.orEmpty().map {
            FieldMessage(it.input, it.message)
        }
        // Server errors are mapped by input name and go only to the page form. The name fields are
        // left untouched.
        form?.applyErrors(mappedErrors)
    }
}
