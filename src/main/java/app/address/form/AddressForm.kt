/*
 * Wires the validators of an address entry screen to the text input layouts of one view and
 * registers them, in a fixed order, with a single FormValidator. A nested builder collects the
 * view, the form and three validators configured outside this class. The constructor reads all of
 * them while registering the fields, then attaches the form's listeners. Afterwards callers can
 * replace the phone code field for a new country list, rewrite the TIN and VAT hints for a
 * selected country, and move focus to the first field in the form's error list.
 */
package app.address.form

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import app.form.FormValidator
import app.form.TextInputField
import app.payments.StringIds
import app.resources8.IdResources
import com.google.android.material.textfield.TextInputLayout
import de.lanvivex.domain.country.data.CountryUI
import validation.AcceptAllValidator
import validation.LatinCharsetValidator
import validation.NotEmptyValidator
import validation.NumberValidator
import validation.RequiredFieldValidator
import validation.Validator

/**
 * Builder values sit in lazy wrappers, but the init block forces every one of them during
 * construction, so later changes to the builder do not reach this form.
 */
class AddressForm(
    builder: AddressFormBuilder,
) {
    private val vatCountries = VatCountryList()
    /**
     * Phone code field registered by the last setPhoneCodeCountries call, kept so the next call
     * can remove it; null until that method first runs.
     */
    private var registeredPhoneCodeField: TextInputField? = null
    private val formLazy = lazy { builder.form }
    private val vatValidationLazy = lazy { builder.vatValidation }
    private val houseEmptyLazy = lazy { builder.houseEmpty }
    private val postalCodeLazy = lazy { builder.postalCode }
    private val viewLazy = lazy { builder.view }
    /**
     * Each layout is looked up in view on first access and cached; it is null when the view has no
     * such id.
     */
    private val firstNameLayout = lazy { view.findViewById<TextInputLayout>(IdResources.tilFirstName) }
    private val lastNameLayout = lazy { view.findViewById<TextInputLayout>(IdResources.tilLastName) }
    private val companyLayout = lazy { view.findViewById<TextInputLayout>(IdResources.tilCompany) }
    private val phoneCodeLayout = lazy { view.findViewById<TextInputLayout>(IdResources.tilPhoneCode) }
    private val phoneNumberLayout = lazy { view.findViewById<TextInputLayout>(IdResources.tilPhoneNumber) }
    private val streetLayout = lazy { view.findViewById<TextInputLayout>(IdResources.tilStreet) }
    private val houseLayout = lazy { view.findViewById<TextInputLayout>(IdResources.tilHouse) }
    private val postcodeLayout = lazy { view.findViewById<TextInputLayout>(IdResources.tilPostcode) }
    private val cityLayout = lazy { view.findViewById<TextInputLayout>(IdResources.tilCity) }
    private val tinLayout = lazy { view.findViewById<TextInputLayout>(IdResources.tilTin) }
    private val vatLayout = lazy { view.findViewById<TextInputLayout>(IdResources.tilVat) }
    private val commentLayout = lazy { view.findViewById<TextInputLayout>(IdResources.tilComment) }

    val form: FormValidator get() = formLazy.value
    val houseEmpty: RequiredFieldValidator get() = houseEmptyLazy.value
    val postalCode: RegexValidator get() = postalCodeLazy.value
    val vatValidation: VatValidator get() = vatValidationLazy.value
    val view: View get() = viewLazy.value
    val city: TextInputLayout? get() = cityLayout.value
    val comment: TextInputLayout? get() = commentLayout.value
    val company: TextInputLayout? get() = companyLayout.value
    val firstName: TextInputLayout? get() = firstNameLayout.value
    val house: TextInputLayout? get() = houseLayout.value
    val lastName: TextInputLayout? get() = lastNameLayout.value
    val phoneCode: TextInputLayout? get() = phoneCodeLayout.value
    val phoneNumber: TextInputLayout? get() = phoneNumberLayout.value
    val postcode: TextInputLayout? get() = postcodeLayout.value
    val street: TextInputLayout? get() = streetLayout.value
    val tin: TextInputLayout? get() = tinLayout.value
    val vat: TextInputLayout? get() = vatLayout.value

    /**
     * Runs after all property initializers; reading view here throws if the builder's view was
     * never set.
     */
    init {
        // Add validations
        addAllValidations(view.context)
    }

    private fun addStreetValidation(context: Context) {
        // Street gets a required check, a Latin check and a minimum of 2 characters, with the
        // length message built from the street hint.
        form.addField(TextInputField.create(street)
            .addValidation(NotEmptyValidator.create(context))
            .addValidation(LatinCharsetValidator.create(context))
            .addValidation(createMinLengthError(context, street))
        )
    }

    private fun addTinValidation(context: Context) {
        // No required or length check is registered for the TIN here; updateTinHint adds to this
        // field later.
        form.addField(TextInputField.create(tin)
            .addValidation(LatinCharsetValidator.create(context)) // just check the latin
        )
    }

    private fun addVatValidation(context: Context) {
        // vatValidation decides whether empty input is allowed, and the length rule comes from
        // this package's MinLengthValidator, which passes empty text.
        form.addField(TextInputField.create(vat)
            .addValidation(vatValidation)
            .addValidation(LatinCharsetValidator.create(context))
            .addValidation(createVatLengthValidator(context))
        )
    }

    /**
     * Unlike createMinLengthError, this uses the local MinLengthValidator, so an empty VAT value
     * is never reported as too short. The label is the VAT hint, or empty when the layout or hint
     * is null.
     */
    private fun createVatLengthValidator(context: Context): MinLengthValidator {
        val settings = vat
        val label = settings?.hint ?: ""

        return MinLengthValidator(
            message = context.getString(StringIds.error_minimum_length, label, "2"),
            minLength = 2
        )
    }


    /**
     * Codes missing from vatExamples, such as "US", give an empty suffix, so the hint is just the
     * VAT title.
     */
    private fun getVatExample(s: String): String {
        return vatExamples[s] ?: ""
    }

    /**
     * Nothing happens when form.errors is empty or its first entry is not a TextInputField.
     */
    fun focusFirstInvalidField() {
        val firsField = form.errors.firstOrNull()

        if (firsField != null) {
            if (firsField is TextInputField) {
                val editText = firsField.getEditText()
                editText?.requestFocus()
            }
        }
    }

    /**
     * The formatted error_minimum_length text, built from the hint (or an empty label) and "2", is
     * passed as label and serves as the full message.
     */
    private fun createMinLengthError(context: Context, layout: TextInputLayout?): Validator {
        val label = layout?.hint ?: ""

        return validation.MinLengthValidator.create(
            label = context.getString(StringIds.error_minimum_length, label, "2"),
            minLength = 2
        )
    }

    /**
     * Removes the field from the previous call, if any, before adding one built from the new
     * countries. This field is added after the constructor's attachListeners call.
     */
    fun setPhoneCodeCountries(countries: List<CountryUI>) {
        val phoneCodeField = TextInputField.create(phoneCode).addValidation(
            PhoneCodeValidator.create(view.context, countries)
        )

        registeredPhoneCodeField?.let { form.remove(it) }
        form.addField(phoneCodeField)
        registeredPhoneCodeField = phoneCodeField
    }

    /**
     * For codes in vatCountries (IT, RO, PT, ES) the TIN title gets the optional label appended;
     * every other code, null included, gets the plain title.
     */
    fun updateTinHint(s: String?) {
        val context = view.context

        tin?.hint = if (vatCountries.contains(s)) {
            "${context?.getString(StringIds.title_tin)} (${context?.getString(StringIds.optional)})"
        } else {
            context?.getString(StringIds.title_tin)
        }

        // Throws when the view has no TIN layout; the hint assignment above is skipped in that
        // case.
        val tinField = form.findFieldFor(tin ?: throw IllegalArgumentException("Required value was null."))

        form.addValidation(tinField, LatinCharsetValidator.create(context))

        // Re-validates every registered field so the shown errors match the new hint and checks.
        form.validateAll()
    }

    /**
     * The hint is the VAT title plus the country example. For example, "NL" appends " Ex:
     * 123456789B01", and "DE" also appends the optional label, matching VatValidator accepting
     * empty input for DE. The validator's country is not changed here; callers set it with
     * updateCountryCode.
     */
    fun updateVatHint(countryCode: String) {
        val context = view.context
        var vatHint = context?.getString(StringIds.vat) + getVatExample(countryCode)

        vat?.hint = if (countryCode == "DE") {
            "$vatHint (${context?.getString(StringIds.optional)})"
        } else {
            vatHint
        }
    }

    private fun addCityValidation(context: Context) {
        form.addField(TextInputField.create(city)
            .addValidation(NotEmptyValidator.create(context))
            .addValidation(LatinCharsetValidator.create(context)) // just check the latin
            .addValidation(createMinLengthError(context, city))
        )
    }

    private fun addCommentValidation(context: Context) {
        form.addField(TextInputField.create(comment)
            .addValidation(AcceptAllValidator.create(context))
        )
    }

    private fun addCompanyValidation(context: Context) {
        form.addField(TextInputField.create(company)
            .addValidation(NotEmptyValidator.create(context))
            .addValidation(LatinCharsetValidator.create(context))
            .addValidation(createMinLengthError(context, company))
        )
    }

    /**
     * Registers every field except the phone code in this order, then attaches the form's
     * listeners once. The phone code field is added only by setPhoneCodeCountries.
     */
    private fun addAllValidations(context: Context) {
        addNameValidations(context)
        addCompanyValidation(context)
        addPhoneNumberValidation(context)
        addStreetValidation(context)
        addHouseValidation(context)
        addPostcodeValidation(context)
        addCityValidation(context)
        addTinValidation(context)
        addVatValidation(context)
        addCommentValidation(context)

        form.attachListeners()
    }

    /**
     * The empty-house rule is the builder's houseEmpty validator, added after the Latin check.
     */
    private fun addHouseValidation(context: Context) {
        form.addField(TextInputField.create(house)
            .addValidation(LatinCharsetValidator.create(context)) // just check the latin
            .addValidation(houseEmpty) // just check if not empty
        )
    }

    /**
     * Like createMinLengthError, but the caller's string resource is the whole error message, with
     * no hint formatting.
     */
    private fun addMinLengthValidation(
        context: Context,
        layout: TextInputLayout?,
        @StringRes error: Int
    ) {
        form.addField(TextInputField.create(layout)
            .addValidation(NotEmptyValidator.create(context))
            .addValidation(LatinCharsetValidator.create(context)) // just check the latin
            .addValidation(validation.MinLengthValidator.create(label = context.getString(error), minLength = 2))
        )
    }

    private fun addNameValidations(context: Context) {
        addMinLengthValidation(context, firstName, StringIds.firstname_minimum_length)
        addMinLengthValidation(context, lastName, StringIds.lastname_minimum_length)
    }


    private fun addPhoneNumberValidation(context: Context) {
        // Only the number check is registered; no required check applies to the phone number here.
        form.addField(TextInputField.create(phoneNumber)
            .addValidation(NumberValidator.create(context))
        )
    }

    private fun addPostcodeValidation(context: Context) {
        // The required check comes first, then the builder's postalCode regex, whose pattern
        // callers can change with setRegex.
        form.addField(TextInputField.create(postcode)
            .addValidation(NotEmptyValidator.create(context))
            .addValidation(postalCode)
        )
    }

    /**
     * All five properties are lateinit and the AddressForm constructor reads each of them, so
     * build() throws UninitializedPropertyAccessException if any with* call was skipped.
     */
    class AddressFormBuilder {
        lateinit var view: View
        lateinit var form: FormValidator
        lateinit var vatValidation: VatValidator
        lateinit var houseEmpty: RequiredFieldValidator
        lateinit var postalCode: RegexValidator

        fun withView(view: View): AddressFormBuilder {
            this.view = view

            return this
        }

        fun withForm(form: FormValidator): AddressFormBuilder {
            this.form = form

            return this
        }

        fun withVatValidation(vatValidation: VatValidator): AddressFormBuilder {
            this.vatValidation = vatValidation

            return this
        }

        fun withHouseEmpty(houseEmpty: RequiredFieldValidator): AddressFormBuilder {
            this.houseEmpty = houseEmpty

            return this
        }

        fun withPostalCode(postalCode: RegexValidator): AddressFormBuilder {
            this.postalCode = postalCode

            return this
        }

        fun build(): AddressForm {
            return AddressForm(this)
        }
    }

    companion object {
        /**
         * Each example starts with a space so updateVatHint can append it directly after the VAT
         * title.
         */
        private val vatExamples = mapOf(
            "BE" to " Ex: 1234567890",
            "BG" to " Ex: 123456789(0)",
            "DK" to " Ex: 12345678",
            "DE" to " Ex: 123456789",
            "EE" to " Ex: 123456789",
            "FI" to " Ex: 12345678",
            "FR" to " Ex: (xx)345678901",
            "GR" to " Ex: 123456789",
            "IE" to " Ex: 1(x)34567(x)",
            "IT" to " Ex: 12345678901",
            "HR" to " Ex: 12345678901",
            "LV" to " Ex: 12345678901",
            "LT" to " Ex: 123456789(123)",
            "LU" to " Ex: 12345678",
            "MT" to " Ex: 12345678",
            "NL" to " Ex: 123456789B01",
            "AT" to " Ex: U23456789",
            "PL" to " Ex: 1234567890",
            "PT" to " Ex: 123456789",
            "RO" to " Ex: Ø123456789",
            "SE" to " Ex: 1234567897[01]",
            "SK" to " Ex: 1234567890",
            "SI" to " Ex: 12345678",
            "ES" to " Ex: (x)2345678(x)",
            "CZ" to " Ex: 12345678(12)",
            "HU" to " Ex: 12345678",
            "GB" to " Ex: (DG/HA)123456789012",
            "CY" to " Ex: 12345678x"

        )
    }
}
