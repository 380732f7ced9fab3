/*
 * Drives a screen for adding or editing an address: the presenter loads data and calls back into
 * this view, and the view fills the form, runs validation and hands a filled entity back for
 * saving. onViewCreated sets defaults, reads any saved error, builds the form and listeners, and
 * only then asks the presenter to load the address. showCountries later rebuilds the form so the
 * validation helper gets the filled country list. Country changes, whether from the loaded address
 * or from the selection dialog, go to presenter.loadCountryRules. setCountry then swaps the
 * postcode mask, length filter and validators. The working entity `address` is shared by all
 * callbacks and is what save() fills and sends.
 */
package de.lanvivex.address.ui.fragment.addedit

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.RadioGroup
import de.lanvivex.address.analytics.screen.AddressScreenOneScreen
import de.lanvivex.address.analytics.screen.AddressScreenTabletScreen
import de.lanvivex.base.AutoClearedValue
import de.lanvivex.base.util.BitmapUtils
import de.lanvivex.core.db.models.RealmUser
import de.lanvivex.core.models.entity.address.AddressEntity
import de.lanvivex.core.net.ApiException
import de.lanvivex.country.ui.dialog.DialogCountrySelect
import de.lanvivex.domain.country.data.CountryUI
import de.lanvivex.domain.country.data.mapTo
import de.lanvivex.ui.component.toolbar.ToolbarFragment
import unnamed.AddressFormValidator
import unnamed.AddressPresenter
import unnamed.AddressPresenterImpl
import unnamed.AddressValidationHelper
import unnamed.AddressView
import unnamed.BaseScreen
import unnamed.FormUtils
import unnamed.FormValidator
import unnamed.FragmentAddressBinding
import unnamed.FragmentMarker
import unnamed.Ids
import unnamed.Layouts
import unnamed.MaskWatcher
import unnamed.NextScreen
import unnamed.OnCountrySelectListener
import unnamed.PhoneCodeAdapter
import unnamed.PhoneValidator
import unnamed.RegexValidator
import unnamed.ResultScreen
import unnamed.SimpleTextWatcher
import unnamed.StartScreen
import unnamed.Strings
import de.lanvivex.ui.component.toolbar.ToolbarData
import unnamed.ValidationRules
import unnamed.hideKeyboard
import unnamed.isDisplayed
import unnamed.isValid
import unnamed.onClick
import unnamed.onPreDraw
import unnamed.setSoftInputMode
import unnamed.showKeyboard
import unnamed.textString

@FragmentMarker
class AddressFragment :
    ToolbarFragment<AddressPresenter, FragmentAddressBinding>(),
    AddressView {

    private val layoutId = Layouts.fragment_address

    override fun getLayoutResId() = layoutId

    override fun createPresenter(): AddressPresenter = AddressPresenterImpl()

    /**
     * Picked once, when the fragment instance is constructed, from whether the device is a tablet.
     */
    override val screen: BaseScreen = if (isTablet()) {
        AddressScreenTabletScreen()
    } else {
        AddressScreenOneScreen()
    }

    // honorific type -> value stored in the address
    private val honorificNames = mapOf(0 to "mr", 2 to "company")

    /**
     * Reverse of honorificNames, from stored value to radio button id; showAddress uses it to
     * check the matching button, and any other stored value leaves the group unchanged.
     */
    private val honorificIds = mapOf("mr" to Ids.individual, "company" to Ids.firma)

    /**
     * Lazy because requireContext() needs an attached fragment; its country id is set later in
     * setCountry.
     */
    private val phoneCodeHelper by lazy { PhoneValidator(requireContext(), 0) }

    /**
     * Starts with the "*" pattern and keeps it until a country's rules supply regexPostal in
     * setCountry; its error message is set in onViewCreated.
     */
    private val postcodeValidator: RegexValidator by lazy {
        RegexValidator(requireContext(), "*")
    }


    /**
     * Working entity for the form: given defaults in onViewCreated, replaced wholesale by
     * showAddress, and filled in place by save().
     */
    private var address: AddressEntity = AddressEntity()
    /**
     * Mutated in place by showCountries rather than reassigned; the same instance is handed to the
     * validation helper and searched by showAddress.
     */
    private var countries: MutableList<CountryUI> = mutableListOf()

    /**
     * Falls back to an empty entity when the "address" argument is absent or of another type; only
     * its id is used, to load the address.
     */
    private val addressArgument: AddressEntity by lazy {
        arguments?.get("address") as? AddressEntity ?: AddressEntity()
    }

    /**
     * Defaults to "shipping" when the argument is missing or not a String.
     */
    private val typeArgument: String by lazy {
        arguments?.get(
            "ARGUMENT_KEY_TYPE"
        ) as? String ?: "shipping"
    }


    /**
     * Assigned in onViewCreated; setCountry calls setMask on it, so it must be set before the
     * first country is applied.
     */
    private var postcodeWatcher: MaskWatcher by AutoClearedValue()


    companion object {

        fun newInstance(args: Bundle): AddressFragment {
            val fragment = AddressFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Holds save errors waiting to be shown; replaced by an empty ApiException once shown so the
     * pre-draw hook in setupForm does not show them again.
     */
    private var apiException: ApiException? = null

    /**
     * Rebuilt on every setupForm call from the current binding, validator and country list.
     */
    private var formAddressHelper: AddressValidationHelper by AutoClearedValue()

    /**
     * Maps the checked button to type 0 or 2, stores the matching name, and shows the company
     * field only for type 2. It then re-runs the postcode check because the result depends on the
     * honorific. Example: checking Ids.firma gives 2, so "company" is stored and tilCompany
     * becomes visible.
     */
    private fun onHonorificChecked(group: RadioGroup, checkedId: Int) {

        val honorific = honorificTypeFor(checkedId)

        address.setHonorific(honorificNames[honorific].toString())

        binding.tilCompany.visibility = if (honorific == 2) {
            View.VISIBLE
        } else {
            View.GONE
        }

        presenter.onPostcodeChanged(
            binding.etPostcode.text?.toString() ?: "",
            address.countryEntity.mapTo(),
            honorific
        )

        formValidator.revalidate()

        formAddressHelper.showErrors()
    }

    /**
     * The adapter item id is used directly as the flag's drawable resource id; focus then moves on
     * to the phone number.
     */
    private fun onCountryItemClicked(

        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {

        binding.ivPhoneCodeFlag.visibility = View.VISIBLE
        binding.ivPhoneCodeFlag.setImageResource(id.toInt())

        binding.etPhoneNumber.requestFocus()
    }

    /**
     * Runs from onViewCreated and again from showCountries, so the listener, rules and helper are
     * installed twice and the second helper sees the loaded countries.
     */
    private fun setupForm() {

        setCallback(
            AddressFormValidator(
                object : FormValidator.Listener {
                    override fun onSaveClicked() {
                        save()
                    }

                    override fun onCheckedChanged(checked: Boolean) {

                        binding.btSaveAddress.setChecked(checked)
                    }
                }
            )
        )

        formValidator.setRules(ValidationRules.fromContext(context))

        initFormHelper()

        // errors handed over in the arguments are shown once the form is laid out
        binding.root.onPreDraw(500L) {

            // Only errors for which isValid() holds are shown; the exception is then emptied so a
            // later setupForm call does not repeat them.
            if (apiException?.errors.isValid() && formAddressHelper != null) {

                formValidator.setErrors(FormUtils.mapErrors(apiException?.errors))

                formAddressHelper.showErrors()

                apiException = ApiException()
            }
        }
    }

    private fun setupClickListeners() {

        binding.rgHonorific.setOnCheckedChangeListener { group, checkedId -> onHonorificChecked(group, checkedId) }

        binding.tvChangeCountry.onClick {

            // Hiding the keyboard and moving focus to the content container leaves no input
            // focused while the dialog is open.
            binding.tvChangeCountry.hideKeyboard()

            binding.llContent.requestFocus()

            // The dialog opens on the current country, and the listener keeps a reference to it so
            // it can dismiss it.
            router.openDialog(
                DialogCountrySelect.newInstance(address.countryEntity.mapTo()).apply {
                    setOnCountrySelectListener(
                        CountrySelectListener(this)
                    )
                }
            )
        }

        binding.btSaveAddress.onClick { save() }
    }

    override fun showProgress(requestId: Int) {

        binding.btSaveAddress.setProgress(true)

    }

    /**
     * Replaces the working entity and binds it, then sets the radio button and the phone code. The
     * phone flag comes from the first country whose phoneCode string equals the address's code. It
     * also sets the country flag, name and postcode hint, then asks for that country's rules.
     */
    override fun showAddress(addr: AddressEntity) {

        this.address = addr

        binding.setAddress(address)

        honorificIds[address.honorific]?.let {

            binding.rgHonorific.check(it)
        }

        binding.etPhoneCode.setText(addr.phoneCode.toString())

        countries.find { it.phoneCode == addr.phoneCode.toString() }?.let {

            binding.ivPhoneCodeFlag.setImageResource(BitmapUtils.getFlagResId(context, it.code))
        }

        val country = addr.countryEntity.mapTo()
        val flag = BitmapUtils.getFlagResId(context, country.code)
        binding.ivCountryFlag.setImageResource(
            if (country.id == 0) 0
            else flag
        )

        binding.tvCountryName.setText(country.name)
        binding.tvCountryCode.setText(country.code)

        binding.tilPostcode.hint = getString(
            Strings.ex,
            getString(Strings.plz),
            country.rules.maskPostal
        )

        presenter.loadCountryRules(country, address.honorificType)
    }

    /**
     * Finishes with a null result, goes back, and then shows the success message.
     */
    override fun onAddressSaved(address: AddressEntity, edit: Boolean) {

        finishWithResult(null)

        router.backTo()

        showMessage(Strings.data_save_success)
    }

    override fun showCountries(countries: List<CountryUI>) {

        // Caps the phone code field at 6 characters.
        binding.etPhoneCode.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(6)
        )

        this.countries.clear()
        this.countries.addAll(countries)

        // The `also` block installs the item click listener on the same field while the adapter is
        // being created.
        binding.etPhoneCode.setAdapter(
            PhoneCodeAdapter(requireContext(), countries).also {

                binding.etPhoneCode.setOnItemClickListener(
                    AdapterView.OnItemClickListener { parent, view, position, id ->
                        onCountryItemClicked(parent, view, position, id)
                    }
                )
            }
        )


        // Rebuilds the form so the validation helper is built with the list just filled.
        setupForm()
    }

    /**
     * Applies each pick from the dialog to the form right away. The dialog closes only when the
     * same CountryUI instance is picked twice in a row, compared by identity. Example: picking A
     * stores A, picking A again dismisses, and picking B instead stores B.
     */
    inner class CountrySelectListener(private val select: DialogCountrySelect) : OnCountrySelectListener {

        private var selectedCountry: CountryUI? = null

        override fun onCountrySelected(country: CountryUI) {

            // Country id 0 gets no flag, and the shown name then falls back to the address's own
            // country field.
            val flag = if (country.id != 0) {
                BitmapUtils.getFlagResId(select.context, country.code)
            } else 0

            binding.ivCountryFlag.setImageResource(
                flag
            )

            binding.tvCountryName.setText(
                if (country.id != 0) country.name else address.country
            )

            binding.tvCountryCode.setText(
                country.code
            )

            presenter.loadCountryRules(country, address.honorificType)

            binding.ivPhoneCodeFlag.setImageResource(
                flag
            )

            binding.etPhoneCode.setText(
                country.phoneCode
            )

            if (selectedCountry === country) {

                select.dismiss()
            } else {

                selectedCountry = country
            }
        }
    }

    /**
     * The title depends on the "edit" argument.
     */
    override fun createToolbarDataBuilder(): ToolbarData.Builder = super.createToolbarDataBuilder().title(
        getString(
            if (isEditing) {
                Strings.title_edit_address
            } else {
                Strings.add_new_address
            }
        )
    )

    override fun hideProgress(requestId: Int) {

        binding.btSaveAddress.setProgress(false)
    }

    /**
     * Shows an add or update error message, then maps the field errors from the exception's
     * response into the validator.
     */
    override fun onSaveError(exception: ApiException) {

        showMessage(if (isEditing) Strings.address_update_error else Strings.address_add_error)

        apiException = exception

        formValidator.setErrors(FormUtils.mapErrors(exception.response.errors))

        apiException = ApiException()
    }

    override fun showTin(editMode: Boolean) {

        binding.tilTin.visibility = if (editMode) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Recomputes the shared tax container after changing the TIN field.
        updateTinVisibility(editMode)
    }

    override fun showVat(editMode: Boolean) {

        binding.llVat.visibility = if (editMode) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.tilVat.visibility = if (editMode) {
            View.VISIBLE
        } else {
            View.GONE
        }

        updateTinVisibility(editMode)
    }

    /**
     * Keeps the tax container visible while either child is shown. Example: showVat(true) followed
     * by showTin(false) still leaves llTaxInfo visible because llVat is visible.
     */
    private fun updateTinVisibility(editMode: Boolean) {

        binding.llTaxInfo.visibility = if (editMode || binding.tilTin.visibility == View.VISIBLE || binding.llVat.visibility == View.VISIBLE) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Pops this screen before opening the next one.
     */
    override fun navigateToResult() {
        router.backTo()
        navigator().navigateTo(ResultScreen())
    }


    override fun navigateToStart() {
        router.backTo()
        navigator().navigateTo(StartScreen())
    }

    fun navigateToNext() {
        // Passes a copy of this fragment's arguments on to the next screen.
        navigator().navigateTo(NextScreen(Bundle(requireArguments())))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        setSoftInputMode(16)

        // Uses the postcode hint as it stands when the view is created, before showAddress or
        // setCountry change it.
        postcodeValidator.setErrorMessage(getString(Strings.error_invalid, binding.tilPostcode.hint))

        // Defaults for a new address: type from the arguments and honorific type 0 ("mr").
        address.type = getAddressType()

        address.honorific = honorificNames[0].toString()

        apiException =
            requireArguments().getParcelable<ApiException>("arg_exception") ?: ApiException()
        // Removed after being read so the same error is not shown again when the fragment is
        // recreated.
        requireArguments().remove("arg_exception")

        setupForm()

        setupClickListeners()

        // A text keyboard without suggestions, with the visible-password variation, so postcodes
        // containing letters are typed as entered.
        binding.etPostcode.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        // Starts with the "*" mask until setCountry applies the country's mask; edits are
        // forwarded to PostcodeWatcher.
        postcodeWatcher = MaskWatcher(
            binding.etPostcode,
            "*",
            PostcodeWatcher()
        )
        binding.etPostcode.addTextChangedListener(postcodeWatcher)

        // The IME "next" action on the house field jumps to the postcode field, and returning true
        // consumes the action.
        binding.etHouse.setOnEditorActionListener { v, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_NEXT) {

                binding.etPostcode.requestFocus()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        focusFirstEmptyField()

        presenter.loadAddress(addressArgument.id)
    }

    /**
     * Reports each postcode edit to the presenter together with the current country and honorific
     * type.
     */
    private inner class PostcodeWatcher : SimpleTextWatcher() {

        override fun onTextEdited(s: Editable) {

            presenter.onPostcodeChanged(
                s.toString(),
                address.countryEntity.mapTo(),
                honorificTypeFor(binding.rgHonorific.checkedRadioButtonId)
            )
        }
    }

    /**
     * Only Ids.firma yields 2; any other id, including -1 when no button is checked, yields 0.
     */
    private fun honorificTypeFor(check: Int): Int {
        return if (check == Ids.firma) 2 else 0
    }

    /**
     * Writes the form into the given entity and returns that same object. Company, TIN and VAT are
     * cleared when their fields do not apply, so hidden old values are not sent. toInt() throws
     * NumberFormatException if the phone code text is not an integer.
     */
    private fun fillEntityFromForm(entity: AddressEntity): AddressEntity = entity.apply {

        firstName = binding.etFirstName.textString()
        lastName = binding.etLastName.textString()
        phoneCode = binding.etPhoneCode.textString().toInt()
        phone = binding.etPhoneNumber.textString()
        city = binding.etCity.textString()
        street = binding.etStreet.textString()
        comment = binding.etComment.textString()
        house = binding.etHouse.textString()
        postcode = binding.etPostcode.textString()

        company = if (honorificType == 2) binding.etCompany.textString() else ""
        tin = if (binding.tilTin.isDisplayed()) binding.etTin.textString() else ""
        vat = if (binding.llVat.isDisplayed()) binding.etVat.textString() else ""
    }

    override fun setCountry(country: CountryUI) {

        val maskPostal = country.rules.maskPostal

        // "*" means no fixed mask, so the postcode gets a plain hint and no length limit.
        // Otherwise the mask is shown as an example and its length caps the input, so a
        // 5-character mask gives LengthFilter(5).
        if (maskPostal != "*") {

            binding.tilPostcode.hint = getString(Strings.ex, getString(Strings.plz), maskPostal)
            binding.etPostcode.filters = arrayOf(InputFilter.LengthFilter(maskPostal.length))
        } else {

            binding.tilPostcode.hint = getString(Strings.plz)
            binding.etPostcode.filters = arrayOf()
        }

        postcodeWatcher.setMask(maskPostal)
        // Cleared because the old postcode may not fit the new mask.
        binding.etPostcode.text?.clear()

        address.countryEntity = country.mapTo()
        formAddressHelper.setCountryCode(country.code)
        address.countryId = country.id
        binding.tilVat.hint = getString(Strings.vat) + FormUtils.vatSuffix(country.code)

        // Without regexPostal the previous pattern stays in force.
        country.rules.regexPostal?.let { postcodeValidator.setPattern(it) }

        phoneCodeHelper.setCountryId(address.countryId)

        formValidator.revalidate()
    }

    /**
     * Does nothing when editing. A guest user, or a stored user with a blank name, starts at the
     * first name field; otherwise the phone number field gets focus.
     */
    private fun focusFirstEmptyField() {

        if (isEditing) return

        if (presenter.isGuestUser()) {

            binding.etFirstName.requestFocus()
            binding.etFirstName.showKeyboard()
            return
        }

        if (
            RealmUser.getUser().name
                .isBlank()
        ) {

            binding.etFirstName.requestFocus()
            binding.etFirstName.showKeyboard()
        } else {

            binding.etPhoneNumber.requestFocus()
            binding.etPhoneNumber.showKeyboard()
        }
    }

    /**
     * On failed validation only the errors are shown. On success the working entity is filled, its
     * type is set, it goes to the presenter, and the validator is told the form was submitted.
     */
    fun save() {

        if (!formValidator.validate()) {

            formAddressHelper.showErrors()
            return
        }

        hideKeyboard()

        val entity = fillEntityFromForm(address).also {
            it.type = getAddressType()
        }

        presenter.saveAddress(entity, isEditing)

        formValidator.onSubmitted()
    }

    private val isEditing: Boolean
        get() = arguments?.get("edit") as? Boolean ?: false

    private fun getAddressType(): String {
        // An empty type argument also falls back to "shipping"; any non-empty value is used as
        // given.
        return typeArgument.takeIf(String::isNotEmpty) ?: "shipping"
    }

    private fun initFormHelper() {
        formAddressHelper = AddressValidationHelper.Builder()
            .rootView(binding.root)
            .validator(formValidator)
            .tablet(isTablet())
            .countries(countries)
            .phoneValidator(phoneCodeHelper)
            .postcodeValidator(postcodeValidator)
            .build()
    }
}
