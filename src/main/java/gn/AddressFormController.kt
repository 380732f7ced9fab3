/*
 * Binds an address form's text input layouts to a FormValidator and keeps hints and checks in step
 * with the chosen country. A Builder collects the form, three injected validators and the root
 * view. Construction runs bindValidators, which finds each layout by id, registers its validator
 * chain and attaches the form's listeners. Later calls change the phone-code validator for a
 * country list, rewrite the TIN and VAT hints and focus the first failing field. Every Builder
 * property must be set before build(), because the init block reads all of them at once.
 */
package gn

import android.content.Context
import android.view.View
import app.address.AddressStringIds
import app.form.FormValidator
import app.form.TextInputField
import app.resources8.IdResources
import app.ui.extensions.hideSystemBars
import app.validation2.CountryCodeValidator
import app.validation2.CountryPhoneValidator
import app.validation2.DelegatingValidator
import app.validation2.NonEmptyValidator
import app.validation2.RegexValidator
import com.google.android.material.textfield.TextInputLayout
import validation.AcceptAllValidator
import validation.LatinCharsetValidator
import validation.MinLengthValidator
import validation.NotEmptyValidator
import validation.NumberValidator

class AddressFormController internal constructor(builder: Builder) {
    /**
     * Each setter returns the builder for chaining; a lateinit property read before it is set
     * throws UninitializedPropertyAccessException, which would happen inside the controller's
     * constructor.
     */
    class Builder {
        lateinit var form: FormValidator

        fun form(form: FormValidator) = apply { this.form = form }

        lateinit var vatValidation: CountryPhoneValidator

        fun vatValidation(vatValidation: CountryPhoneValidator) = apply { this.vatValidation = vatValidation }

        lateinit var houseEmpty: NonEmptyValidator

        fun houseEmpty(houseEmpty: NonEmptyValidator) = apply { this.houseEmpty = houseEmpty }

        lateinit var postalCode: RegexValidator

        fun postalCode(postalCode: RegexValidator) = apply { this.postalCode = postalCode }

        lateinit var view: View

        fun view(view: View) = apply { this.view = view }

        fun build() = AddressFormController(this)
    }

    /**
     * These lazies read the builder's current values on first access; bindValidators touches all
     * five during init, so the builder is read only at construction.
     */
    private val form by lazy(builder::form)
    private val vatValidation by lazy(builder::vatValidation)
    private val houseEmpty by lazy(builder::houseEmpty)
    private val postalCode by lazy(builder::postalCode)

    private val rootView by lazy(builder::view)

    /**
     * Each layout is looked up in rootView once, on first use; findViewById may return null, which
     * is why later code reaches them through ?. calls.
     */
    private val tilFirstName by lazy { rootView.findViewById<TextInputLayout>(IdResources.tilFirstName) }
    private val tilLastName by lazy { rootView.findViewById<TextInputLayout>(IdResources.tilLastName) }
    private val tilCompany by lazy { rootView.findViewById<TextInputLayout>(IdResources.tilCompany) }
    val tilPhoneCode by lazy { rootView.findViewById<TextInputLayout>(IdResources.tilPhoneCode) }
    val tilPhoneNumber by lazy { rootView.findViewById<TextInputLayout>(IdResources.tilPhoneNumber) }
    val tilStreet by lazy { rootView.findViewById<TextInputLayout>(IdResources.tilStreet) }
    val tilHouse by lazy { rootView.findViewById<TextInputLayout>(IdResources.tilHouse) }
    val tilPostcode by lazy { rootView.findViewById<TextInputLayout>(IdResources.tilPostcode) }
    private val tilCity by lazy { rootView.findViewById<TextInputLayout>(IdResources.tilCity) }
    val tilTin by lazy { rootView.findViewById<TextInputLayout>(IdResources.tilTin) }
    val tilVat by lazy { rootView.findViewById<TextInputLayout>(IdResources.tilVat) }
    private val tilComment by lazy { rootView.findViewById<TextInputLayout>(IdResources.tilComment) }

    // Countries whose TIN hint is marked as optional
    private val vatCountries = VatHintCountries()

    /**
     * Returns a sample VAT number with a leading space, ready to append to a label, for the listed
     * codes, and "" for null or any other code; e.g. "DE" gives " Ex: 123456789", "US" gives "".
     */
    fun vatExample(countryCode: String?): String =
        when (countryCode) {
            "AT" -> " Ex: U23456789"
            "BE" -> " Ex: 1234567890"
            "BG" -> " Ex: 123456789(0)"
            "CY" -> " Ex: 12345678x"
            "CZ" -> " Ex: 12345678(12)"
            "DE" -> " Ex: 123456789"
            "DK" -> " Ex: 12345678"
            "EE" -> " Ex: 123456789"
            "ES" -> " Ex: (x)2345678(x)"
            "FI" -> " Ex: 12345678"
            "FR" -> " Ex: (xx)345678901"
            "GB" -> " Ex: (DG/HA)123456789012"
            "GR" -> " Ex: 123456789"
            "HR" -> " Ex: 12345678901"
            "HU" -> " Ex: 12345678"
            "IE" -> " Ex: 1(x)34567(x)"
            "IT" -> " Ex: 12345678901"
            "LT" -> " Ex: 123456789(123)"
            "LU" -> " Ex: 12345678"
            "LV" -> " Ex: 12345678901"
            "MT" -> " Ex: 12345678"
            "NL" -> " Ex: 123456789B01"
            "PL" -> " Ex: 1234567890"
            "PT" -> " Ex: 123456789"
            "RO" -> " Ex: Ø123456789"
            "SE" -> " Ex: 1234567897[01]"
            "SI" -> " Ex: 12345678"
            "SK" -> " Ex: 1234567890"
            else -> ""
        }

    /**
     * Only the form's first error is considered; if it is not a TextInputField or has no edit
     * text, nothing happens, otherwise that edit text takes focus and the system bars are hidden.
     */
    fun focusFirstInvalid() {
        form.errors.firstOrNull()
            ?.takeIf { it is TextInputField }
            ?.let { it as? TextInputField }
            ?.editText
            ?.apply(View::requestFocus)
            ?.also(View::hideSystemBars)
    }

    /**
     * tilPhoneCode gets no field in bindValidators; this is where it is registered, checked
     * against the given country codes. The form's remove is called before addField.
     */
    fun setCountries(countries: List<String>) {
        val field = TextInputField.create(tilPhoneCode)
            .addValidation(CountryCodeValidator.create(rootView.context, countries))
        form.remove(field)
        form.addField(field)
    }

    /**
     * Codes in vatCountries get an optional marker, e.g. "IT" gives "<tin title> (<optional>)",
     * while "DE" or null gives just the title. Then a further Latin-charset check is added to the
     * TIN field and every field is revalidated, so errors show right away.
     */
    fun updateTinHint(countryCode: String?) {
        val context = rootView.context
        tilTin?.hint =
            if (countryCode in vatCountries)
                "${context?.getString(AddressStringIds.title_tin)} (${context?.getString(AddressStringIds.optional)})"
            else
                context?.getString(AddressStringIds.title_tin)

        // requireNotNull throws IllegalArgumentException if the TIN layout is not in the view.
        form.addValidation(
            form.findFieldFor(requireNotNull(tilTin)),
            LatinCharsetValidator.create(context)
        )
        form.validateAll()
    }

    /**
     * The hint is the VAT title plus vatExample's text; only "DE" is marked optional, e.g. "<vat>
     * Ex: 123456789 (<optional>)". Unlike updateTinHint, validators are left unchanged.
     */
    fun updateVatHint(countryCode: String) {
        val context = rootView.context
        val vatHint = "${context?.getString(AddressStringIds.vat)}${vatExample(countryCode)}"
        tilVat?.hint =
            if (countryCode == "DE") "$vatHint (${context?.getString(AddressStringIds.optional)})" else vatHint
    }

    /**
     * Validators are added to each field in the order written; attachListeners is called only
     * after every field is registered.
     */
    private fun bindValidators(context: Context) {
        form.addField(TextInputField.create(tilFirstName)
            .addValidation(NotEmptyValidator.create(context))
            .addValidation(LatinCharsetValidator.create(context))
            .addValidation(MinLengthValidator.create(
                message = "${context.getString(AddressStringIds.firstname_minimum_length)}",
                minLength = 2
            )))
        form.addField(TextInputField.create(tilLastName)
            .addValidation(NotEmptyValidator.create(context))
            .addValidation(LatinCharsetValidator.create(context))
            .addValidation(MinLengthValidator.create(
                message = "${context.getString(AddressStringIds.lastname_minimum_length)}",
                minLength = 2
            )))
        // The min-length message embeds the layout's hint as it is now, or "" if the hint is null;
        // later hint changes do not update it.
        form.addField(TextInputField.create(tilCompany)
            .addValidation(NotEmptyValidator.create(context))
            .addValidation(LatinCharsetValidator.create(context))
            .addValidation(MinLengthValidator.create(
                message = "${
                    context.getString(AddressStringIds.error_minimum_length, tilCompany?.hint ?: "", "2")
                }",
                minLength = 2
            )))
        form.addField(TextInputField.create(tilPhoneNumber)
            .addValidation(NumberValidator.create(context)))
        form.addField(TextInputField.create(tilStreet)
            .addValidation(NotEmptyValidator.create(context))
            .addValidation(LatinCharsetValidator.create(context))
            .addValidation(MinLengthValidator.create(
                message = "${
                    context.getString(AddressStringIds.error_minimum_length, tilStreet?.hint ?: "", "2")
                }",
                minLength = 2
            )))
        // House has no NotEmptyValidator; the injected houseEmpty validator decides how an empty
        // house value is treated.
        form.addField(TextInputField.create(tilHouse)
            .addValidation(LatinCharsetValidator.create(context))
            .addValidation(houseEmpty))
        // The postcode pattern comes from the injected RegexValidator, so the caller chooses the
        // format.
        form.addField(TextInputField.create(tilPostcode)
            .addValidation(NotEmptyValidator.create(context))
            .addValidation(postalCode))
        form.addField(TextInputField.create(tilCity)
            .addValidation(NotEmptyValidator.create(context))
            .addValidation(LatinCharsetValidator.create(context))
            .addValidation(MinLengthValidator.create(
                message = "${
                    context.getString(AddressStringIds.error_minimum_length, tilCity?.hint ?: "", "2")
                }",
                minLength = 2
            )))
        // The TIN field starts with the Latin-charset check only; each updateTinHint call adds
        // another one.
        form.addField(TextInputField.create(tilTin)
            .addValidation(LatinCharsetValidator.create(context))
        )
        // Hint text in the message is read here, during init, so it is the hint from before any
        // updateVatHint call.
        form.addField(TextInputField.create(tilVat)
            .addValidation(vatValidation)
            .addValidation(LatinCharsetValidator.create(context))
            .addValidation(DelegatingValidator(
                message = context.getString(AddressStringIds.error_minimum_length, tilVat?.hint ?: "", "2"),
                2
            )))

        form.addField(TextInputField.create(tilComment)
            .addValidation(AcceptAllValidator.create(context))
        )
        form.attachListeners()
    }

    /**
     * Binding happens once, during construction; rootView.context is the non-null Context that
     * bindValidators needs.
     */
    init {
        rootView.context.also(::bindValidators)
    }

    /**
     * ArrayList subclass filled with four codes in its init; updateTinHint's "in" check is a
     * linear contains over them.
     */
    private class VatHintCountries : ArrayList<String>() {
        init {
            add("IT")
            add("RO")
            add("PT")
            add("ES")
        }
    }
}
