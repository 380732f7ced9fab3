/*
 * Runs the checkout form for a guest's shipping or billing address and hands the entered data to
 * ShippingAddressPresenter. The "typeAddress" argument picks the mode, and the mode sets the
 * toolbar title, whether the same-address checkbox shows, and where a saved address leads. The
 * presenter calls back through the AddressValidationView overrides: showCountry sets the postcode
 * mask and validators, showAddress fills the form, setAddressEditable routes the saved address,
 * and the navigate methods move the flow on. onViewCreated must build the form manager and form
 * helper before any handler or callback reads them. An API error passed in the arguments is shown
 * on its fields about 500 ms after the view attaches.
 */
package de.lanvivex.checkout.ui.fragment.address

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.AdapterView

import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible

import javax.inject.Inject

import de.lanvivex.checkout.ui.view.PhoneNumberView
import de.lanvivex.checkout.ui.view.ProgressView
import de.lanvivex.domain.address.data.AdditionalValidationInfo
import de.lanvivex.domain.address.data.AddressEntityType
import de.lanvivex.domain.address.data.AddressUI
import de.lanvivex.domain.api.error.ApiException
import de.lanvivex.domain.api.error.toDomainErrors
import de.lanvivex.domain.country.data.CountryUI
import de.lanvivex.shared.data.Notice

import ui.address.CountryPhoneCodeAdapter

import analytics5.AnalyticsController

import checkout.R
import common.R as CommonR
import theme.R as ThemeR

import de.lanvivex.checkout.databinding.FragmentGuestShippingAddressBinding

import de.lanvivex.base.AutoClearedValue

import dialogresult.FragmentResult

import app.core2.ApiErrorState

import unnamed.hideKeyboard
import viewext.isDisplayed
import app.ui.extensions.launchWhenAttached
import app.ui.extensions.setOnApplyInsetsListener
import androidx.core.view.updatePadding
import unnamed.textString

import app.form.FieldMessage

import app.ui.CountryFlagMappings

import session.SessionHelper

import app.focus.FocusListenerObserver

import app.form2.FormFieldManager

import util.logging.CustomerIdFormatter

import app.input.MaskedTextWatcher
import app.input.LinkClickListener

import app.address.model.AddressSelection

import address2.AddressValidationView
import address2.ShippingAddressPresenter

import app.navigation3.AppRouter
import app.navigation3.NavMarker

import app.prefs2.DataStorePrefs

import delegates.fragmentPresenter

import app.bridge2.TyreSearchSource

import app.screen.ScreenInfo

import viewanim.ViewAnimations

import app.snackbar.SnackbarPresenter

import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarOwner

import validation.RequiredFieldValidator

import app.address.form.AddressForm
import app.address.form.VatValidator
import app.address.form.RegexValidator

import app.address.AddressCountryArgument
import app.address.AddressSavedArgument

import app.extensions.setOnClickAction
import extensions.viewBinding

import app.address.listener.PostcodeChangeListener
import app.checkout.ui2.createVisibilityAnimator
import app.checkout.ui2.setCheckedChangeAction

/**
 * Acts as the presenter's view through AddressValidationView and supplies its own toolbar through
 * ToolbarOwner.
 */
class GuestShippingAddressFragment :
    Hilt_GuestShippingAddressFragment(R.layout.fragment_guest_shipping_address),
    AddressValidationView, ToolbarOwner, NavMarker {

    val binding by viewBinding(FragmentGuestShippingAddressBinding::bind)

    @Inject
    lateinit var analytics: AnalyticsController

    @Inject
    lateinit var userPrefsDataStore: DataStorePrefs

    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var repository: TyreSearchSource

    /**
     * The title follows the address mode; the else branch is not reached, because
     * getAddressTypeName returns only "shipping" or "billing". A back click tells the presenter
     * first and then lets SessionHelper handle the back step.
     */
    override val toolbarController: ToolbarController = ToolbarBinder(this) { builder ->
        val titleResId = when (getAddressTypeName()) {
            "shipping" -> R.string.shipping_address
            "billing" -> R.string.billing_address
            else -> throw IllegalStateException("Unknown type of address: ${getAddressTypeName()}")
        }
        builder.setTitle(getString(titleResId)).setNavigationClick(object : LinkClickListener {
            override fun onLinkClick(view: View?) {
                presenter.onNavigationBack()
                checkoutFlowController.onBack()
            }
        })
    }
    private val screenTracker = ScreenInfo()

    /**
     * Created through the fragmentPresenter delegate from the injected repository and preferences,
     * so the first access must come after Hilt has injected the fields.
     */
    val presenter by fragmentPresenter {
        ShippingAddressPresenter(repository, userPrefsDataStore)
    }

    /**
     * Lazy because requireContext needs an attached fragment; showCountry gives it the real
     * country code through updateCountryCode.
     */
    private val countryCodeValidator by lazy { VatValidator(requireContext(), null, "") }

    /**
     * Starts with kind 0; showCountry calls setKind with the chosen country's id.
     */
    private val countryIdValidator by lazy { RequiredFieldValidator(requireContext(), 0) }

    private val postalMasker by lazy {
        // "*" is also the mask value that showCountry treats as having no postcode mask.
        // onViewCreated sets its error message, and showCountry replaces the regex only when the
        // country rules supply one.
        RegexValidator.create(requireContext(), "*")
    }

    /**
     * Starts empty, and onViewCreated sets its type and a default MR honorific. showAddress
     * replaces it, and readFormIntoAddress writes the form back into this same object before it
     * goes to the presenter.
     */
    private var currentAddress = AddressUI.createEmpty()

    // Type 4 marks the billing address form, anything else the shipping one.
    private val typeAddressId: Int by lazy {
        val value = arguments?.get("typeAddress")
        // A missing or non-Int argument falls back to 3, which getAddressTypeName treats as
        // shipping.
        requireNotNull(if (value is Int) value else 3) { "typeAddress" }
    }

    private val addressId: Long by lazy {
        val value = arguments?.get("ARG_SHIPPING_ADDRESS_ID")
        // Set by navigateToBillingAddress to the shipping address the billing form belongs to; it
        // is 0L when absent. saveBillingAddress pairs it with the billing id.
        requireNotNull(if (value is Long) value else 0L) { "ARG_SHIPPING_ADDRESS_ID" }
    }

    private val viewModel by lazy { AddressCountryArgument(this) }

    /**
     * navigateToShipping and openPaymentList call sendResult(true) on it before they leave this
     * screen.
     */
    private val viewModelPreloader by lazy { AddressSavedArgument(this) }

    private val checkoutFlowController by lazy {
        // Lazy because it needs the activity; it handles the toolbar back step and the sign-in
        // step in continueCheckout.
        SessionHelper(requireActivity(), lifecycle)
    }

    /**
     * Assigned in onViewCreated; the postcode listener and showCountry use it to apply the
     * country's mask.
     */
    private var maskedWatcher: MaskedTextWatcher by AutoClearedValue()

    /**
     * Built in buildFormHelper; submit, the radio handler, pending errors and presenter callbacks
     * ask it to focus fields or update hints.
     */
    private var formAddressHelper: AddressForm by AutoClearedValue()

    private var viewFocusController: FocusListenerObserver by AutoClearedValue()

    /**
     * The ApiException passed as "arg_exception"; applyPendingApiErrors consumes it once and then
     * sets it to null.
     */
    private var error: ApiException? = null

    /**
     * Replaced in initErrorHandler by an instance wired to submit and to the save button, so
     * onResume and onDestroyView act on that replacement.
     */
    private var formErrorHandler = FormFieldManager()

    private val argsBundle: Bundle
        get() = arguments ?: Bundle()

    val bundle: Bundle
        get() = arguments ?: Bundle()

    private fun getNavigator(): AppRouter = navController

    private fun getAddressTypeName(): String {
        if (typeAddressId == 4) {
            return "billing"
        }
        return "shipping"
    }

    /**
     * In editable mode the address is selected as both shipping and billing and nothing else
     * happens. Otherwise this screen is popped, the saved result is sent, and the same fragment
     * opens again as a billing form for this address.
     */
    private fun navigateToShipping(address: AddressUI) {
        if (presenter.isEditable()) {
            presenter.select(
                AddressSelection().apply {
                    shipping = address.id
                    billing = address.id
                }
            )
            return
        }
        getNavigator().back()
        viewModelPreloader.sendResult(true)
        navigateToBillingAddress(address)
    }

    private fun navigateToBillingAddress(shippingAddress: AddressUI) {
        // typeAddress 4 switches the new instance to billing mode, and the id becomes that
        // instance's addressId.
        val args = Bundle().apply {
            putLong("ARG_SHIPPING_ADDRESS_ID", shippingAddress.id)
            putInt("typeAddress", 4)
            putBoolean("ARG_IS_BACK_ON_BILLING_ENABLED", true)
        }

        // The target is named by this class's own qualified name, so the billing step reuses this
        // fragment.
        getNavigator().navigate(
            "de.lanvivex.checkout.ui.fragment.address.GuestShippingAddressFragment",
            args
        )
    }

    override fun onResume() {
        super.onResume()
        // Listeners attach on every resume but detach only when the view is destroyed.
        formErrorHandler.attachListeners()
        analytics.trackScreen(screenTracker)
    }

    override fun onDestroyView() {
        formErrorHandler.detachListeners()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The message takes the postcode hint shown at this moment, which comes before showCountry
        // changes the hint.
        postalMasker.setErrorMessage(
            getString(R.string.error_invalid, binding.tilPostcode.hint)
        )
        currentAddress.type = getAddressTypeName()
        currentAddress.honorific = AddressEntityType.MR
        val args = argsBundle
        // On API 33 and later the typed getParcelable overload is used; older versions use the
        // untyped call.
        error = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(
                "arg_exception",
                ApiException::class.java
            )
        } else {
            args.getParcelable<ApiException>("arg_exception")
        }

        // Removing the error keeps a recreated view from showing it again, but only when real
        // arguments exist.
        argsBundle.remove("arg_exception")
        // The visible-password variation together with no-suggestions asks the keyboard for plain
        // text without suggestions or autocorrect.
        binding.etPostcode.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        // Every postcode edit asks the presenter which address fields to show, using the typed
        // postcode, the current country and the entity type of the checked radio button.
        maskedWatcher = MaskedTextWatcher(
            binding.etPostcode,
            "*",
            PostcodeChangeListener { editable ->
                presenter.showAddressFields(
                    editable.toString(),
                    currentAddress.countryEntity,
                    getAddressTypeFromId(binding.radioGroup.checkedRadioButtonId)
                )
            }
        )
        binding.etPostcode.addTextChangedListener(maskedWatcher)
        setupFocusController()
        bindInsets()
        // Builds formErrorHandler and formAddressHelper, which the listeners and observers bound
        // next read when they fire.
        initErrorHandler()
        bindListeners()
        observeCountries()
        updateLabels()
        // Fills the form from the still-empty currentAddress, so every field starts from the empty
        // address values.
        fillFormFields(currentAddress)
        // The same-address checkbox is shown only in shipping mode.
        setupCompanyCheckbox(getAddressTypeName() == "shipping")
        updateVatConfirmation()
        ProgressView.markStep2Unlocked(true)
    }

    /**
     * The root's bottom padding equals the keyboard height, and its sides follow the system bars.
     * The scroll view gets the navigation-bar inset only while the keyboard is hidden, so the
     * bottom gap is not added twice. Example: with an 800 px keyboard the root gets 800 and the
     * scroll view 0; with no keyboard and a 48 px navigation bar the root gets 0 and the scroll
     * view 48.
     */
    private fun bindInsets() {
        binding.llShippingAddressRoot.setOnApplyInsetsListener { view, insets, _, _ ->
            val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(bottom = imeBottom)
            binding.llShippingAddressRoot.updatePadding(
                left = systemBars.left,
                right = systemBars.right
            )
            // rootScrollView is a nullable binding field, so the padding step is skipped for a
            // layout without that view.
            with(binding.rootScrollView ?: return@setOnApplyInsetsListener) {
                if (imeBottom > 0) {
                    setPadding(
                        paddingLeft,
                        paddingTop,
                        paddingRight,
                        0
                    )
                } else {
                    val navigationBottom =
                        insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                    setPadding(
                        paddingLeft,
                        paddingTop,
                        paddingRight,
                        navigationBottom
                    )
                }
            }
        }
    }

    private fun bindListeners() {
        // A change of entity type flows through the whole form: the presenter hears about the
        // company state, the business confirmation and company field animate, and the address
        // fields are recomputed with the current postcode. The errors are then cleared after a
        // delay, the first invalid field gets focus, and the VAT confirmation is re-evaluated.
        binding.radioGroup.setCheckedChangeAction { _, idType ->
            val honorific = getAddressTypeFromId(idType)
            val isCompany = honorific == AddressEntityType.COMPANY
            presenter.setupCompany(getAddressTypeName(), isCompany)

            updateBusinessConfirmation(honorific)

            currentAddress.honorific = honorific
            binding.tilCompany.createVisibilityAnimator(isCompany)?.start()
            presenter.showAddressFields(binding.etPostcode.text?.toString().orEmpty(),
                currentAddress.countryEntity, honorific)
            scheduleFormCheck()
            formAddressHelper.focusFirstInvalidField()
            updateVatConfirmation()
        }
        // Sends the current country to the selection dialog; the chosen country comes back through
        // the viewModel observer in observeCountries.
        binding.tvChangeCountry.setOnClickAction {
            presenter.onChangeCountry()
            binding.tvChangeCountry.hideKeyboard()
            getNavigator().navigate(
                "de.lanvivex.address.selectcountry.DialogCountrySelect",
                bundleOf("dialog_country_select" to currentAddress.countryEntity)
            )
        }
        binding.btSaveAddress.setOnClickAction {
            // The presenter hears of every click, even when submitAddress then stops on invalid
            // fields.
            presenter.onSave()
            submitAddress()
        }
    }

    /**
     * Also called by FormFieldManager's submit callback. If no field passes validation it only
     * moves focus to the first invalid field; otherwise it writes the form into currentAddress,
     * stamps the mode and passes it to presenter.showAddress with false.
     */
    private fun submitAddress() {
        if (!formErrorHandler.isAnyValid()) {
            formAddressHelper.focusFirstInvalidField()
            return
        }

        hideKeyboard()
        val address = readFormIntoAddress(currentAddress)
        address.type = getAddressTypeName()
        presenter.showAddress(address, false)
    }

    private fun updateVatConfirmation() {
        // Example: a shipping form with company selected shows the confirmation only while chkMu
        // is checked; a billing form with company selected always shows it.
        val isBillingAddress = binding.chkMu.isChecked || getAddressTypeName() == "billing"
        val isCompany =
            getAddressTypeFromId(binding.radioGroup.checkedRadioButtonId) == AddressEntityType.COMPANY
        binding.tvVatBusinessConfirmation.createVisibilityAnimator(isBillingAddress && isCompany)?.start()
    }

    private fun updateBusinessConfirmation(honorific: AddressEntityType) {
        val isCompany = honorific == AddressEntityType.COMPANY
        binding.tvBusinessConfirmation.createVisibilityAnimator(isCompany)?.start()
    }

    private fun setupCompanyCheckbox(withCheckBox: Boolean) {
        with(binding.chkMu) {
            isVisible = withCheckBox
            // isChecked is set before the listener is attached, so the initial value does not call
            // setSaveEnabled.
            isChecked = presenter.isEditable()

            setOnCheckedChangeListener { _, isChecked ->
                presenter.setSaveEnabled(isChecked)
                updateVatConfirmation()
            }
        }
    }

    private fun updateAdditionalInfo(isVatNumberEnabled: Boolean) {
        // isShown reads the TIN field's visibility at call time, so a TIN field that is already
        // visible keeps the label shown.
        val isVisible = isVatNumberEnabled || binding.tilTin.isShown
        binding.tvAdditionalInfo.createVisibilityAnimator(isVisible)?.start()
    }

    /**
     * Any other id, including -1 when no button is checked, maps to MR.
     */
    private fun getAddressTypeFromId(checkedId: Int) = when (checkedId) {
        CommonR.id.firma -> AddressEntityType.COMPANY
        CommonR.id.individual -> AddressEntityType.MR
        else -> AddressEntityType.MR
    }

    /**
     * Clears the form errors through launchWhenAttached after a delay, 500 ms by default, so
     * fields shown or hidden just before are settled first.
     */
    private fun scheduleFormCheck(view: View = binding.root, delay: Long = 500L) {
        view.launchWhenAttached(delay) {
            formErrorHandler.clearErrors()
        }
    }

    private fun readFormIntoAddress(address: AddressUI): AddressUI {
        address.firstName = binding.etFirstName.textString()
        address.lastName = binding.etLastName.textString()
        // Empty or non-numeric phone code text keeps the phone code the address already holds.
        address.phoneCode = binding.layoutPhoneNumber.binding.etPhoneCode.textString().toIntOrNull()
            ?: address.phoneCode
        address.phone = binding.layoutPhoneNumber.binding.etPhoneNumber.textString()
        address.city = binding.etCity.textString()
        address.street = binding.etStreet.textString()
        address.comment = binding.etComment.textString()
        address.house = binding.etHouse.textString()
        address.postcode = binding.etPostcode.textString()
        // Company, TIN and VAT are stored only when their field applies or is displayed; otherwise
        // they are saved as empty strings, so text in hidden fields is dropped.
        address.company = if (address.honorific == AddressEntityType.COMPANY) binding.etCompany.textString() else ""
        address.tin = if (binding.tilTin.isDisplayed()) binding.etTin.textString() else ""
        address.vat = if (binding.llVat.isDisplayed()) binding.etVat.textString() else ""
        return address
    }

    /**
     * Example: a resource whose text is "Address" gives "Address:".
     */
    fun getTitleWithColon(
        @StringRes textResId: Int,
    ) = "${getString(textResId)}:"

    private fun observeCountries() {
        viewModel.observe { country ->
            val flagResId = if (country.id != 0) CountryFlagMappings.getFlagResId(country.code) else 0
            binding.flag.setImageResource(flagResId)
            binding.countryTitle.text = if (country.id != 0) country.name else currentAddress.country
            binding.countryCode.text = country.code
            // The presenter receives every observed country together with the current honorific.
            presenter.onCountry(country, currentAddress.honorific)
            binding.layoutPhoneNumber.binding.ivPhoneFlag.setImageResource(flagResId)
            // The phone code field is rewritten from the country each time, so a country change
            // overrides a typed code.
            binding.layoutPhoneNumber.binding.etPhoneCode.setText(CustomerIdFormatter.format(country.phoneCode))
        }
    }

    /**
     * Writes only text fields; the radio group, country title and flag are set elsewhere.
     */
    fun fillFormFields(address: AddressUI) = with(binding) {
        etFirstName.setText(address.firstName)
        etLastName.setText(address.lastName)
        etCompany.setText(address.company)
        etVat.setText(address.vat)

        etStreet.setText(address.street)
        etHouse.setText(address.house)
        etComment.setText(address.comment)
        etPostcode.setText(address.postcode)
        etCity.setText(address.city)
        etTin.setText(address.tin)
        countryCode.setText(address.countryEntity.code)
        val phoneBinding = layoutPhoneNumber.binding
        phoneBinding.etPhoneCode.setText(CustomerIdFormatter.format(address.phoneCode))
        phoneBinding.etPhoneNumber.setText(address.phone)
    }

    fun updateLabels() {
        binding.tvPersonalInfoLabel.text = getTitleWithColon(R.string.personal_info)
        // tvAddressLabel is nullable because it exists only in some layout variants.
        binding.tvAddressLabel?.text = getTitleWithColon(R.string.title_address)
        binding.tvAdditionalInfo.text = getTitleWithColon(R.string.additional_info)
    }

    /**
     * Must run after formErrorHandler is replaced, because the helper keeps the instance it is
     * given.
     */
    private fun buildFormHelper() {
        formAddressHelper = AddressForm.AddressFormBuilder()
            .withView(binding.root)
            .withForm(formErrorHandler)
            .withHouseEmpty(countryIdValidator)
            .withPostalCode(postalMasker)
            .withVatValidation(countryCodeValidator)
            .build()
    }

    private fun initErrorHandler() {
        // The first callback submits the form and the second enables or disables the save button.
        formErrorHandler = FormFieldManager(
            { submitAddress() },
            { isEnabled -> binding.btSaveAddress.isEnabled = isEnabled }
        )
        formErrorHandler.animation = ViewAnimations.shakeAnimation(requireContext())
        buildFormHelper()
        // Waits 500 ms after attach so the fields and form helper exist before pending errors are
        // applied.
        binding.root.launchWhenAttached(500L) {
            applyPendingApiErrors()
        }
    }

    private fun setupFocusController() {
        // Watches ten text fields; the phone code and TIN fields are not included. Each focused
        // field's id goes to the presenter along with the address mode.
        viewFocusController = FocusListenerObserver(
            this,
            setOf(
                binding.etFirstName, binding.etLastName, binding.layoutPhoneNumber.binding.etPhoneNumber,
                binding.etStreet, binding.etHouse, binding.etComment, binding.etPostcode,
                binding.etCity, binding.etCompany, binding.etVat
            ),
            { id -> presenter.onFieldFocus(getAddressTypeName(), id) }
        )
    }

    /**
     * Returns early when there is no error or it has no field errors, and in that case error keeps
     * its value. Otherwise the errors are applied to their fields, the first invalid field gets
     * focus and the error is cleared.
     */
    private fun applyPendingApiErrors() {
        val current = error ?: return

        val domainErrors = current.toDomainErrors()
        if (domainErrors.isNullOrEmpty()) {
            return
        }
        formErrorHandler.applyErrors(
            domainErrors.map {
                FieldMessage(it.input, it.message)
            }
        )
        formAddressHelper.focusFirstInvalidField()
        error = null
    }

    override fun showNotice(notice: Notice?) {
        super.showNotice(notice)
    }

    override fun openPaymentList() {
        // Unlocks progress step 3 and locks step 4. typeAddress is removed so the forwarded
        // arguments do not carry the address mode.
        viewModelPreloader.sendResult(true)
        ProgressView.markStep4Unlocked(false)
        ProgressView.markStep3Unlocked(true)
        argsBundle.remove("typeAddress")
        getNavigator().navigate(
            "de.lanvivex.checkout.ui.fragment.paymentlist.PaymentListFragment",
            argsBundle
        )
    }

    /**
     * The type argument is ignored; only the save button's loading state changes.
     */
    override fun hideSaveProgress(type: Int) {
        binding.btSaveAddress.setLoading(false)
    }

    /**
     * Clearing the listener first keeps the re-applied isChecked from reaching the old listener;
     * setup then re-reads presenter.isEditable and attaches a fresh listener.
     */
    override fun refreshSameAddressCheckbox(active: Boolean) {
        binding.chkMu.setOnCheckedChangeListener(null)
        setupCompanyCheckbox(getAddressTypeName() == "shipping")
    }

    /**
     * The individual button is greyed by tint and text colour but still takes clicks. A click
     * checks the company button instead and tells the presenter the entity type is COMPANY.
     */
    override fun disableIndividualOption() {
        val radioButton = binding.individual
        radioButton.buttonTintList =
            ColorStateList.valueOf(radioButton.resources.getColor(ThemeR.color.new_grey_disabled, null))
        radioButton.setTextColor(radioButton.resources.getColor(ThemeR.color.new_grey_disabled, null))
        radioButton.setOnClickListener {
            binding.firma.isChecked = true
            radioButton.isChecked = false
            presenter.selectEntityType(AddressEntityType.COMPANY)
        }
    }

    /**
     * Shows a general snackbar message as well as the field errors taken from the exception.
     */
    override fun showApiError(exception: ApiException) {
        val message = getString(R.string.address_add_error)
        val errors = exception.toDomainErrors().map {
            FieldMessage(it.input, it.message)
        }
        formErrorHandler.applyErrors(errors ?: emptyList())
        showErrorMessage(message)
    }

    override fun showSaveProgress(type: Int) {
        binding.btSaveAddress.setLoading(true)
    }

    override fun navigate(alias: String, bundle: Bundle) {
        navController.navigate(alias, bundle)
    }

    override fun showError(messageRes: Int) {
        super.showError(messageRes)
    }

    override fun showErrorMessage(message: String) {
        SnackbarPresenter.create {
            setView(binding.root)
            setMessage(message)
        }.show()
    }

    /**
     * A null state or missing errors gives an empty list, which applyErrors receives.
     */
    override fun showApiError(apiException: ApiErrorState?) {
        super.showApiError(apiException)
        formErrorHandler.applyErrors(
            apiException?.data?.errors.orEmpty().map {
                FieldMessage(it.input, it.message)
            }
        )
    }

    override fun continueCheckout(isGuest: Boolean, nonce: String?) {
        checkoutFlowController.handleSignIn(getNavigator(), isGuest, nonce)
    }

    /**
     * Limits the phone code to six characters and backs it with a suggestion list of the given
     * countries. The flag is preset only when a country's phone code equals the address's code,
     * and it is hidden when no flag resource is mapped. The countries also go to the form helper,
     * and the errors are cleared.
     */
    override fun showAddresses(countries: List<CountryUI>) {
        val phoneNumberView = binding.layoutPhoneNumber
        phoneNumberView.binding.etPhoneCode.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
        val adapter = CountryPhoneCodeAdapter(
            requireContext(),
            countries
        )
        phoneNumberView.binding.etPhoneCode.setAdapter(adapter)
        phoneNumberView.binding.etPhoneCode.onItemClickListener =
            CountryCodeItemClickListener(phoneNumberView)

        countries.find { it.phoneCode == currentAddress.phoneCode }?.let {
            val flagResId = CountryFlagMappings.getFlagResId(it.code)
            phoneNumberView.binding.ivPhoneFlag.setImageResource(flagResId)
            phoneNumberView.binding.ivPhoneFlag.isVisible = flagResId != 0
        }

        formAddressHelper.setPhoneCodeCountries(countries)
        formErrorHandler.clearErrors()
    }

    override fun showCountry(country: CountryUI) {
        val rules = country.rules
        val mask = rules.maskPostal
        val filters: Array<InputFilter>
        // "*" means no mask: the hint is the bare label and input length is unlimited. Any other
        // mask appears in the hint and caps input at the mask's length; a five-character mask
        // allows five characters.
        if (mask != "*") {
            binding.tilPostcode.hint = getString(R.string.ex, getString(R.string.plz), mask)
            filters = arrayOf(
                InputFilter.LengthFilter(mask.length)
            )
        } else {
            binding.tilPostcode.hint = getString(R.string.plz)
            filters = emptyArray()
        }
        binding.etPostcode.filters = filters
        maskedWatcher.setMask(mask)
        // The old postcode is cleared because it may not fit the new country's mask.
        binding.etPostcode.text?.clear()
        currentAddress.countryEntity = country
        formAddressHelper.updateTinHint(country.code)
        currentAddress.countryId = country.id
        formAddressHelper.updateVatHint(country.code)
        // Without a regex in the rules, the previous country's regex stays in place.
        rules.regexPostal?.let { postalMasker.setRegex(it) }
        countryIdValidator.setKind(currentAddress.countryId)
        countryCodeValidator.updateCountryCode(country.code)
        formErrorHandler.clearErrors()
    }

    /**
     * Replaces currentAddress with the presenter's object, so later form reads write into it.
     * Unlike showCountry, the hint always includes the mask, and the business confirmation is set
     * without animation.
     */
    override fun showAddress(address: AddressUI) {
        currentAddress = address
        val country = address.countryEntity
        val flagResId = CountryFlagMappings.getFlagResId(country.code)
        binding.flag.setImageResource(if (country.id == 0) 0 else flagResId)
        binding.countryTitle.text = country.name

        binding.tilPostcode.hint =
            getString(R.string.ex, getString(R.string.plz), country.rules.maskPostal)
        binding.tvBusinessConfirmation.isVisible =
            address.honorific == AddressEntityType.COMPANY

        presenter.onCountry(country, address.honorific)
        fillFormFields(address)
    }

    override fun checkEntityType(id: Int) {
        binding.radioGroup.check(id)
    }

    /**
     * Routes by mode: shipping goes on through navigateToShipping, billing selects the address
     * pair.
     */
    override fun setAddressEditable(address: AddressUI, isNewAddress: Boolean) {
        when (getAddressTypeName()) {
            "shipping" -> navigateToShipping(address)
            "billing" -> saveBillingAddress(address)
            else -> throw IllegalStateException("Unknown type of address: ${getAddressTypeName()}")
        }
    }

    private fun saveBillingAddress(address: AddressUI) {
        presenter.select(
            AddressSelection().apply {
                shipping = addressId
                billing = address.id
            }
        )
    }

    override fun updateAddressId(address: AddressUI) {
        // copy produces a new object carrying the new id, so references to the old currentAddress
        // do not see it.
        currentAddress = currentAddress.copy(id = address.id)
    }

    /**
     * The dialog receives a copy of the arguments plus the validation info. The result observer is
     * registered before navigating: true marks the arguments for editing, and false carries on as
     * if the address were saved.
     */
    override fun showValidationResult(addressEntity: AddressUI, validationInfo: AdditionalValidationInfo) {
        val bundle = Bundle(argsBundle).apply {
            putParcelable("companyValidation", validationInfo)
        }

        FragmentResult(this, "company_verification_error").observe { confirmedEdit ->
            if (confirmedEdit) {
                argsBundle.putBoolean("edit", true)
            } else {
                setAddressEditable(addressEntity, true)
            }
        }
        getNavigator().navigate(
            "de.lanvivex.checkout.ui.dialog.DialogCompanyVerificationError",
            bundle
        )
    }

    /**
     * Shows or hides the TIN field, updates the additional-info label, and clears the errors after
     * a delay.
     */
    override fun setLoading(isVisible: Boolean) {
        binding.tilTin.createVisibilityAnimator(isVisible)?.start()
        updateAdditionalInfo(isVisible)
        scheduleFormCheck()
    }

    /**
     * Shows or hides both VAT containers, then clears the errors after a delay.
     */
    override fun setSubmitEnabled(isVisible: Boolean) {
        binding.llVat.createVisibilityAnimator(isVisible)?.start()
        binding.tilVat.createVisibilityAnimator(isVisible)?.start()
        scheduleFormCheck()
    }

    /**
     * Pops this screen first and then opens the summary with the same arguments.
     */
    override fun navigateBackToSummary() {
        getNavigator().back()
        getNavigator().navigate(
            "de.lanvivex.checkout.ui.fragment.summary.SummaryFragment",
            argsBundle
        )
    }

    /**
     * Pops this screen and opens the payment list without the progress updates that
     * openPaymentList makes.
     */
    override fun showEmptyState() {
        getNavigator().back()
        getNavigator().navigate(
            "de.lanvivex.checkout.ui.fragment.paymentlist.PaymentListFragment",
            argsBundle
        )
    }

    /**
     * Uses the clicked item's id as a drawable resource id, so the adapter must report flag
     * resources as item ids. Focus then moves on to the number field.
     */
    class CountryCodeItemClickListener(private val phoneNumberView: PhoneNumberView) : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            phoneNumberView.binding.ivPhoneFlag.isVisible = true
            phoneNumberView.binding.ivPhoneFlag.setImageResource(id.toInt())
            phoneNumberView.binding.etPhoneNumber.requestFocus()
        }
    }

    /**
     * Returns the activity rather than the fragment's own context.
     */
    override fun getViewContext(): Context {
        return requireActivity()
    }

    companion object
}
