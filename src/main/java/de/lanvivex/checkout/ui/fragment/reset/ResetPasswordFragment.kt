/*
 * Runs the reset-password step of guest checkout. The user types a new password, which is checked
 * locally, then sent to an AuthPresenter together with the email and token taken from the fragment
 * arguments. The presenter answers through the ResetPasswordView callbacks: it can show loading or
 * errors, or pick the next screen. Every routing callback first pops this screen, then navigates
 * to a destination named by class string and passes a Bundle. finish logs in with the stored
 * password, so mPassword must already be set when it runs.
 */
package de.lanvivex.checkout.ui.fragment.reset

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import app.account.presenter.AuthPresenter
import app.account.presenter.ResetPasswordView
import app.binding3.ChangePasswordBinding
import app.checkout.steps.GuestResetPassStep
import app.checkout.ui2.typeCode
import app.core2.ApiErrorState
import app.extensions.ViewBindingFactory
import app.extensions.setOnClickAction
import app.form.FieldMessage
import app.form.TextInputField
import app.form2.FormFieldManager
import app.navigation3.AppRouter
import app.navigation3.NavMarker
import app.resources10.LayoutIds
import app.resources10.StringIds
import app.screen.ScreenInfo2
import app.snackbar.SnackbarPresenter
import unnamed.textString
import app.ui.extensions2.fragmentPresenter
import analytics5.AnalyticsController
import de.lanvivex.domain.address.data.AddressUI
import de.lanvivex.domain.api.error.ApiException
import de.lanvivex.shared.data.Notice
import javax.inject.Inject
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import validation.NotEmptyValidator
import validation.PasswordLengthValidator

class ResetPasswordFragment : Hilt_ResetPasswordFragment(LayoutIds.layout_reset_password),
    ResetPasswordView,
    ToolbarHost,
    NavMarker {

    val binding by ViewBindingFactory.create(this, ChangePasswordBinding::bind)
    @Inject lateinit var navController: AppRouter
    @Inject lateinit var analytics: AnalyticsController
    private val tracker: ScreenInfo2 = GuestResetPassStep()

    // Falls back to an empty string when the argument is missing or not a String
    private val email: String by lazy {
        val value = arguments?.get(ARG_EMAIL) as? String ?: ""
        requireNotNull(value) { ARG_EMAIL }
    }
    /**
     * Uses the same lookup as email: a missing or non-String ARG_TOKEN gives an empty token, which
     * is passed unchanged to changePassword.
     */
    val token: String by lazy {
        val value = arguments?.get(ARG_TOKEN) as? String ?: ""
        requireNotNull(value) { ARG_TOKEN }
    }

    /**
     * createPresenter ignores its fragment argument and builds a new AuthPresenter.
     */
    private val presenter: AuthPresenter by fragmentPresenter { createPresenter(it) }

    private val navigation: AppRouter
        get() = navController
    /**
     * This placeholder is replaced in onViewCreated by a manager wired to the button; onResume and
     * onDestroyView act on whichever instance is current.
     */
    private var inputPanel = FormFieldManager()
    override val bundle: Bundle get() = arguments ?: Bundle()

    private val toolbar: ToolbarController = ToolbarBinder(this) {
        it.setTitle(getString(StringIds.change_password))
    }
    override val hostContext: Context get() = requireActivity()

    lateinit var mPassword: String

    override fun showEmpty() {
    }

    override fun showLoading(type: Int) {
        binding.changeButton.setLoading(true)
    }

    override fun hideLoading(type: Int) {
        binding.changeButton.setLoading(false)
    }

    override fun showToastRes(message: Int) {
        super<ResetPasswordView>.showToastRes(message)
    }

    override fun showNotice(notice: Notice?) {
        super<ResetPasswordView>.showNotice(notice)
    }


    override fun showErrorMessage(message: String) {
        SnackbarPresenter.create { setView(binding.root); setMessage(message) }.show()
    }

    override fun showErrorMessageRes(message: Int) {
        SnackbarPresenter.create { setView(binding.root); setMessageRes(message) }.show()
    }

    /**
     * After the default handling, each server error becomes a FieldMessage keyed by its input
     * name, so the form manager can mark the matching field.
     */
    override fun showApiErrors(apiException: ApiErrorState) {
        super<ResetPasswordView>.showApiErrors(apiException)
        val fields = apiException.data.errors.map { FieldMessage(it.input, it.message) }
        inputPanel.applyErrors(fields)
    }

    /**
     * Reopens the guest address form in edit mode with the address, its type code, the error and
     * the limitations; the list is copied into an ArrayList because putParcelableArrayList needs
     * one.
     */
    override fun navigateToEditAddress(
        address: AddressUI,
        exception: ApiException,
        createAddressLimitations: List<Parcelable>
    ) {
        navigation.doBack()
        navigation.navigate(
            "de.lanvivex.checkout.ui.fragment.address.GuestShippingAddressFragment",
            Bundle().apply {
                putBoolean("edit", true)
                putInt("typeAddress", address.typeCode)
                exception.let { putParcelable("arg_exception", it) }
                putParcelable("address_pay_pal", address)
                putParcelableArrayList("argument_limitations", ArrayList(createAddressLimitations))
            }
        )
    }

    /**
     * Passes the same arguments as navigateToEditAddress, but targets ShippingAddressFragment
     * instead of the guest form.
     */
    override fun navigateToShippingAddress(
        address: AddressUI,
        exception: ApiException,
        createAddressLimitations: List<Parcelable>
    ) {
        navigation.doBack()
        navigation.navigate(
            "de.lanvivex.checkout.ui.fragment.address.ShippingAddressFragment",
            Bundle().apply {
                putBoolean("edit", true)
                putInt("typeAddress", address.typeCode)
                exception.let { putParcelable("arg_exception", it) }
                putParcelable("address_pay_pal", address)
                putParcelableArrayList("argument_limitations", ArrayList(createAddressLimitations))
            }
        )
    }

    override fun navigateToPaymentList() {
        navigation.doBack()
        navigation.navigate("de.lanvivex.checkout.ui.fragment.paymentlist.PaymentListFragment", Bundle())
        // Shown after navigating, and only when the presenter holds welcome-back bonus data.
        openWelcomeBackBonusDialog()
    }

    override fun navigateToSummary() {
        navigation.doBack()
        navigation.navigate("de.lanvivex.checkout.ui.fragment.summary.SummaryFragment", Bundle())
    }

    override fun navigateToShipping() {
        navigation.doBack()
        // Hands this screen's own arguments, or an empty Bundle, on to the shipping screen.
        navigation.navigate("de.lanvivex.checkout.ui.fragment.checkout.addresses.ShippingFragment", argumentsOrEmpty)

        openWelcomeBackBonusDialog()
    }

    override fun finish() {
        // Closes this screen, then logs in with the email from the arguments and the last password
        // read from the field.
        navigation.doBack()
        // mPassword is lateinit, so this throws if no submit or change callback has stored the
        // password yet.
        presenter.login(email, mPassword)
    }

    override fun onDestroyView() {
        inputPanel.detachListeners()
        super.onDestroyView()
    }

    /**
     * Listeners are re-attached and the screen is tracked on every resume, not only the first one.
     */
    override fun onResume() {
        super.onResume()
        inputPanel.attachListeners()
        analytics.trackScreen(tracker)
    }

    private fun createPresenter(fragment: Fragment) = AuthPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInputPanel()
        // Each tap reads the current field text and submits it.
        binding.changeButton.setOnClickAction { submitPasswordChange() }
    }

    /**
     * onDone taps the button, so the keyboard's done action follows the same submit path; onChange
     * passes the form's validity, which enables or disables the button.
     */
    fun createInputPanel(): FormFieldManager = FormFieldManager(
        onDone = { clickChangeButton() },
        onChange = { state -> setChangeButtonEnabled(state) }
    )

    /**
     * The form has a single password field, which must be non-empty and must pass the length
     * validator.
     */
    private fun initInputPanel() {
        inputPanel = createInputPanel()
        inputPanel.addField(
            TextInputField
                .create(binding.passwordLayout)
                .addValidation(NotEmptyValidator.create(context))
                .addValidation(PasswordLengthValidator.create(context))
        )
    }

    private fun submitPasswordChange() {
        // Stores the password so that finish later logs in with exactly the value that was
        // submitted.
        mPassword = binding.passwordEdit.textString()
        presenter.changePassword(email, token, mPassword)
    }

    private fun openWelcomeBackBonusDialog() {
        // Inside run, this@run is the bonus object itself, and it is handed to the dialog as its
        // parcelable argument.
        presenter.welcomeBackBonusUI?.run {
            navigation.navigate("de.lanvivex.profile.dialog.bonus.WelcomeBackBonusDialog", Bundle().apply {
                putParcelable("arg_popup_info", this@run)
            })
        }
    }

    private fun setChangeButtonEnabled(state: Boolean) {
        // Also refreshes mPassword each time the form state changes, so it follows the field text
        // even before a submit.
        mPassword = binding.passwordEdit.textString()
        binding.changeButton.setEnabled(state)
    }

    private fun clickChangeButton() {
        // Fires the click listener set in onViewCreated, which runs submitPasswordChange.
        binding.changeButton.callOnClick()
    }

    private val argumentsOrEmpty
        get() = arguments ?: Bundle()

    companion object {

        // These keys are read by the lazy email and token properties.
        private const val ARG_TOKEN = "ARG_TOKEN"
        private const val ARG_EMAIL = "ARG_EMAIL"
    }
}
