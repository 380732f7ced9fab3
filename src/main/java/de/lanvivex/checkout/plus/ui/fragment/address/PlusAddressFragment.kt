/*
 * Runs an add-or-edit address form: field edits go through FormFieldManager for validation and the
 * save-button state, country changes reconfigure the postcode, TIN, VAT and phone inputs, and a
 * valid save hands the filled address to AddressEditPresenter. The presenter calls back through
 * the AddressEditView methods to fill fields, toggle sections, show errors and report the save
 * result. One mutable `address` object is shared by all of these. showAddress replaces it,
 * onCountryChanged updates its country, and fillAddress overwrites it from the fields before
 * saving. onViewCreated must create the watcher, form controller and form helper before presenter
 * callbacks use them.
 */
package de.lanvivex.checkout.plus.ui.fragment.address

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat

import de.lanvivex.checkout.plus.R
import de.lanvivex.checkout.plus.databinding.FragmentPlusAddressBinding
import app.address.form.AddressForm
import app.address.form.RegexValidator
import app.address.form.VatValidator
import de.lanvivex.domain.address.data.AddressEntityType
import de.lanvivex.domain.address.data.AddressUI
import de.lanvivex.domain.api.error.ApiException
import de.lanvivex.domain.country.data.CountryUI
import de.lanvivex.shared.data.Notice
import de.lanvivex.ui.R as UiR
import app.input.MaskedTextWatcher
import de.lanvivex.ui.component.toolbar.ToolbarData

import app.navigation3.AppRouter
import app.marker.RuntimeMarker
import app.address.listener.PostcodeChangeListener
import app.adapters.CountryPhoneCodeAdapter
import analytics5.AnalyticsController
import analytics.accountplus.AddAddressEvent
import app.viewdelegates.FragmentAutoClearedProperty
import extensions.viewBinding
import unnamed.onClick
import app.talvinex.AddressCountryKey
import app.talvinex.AddressWasSavedKey
import app.address.view.AddressEditView
import app.form2.FormFieldManager
import app.form.FieldMessage
import viewanim.ViewAnimations
import app.ui.CountryFlagMappings
import app.ui.extensions.showSystemBars
import app.ui.extensions.hideSystemBars
import unnamed.textString
import app.ui.extensions.updateMargins
import app.ui.extensions.isVisible
import app.ui.extensions.applyPaddingInsets
import app.ui.extensions.setOnApplyInsetsListener
import app.ui.extensions2.fragmentPresenter
import app.snackbar.SnackbarPresenter
import validation.RequiredFieldValidator
import app.core2.ApiErrorState
import util.logging.CustomerIdFormatter
import app.address.presenter.AddressEditPresenter
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost

import javax.inject.Inject

/**
 * Acts as the view for AddressEditPresenter and as a ToolbarHost whose title depends on the
 * edit-mode argument.
 */
@RuntimeMarker
class PlusAddressFragment : Hilt_PlusAddressFragment(R.layout.fragment_plus_address), AddressEditView, ToolbarHost {

    /**
     * configureToolbar is passed as the initializer, so the title is decided from isEditMode when
     * the binder builds the toolbar.
     */
    private val toolbar: ToolbarController = ToolbarBinder(
        fragment = this,
        toolbarInitializer = ::configureToolbar,
    )

    override fun toolbar(): ToolbarController = toolbar

    val binding by viewBinding(FragmentPlusAddressBinding::bind)
    internal val presenter by fragmentPresenter { AddressEditPresenter() }
    private val tracker: AddAddressEvent = AddAddressEvent()
    /**
     * The three lazy validators need requireContext, so they must not be touched before the
     * fragment is attached; setupToolbar hands them to the form builder, and onCountryChanged
     * later reconfigures them per country.
     */
    val phoneCodeAdapter by lazy { VatValidator(requireContext(), null, "") }
    private val loadingDialog by lazy { RequiredFieldValidator(requireContext(), 0) }
    val phoneFormatter by lazy { RegexValidator.create(requireContext(), "*") }

    /**
     * Starts empty and is replaced by showAddress; the same instance is mutated by
     * onCountryChanged and fillAddress and finally passed to presenter.updateAddress.
     */
    private var address: AddressUI = AddressUI.createEmpty()
    /**
     * Read once; falls back to "shipping" when there are no arguments or the value is not a
     * String.
     */
    private val addressType: String by lazy {
        arguments?.get("ARGUMENT_KEY_TYPE") as? String ?: "shipping"
    }
    val countrySelector by lazy { AddressCountryKey(this) }
    /**
     * On a successful save, sendResult(true) goes out through this key before the fragment
     * navigates back.
     */
    private val phoneSelector by lazy { AddressWasSavedKey(this) }

    /**
     * Both are assigned in onViewCreated, so onCountryChanged, setPhoneCountries and saveAddress
     * depend on that having run first.
     */
    private var maskedWatcher: MaskedTextWatcher by FragmentAutoClearedProperty()
    var formAddressHelper: AddressForm by FragmentAutoClearedProperty()

    /**
     * The default instance is replaced in setupFormController by one wired to saveAddress and
     * updateSaveEnabled.
     */
    private var formController = FormFieldManager()

    @Inject lateinit var analytics: AnalyticsController
    @Inject lateinit var navController: AppRouter

    // Read from the arguments on every access
    private val isEditMode: Boolean
        get() = arguments?.get("edit") as? Boolean ?: false

    private val navigator: AppRouter get() = navController

    private fun configureToolbar(
        builder: ToolbarData.Builder,
    ): ToolbarData.Builder {
        val title = getString(
            if (isEditMode) R.string.title_edit_address
            else R.string.add_new_address,
        )
        return builder.setTitle(title)
    }


    /**
     * The new manager must exist before setupToolbar, because the form builder takes whatever
     * formController holds at that moment.
     */
    private fun setupFormController() {
        formController = FormFieldManager(
            onDone = ::saveAddress,
            onChange = ::updateSaveEnabled,
        )
        formController.animation = ViewAnimations.shakeAnimation(context)

        setupToolbar()
    }

    /**
     * Builds the AddressForm helper over the root view and links the form controller with the
     * house, postcode and VAT validators.
     */
    private fun setupToolbar(){
        val builder = AddressForm.AddressFormBuilder()
        formAddressHelper = builder.withView(binding.root)
            .withForm(formController)
            .withHouseEmpty(loadingDialog)
            .withPostalCode(phoneFormatter)
            .withVatValidation(phoneCodeAdapter)
            .build()
    }

    /**
     * Driven by the form controller's onChange, so the save button follows the current validity of
     * the form.
     */
    private fun updateSaveEnabled(enabled: Boolean) {
        binding.btSaveAddress.setEnabled(enabled)
    }

    /**
     * A country with id 0 counts as "none": the flag resource becomes 0 and the name falls back to
     * address.country. Any other country shows its own flag and name, and its phone code is
     * written into the phone field.
     */
    private fun observeCountries() {
        countrySelector.observe { country ->
            val flag = if (country.id == 0) 0 else CountryFlagMappings.getFlagResId(country.code)
            binding.ivCountryFlag.setImageResource(flag)
            binding.tvCountryName.text = if (country.id == 0) address.country else country.name
            binding.tvCountryCode.text = country.code
            presenter.onCountrySelected(country, address.honorific)
            binding.layoutPhoneNumber.binding.ivPhoneFlag.setImageResource(flag)
            binding.layoutPhoneNumber.binding.etPhoneCode.setText(CustomerIdFormatter.format(country.phoneCode))
        }
    }

    /**
     * Focus moves to focusHolder before navigating, so no input keeps focus. The current
     * countryEntity is sent under "dialog_country_select" for the selection dialog.
     */
    private fun setupClickListeners() {
        binding.tvChangeCountry.onClick {
            binding.tvChangeCountry.showSystemBars()
            binding.focusHolder.requestFocus()
            val bundle = bundleOf("dialog_country_select" to address.countryEntity)
            navigator.navigate("de.lanvivex.checkout.plus.ui.fragment.selectcountry.DialogPlusCountrySelect", bundle)
        }
        binding.btSaveAddress.onClick { saveAddress() }
    }

    /**
     * The scroll view takes left, right and bottom padding. The root's bottom margin follows the
     * keyboard height, and its side margins follow the system bars.
     */
    private fun setupInsets() {
        binding.nestedScrollViewAddress.applyPaddingInsets(left = true, right = true, bottom = true)
        binding.llPlusShippingAddressRoot.setOnApplyInsetsListener { v, insets, _, _ ->
            val bottomInset = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val sideInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateMargins(marginBottom = bottomInset)
            binding.llPlusShippingAddressRoot.updateMargins(marginLeft = sideInsets.left, marginRight = sideInsets.right)
            // With the keyboard open, the margin already lifts the form, so the bottom panel drops
            // its bottom padding. For example, IME 800px gives margin 800 and padding 0. When the
            // keyboard is closed, the panel is padded by the navigation bar height instead.
            if (bottomInset > 0) {
                binding.bottomPanel?.let { it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, 0) }
            } else {
                val navPadding = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                binding.bottomPanel?.let { it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, navPadding) }
            }
        }
    }

    /**
     * An invalid form focuses the first invalid field and stops. Otherwise the fields are copied
     * into `address`, the type is set, and the presenter answers through onAddressSaved or
     * onSaveError.
     */
    private fun saveAddress() {
        if (!formController.validateAllWithErrors()) return formAddressHelper.focusFirstInvalidField()

        hideSystemBars()
        val filledAddress = fillAddress(address).apply {
            type = resolveAddressType()
        }
        presenter.updateAddress(filledAddress, isEditMode)
    }

    /**
     * The message depends only on the mode; the exception's contents are not shown.
     */
    override fun onSaveError(exception: ApiException) {
        val message = getString(
            if (isEditMode) R.string.address_update_error
            else R.string.address_add_error
        )
        showMessage(message)
    }

    override fun onAddressSaved(address: AddressUI, isNewAddress: Boolean)
    {
        phoneSelector.sendResult(true)
        navigator.doBack()
    }

    /**
     * Stores the address as the shared state, then mirrors it into every view. The flag is hidden
     * for country id 0, and the business confirmation appears only for COMPANY. Null first and
     * last names become empty text.
     */
    override fun showAddress(address: AddressUI) {
        this.address = address
        val countryEntity = address.countryEntity
        val flag = CountryFlagMappings.getFlagResId(countryEntity.code)
        binding.ivCountryFlag.setImageResource(if (countryEntity.id == 0) 0 else flag)
        binding.tvCountryName.text = countryEntity.name
        binding.tvCountryCode.text = countryEntity.code
        // The hint joins the plz string with the country's postal mask through R.string.ex.
        binding.tilPostcode.hint = getString(R.string.ex, getString(R.string.plz), countryEntity.rules.maskPostal)
        binding.tvBusinessConfirmation.visibility =
            if (address.honorific == AddressEntityType.COMPANY) View.VISIBLE else View.GONE
        presenter.onCountrySelected(countryEntity, address.honorific)
        val phoneBinding = binding.layoutPhoneNumber.binding
        phoneBinding.etPhoneCode.setText(CustomerIdFormatter.format(address.phoneCode))
        phoneBinding.etPhoneNumber.setText(address.phone)
        binding.etFirstName.setText(address.firstName.orEmpty())
        binding.etLastName.setText(address.lastName.orEmpty())
        binding.etCompany.setText(address.company)
        binding.etVat.setText(address.vat)
        binding.etStreet.setText(address.street)
        binding.etHouse.setText(address.house)
        binding.etComment.setText(address.comment)
        binding.etPostcode.setText(address.postcode)
        binding.etCity.setText(address.city)
        binding.etTin.setText(address.tin)
    }

    override fun setTinVisible(isVisible: Boolean) {
        binding.tilTin.visibility = if (isVisible) View.VISIBLE else View.GONE
        updateSectionVisibility(isVisible)
    }

    /**
     * The tax section stays visible while either the new flag is true or tilTin is currently
     * shown.
     */
    private fun updateSectionVisibility(isVisible: Boolean) {
        binding.taxSection.visibility = if (isVisible || binding.tilTin.isShown()) View.VISIBLE else View.GONE
    }

    /**
     * A mask of "*" means no mask: the hint is plain and no length filter is set. Any other mask,
     * such as "#####", limits input to its length (5) and puts the mask in the hint. The postcode
     * is then cleared, because the old value may not fit the new rules.
     */
    override fun onCountryChanged(country: CountryUI) {
        val rules = country.rules
        val maskPostal = rules.maskPostal
        val filters: Array<InputFilter> = if (maskPostal != "*") {
            binding.tilPostcode.hint = getString(R.string.ex, getString(R.string.plz), maskPostal)
            arrayOf(InputFilter.LengthFilter(maskPostal.length))
        } else {
            binding.tilPostcode.hint = getString(R.string.plz)
            emptyArray()
        }
        binding.etPostcode.setFilters(filters)
        maskedWatcher.setMask(maskPostal)
        binding.etPostcode.text?.clear()
        // countryId is assigned before loadingDialog.setKind reads it below.
        address.countryEntity = country
        formAddressHelper.updateTinHint(country.code)
        address.countryId = country.id
        formAddressHelper.updateVatHint(country.code)
        // The postcode regex changes only when the country defines one; otherwise the previous
        // regex stays.
        rules.regexPostal?.let { phoneFormatter.setRegex(it) }
        loadingDialog.setKind(address.countryId)
        phoneCodeAdapter.updateCountryCode(country.code)
        // Revalidates everything, since the validators now follow the new country.
        formController.validateAll()
    }

    /**
     * An empty type also becomes "shipping"; for example, "billing" passes through unchanged and
     * "" returns "shipping".
     */
    private fun resolveAddressType(): String {
        val type = addressType.ifEmpty { null }
        return type ?: "shipping"
    }

    /**
     * Only the firma id maps to COMPANY; every other id, known or not, gives MR.
     */
    private fun resolveEntityType(checkedId: Int): AddressEntityType = when (checkedId) {
        UiR.id.firma -> AddressEntityType.COMPANY
        UiR.id.individual -> AddressEntityType.MR
        else -> AddressEntityType.MR
    }

    /**
     * Mutates and returns the same instance that was passed in.
     */
    private fun fillAddress(address: AddressUI): AddressUI {
        address.firstName = binding.etFirstName.textString()
        address.lastName = binding.etLastName.textString()
        // toInt throws NumberFormatException when the phone-code text is not an integer.
        address.phoneCode = binding.layoutPhoneNumber.binding.etPhoneCode.textString().toInt()
        address.phone = binding.layoutPhoneNumber.binding.etPhoneNumber.textString()
        address.city = binding.etCity.textString()
        address.street = binding.etStreet.textString()
        address.comment = binding.etComment.textString()
        address.house = binding.etHouse.textString()
        address.postcode = binding.etPostcode.textString()
        // The company is saved as etCompany shows it.
        address.company = binding.etCompany.textString()
        // Hidden TIN and VAT fields save as "", so stale values from a previous country are not
        // sent.
        address.tin = if (binding.tilTin.isVisible) binding.etTin.textString() else ""
        address.vat = if (binding.llVat.isVisible) binding.etVat.textString() else ""
        return address
    }

    /**
     * Limits the phone code to 6 characters. On a list pick, the item id is used as the flag image
     * resource and focus jumps to the number.
     */
    override fun setPhoneCountries(countries: List<CountryUI>) {
        val phoneView = binding.layoutPhoneNumber
        phoneView.binding.etPhoneCode.filters = arrayOf(InputFilter.LengthFilter(6))
        val adapter = CountryPhoneCodeAdapter(requireContext(), countries)
        phoneView.binding.etPhoneCode.setAdapter(adapter)
        phoneView.binding.etPhoneCode.setOnItemClickListener { _, _, _, id ->
            phoneView.binding.ivPhoneFlag.visibility = View.VISIBLE
            phoneView.binding.ivPhoneFlag.setImageResource(id.toInt())
            phoneView.binding.etPhoneNumber.requestFocus()
        }
        // Preselects the flag of the first country whose phone code matches the address; a flag of
        // 0 hides the icon.
        countries.firstOrNull { it.phoneCode == address.phoneCode }?.let { country ->
            val flag = CountryFlagMappings.getFlagResId(country.code)
            phoneView.binding.ivPhoneFlag.setImageResource(flag)
            phoneView.binding.ivPhoneFlag.visibility = if (flag != 0) View.VISIBLE else View.GONE
        }
        formAddressHelper.setPhoneCodeCountries(countries)
        formController.validateAll()
    }

    /**
     * The VAT input and its section are shown or hidden together.
     */
    override fun setVatVisible(isVisible: Boolean) {
        binding.llVat.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.vatSection.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The preloader appears as the loading state of the save button.
     */
    override fun showPreloader(type: Int) {
        binding.btSaveAddress.setLoading(true)
    }

    override fun hidePreloader(type: Int) {
        binding.btSaveAddress.setLoading(false)
    }

    /**
     * The snackbar is attached to the root view and anchored.
     */
    override fun showMessage(message: String?) {
        SnackbarPresenter.create {
            setView(binding.root)
            setAnchored(true)
            setMessage(message)
        }.show()
    }

    /**
     * API field errors become FieldMessage pairs of input and message. A null exception or missing
     * errors yields an empty list.
     */
    override fun showApiError(apiException: ApiErrorState?) {
        super.showApiError(apiException)
        val errors = apiException?.data?.errors.orEmpty().map { FieldMessage(it.input, it.message) }
        formController.applyErrors(errors)
    }

    override fun showNotice(data: Notice?)
    {
        super.showNotice(data)
    }

    override fun showEmpty(empty: Int)
    {
        super.showEmpty(empty)
    }

    /**
     * Never null: an empty Bundle stands in when the fragment has no arguments.
     */
    override val bundle: Bundle
        get() = arguments ?: Bundle()

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    override val viewContext: Context
        get() = requireActivity()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The error text captures tilPostcode.hint as the layout defines it, before any country
        // sets its own hint.
        phoneFormatter.setErrorMessage(getString(R.string.error_invalid, binding.tilPostcode.hint))

        // Defaults for a new address; showAddress replaces the whole object when existing data
        // arrives.
        address.type = resolveAddressType()
        address.honorific = AddressEntityType.MR
        // 524433: text, no suggestions, visible password variation
        binding.etPostcode.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        // The watcher starts with the open mask "*", and each postcode change is reported to the
        // presenter together with the current country.
        maskedWatcher = MaskedTextWatcher(binding.etPostcode, "*", PostcodeChangeListener { editable ->
            presenter.updatePostcodeState(editable.toString(), address.countryEntity, resolveEntityType(UiR.id.individual))
        })
        binding.etPostcode.addTextChangedListener(maskedWatcher)
        // The form controller and helper must be set up before observeCountries, whose callbacks
        // lead into presenter calls that use them.
        setupFormController()
        setupInsets()
        setupClickListeners()
        observeCountries()
    }

    /**
     * Listeners are attached and the analytics event is tracked on every resume, not only the
     * first.
     */
    override fun onResume() {
        super.onResume()
        formController.attachListeners()
        analytics.track(tracker)
    }

    /**
     * Listeners are detached before super.onDestroyView, while the views still exist.
     */
    override fun onDestroyView() {
        formController.detachListeners()
        super.onDestroyView()
    }

    companion object
}
