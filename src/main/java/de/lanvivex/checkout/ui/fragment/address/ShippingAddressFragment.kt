/*
 * Shows the checkout address form and implements AddressValidationView, so
 * ShippingAddressPresenter can fill it, check it and move on from it. The form's data lives in
 * `currentAddress`: `showAddress`, `showCountry` and `updateAddressId` write into it. The save
 * button copies the fields back into it before handing it to the presenter. Whether the form edits
 * a shipping or a billing address depends on the typeAddress argument. That choice sets the
 * address type written, whether the same-address checkbox shows, and how `setAddressEditable`
 * picks its selection. Every screen change goes through the injected AppRouter, by screen name.
 */
package de.lanvivex.checkout.ui.fragment.address

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.core.view.isVisible
import javax.inject.Inject

import address2.AddressValidationView
import address2.ShippingAddressPresenter
import app.address.model.AddressSelection
import app.bridge2.TyreSearchSource
import app.extensions.setOnClickAction
import app.navigation3.AppRouter
import app.prefs2.DataStorePrefs
import app.resources10.LayoutIds
import app.snackbar.SnackbarPresenter
import app.ui.CountryFlagMappings
import checkout.R
import de.lanvivex.checkout.databinding.FragmentShippingAddressBinding
import de.lanvivex.checkout.ui.view.ProgressView
import de.lanvivex.domain.address.data.AdditionalValidationInfo
import de.lanvivex.domain.address.data.AddressEntityType
import de.lanvivex.domain.address.data.AddressUI
import de.lanvivex.domain.api.error.ApiException
import de.lanvivex.domain.country.data.CountryUI
import delegates.fragmentPresenter
import dialogresult.FragmentResult
import extensions.viewBinding
import session.SessionHelper
import ui.address.CountryPhoneCodeAdapter
import unnamed.hideKeyboard
import unnamed.textString
import util.logging.CustomerIdFormatter

/**
 * Shipping address step of the checkout: opened by name (cart, e-mail step, summary, payment list) or through
 * newInstance (CheckoutFragment), and built by AppFragmentFactory. Its form is driven by ShippingAddressPresenter
 * (the arguments typeAddress, ARG_SHIPPING_ADDRESS_ID, argument_limitations): the address is saved, checked and
 * chosen for shipping (and billing), then the payment list opens.
 */
class ShippingAddressFragment : Hilt_ShippingAddressFragment(LayoutIds.fragment_shipping_address), AddressValidationView {

    /**
     * The form's view references, used by every method below that reads or fills a field.
     */
    val binding by viewBinding(FragmentShippingAddressBinding::bind)

    @Inject
    lateinit var userPrefsDataStore: DataStorePrefs

    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var repository: TyreSearchSource

    /**
     * Built from the injected `repository` and `userPrefsDataStore`, so it must not be read before
     * injection has run.
     */
    val presenter by fragmentPresenter {
        ShippingAddressPresenter(repository, userPrefsDataStore)
    }

    /**
     * The address being edited. It starts empty and is replaced by `showAddress`.
     * `readFormIntoAddress` changes this same object in place.
     */
    private var currentAddress = AddressUI.createEmpty()

    /**
     * With no arguments, each read gives a new empty Bundle, so defaults apply. For example,
     * typeAddress then reads as 3, which means a shipping form.
     */
    private val argsBundle: Bundle
        get() = arguments ?: Bundle()

    // Type 4 is the billing address form, anything else the shipping one.
    private fun getAddressTypeName() = if (argsBundle.getInt("typeAddress", 3) == 4) "billing" else "shipping"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On every switch between individual and company, it sets the company flag and the company
        // field's visibility. The presenter then works out the fields again from the postcode, the
        // country and the new entity type.
        binding.radioGroup.setOnCheckedChangeListener { _, id ->
            val isCompany = id == binding.firma.id
            presenter.setupCompany(getAddressTypeName(), isCompany)
            binding.tilCompany.isVisible = isCompany
            presenter.showAddressFields(binding.etPostcode.textString(), currentAddress.countryEntity,
                if (isCompany) AddressEntityType.COMPANY else AddressEntityType.MR)
        }
        binding.btSaveAddress.setOnClickAction {
            // The order matters: the presenter is told about the save first, then the keyboard is
            // hidden, then the form is read. The "edit" argument counts as false when it is
            // absent.
            presenter.onSave()
            hideKeyboard()
            presenter.showAddress(readFormIntoAddress(currentAddress), argsBundle.getBoolean("edit"))
        }
        ProgressView.markStep2Unlocked(true)
    }

    private fun readFormIntoAddress(address: AddressUI): AddressUI = address.apply {
        type = getAddressTypeName()
        honorific = if (binding.firma.isChecked) AddressEntityType.COMPANY else AddressEntityType.MR
        firstName = binding.etFirstName.textString()
        lastName = binding.etLastName.textString()
        // Text that is not a number keeps the previous code. An empty field keeps it, while "49"
        // becomes 49.
        phoneCode = binding.layoutPhoneNumber.binding.etPhoneCode.textString().toIntOrNull() ?: phoneCode
        phone = binding.layoutPhoneNumber.binding.etPhoneNumber.textString()
        street = binding.etStreet.textString()
        house = binding.etHouse.textString()
        comment = binding.etComment.textString()
        postcode = binding.etPostcode.textString()
        city = binding.etCity.textString()
        // Company, TIN and VAT are written only while they apply, meaning a company honorific or a
        // visible field. Otherwise they are cleared to "" so that older values are not kept.
        company = if (honorific == AddressEntityType.COMPANY) binding.etCompany.textString() else ""
        tin = if (binding.tilTin.isVisible) binding.etTin.textString() else ""
        vat = if (binding.tilVat.isVisible) binding.etVat.textString() else ""
    }

    override fun showAddress(address: AddressUI) {
        currentAddress = address
        // The presenter hears about the country and honorific before the fields are filled, so it
        // can set up the form for that country first.
        presenter.onCountry(address.countryEntity, address.honorific)
        with(binding) {
            etFirstName.setText(address.firstName)
            etLastName.setText(address.lastName)
            etCompany.setText(address.company)
            etStreet.setText(address.street)
            etHouse.setText(address.house)
            etComment.setText(address.comment)
            etPostcode.setText(address.postcode)
            etCity.setText(address.city)
            etTin.setText(address.tin)
            etVat.setText(address.vat)
            layoutPhoneNumber.binding.etPhoneCode.setText(CustomerIdFormatter.format(address.phoneCode))
            layoutPhoneNumber.binding.etPhoneNumber.setText(address.phone)
        }
    }

    override fun showCountry(country: CountryUI) {
        currentAddress.countryEntity = country
        currentAddress.countryId = country.id
        // Country ID 0 gets resource 0, which clears the flag image.
        binding.flag.setImageResource(if (country.id != 0) CountryFlagMappings.getFlagResId(country.code) else 0)
        binding.countryTitle.text = country.name
    }

    override fun showAddresses(countries: List<CountryUI>) {
        val phoneCode = binding.layoutPhoneNumber.binding.etPhoneCode
        // Limits the phone code field to 6 characters and offers the codes of the given countries
        // as suggestions.
        phoneCode.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
        phoneCode.setAdapter(CountryPhoneCodeAdapter(requireContext(), countries))
    }

    override fun checkEntityType(id: Int) {
        binding.radioGroup.check(id)
    }

    override fun disableIndividualOption() {
        binding.individual.isEnabled = false
        // Checking the company button also fires the radio group listener, so the company field
        // and the matching fields show.
        binding.firma.isChecked = true
    }

    override fun refreshSameAddressCheckbox(active: Boolean) = with(binding.chkMu) {
        // The listener is removed while `isChecked` is set, so this change does not call
        // `setSaveEnabled`. It is attached again afterwards.
        setOnCheckedChangeListener(null)
        // Only shipping forms show this checkbox.
        isVisible = getAddressTypeName() == "shipping"
        isChecked = active
        setOnCheckedChangeListener { _, isChecked -> presenter.setSaveEnabled(isChecked) }
    }

    override fun continueCheckout(isGuest: Boolean, nonce: String?) {
        SessionHelper(requireActivity(), lifecycle).handleSignIn(navController, isGuest, nonce)
    }

    override fun updateAddressId(address: AddressUI) {
        // Copies the address with only the new ID, so the values already on the form are kept.
        currentAddress = currentAddress.copy(id = address.id)
    }

    override fun setAddressEditable(address: AddressUI, isEditable: Boolean) {
        val selection = when {
            // A billing form: the shipping address it was opened for, and this one for billing.
            getAddressTypeName() == "billing" -> AddressSelection().apply {
                // If ARG_SHIPPING_ADDRESS_ID is missing, `getLong` gives 0 as the shipping ID.
                shipping = argsBundle.getLong("ARG_SHIPPING_ADDRESS_ID"); billing = address.id
            }
            // The same address for billing too.
            presenter.isEditable() -> AddressSelection().apply { shipping = address.id; billing = address.id }
            else -> null
        }
        // A selection goes to the presenter, and this method returns without navigating.
        if (selection != null) {
            presenter.select(selection)
            return
        }
        // Otherwise a billing form opens for the saved shipping address.
        navController.navigate(SCREEN, Bundle().apply {
            putLong("ARG_SHIPPING_ADDRESS_ID", address.id)
            putInt("typeAddress", 4)
        })
    }

    override fun showValidationResult(address: AddressUI, additionalValidationInfo: AdditionalValidationInfo) {
        // The listener is registered before the dialog opens so that its result is caught. A false
        // result continues with `setAddressEditable`, and a true result stays on the form.
        FragmentResult(this, "company_verification_error").observe { confirmedEdit ->
            if (!confirmedEdit) setAddressEditable(address, true)
        }
        navController.navigate("de.lanvivex.checkout.ui.dialog.DialogCompanyVerificationError",
            Bundle(argsBundle).apply { putParcelable("companyValidation", additionalValidationInfo) })
    }

    override fun openPaymentList() {
        // Locks step 4 and unlocks step 3. The typeAddress argument is removed from the arguments
        // passed on.
        ProgressView.markStep4Unlocked(false)
        ProgressView.markStep3Unlocked(true)
        argsBundle.remove("typeAddress")
        navController.navigate("de.lanvivex.checkout.ui.fragment.paymentlist.PaymentListFragment", argsBundle)
    }

    override fun navigateBackToSummary() {
        // This form is left before the summary opens, so going back from the summary skips it.
        navController.back()
        navController.navigate("de.lanvivex.checkout.ui.fragment.summary.SummaryFragment", argsBundle)
    }

    override fun showEmptyState() {
        // As in `navigateBackToSummary`, but the payment list opens instead.
        navController.back()
        navController.navigate("de.lanvivex.checkout.ui.fragment.paymentlist.PaymentListFragment", argsBundle)
    }

    override fun navigate(alias: String, bundle: Bundle) {
        navController.navigate(alias, bundle)
    }

    // The TIN field (IT, PT, RO, some of ES) and the VAT field (a company) show as the presenter says.
    override fun setLoading(isLoading: Boolean) {
        // `readFormIntoAddress` takes the TIN only while this field is visible.
        binding.tilTin.isVisible = isLoading
    }

    override fun setSubmitEnabled(isEnabled: Boolean) {
        // Likewise, the VAT is read only while this field is visible.
        binding.tilVat.isVisible = isEnabled
    }

    /**
     * `type` is not used; the progress shows on the save button itself.
     */
    override fun showSaveProgress(type: Int) = binding.btSaveAddress.setLoading(true)

    override fun hideSaveProgress(type: Int) = binding.btSaveAddress.setLoading(false)

    override fun showApiError(ex: ApiException) {
        // Falls back to the address_add_error text when the exception has no message.
        showErrorMessage(ex.message ?: getString(R.string.address_add_error))
    }

    override fun showErrorMessage(message: String) {
        SnackbarPresenter.create {
            setView(binding.root)
            setMessage(message)
        }.show()
    }

    /**
     * Gives the activity rather than the fragment's context; `requireActivity` throws once the
     * fragment is detached.
     */
    override fun getViewContext(): Context = requireActivity()

    companion object {
        // The class name of this fragment, used to open a billing form of the same screen.
        private const val SCREEN = "de.lanvivex.checkout.ui.fragment.address.ShippingAddressFragment"

        fun newInstance(args: Bundle): ShippingAddressFragment {
            val fragment = ShippingAddressFragment()
            // The caller's Bundle becomes the arguments as given, which `argsBundle` later reads.
            fragment.arguments = args
            return fragment
        }
    }
}
