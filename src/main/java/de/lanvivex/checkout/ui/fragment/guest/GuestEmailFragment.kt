/*
 * Runs the guest step of checkout as two pages in one view flipper: the customer enters an email,
 * and a password page is shown when the presenter calls back with openPasswordStep. User input
 * flows from the text fields through the FormFieldManager into the email and password fields, and
 * from there into presenter calls. The presenter answers through the overridden view methods,
 * which change the page, show messages or navigate to the next checkout screen. The current page
 * is kept in mode, saved with the typed values in onSaveInstanceState and restored in
 * onViewCreated. Listeners are attached in onResume and detached in onDestroyView.
 */
package de.lanvivex.checkout.ui.fragment.guest

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.os.Parcelable
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import analytics5.AnalyticsController
import viewanim.ViewAnimations
import app.core2.ApiErrorState
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.checkout.databinding.FragmentGuestBinding
import de.lanvivex.checkout.ui.view.ProgressView
import de.lanvivex.domain.address.data.AddressUI
import de.lanvivex.domain.api.error.ApiException
import de.lanvivex.shared.data.Notice
import screen.dependencies.ScreenDependencies
import app.scene.PrivacyScene
import viewext.doOnApplyWindowInsets
import unnamed.hideKeyboard
import uiext.showSoftKeyboard
import app.form.FieldMessage
import app.form.TextInputField
import app.form2.FormFieldManager
import entrypoints.entryPoint
import app.ui.extensions.applyPaddingInsets
import checkout.guestemail.BackPressable
import checkout.guestemail.GuestEmailPresenter
import de.lanvivex.ui.component.layout.ViewFlipp
import javax.inject.Inject
import app.input.LinkClickListener
import mapper.toTypeAddress
import app.navigation3.AppRouter
import app.navigation3.NavMarker
import delegates.fragmentPresenter
import app.ui.extensions2.textOf
import app.resources10.LayoutIds
import app.resources10.StringIds
import app.checkout.steps.GuestEmailStep
import app.checkout.steps.GuestPassStep
import session.SessionHelper
import app.snackbar.SnackbarPresenter
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import app.screen.ScreenInfo2
import app.extensions.setOnClickAction
import extensions.viewBinding
import validation.EmailValidator
import validation.MinLengthValidator
import validation.NotEmptyValidator

@AndroidEntryPoint
class GuestEmailFragment : Hilt_GuestEmailFragment(LayoutIds.fragment_guest), BackPressable, NavMarker,
    ToolbarHost {

    /**
     * Index of the page on screen, either PAGE_EMAIL or PAGE_PASSWORD; it chooses the analytics
     * screen, whether the Google button may appear and which page restoreFields shows.
     */
    private var mode: Int = PAGE_EMAIL
    /**
     * Created through fragmentPresenter from the ScreenDependencies entry point, so it is built on
     * first access.
     */
    val presenter: GuestEmailPresenter by fragmentPresenter {
        GuestEmailPresenter(entryPoint(ScreenDependencies::class.java))
    }
    val binding: FragmentGuestBinding by viewBinding(FragmentGuestBinding::bind)
    @Inject
    lateinit var navController: AppRouter
    @Inject
    lateinit var analytics: AnalyticsController
    /**
     * Kept in step with the email field by the FormFieldManager onChange callback and also set
     * directly by restoreFields, openPasswordStep and fillEmail; it is what gets sent to the
     * presenter and written into navigation arguments.
     */
    private var email: String = ""

    private var password: String = " "

    /**
     * Reassigned in setupBottomBar, so any listeners attached to this first empty instance are not
     * the ones the screen uses.
     */
    private var bottomBar = FormFieldManager()
    /**
     * Sets the toolbar title and a navigation click that first tells the presenter about the back
     * press and then hands it to sessionHelper.
     */
    private val keyboardHelper: ToolbarController = ToolbarBinder(this)
    { builder ->
        builder.setTitle(getString(StringIds.invoice_n_delivery)).setNavigationClick(object : LinkClickListener {
            override fun onLinkClick(view: View?) {
                presenter.onBackClicked()
                sessionHelper.onBack()
            }
        })
    }
    /**
     * Lazy because requireActivity only works once the fragment is attached, which is not yet the
     * case while fields are initialised.
     */
    private val sessionHelper by lazy {
        SessionHelper(
            requireActivity(),
            this.lifecycle
        )
    }

    override fun getToolbarController(): ToolbarController = keyboardHelper

    private fun checkAndClearProgress() {
        if (!ProgressView.isUpdateNeeded()) ProgressView.resetUnlockedSteps()
        if (getArgumentsOrEmpty().getString(ARG_EMAIL, null) != email) ProgressView.resetUnlockedSteps()
    }

    private fun getArgumentsOrEmpty(): Bundle = arguments ?: Bundle()

    /**
     * Chooses the analytics screen from mode: GuestEmailStep on the email page and GuestPassStep
     * otherwise.
     */
    fun getScreenView(): ScreenInfo2 = if (mode == PAGE_EMAIL) GuestEmailStep() else GuestPassStep()


    private fun setupInsets() {
        binding.nestedScrollView.applyPaddingInsets(left = true, right = true)
        // Uses the keyboard inset as bottom padding while the keyboard is open and the system bar
        // inset otherwise. With a keyboard of 800 px and bars of 48 px, padding is 800 and the
        // scroll target is the button bottom minus 752; with no keyboard, padding is 48 and there
        // is no scroll.
        binding.lvParent.doOnApplyWindowInsets { view, insets, _, _ ->
            val insetsBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val insetBarsBottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            val isKeyboard = insetsBottom > 0
            val bottom = if (isKeyboard) insetsBottom else insetBarsBottom
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
            if (isKeyboard) {
                // Keep the continue button visible above the keyboard
                binding.nestedScrollView.scrollTo(0, binding.btnContinue.bottom - insetsBottom + insetBarsBottom)
            }
        }
    }

    private fun setupBottomBar() {
        // onDone presses Continue from the keyboard action, and onChange copies both fields into
        // email and password and enables Continue only when the manager reports the fields as
        // valid.
        bottomBar = FormFieldManager(onDone = { binding.btnContinue.callOnClick() }, onChange = {
            email = binding.layoutEmail.etEmail.textOf()
            password = binding.layoutPassword.etPassword.textOf()
            binding.btnContinue.isEnabled = it
        })
    }

    private fun setupTabListener() {
        // The current page's field must be added before `attachListeners()`, so validation runs against the
        // rules of the page just shown.
        binding.lvFlipp.actionListener = object : ViewFlipp.ActionListener {
            // Swaps the validated field for the new page: removes every registered field, adds the
            // field for the current page and attaches listeners again.
            override fun onPageChanged(currentPage: Int) {
                this@GuestEmailFragment.mode = currentPage
                bottomBar.removeAll()
                when (currentPage) {
                    PAGE_EMAIL -> validateEmail()
                    PAGE_PASSWORD -> validatePassword()
                }
                bottomBar.attachListeners()
            }
        }
    }

    /**
     * Underlines the link; a click asks the presenter to request the email and then opens the
     * reset-code screen with a copy of this screen's arguments plus the current email.
     */
    private fun setupForgotPasswordLink() = with(binding.layoutPassword.tvForgotPassword) {
        this.paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        this.setOnClickAction {
            presenter.requestGuestEmail(email)
            val args = Bundle()
            args.putAll(getArgumentsOrEmpty())
            args.putString(ARG_EMAIL, email)
            navController.navigate(CHECKOUT_RESET_CODE_SCREEN, args)
        }
    }

    private fun setupGoogleButton() = with(binding.btnGoogleBasket) {
        this.setOnClickAction { presenter.signInWithGoogle() }
    }

    /**
     * Page 0 is the email page, so the first press checks the email and any later press logs in
     * with email and password.
     */
    private fun setupSubmitListener() = binding.btnContinue.setOnClickListener {
        if (binding.lvFlipp.currentPage == 0) presenter.validateGuestEmail(email)
        else presenter.loginEmail(email, password, false)
    }

    private fun setupPasswordToggle() {
        // If the text is masked, the mask is removed, and otherwise it is applied again; visible
        // is true when the password has just been revealed. The selection end is read first and
        // set again afterwards so the cursor stays at the same position.
        binding.layoutPassword.tilPassword.setEndIconOnClickListener {
            val lastSelection = binding.layoutPassword.etPassword.selectionEnd
            val visible: Boolean =
                binding.layoutPassword.etPassword.transformationMethod is PasswordTransformationMethod
            binding.layoutPassword.etPassword.transformationMethod =
                if (visible) null else PasswordTransformationMethod.getInstance()
            binding.layoutPassword.etPassword.setSelection(lastSelection)
            presenter.onPasswordVisibilityChanged(visible)
        }
    }

    override fun showWelcomeBackBonus() {
        // Does nothing when the presenter holds no bonus info; otherwise it opens the welcome-back
        // dialog with that info.
        val dialogInfo = presenter.welcomeBackBonus
        if (dialogInfo == null) return
        navController.navigate(
            BONUS_WELCOME_BACK_DIALOG,
            bundleOf(ARG_POPUP_INFO to dialogInfo)
        )
    }

    /**
     * Fades the "or sign in" label and the Google button together over 250 ms; they are shown on
     * the email page and hidden on the password page.
     */
    private fun animateButtons(show: Boolean) {
        val adapAnim = if (show) ViewAnimations.fadeIn(binding.tvOrSignInBasket) else ViewAnimations.fadeOut(binding.tvOrSignInBasket)
        adapAnim.setDuration(250).start()
        val googleAnim = if (show) ViewAnimations.fadeIn(binding.btnGoogleBasket) else ViewAnimations.fadeOut(binding.btnGoogleBasket)
        googleAnim.setDuration(250).start()
    }


    /**
     * The email field must be non-empty and in email format; the validators run in the order they
     * are added.
     */
    private fun validateEmail() {
        bottomBar.addField(
            TextInputField.create(binding.layoutEmail.tilEmail).addValidation(NotEmptyValidator.create(context))
                .addValidation(EmailValidator.create(context))
        )
    }

    /**
     * The password must be non-empty and at least 4 characters long, so "abc" fails and "abcd"
     * passes the length check.
     */
    private fun validatePassword() {
        this.bottomBar.addField(
            TextInputField.create(binding.layoutPassword.tilPassword)
                .addValidation(NotEmptyValidator.create(context))
                .addValidation(MinLengthValidator.create(label = getString(StringIds.error_password_minimum), minLength = 4))
        )
    }

    /**
     * Does nothing on a first start. On recreation it restores mode, the email and both text
     * fields and then shows the page for the saved mode: 0 gives the email page, and any other
     * value gives the password page.
     */
    private fun restoreFields(savedInstanceState: Bundle?) = savedInstanceState?.let {
        this.mode = it.getInt("mode", PAGE_EMAIL)
        this.email = it.getString("etEmail").orEmpty()
        binding.layoutEmail.etEmail.setText(it.getString("etEmail"))
        binding.layoutPassword.etPassword.setText(it.getString("etPassword"))
        this.mode.takeIf { it == PAGE_EMAIL }?.let { showEmptyState() } ?: showPasswordStep()
    }

    /**
     * Resets unlocked steps, switches to the password page with the chosen email shown above the
     * field, labels the button as sign-in, tracks the screen, focuses the password and hides the
     * Google option.
     */
    override fun showPasswordStep() {
        ProgressView.resetUnlockedSteps()
        binding.lvFlipp.currentPage = PAGE_PASSWORD
        binding.layoutPassword.tvEmail.text = this.email
        binding.btnContinue.text = getString(StringIds.bt_sign)
        analytics.trackScreen(getScreenView())
        binding.layoutPassword.etPassword.requestFocus()
        bottomBar.validateAll()
        animateButtons(false)
    }

    /**
     * Focuses the email field and opens the keyboard only when no email is known yet, so a
     * restored or prefilled email does not trigger the keyboard.
     */
    override fun showEmptyState() {
        binding.lvFlipp.currentPage = PAGE_EMAIL
        binding.btnContinue.text = getString(StringIds.next)
        analytics.trackScreen(getScreenView())
        if (email.isEmpty()) {
            binding.layoutEmail.etEmail.requestFocus()
            binding.layoutEmail.etEmail.showSoftKeyboard()
        }
        bottomBar.validateAll()
        animateButtons(true)
    }

    override fun setGoogleSignInAvailable(isAvailable: Boolean) {
        // The Google option and its label appear only on the email page, whatever the presenter
        // reports.
        val visible = mode == PAGE_EMAIL && isAvailable
        binding.btnGoogleBasket.isVisible = visible
        binding.tvOrSignInBasket.isVisible = visible
    }

    override fun continueAsGuest() {
        hideKeyboard()
        presenter.startCheckout(email)
    }

    /**
     * Stores the email the presenter confirmed, sets mode before showing the page so analytics
     * tracks the password step, and clears the session helper first.
     */
    override fun openPasswordStep(email: String) {
        this.email = email
        binding.layoutEmail.etEmail.setText(this.email)
        mode = PAGE_PASSWORD
        sessionHelper.clear()
        showPasswordStep()
    }

    override fun fillEmail(email: String) {
        this.email = email
        binding.layoutEmail.etEmail.setText(this.email)
    }

    /**
     * The keys match the ones restoreFields reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("etEmail", email)
        outState.putString("etPassword", password)
        outState.putInt("mode", mode)
    }

    /**
     * Detaches listeners while the binding is still valid, which pairs with the attach in
     * onResume.
     */
    override fun onDestroyView() {
        bottomBar.detachListeners()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        bottomBar.attachListeners()
        analytics.trackScreen(getScreenView())
    }

    /**
     * setupBottomBar must run before setupTabListener and restoreFields, since both use the
     * bottomBar instance it creates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInsets()
        setupSubmitListener()
        setupPasswordToggle()
        setupForgotPasswordLink()
        setupBottomBar()
        setupTabListener()
        restoreFields(savedInstanceState)
        setupGoogleButton()
    }

    override fun showNotice(message: Notice?) = super.showNotice(message)

    override fun showErrorDialog(error: String?) {
        navController.navigate(
            ALERT_DIALOG, bundleOf(
                DIALOG_TITLE to getString(StringIds.generic_error),
                DIALOG_MESSAGE to (error ?: getString(StringIds.unknown_error))
            )
        )
    }

    override fun showMessage(message: String?) {
        SnackbarPresenter.create {
            setView(binding.root)
            setMessage(message)
        }.show()
    }

    override fun showProgress(message: Int) {
        SnackbarPresenter.create {
            setView(binding.root)
            setMessageRes(message)
        }.show()
    }

    override fun hidePreloader(type: Int) = binding.btnContinue.setLoading(false)
    override fun showPreloader(type: Int) = binding.btnContinue.setLoading(true)

    override fun showEmpty(type: Int) {
        super.showEmpty(type)
    }

    override fun getContext5(): Context = requireActivity()

    /**
     * Falls back to a new empty bundle when the fragment has no arguments.
     */
    override fun getBundle() = arguments ?: bundleOf()

    /**
     * Returns to the payment list with a copy of this screen's arguments and then shows the
     * welcome-back dialog if there is one.
     */
    override fun onBackPressed() {
        checkAndClearProgress()
        navController.navigate(CHECKOUT_PAYMENT_LIST_SCREEN, Bundle(getArgumentsOrEmpty()))
        showWelcomeBackBonus()
    }

    override fun dismissOverlay() {
        checkAndClearProgress()
        navController.navigate(CHECKOUT_SUMMARY_SCREEN, Bundle(getArgumentsOrEmpty()))
    }

    /**
     * Type 3 is written as the address type for the shipping screen, together with the current
     * email, on top of the incoming arguments.
     */
    override fun openShipping() {
        checkAndClearProgress()
        val args = Bundle(getArgumentsOrEmpty()).apply {
            putString(ARG_EMAIL, email)
            putInt(ARG_TYPE, 3)
        }
        navController.navigate(CHECKOUT_SHIPPING_SCREEN, args)
        showWelcomeBackBonus()
    }

    override fun onSignInNonce(isGuest: Boolean, nonce: String?) {
        sessionHelper.handleSignIn(navController, isGuest, nonce)
    }

    override fun showNoticeDialog() {
        navController.push(PrivacyScene(bundleOf("notice" to presenter.notice)))
    }

    /**
     * Maps each server error to a FieldMessage of input name and message for the form manager; a
     * null state or null error list gives it an empty list.
     */
    override fun showApiError(apiException: ApiErrorState?) {
        super.showApiError(apiException)
        apiException?.data?.errors.orEmpty().map { FieldMessage(it.input, it.message) }.let { bottomBar.applyErrors(it) }
    }

    /**
     * Goes to the guest shipping-address form in create mode with the warnings as limitations;
     * getBundle gives the same arguments-or-empty bundle as getArgumentsOrEmpty.
     */
    override fun showWarnings(warnings: List<Parcelable>) {
        checkAndClearProgress()
        val args = Bundle(getBundle()).apply {
            putString(ARG_EMAIL, email)
            putInt(ARG_TYPE, 3)
            putBoolean(ARG_EDIT_MODE, false)
            putParcelableArrayList(ARG_LIMITATIONS, warnings.toCollection(ArrayList()))
        }
        navController.navigate(CHECKOUT_GUEST_SHIPPING_ADDRESS_SCREEN, args)
    }

    /**
     * Same arguments as showWarnings, but the destination is the regular shipping-address screen.
     */
    override fun openShippingAddress(warnings: List<Parcelable>) {
        checkAndClearProgress()
        val args = Bundle(getArgumentsOrEmpty()).apply {
            putString(ARG_EMAIL, email)
            putInt(ARG_TYPE, 3)
            putBoolean(ARG_EDIT_MODE, false)
            putParcelableArrayList(ARG_LIMITATIONS, warnings.toCollection(ArrayList()))
        }
        navController.navigate(CHECKOUT_SHIPPING_ADDRESS_SCREEN, args)
    }

    /**
     * Builds a new bundle instead of copying this screen's arguments, so only the edit flag, the
     * address type, the failed address, the exception and the limitations reach the guest address
     * form.
     */
    override fun onAddressSaveError(
        address: AddressUI,
        exception: ApiException,
        createAddressLimitations: List<Parcelable>
    ) {
        checkAndClearProgress()
        Bundle().run {
            putBoolean(ARG_EDIT_MODE, true)
            putInt(ARG_TYPE, address.toTypeAddress())
            putParcelable(ARG_EXCEPTION, exception)
            putParcelable(ARG_ADDRESS, address)
            putParcelableArrayList(ARG_LIMITATIONS, ArrayList(createAddressLimitations))
            navController.navigate(CHECKOUT_GUEST_SHIPPING_ADDRESS_SCREEN, this)
        }
    }

    /**
     * Same bundle as onAddressSaveError, but the destination is the regular shipping-address
     * screen.
     */
    override fun onAddressLoadError(
        address: AddressUI, exception: ApiException,
        createAddressLimitations: List<Parcelable>
    ) {
        checkAndClearProgress()
        Bundle().run {
            putBoolean(ARG_EDIT_MODE, true)
            putInt(ARG_TYPE, address.toTypeAddress())
            putParcelable(ARG_EXCEPTION, exception)
            putParcelable(ARG_ADDRESS, address)
            putParcelableArrayList(ARG_LIMITATIONS, ArrayList(createAddressLimitations))
            navController.navigate(CHECKOUT_SHIPPING_ADDRESS_SCREEN, this)
        }
    }

    /**
     * Ignores both parameters and loads the order and warnings for the stored email.
     */
    override fun showEmailSent(email: String, isNewCustomer: Boolean) {
        presenter.loadOrderAndWarnings(this.email)
    }

    // The login delegate's answer on success (the email and whether the account is new): the
    // checkout goes on as after a Google sign-in.
    override fun showEmailError(message: String?, hasError: Boolean) = showEmailSent(message ?: email, hasError)

    companion object {
        // Page indices of the view flipper; they are compared with ViewFlipp.currentPage and kept
        // in mode.
        private const val PAGE_EMAIL = 0
        private const val PAGE_PASSWORD = 1

        private const val ARG_EMAIL = "ARG_EMAIL"
        private const val ARG_TYPE = "typeAddress"
        private const val ARG_EDIT_MODE = "edit"
        private const val ARG_EXCEPTION = "arg_exception"
        private const val ARG_ADDRESS = "address_pay_pal"
        private const val ARG_LIMITATIONS = "argument_limitations"
        private const val ARG_POPUP_INFO = "arg_popup_info"
        private const val DIALOG_TITLE = "dialog_title"
        private const val DIALOG_MESSAGE = "dialog_message"

        // Fully qualified class names of the destinations, passed to navController.navigate as
        // destination identifiers.
        private const val ALERT_DIALOG = "de.lanvivex.ui.component.dialog.AlertDialog"
        private const val BONUS_WELCOME_BACK_DIALOG = "de.lanvivex.profile.dialog.bonus.WelcomeBackBonusDialog"
        private const val CHECKOUT_RESET_CODE_SCREEN = "de.lanvivex.checkout.ui.fragment.reset.ResetCodeFragment"
        private const val CHECKOUT_PAYMENT_LIST_SCREEN =
            "de.lanvivex.checkout.ui.fragment.paymentlist.PaymentListFragment"
        private const val CHECKOUT_SUMMARY_SCREEN = "de.lanvivex.checkout.ui.fragment.summary.SummaryFragment"
        private const val CHECKOUT_SHIPPING_SCREEN =
            "de.lanvivex.checkout.ui.fragment.checkout.addresses.ShippingFragment"
        private const val CHECKOUT_GUEST_SHIPPING_ADDRESS_SCREEN =
            "de.lanvivex.checkout.ui.fragment.address.GuestShippingAddressFragment"
        private const val CHECKOUT_SHIPPING_ADDRESS_SCREEN =
            "de.lanvivex.checkout.ui.fragment.address.ShippingAddressFragment"
    }

}
