/*
 * Screen in the password-reset flow where the user enters the code that goes with the address
 * passed in ARG_EMAIL. A form validator watches the code field, copies its text into token and
 * enables the proceed button according to validity. Tapping proceed hides the keyboard and asks
 * the presenter to check the email and code. When the presenter reports the code as confirmed, the
 * fragment navigates to ResetPasswordFragment through RunDelay, passing argsBundle(). The other
 * view callbacks it must implement are left empty.
 */
package de.lanvivex.gmbh.ui.reset

import android.os.Bundle
import android.view.View

import de.lanvivex.checkout.analytics.screen.GuestResetTokenScreen
import de.lanvivex.gmbh.R
import de.lanvivex.kit.runnable.RunDelay
import de.lanvivex.ui.component.toolbar.ToolbarFragment

import unnamed.FieldValidation
import unnamed.FormValidator
import unnamed.GuestFlowView
import unnamed.InputWatcher
import unnamed.MinLengthValidator
import unnamed.NotEmptyValidator
import unnamed.ResetCodeBinding
import unnamed.ResetPresenter
import unnamed.ResetPresenterImpl
import unnamed.ResetView
import unnamed.ToolbarConfig
import activity.lifecycleOwner
import unnamed.textString

class ResetCodeFragment : ToolbarFragment<ResetPresenter, ResetCodeBinding>(), View.OnClickListener, ResetView, GuestFlowView {

    private val layoutId = R.layout.fragment_reset_code

    // Falls back to an empty string when the argument is missing or not a String
    private val email: String by lazy {
        val value = arguments?.get("ARG_EMAIL")
        requireNotNull(if (value is String) value else "") { "ARG_EMAIL" }
    }

    /**
     * Refreshed on every validity change, so onClick sends the text the watcher saw last.
     */
    private var token = ""

    override fun createPresenter(): ResetPresenterImpl {
        return ResetPresenterImpl()
    }

    override fun createScreen(): GuestResetTokenScreen {
        return GuestResetTokenScreen()
    }

    override fun layoutResId(): Int {
        return layoutId
    }

    override fun toolbarBuilder(): ToolbarConfig.Builder {
        return super.toolbarBuilder().title(getString(R.string.reset_parol))
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // The description's own text is used as the format pattern, and email fills its
        // placeholder; with a pattern "Code sent to %s", the result is that sentence with the
        // address in place of %s.
        binding.tvDesc.text = String.format(binding.tvDesc.textString(), email)
        binding.btnProceed.setOnClickListener(this)

        setupFormValidator(FormValidator(object : InputWatcher.Listener {
            override fun onValidChanged(isValid: Boolean) {
                token = binding.edToken.textString()
                binding.btnProceed.isEnabled = isValid
            }

            override fun onDone() {
                binding.btnProceed.callOnClick()
            }
        }))

        // The checks run in order, first non-empty and then a minimum length of 4 with a message
        // built from the password hint, so a 3-character code fails the second check.
        formValidator.addField(FieldValidation
                .of(binding.tilToken)
                .add(NotEmptyValidator.build(context))
                .add(MinLengthValidator.build(getString(R.string.validate_error_required_field_format, getString(R.string.authorization_hint_password), "4"), 4)))
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Only the proceed button's id is handled, and clicks on any other view are ignored.
            R.id.reset_code_proceed_button -> {
                formValidator.hideKeyboard()
                presenter.checkCode(email, token)
            }
        }
    }

    /**
     * The value argument is not used, and any call hides the single progress view; showLoading
     * below does the same.
     */
    override fun hideLoading(value: Int) {
        binding.progress.visibility = View.GONE
    }

    override fun showLoading(value: Int) {
        binding.progress.visibility = View.VISIBLE
    }

    override fun onCustomerData(firstName: String, lastName: String, email: String) { /*Nothing*/ }

    override fun openShipping() { /*Nothing*/ }

    override fun finish() {}

    override fun onCodeConfirmed() {
        // RunDelay is bound to the context's lifecycle owner, and a null context from a detached
        // fragment is passed on as it is.
        RunDelay(context?.lifecycleOwner())
                .start {
                    router.navigate(ResetPasswordFragment.newInstance(argsBundle()))
                }
    }

    companion object {

        fun newInstance(bundle: Bundle): ResetCodeFragment {
            return ResetCodeFragment().apply {
                arguments = bundle
            }
        }
    }

}
