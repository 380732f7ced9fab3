/*
 * Builds the validation rules of an address entry screen. On construction it looks up each text
 * input layout in the supplied view and registers it with the shared FormValidator, each with its
 * chain of validators, then attaches the form's listeners. Validators supplied through Builder
 * (VAT, house, postal code) are mixed with ones created from the view's Context. Later calls
 * adjust the form to a country: setCountries swaps in a phone code field checked against a list,
 * updateTinHint and updateVatHint rewrite hints, and updateTinHint also revalidates the form.
 */
package app.address.form2

import android.content.Context
import android.view.View
import app.form.FormValidator
import app.form.TextInputField
import app.resources10.StringIds
import app.resources8.IdResources
import com.google.android.material.textfield.TextInputLayout
import de.lanvivex.domain.country.data.CountryUI
import validation.AcceptAllValidator
import validation.LatinCharsetValidator
import validation.MinLengthValidator
import validation.NotEmptyValidator
import validation.NumberValidator
import validation.RequiredFieldValidator

/**
 * Every builder value is read during construction, because the init block registers fields that
 * use the form, view, VAT, house and postal code validators; a lateinit left unset makes the
 * constructor throw UninitializedPropertyAccessException.
 */
class AddressForm(builder: Builder) {
    private val form by lazy { builder.form }
    private val vatValidation by lazy { builder.vatValidation }
    private val houseEmpty by lazy { builder.houseEmpty }
    private val postalCode by lazy { builder.postalCode }
    private val view by lazy { builder.view }
    /**
     * Holds the phone code field added by the last setCountries call so the next call can remove
     * it; null until the first call.
     */
    private var registeredPhoneCodeField: TextInputField? = null
    /**
     * Each layout is looked up by id in view on first use; findViewById returns null when the id
     * is absent, which is why later code reads these with ?.
     */
    private val firstNameLayout by lazy { view.findViewById<TextInputLayout>(IdResources.tilFirstName) }
    private val lastNameLayout by lazy { view.findViewById<TextInputLayout>(IdResources.tilLastName) }
    private val companyLayout by lazy { view.findViewById<TextInputLayout>(IdResources.tilCompany) }
    private val phoneCodeLayout by lazy { view.findViewById<TextInputLayout>(IdResources.tilPhoneCode) }
    private val phoneNumberLayout by lazy { view.findViewById<TextInputLayout>(IdResources.tilPhoneNumber) }
    private val streetLayout by lazy { view.findViewById<TextInputLayout>(IdResources.tilStreet) }
    private val houseLayout by lazy { view.findViewById<TextInputLayout>(IdResources.tilHouse) }
    private val postcodeLayout by lazy { view.findViewById<TextInputLayout>(IdResources.tilPostcode) }
    private val cityLayout by lazy { view.findViewById<TextInputLayout>(IdResources.tilCity) }
    private val tinLayout by lazy { view.findViewById<TextInputLayout>(IdResources.tilTin) }
    private val vatLayout by lazy { view.findViewById<TextInputLayout>(IdResources.tilVat) }
    private val commentLayout by lazy { view.findViewById<TextInputLayout>(IdResources.tilComment) }
    /**
     * Country codes for which updateTinHint marks the TIN hint as optional.
     */
    private val tinCountries = CountryCodeList()

    /**
     * Runs after the lazy fields and tinCountries are declared but before countryExamples is
     * initialized, so nothing reached from applyRules may read countryExamples.
     */
    init {
        view.context.applyRules()
    }

    private fun Context.applyTinRules() {
        form.addField(
                TextInputField.of(tinLayout)
                        .addValidation(LatinCharsetValidator.create(this))
        )
    }

    private fun Context.applyVatRules() {
        // Checks run in this order: the injected country check, the Latin charset check, then a
        // two-character minimum whose message formats the same limit as the string "2"; change
        // both together.
        form.addField(
                TextInputField.of(vatLayout)
                        .addValidation(vatValidation)
                        .addValidation(LatinCharsetValidator.create(this))
                        .addValidation(VatMinLengthValidator(
                                message = getString(StringIds.error_minimum_length, vatLayout?.hint
                                        ?: "", "2"),
                                minLength = 2
                        ))
        )
    }

    /**
     * The comment field is registered with the form but given only AcceptAllValidator.
     */
    private fun Context.applyCommentRules() {
        form.addField(
                TextInputField.of(commentLayout)
                        .addValidation(AcceptAllValidator.create(this))
        )
    }

    /**
     * The house field uses the injected RequiredFieldValidator after the Latin charset check
     * rather than a NotEmptyValidator created here.
     */
    private fun Context.applyHouseRules() {
        form.addField(
                TextInputField.of(houseLayout)
                        .addValidation(LatinCharsetValidator.create(this))
                        .addValidation(houseEmpty)
        )
    }

    private fun Context.applyPhoneNumberRules() {
        form.addField(
                TextInputField.of(phoneNumberLayout)
                        .addValidation(NumberValidator.create(this))
        )
    }

    /**
     * Registers the fields in a fixed order and attaches the form's listeners only after all of
     * them are added; the phone code field is not among them and is added later by setCountries.
     */
    private fun Context.applyRules() {
        applyFirstNameRules()
        applyLastNameRules()
        applyCompanyRules()
        applyPhoneNumberRules()
        applyStreetRules()
        applyHouseRules()
        applyPostcodeRules()
        applyCityRules()
        applyTinRules()
        applyVatRules()
        applyCommentRules()

        form.attachListeners()
    }

    /**
     * The error message formats the layout's hint, or an empty string when the layout or hint is
     * missing, together with "2"; that text and minLength describe the same limit, as in the city
     * and company rules.
     */
    private fun Context.applyStreetRules() {
        form.addField(
                TextInputField.of(streetLayout)
                        .addValidation(NotEmptyValidator.create(this))
                        .addValidation(LatinCharsetValidator.create(this))
                        .addValidation(MinLengthValidator.create(
                                message = getString(StringIds.error_minimum_length, streetLayout?.hint
                                        ?: "", "2"),
                                minLength = 2
                        ))
        )
    }

    private fun Context.applyPostcodeRules() {
        // The postal code must be non-empty and also pass the RegexValidator passed in through
        // Builder.
        form.addField(
                TextInputField.of(postcodeLayout)
                        .addValidation(NotEmptyValidator.create(this))
                        .addValidation(postalCode)
        )
    }

    @Suppress("ComplexCondition")
    private fun Context.applyCityRules() {
        form.addField(
                TextInputField.of(cityLayout)
                        .addValidation(NotEmptyValidator.create(this))
                        .addValidation(LatinCharsetValidator.create(this))
                        .addValidation(MinLengthValidator.create(
                                message = getString(StringIds.error_minimum_length, cityLayout?.hint
                                        ?: "", "2"),
                                minLength = 2
                        ))
        )
    }

    /**
     * First and last names use dedicated length messages instead of formatting the hint, but keep
     * the same two-character minimum.
     */
    private fun Context.applyFirstNameRules() {
        form.addField(
                TextInputField.of(firstNameLayout)
                        .addValidation(NotEmptyValidator.create(this))
                        .addValidation(LatinCharsetValidator.create(this))
                        .addValidation(MinLengthValidator.create(
                                message = getString(StringIds.firstname_minimum_length),
                                minLength = 2
                        ))
        )
    }

    private fun Context.applyLastNameRules() {
        form.addField(
                TextInputField.of(lastNameLayout)
                        .addValidation(NotEmptyValidator.create(this))
                        .addValidation(LatinCharsetValidator.create(this))
                        .addValidation(MinLengthValidator.create(
                                message = getString(StringIds.lastname_minimum_length),
                                minLength = 2
                        ))
        )
    }

    private fun Context.applyCompanyRules() {
        form.addField(
                TextInputField.of(companyLayout)
                        .addValidation(NotEmptyValidator.create(this))
                        .addValidation(LatinCharsetValidator.create(this))
                        .addValidation(MinLengthValidator.create(
                                message = getString(StringIds.error_minimum_length, companyLayout?.hint
                                        ?: "", "2"),
                                minLength = 2
                        ))
        )
    }

    /**
     * Builds a fresh phone code field, removes the one from any earlier call, then adds the new
     * one, so the form holds at most one phone code field from this method; on the first call
     * nothing is removed.
     */
    fun setCountries(countries: List<CountryUI>) {
        val context = view.context
        val phoneCodeField = TextInputField
                .of(phoneCodeLayout)
                .addValidation(PhoneCodeValidator.create(context, countries))
        // Replace any previously registered phone code field
        registeredPhoneCodeField?.let { form.remove(it) }
        form.addField(phoneCodeField)
        registeredPhoneCodeField = phoneCodeField
    }

    /**
     * A code in tinCountries, for example "IT", gives the hint title_tin + " (" + optional + ")";
     * any other code, including null, gives title_tin alone.
     */
    fun updateTinHint(countryCode: String?) {
        val context: Context? = view.context
        if (tinCountries.contains(countryCode)) {
            tinLayout?.hint = context?.getString(StringIds.title_tin) + " (" + context?.getString(StringIds.optional) + ")"
        } else {
            tinLayout?.hint = context?.getString(StringIds.title_tin)
        }

        // Appends a Latin charset check to the form's field for the TIN layout and revalidates
        // every registered field; requireNotNull throws IllegalArgumentException when the TIN
        // layout is not in the view.
        form.addValidation(form.findFieldFor(requireNotNull(tinLayout)), LatinCharsetValidator.create(context))
        form.validateAll()
    }

    /**
     * The hint is the vat string followed by the example for countryCode, or by nothing for an
     * unlisted code; for "DE" it becomes vat + " Ex: 123456789" + " (" + optional + ")". Only the
     * hint changes and no validation runs.
     */
    @Suppress("ComplexCondition")
    fun updateVatHint(countryCode: String) {
        val context: Context? = view.context
        val vatHint = context?.getString(StringIds.vat) + getCountryExample(countryCode)
        vatLayout?.hint = if (countryCode == "DE")
            vatHint + " (" + context?.getString(StringIds.optional) + ")" else vatHint
    }

    /**
     * A mutable list preset with four codes; each new instance starts with the same entries.
     */
    class CountryCodeList : ArrayList<String>() {
        init {
            add("IT") // Italy
            add("RO") // Romania
            add("PT") // Portugal
            add("ES") // Spain
        }
    }

    /**
     * Returns the example with its leading space, or an empty string for codes absent from
     * countryExamples.
     */
    private fun getCountryExample(code: String) = countryExamples[code] ?: ""

    /**
     * Keys are upper-case two-letter codes compared exactly, so a lower-case code such as "de"
     * gets no example.
     */
    private val countryExamples = mapOf(
            "BE" to " Ex: 1234567890", "BG" to " Ex: 123456789(0)", "DK" to " Ex: 12345678",
            "DE" to " Ex: 123456789", "EE" to " Ex: 123456789", "FI" to " Ex: 12345678",
            "FR" to " Ex: (xx)345678901", "GR" to " Ex: 123456789", "IE" to " Ex: 1(x)34567(x)",
            "IT" to " Ex: 12345678901", "HR" to " Ex: 12345678901", "LV" to " Ex: 12345678901",
            "LT" to " Ex: 123456789(123)", "LU" to " Ex: 12345678", "MT" to " Ex: 12345678",
            "NL" to " Ex: 123456789B01", "AT" to " Ex: U23456789", "PL" to " Ex: 1234567890",
            "PT" to " Ex: 123456789", "RO" to " Ex: Ø123456789", "SE" to " Ex: 1234567897[01]",
            "SK" to " Ex: 1234567890", "SI" to " Ex: 12345678", "ES" to " Ex: (x)2345678(x)",
            "CZ" to " Ex: 12345678(12)", "HU" to " Ex: 12345678", "GB" to " Ex: (DG/HA)123456789012",
            "CY" to " Ex: 12345678x"
    )

    /**
     * Takes the first entry of getErrors() and requests focus only if it is a TextInputField with
     * an edit text; with no errors nothing happens.
     */
    fun focusFirstInvalid() {
        (form.getErrors().firstOrNull() as? TextInputField)
                ?.editText
                ?.requestFocus()
    }

    /**
     * Each with* setter stores one value and returns this for chaining; all five must be set
     * before build().
     */
    class Builder {
        lateinit var form: FormValidator
        lateinit var houseEmpty: RequiredFieldValidator
        lateinit var postalCode: RegexValidator
        lateinit var view: View
        lateinit var vatValidation: CountryValidator

        fun withForm(form: FormValidator): Builder {
            this.form = form
            return this
        }

        fun withVatValidation(vatValidation: CountryValidator): Builder {
            this.vatValidation = vatValidation
            return this
        }

        fun withHouseEmpty(houseEmpty: RequiredFieldValidator): Builder {
            this.houseEmpty = houseEmpty
            return this
        }

        fun withPostalCode(postalCode: RegexValidator): Builder {
            this.postalCode = postalCode
            return this
        }

        /**
         * Constructing AddressForm registers all fields at once, so call build() only once the
         * view holds the layouts.
         */
        fun build(): AddressForm {
            return AddressForm(this)
        }

        fun withView(view: View): Builder {
            this.view = view
            return this
        }

    }
}
