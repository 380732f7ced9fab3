/*
 * Last step of the password reset, where the user types a new password that is sent to the
 * presenter together with the email and token from ARG_EMAIL and ARG_TOKEN. The validator requires
 * a non-empty password that also passes PasswordValidator, and it mirrors validity into the change
 * button's checked state. Each click copies the field into mPassword before resetPassword is
 * called. When the presenter calls finish, the screen closes and logs in with the same email and
 * the stored password. The remaining callbacks send the user into checkout: summary, payment,
 * shipping or address editing.
 */
package de.lanvivex.gmbh.ui.reset

import android.os.Bundle
import android.view.View

import de.lanvivex.address.ui.fragment.addedit.AddressFragment
import de.lanvivex.checkout.analytics.screen.GuestResetPasswordScreen
import de.lanvivex.checkout.ui.fragment.checkout.ShippingFragment
import de.lanvivex.checkout.ui.fragment.payment.PaymentFragment
import de.lanvivex.checkout.ui.fragment.summary.SummaryFragment
import de.lanvivex.core.db.models.CheckoutData
import de.lanvivex.core.models.entity.address.AddressEntity
import de.lanvivex.core.net.ApiException
import de.lanvivex.gmbh.R
import de.lanvivex.ui.component.toolbar.ToolbarFragment

import unnamed.BaseScreen
import unnamed.FieldValidation
import unnamed.FormValidator
import unnamed.GuestFlowView
import unnamed.InputWatcher
import unnamed.NotEmptyValidator
import unnamed.PasswordValidator
import unnamed.ResetPasswordBinding
import unnamed.ResetPresenter
import unnamed.ResetPresenterImpl
import unnamed.ResetView
import unnamed.ToolbarConfig
import unnamed.click
import unnamed.textString

class ResetPasswordFragment : ToolbarFragment<ResetPresenter, ResetPasswordBinding>(), ResetView, GuestFlowView {

    private val layoutId = R.layout.fragment_reset_password_layput

    /**
     * Created once per fragment; createScreen returns this same instance on every call.
     */
    private val screen: BaseScreen = GuestResetPasswordScreen()

    // Falls back to an empty string when the argument is missing or not a String
    private val email: String by lazy {
        val value = arguments?.get("ARG_EMAIL")
        requireNotNull(if (value is String) value else "") { "ARG_EMAIL" }
    }

    /**
     * A missing or non-String ARG_TOKEN becomes an empty string in the same way as email.
     */
    private val token: String by lazy {
        val value = arguments?.get("ARG_TOKEN")
        requireNotNull(if (value is String) value else "") { "ARG_TOKEN" }
    }

    /**
     * Written by the change click and by every validity change, and read by finish for login, so
     * finish works only after one of those has run.
     */
    private lateinit var mPassword: String

    override fun createPresenter(): ResetPresenterImpl {
        return ResetPresenterImpl()
    }

    override fun createScreen(): BaseScreen {
        return screen
    }

    override fun layoutResId(): Int {
        return layoutId
    }

    override fun toolbarBuilder(): ToolbarConfig.Builder {
        return super.toolbarBuilder().title(getString(R.string.change_password))
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        setupInputs()

        binding.btnChange.click {
            formValidator.hideKeyboard()
            mPassword = binding.edPassword.textString()
            // The password is read again at click time, so it matches the field even if the last
            // validity change came earlier.
            presenter.resetPassword(email, token, mPassword)
        }
    }

    override fun finish() {
        closeScreen()
        presenter.login(email, mPassword)
    }

    private fun setupInputs() {
        setupFormValidator(createTextListener())
        formValidator.addField(FieldValidation
                .of(binding.tilPassword)
                .add(NotEmptyValidator.build(context))
                .add(PasswordValidator.build(context)))
    }

    private fun createTextListener(): FormValidator {
        return FormValidator(object : InputWatcher.Listener {
            override fun onValidChanged(isValid: Boolean) {
                mPassword = binding.edPassword.textString()
                // Validity is mirrored into isChecked on the change button.
                binding.btnChange.isChecked = isValid
            }

            override fun onDone() {
                // Done on the keyboard runs the same click handler set in onViewCreated.
                binding.btnChange.callOnClick()
            }
        })
    }

    override fun openSummary() {
        // router.back is called first, then the summary opens with an empty Bundle; openPayment
        // follows the same order.
        router.back()
        router.navigate(SummaryFragment.newInstance(Bundle()))
    }

    override fun openPayment() {
        router.back()
        router.navigate(PaymentFragment.newInstance(Bundle()))
    }

    override fun openShipping() {
        val checkoutData = CheckoutData.get()

        // With no stored nonce, the user goes to the shipping screen with this fragment's args;
        // with a nonce, the presenter continues checkout with the saved data and this screen does
        // not navigate.
        if (checkoutData.braintreeNonce == null) {
            router.back()
            router.navigate(ShippingFragment.newInstance(argsBundle()))
        } else {
            presenter.continueCheckout(checkoutData)
        }

    }

    override fun onAddressError(address: AddressEntity, exception: ApiException) {
        router.back()
        // Opens the address screen in edit mode for the failed address, passing its type, the
        // ApiException and the address itself, the last two as Parcelables.
        router.navigate(AddressFragment.newInstance(Bundle().also { bundle ->
            bundle.putBoolean("edit", true)
            bundle.putString("ARGUMENT_KEY_TYPE", address.type)
            bundle.putParcelable("arg_exception", exception)
            bundle.putParcelable("address", address)
        }))
    }

    override fun onCustomerData(firstName: String, lastName: String, email: String) { /*Nothing*/ }

    override fun showLoading(value: Int) {
        // The value argument is ignored; loading is shown on the change button itself rather than
        // on a separate progress view.
        binding.btnChange.setLoading(true)
    }

    override fun hideLoading(value: Int) {
        binding.btnChange.setLoading(false)
    }

    override fun onCodeConfirmed() {}

    companion object {
        fun newInstance(bundle: Bundle): ResetPasswordFragment {
            return ResetPasswordFragment().apply {
                arguments = bundle
            }
        }
    }
}
