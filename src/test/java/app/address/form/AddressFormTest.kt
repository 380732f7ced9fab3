package app.address.form

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import app.form.TextInputField
import app.form2.FormFieldManager
import app.resources8.IdResources
import checkout.R
import de.lanvivex.checkout.databinding.FragmentGuestShippingAddressBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import validation.RequiredFieldValidator

/** The guest's shipping address form, built over its screen's layout as the checkout builds it. */
@RunWith(RobolectricTestRunner::class)
class AddressFormTest {

    @Test
    fun vatMayStayEmptyInGermanyOnlyAndEveryNamedFieldIsChecked() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val context = ContextThemeWrapper(app, app.resources.getIdentifier("AppTheme", "style", app.packageName))
        val binding = FragmentGuestShippingAddressBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.fragment_guest_shipping_address, null)
        )
        val phone = binding.layoutPhoneNumber.binding
        val vat = VatValidator(context, null, "")
        val form = FormFieldManager()
        AddressForm.AddressFormBuilder()
            .withView(binding.root)
            .withForm(form)
            .withHouseEmpty(RequiredFieldValidator(context, 0))
            .withPostalCode(RegexValidator(context, null, "\\d{5}"))
            .withVatValidation(vat)
            .build()
        binding.etCompany.setText("Berg GmbH")
        binding.etFirstName.setText("Anna")
        binding.etLastName.setText("Berg")
        phone.etPhoneNumber.setText("3012345")
        binding.etStreet.setText("Hauptstrasse")
        binding.etHouse.setText("12")
        binding.etPostcode.setText("10115")
        binding.etCity.setText("Berlin")

        vat.updateCountryCode("DE")
        assertTrue(form.validateAll())

        vat.updateCountryCode("FR")
        binding.etFirstName.setText("")
        binding.etStreet.setText("")
        binding.etPostcode.setText("1011")
        form.validateAll()
        assertEquals(
            listOf(IdResources.tilFirstName, IdResources.tilStreet, IdResources.tilPostcode, IdResources.tilVat),
            form.errors.map { (it as TextInputField).layout?.id },
        )
    }
}
