/*
 * Lets the customer fill in a new address or edit a loaded one, then hands it to AddressPresenter
 * to save. onViewCreated wires the pieces together: the masked postcode watcher, the
 * FormFieldManager with its field validators, the honorific radio group, and the country picker,
 * whose choice comes back through AddressCountryArgument. The AddressEditView callbacks below
 * update the screen from the presenter's side. All of them share one mutable model, address:
 * callbacks write the country and honorific into it, and save copies the inputs over it before
 * sending. A country change resets the postcode mask, length cap, regex and hints, then re-runs
 * validation.
 */
package de.lanvivex.address.addoreditaddress

import address3.AddressBinding
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import androidx.core.os.bundleOf
import app.adapters.CountryPhoneCodeAdapter
import app.address.AddressCountryArgument
import app.address.AddressLayoutIds
import app.address.AddressSavedArgument
import app.address.AddressStringIds
import app.address.form.AddressForm
import app.address.form.RegexValidator
import app.address.form.VatValidator
import app.address.listener.PostcodeChangeListener
import app.address.view.AddressEditView
import app.form.FormValidator
import app.form2.FormFieldManager
import app.fragment.lifecycle.viewBinding
import app.input.MaskedTextWatcher
import app.navigation3.AppRouter
import app.snackbar.SnackbarPresenter
import app.ui.CountryFlagMappings
import app.ui.extensions2.fragmentPresenter
import app.viewdelegates.FragmentAutoClearedProperty
import de.lanvivex.domain.address.data.AddressEntityType
import de.lanvivex.domain.address.data.AddressUI
import de.lanvivex.domain.api.error.ApiException
import de.lanvivex.domain.country.data.CountryUI
import de.lanvivex.ui.component.toolbar.ToolbarData
import extensions.viewBinding
import javax.inject.Inject
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import tracking.EventTracker
import unnamed.hideKeyboard
import unnamed.onClick
import unnamed.textString
import util.logging.CustomerIdFormatter
import validation.RequiredFieldValidator

/**
 * Add or edit address screen, opened by name (AddressNavigatorImpl, NavDestination.Address) and
 * built by AppFragmentFactory; AddressFragmentInjector sets the tracker and the router.
 * Its form (fragment_address, AddressBinding) is checked by AddressForm and saved by AddressPresenter; the list
 * learns of a save through AddressSavedArgument.
 */
class AddressFragment : Hilt_AddressFragment(AddressLayoutIds.fragment_address), AddressEditView, ToolbarHost {

    @Inject
    lateinit var tracker: EventTracker

    /**
     * Used to open the country dialog and to leave the screen after a save.
     */
    @Inject
    lateinit var router: AppRouter

    /**
     * The title is chosen when the builder runs: an "edit" argument of true gives the edit title,
     * anything else the add title.
     */
    private val toolbar: ToolbarController = ToolbarBinder(this) { builder: ToolbarData.Builder ->
        builder.setTitle(getString(if (isEditing) AddressStringIds.title_edit_address else AddressStringIds.add_new_address))
    }

    override fun toolbar(): ToolbarController = toolbar

    private val binding by viewBinding(AddressBinding::bind)
    private val presenter by fragmentPresenter { AddressPresenter() }

    // Held with the view: its field listeners are attached on each resume and detached with the view.
    private var form: FormValidator? by viewBinding()
    private var formAddressHelper: AddressForm by FragmentAutoClearedProperty()
    private var postcodeWatcher: MaskedTextWatcher by FragmentAutoClearedProperty()
    /**
     * Lazy because requireContext needs the fragment to be attached; the first read is in
     * onViewCreated. The "*" rule matches the watcher's starting mask until a country brings its
     * own regex.
     */
    private val postcodeValidator by lazy { RegexValidator.create(requireContext(), "*") }
    private val houseValidator by lazy { RequiredFieldValidator(requireContext(), 0) }
    private val vatValidator by lazy { VatValidator(requireContext(), null, "") }

    // Replaced by the loaded address in showAddress.
    private var address: AddressUI = AddressUI.createEmpty()

    /**
     * A missing bundle, a missing key or a value that is not a Boolean all count as adding a new
     * address.
     */
    private val isEditing: Boolean
        get() = arguments?.get("edit") as? Boolean ?: false

    /**
     * Falls back to "shipping" when the argument is missing, not a String or empty.
     */
    private fun getAddressType(): String = (arguments?.get("ARGUMENT_KEY_TYPE") as? String).orEmpty().ifEmpty { "shipping" }

    /**
     * Only the company radio maps to COMPANY; any other id maps to MR, including -1, which
     * RadioGroup reports when nothing is checked.
     */
    private fun honorificFor(checkedId: Int) =
        if (checkedId == binding.firmaRadio.id) AddressEntityType.COMPANY else AddressEntityType.MR

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The message is formatted now with the current hint; later hint changes in
        // onCountryChanged do not rebuild it.
        postcodeValidator.setErrorMessage(getString(AddressStringIds.error_invalid, binding.postcodeLayout.hint))
        // These are the defaults for a new address. showAddress replaces the whole object, so a
        // loaded address keeps its own type and honorific.
        address.type = getAddressType()
        address.honorific = AddressEntityType.MR
        // No suggestions plus the visible-password variation stops the keyboard from autocorrecting the postcode.
        binding.postcodeInput.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        // Each masked edit re-checks the postcode, taking the honorific from the radio group at
        // that moment.
        postcodeWatcher = MaskedTextWatcher(binding.postcodeInput, "*", PostcodeChangeListener { editable ->
            presenter.updatePostcodeState(editable.toString(), address.countryEntity, honorificFor(binding.radioGroup.checkedRadioButtonId))
        })
        binding.postcodeInput.addTextChangedListener(postcodeWatcher)
        // The keyboard's done action runs save, and each change in validity toggles the save
        // button's checked state.
        val fields = FormFieldManager(onDone = ::save, onChange = { binding.saveButton.isChecked = it })
        form = fields
        // Binds the house, postcode and VAT validators to the fields under the root view, all in
        // the same form.
        formAddressHelper = AddressForm.AddressFormBuilder()
            .withView(binding.root)
            .withForm(fields)
            .withHouseEmpty(houseValidator)
            .withPostalCode(postcodeValidator)
            .withVatValidation(vatValidator)
            .build()
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId -> onHonorificChecked(checkedId) }
        binding.changeCountryLabel.onClick {
            // The keyboard is closed before the dialog opens. The dialog gets the country
            // currently in the model.
            binding.changeCountryLabel.hideKeyboard()
            router.navigate("de.lanvivex.address.selectcountry.DialogCountrySelect",
                bundleOf("dialog_country_select" to address.countryEntity))
        }
        // A country with id 0 counts as none: no flag is shown, and the label falls back to the
        // address's stored country text.
        AddressCountryArgument(this).observe { country ->
            showCountryFlag(country)
            binding.countryNameLabel.text = if (country.id != 0) country.name else address.country
            presenter.onCountrySelected(country, address.honorific)
            // The phone code field follows the chosen country, replacing whatever was typed there.
            binding.phoneNumberBinding.phoneCodeInput.setText(CustomerIdFormatter.format(country.phoneCode))
        }
        binding.saveButton.onClick { save() }
    }

    private fun onHonorificChecked(checkedId: Int) {
        address.honorific = honorificFor(checkedId)
        binding.companyLayout.visibility = if (address.honorific == AddressEntityType.COMPANY) View.VISIBLE else View.GONE
        // The postcode check depends on the honorific, so it is re-run on every switch; company visibility may have
        // changed, so the rules are re-checked.
        presenter.updatePostcodeState(binding.postcodeInput.textString(), address.countryEntity, address.honorific)
        form?.validateAll()
    }

    private fun showCountryFlag(country: CountryUI) {
        // Resource 0 gives the ImageView no drawable, so no flag shows.
        binding.countryFlag.setImageResource(if (country.id == 0) 0 else CountryFlagMappings.getFlagResId(country.code))
    }

    fun save() {
        // An invalid form sends nothing: its errors show and the first invalid field takes the focus.
        if (form?.validateAllWithErrors() != true) return formAddressHelper.focusFirstInvalidField()
        hideKeyboard()
        // The type is set again because showAddress may have replaced the address with a loaded one.
        presenter.updateAddress(fillAddress(address).apply { type = getAddressType() }, isEditing)
    }

    /**
     * Writes the inputs into the given object in place and returns that object.
     */
    private fun fillAddress(address: AddressUI): AddressUI = address.apply {
        firstName = binding.firstNameInput.textString()
        lastName = binding.lastNameInput.textString()
        // A code that does not parse as a number, such as an empty field, keeps the previous phone
        // code.
        phoneCode = binding.phoneNumberBinding.phoneCodeInput.textString().toIntOrNull() ?: phoneCode
        phone = binding.phoneNumberBinding.phoneNumberInput.textString()
        city = binding.cityInput.textString()
        street = binding.streetInput.textString()
        comment = binding.commentInput.textString()
        house = binding.houseInput.textString()
        postcode = binding.postcodeInput.textString()
        // Company is kept only for a company; TIN and VAT only while their fields show, so hidden values are saved empty.
        company = if (honorific == AddressEntityType.COMPANY) binding.companyInput.textString() else ""
        tin = if (binding.tinLayout.visibility == View.VISIBLE) binding.tinInput.textString() else ""
        vat = if (binding.vatLayout.visibility == View.VISIBLE) binding.vatInput.textString() else ""
    }

    /**
     * RadioGroup.check fires the change listener when the selection differs. That runs
     * onHonorificChecked, which re-checks the postcode and the form for the loaded honorific.
     */
    override fun showAddress(address: AddressUI) {
        this.address = address
        binding.setAddress(address)
        binding.radioGroup.check(if (address.honorific == AddressEntityType.COMPANY) binding.firmaRadio.id else binding.individualRadio.id)
        binding.phoneNumberBinding.phoneCodeInput.setText(CustomerIdFormatter.format(address.phoneCode))
        val country = address.countryEntity
        showCountryFlag(country)
        binding.countryNameLabel.text = country.name
        binding.postcodeLayout.hint = getString(AddressStringIds.ex, getString(AddressStringIds.plz), country.rules.maskPostal)
        // Asks the presenter to apply the loaded address's country rules together with its
        // honorific.
        presenter.onCountrySelected(country, address.honorific)
    }

    /**
     * The steps below need the country's rules to be set. A mask of 5 characters, for example,
     * caps the postcode at 5 characters and shows that mask in the hint.
     */
    override fun onCountryChanged(country: CountryUI) {
        val maskPostal = country.rules.maskPostal
        // A mask of "*" means no fixed postcode format: no example in the hint and no length cap.
        if (maskPostal != "*") {
            binding.postcodeLayout.hint = getString(AddressStringIds.ex, getString(AddressStringIds.plz), maskPostal)
            binding.postcodeInput.filters = arrayOf(InputFilter.LengthFilter(maskPostal.length))
        } else {
            binding.postcodeLayout.hint = getString(AddressStringIds.plz)
            binding.postcodeInput.filters = arrayOf()
        }
        // The watcher gets the same mask as the hint, so typing follows the new format.
        postcodeWatcher.setMask(maskPostal)
        // The old postcode may not fit the new mask, so it is cleared whenever the country changes.
        binding.postcodeInput.text?.clear()
        address.countryEntity = country
        address.countryId = country.id
        formAddressHelper.updateTinHint(country.code)
        formAddressHelper.updateVatHint(country.code)
        // A country without a regex keeps the previous one: either the last country's or the
        // starting "*" rule.
        country.rules.regexPostal?.let { postcodeValidator.setRegex(it) }
        // The house rule depends on the country id just stored.
        houseValidator.setKind(address.countryId)
        vatValidator.updateCountryCode(country.code)
        // Validation re-runs because the postcode, house and VAT rules may all have changed.
        form?.validateAll()
    }

    override fun setPhoneCountries(countries: List<CountryUI>) {
        val phone = binding.phoneNumberBinding
        // The phone code input is capped at 6 characters.
        phone.phoneCodeInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
        phone.phoneCodeInput.setAdapter(CountryPhoneCodeAdapter(requireContext(), countries))
        phone.phoneCodeInput.setOnItemClickListener { _, _, _, id ->
            // The adapter item id is the flag drawable.
            phone.flagImage.setImageResource(id.toInt())
            phone.phoneNumberInput.requestFocus()
        }
        formAddressHelper.setPhoneCodeCountries(countries)
        // Validation re-runs now that the form helper has the list of phone-code countries.
        form?.validateAll()
    }

    override fun setTinVisible(isVisible: Boolean) {
        // While hidden, the TIN is saved empty by fillAddress.
        binding.tinLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setVatVisible(isVisible: Boolean) {
        // While hidden, the VAT is saved empty by fillAddress.
        binding.vatLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onAddressSaved(address: AddressUI, isNewAddress: Boolean) {
        // The result is sent before leaving, so the list shows its message and reloads.
        AddressSavedArgument(this).sendResult(true)
        router.doBack()
    }

    override fun onSaveError(exception: ApiException) {
        // The server's message wins; without one, the fallback text depends on whether an address
        // was being edited or added.
        showMessage(exception.message ?: getString(if (isEditing) AddressStringIds.address_update_error else AddressStringIds.address_add_error))
    }

    /**
     * Loading shows on the save button itself rather than in a separate preloader.
     */
    override fun showPreloader(message: Int) = binding.saveButton.setLoading(true)

    override fun hidePreloader(message: Int) = binding.saveButton.setLoading(false)

    override fun showMessage(message: String?) {
        SnackbarPresenter.create {
            setView(binding.root)
            setMessage(message)
        }.show()
    }

    override val bundle: Bundle
        get() = arguments ?: Bundle()

    override val viewContext: Context
        get() = requireActivity()
}
