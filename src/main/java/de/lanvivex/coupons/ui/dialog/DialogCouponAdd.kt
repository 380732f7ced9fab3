/*
 * Shows a dialog where the user types a coupon code and either applies or adds it, depending on an
 * argument. The form manager validates the single text field and switches the apply button on and
 * off. A tap on apply passes the code to the presenter. The presenter reports back through the
 * CouponViewContract callbacks: the loading state drives the button spinner, success hands the
 * coupon to CouponResultDispatcher and closes the dialog, and server errors are mapped onto the
 * field.
 */
package de.lanvivex.coupons.ui.dialog

import app.analytics.coupon.type.CouponAction
import analytics5.AnalyticsController
import android.content.Context
import android.os.Bundle
import android.view.View
import app.core2.ApiErrorState
import de.lanvivex.core.net.ApiException
import couponadd.CouponAddPresenter
import couponadd.CouponViewContract
import coupons.CouponResultDispatcher
import app.coupon3.LayoutIds
import app.coupon3.StringIds
import dagger.hilt.android.AndroidEntryPoint
import app.screens.binding.DialogCouponEnterBinding
import de.lanvivex.domain.coupons.data.CouponViewUI
import de.lanvivex.shared.data.Notice
import app.fragment.lifecycle.viewBinding
import app.pdf.errors.CouponAddEntryPoint
import dagger.hilt.android.EntryPointAccessors
import app.analytics.coupon.CouponFlowEvent
import unnamed.onClick
import extensions.viewBinding
import app.form.FieldMessage
import app.form.FormValidator
import app.form.TextInputField
import app.form2.FormFieldManager
import javax.inject.Inject
import delegates.fragmentPresenter
import validation.NotEmptyValidator

@AndroidEntryPoint
class DialogCouponAdd : Hilt_DialogCouponAdd(LayoutIds.dialog_coupon_enter), CouponViewContract {

    /**
     * Builds the presenter from the repository and dispatchers taken from the Hilt entry point of
     * this fragment; fragmentPresenter decides when this block runs.
     */
    val presenter: CouponAddPresenter by fragmentPresenter {
        val entryPoint = EntryPointAccessors.fromFragment(this, CouponAddEntryPoint::class.java)
        CouponAddPresenter(entryPoint.couponsRepository(), entryPoint.dispatchers())
    }

    @Inject lateinit var analytics: AnalyticsController

    val binding by viewBinding(DialogCouponEnterBinding::bind)

    /**
     * Returns null while the fragment is not attached to a context.
     */
    override val viewContext: Context? get() = context

    // Falls back to false when the argument is missing or not a Boolean
    val extraApply: Boolean by lazy {
        val value: Any? = arguments?.get("extra_apply")
        requireNotNull(if (value is Boolean) value else false) { "extra_apply" }
    }

    private var form: FormValidator? by viewBinding()

    /**
     * Gives an empty Bundle when no arguments were set, so callers never receive null.
     */
    override val bundle: Bundle get() = arguments ?: Bundle()

    /**
     * Forwards to the CouponViewContract default rather than to any implementation inherited from
     * the dialog superclass; the next three overrides do the same.
     */
    override fun showEmpty(drawableRes: Int) {
        super<CouponViewContract>.showEmpty(drawableRes)
    }

    override fun showNotice(notice: Notice?) {
        super<CouponViewContract>.showNotice(notice)
    }

    override fun showMessage(message: String?) {
        super<CouponViewContract>.showMessage(message)
    }

    override fun showApiError(e: ApiErrorState?) {
        super<CouponViewContract>.showApiError(e)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first lambda runs a click on the apply button, so a submit from the form takes the
        // same path as a tap. The second lambda keeps the button enabled only while the form is
        // valid. The form must exist before fields and the focus listener are attached below.
        form = FormFieldManager({ binding.btnApply.performClick() }) { isValid: Boolean ->
            binding.btnApply.isEnabled = isValid
        }
        // The label reads "apply" when extraApply is true and "add" when it is false or missing.
        binding.btnApply.setText(if (extraApply) StringIds.apply else StringIds.add)
        form?.addField(
            TextInputField.create(binding.tilCoupon)
                .addValidation(NotEmptyValidator.create(context)),
        )
        (form as? FormFieldManager)?.focusListener = { listenerView, hasFocus ->
            if (listenerView.id == binding.etCopoun.id && hasFocus) {
                // Tracked only when the coupon input gains focus, not when it loses focus.
                analytics.track(CouponFlowEvent(CouponAction.CHOOSE_COUPON))
            }
        }
        binding.btnApply.onClick {
            // The text is sent exactly as entered, without trimming.
            val code = binding.tilCoupon.editText?.text.toString()
            presenter.addCoupon(code)
        }
        binding.btnCancel.onClick { dismiss() }
    }

    override fun onLoadingStarted(type: Int) {
        // The loading type is ignored; every kind of loading shows on the apply button.
        binding.btnApply.setLoading(true)
    }

    override fun onLoadingStopped(type: Int) {
        binding.btnApply.setLoading(false)
    }

    override fun onCouponApplied(data: CouponViewUI) {
        binding.btnApply.setLoading(false)
        // The result is delivered before dismiss() so the hand-off happens while the dialog is
        // still attached.
        CouponResultDispatcher(this).deliver(data)
        dismiss()
    }

    override fun onApiError(apiException: ApiException) {
        binding.btnApply.setLoading(false)
        // Each server error's input name and message become a FieldMessage, so the form can place
        // the message on the matching field.
        val errors = apiException.errors.map { FieldMessage(it.input, it.message) }
        form?.applyErrors(errors)
        // The button stays disabled until the form's validity callback enables it again.
        binding.btnApply.isEnabled = false
    }

    companion object {
    }
}
