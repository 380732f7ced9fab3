/*
 * Shows a bottom-sheet dialog that collects an email address and a consent checkbox and passes
 * them to a presenter for registration. onViewCreated fills the header and optional description
 * from the parcelled model, builds a tappable privacy link, and wires the button, checkbox and a
 * form manager on the email field. The form manager's callback enables the button and copies the
 * field text into email, which submitForm later sends with the checkbox state once validation
 * passes. The presenter drives the button's loading state through the view callbacks, and API
 * field errors are mapped back onto the form.
 */
package de.lanvivex.checkout.ui.modal

import app.address6.AddressUseCase
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import viewanim.ViewAnimations
import app.core2.ApiErrorState
import de.lanvivex.checkout.R
import de.lanvivex.checkout.databinding.DialogJoinBottomBinding
import de.lanvivex.checkout.ui.modal.mpv.JoinModalPresenter
import de.lanvivex.checkout.ui.modal.mpv.JoinModalView
import de.lanvivex.ui.R as UiR
import app.checkout.ui2.setDebouncedClickListener
import extensions.viewBinding
import app.form.FieldMessage
import app.form.TextInputField
import app.form2.FormFieldManager
import javax.inject.Inject
import app.ui.extensions2.dialogPresenter
import app.navigation3.AppRouter
import app.snackbar.SnackbarPresenter
import spannable.LinkSpanOptions
import spannable.SpannableBuilder
import validation.NotEmptyValidator
import validation.PasswordLengthValidator
import unnamed.hideKeyboard
import app.ui.extensions.applyPaddingInsets

class CheckoutJoinBottomModalDialog : Hilt_CheckoutJoinBottomModalDialog(R.layout.dialog_join_bottom),
  JoinModalView {

  private val model: JoinBottomUIModel by lazy {
    // Falls back to an empty model when the argument is missing or of another type, so the
    // description is then hidden.
    arguments?.get("ARG_JOIN_MODAL_MODEL") as? JoinBottomUIModel ?: JoinBottomUIModel()
  }

  @Inject
  lateinit var route: AppRouter
  private val navRoute: AppRouter
    get() = route

  @Inject
  lateinit var addressesInteractor: AddressUseCase

  private var email: String = ""

  private lateinit var mForm: FormFieldManager
  private val binding by viewBinding(DialogJoinBottomBinding::bind)

  private val presenter: JoinModalPresenter by dialogPresenter {
    JoinModalPresenter(addressesInteractor)
  }

  override fun getTheme(): Int = UiR.style.Lanvivex_Main_BottomSheetDialog_Common

  /**
   * Turns the loading state off and dismisses even after state is saved; neither argument is used
   * here.
   */
  override fun showEmailError(email: String, isNewCustomer: Boolean) {
    showLoading(false)
    dismissAllowingStateLoss()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // mForm is set in bindListeners from onViewCreated, so it exists here; detaching keeps
    // listeners from firing once the view is gone.
    releaseForm()
  }

  /**
   * The arguments of the router's current fragment, or an empty bundle when there is no fragment
   * or it has no arguments.
   */
  override fun getBundle(): Bundle = navRoute.currentFragment()?.arguments ?: Bundle()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    bindDescription()
    setupPrivacyPolicy()
    bindListeners()
  }

  private fun showLoading(isLoading: Boolean) {
    binding.btnRegisterCheckout.setLoading(isLoading)
  }

  private fun releaseForm() {
    mForm.detachListeners()
  }

  private fun bindDescription() = with(binding) {
    tvHeader.text = getString(R.string.join_lanvivex, "SHOPNAME")
    model.descriptionText.let {
      // An empty description uses GONE so the view takes no space.
      tvDescription.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
      tvDescription.text = it
    }
    // Pads only the bottom edge by the window insets
    btnRegisterCheckout.applyPaddingInsets(false, false, false, true)
  }

  private fun clickRegisterButton() = with(binding) {
    // Routes through the debounced click listener, so the keyboard done action submits the same
    // way a tap does.
    btnRegisterCheckout.callOnClick()
  }

  private fun submitForm() {
    // Nothing is sent unless every field passes; failing fields show their errors.
    if (mForm.validateAllWithErrors()) {
      val isAgreeChecked = binding.cbRegisterAgree.isChecked
      hideKeyboard()

      presenter.register(email, isAgreeChecked)
    }
  }

  private fun onEmailChanged(isValid: Boolean) = with(binding) {
    btnRegisterCheckout.isEnabled = isValid
    // Reads the text on every change, so email holds the latest input even when invalid; the
    // disabled button keeps it from being sent.
    email = edtEmail.text.toString()
  }

  private fun bindListeners() {
    binding.btnRegisterCheckout.setDebouncedClickListener { submitForm() }

    binding.cbRegisterAgree.setOnCheckedChangeListener { _, isChecked ->
      if (isChecked) {
        presenter.onAgreeChecked()
      }
    }

    // The trailing lambda receives the field validity on each change; onDone fires from the
    // keyboard action.
    mForm = FormFieldManager(
      onDone = { clickRegisterButton() }
    ) { onEmailChanged(it) }
    mForm.addField(
      TextInputField.create(binding.tilEmail)
        .addValidation(NotEmptyValidator.create(context))
        .addValidation(PasswordLengthValidator.create(context))
    )

    mForm.animation = ViewAnimations.shakeAnimation(context)
    mForm.attachListeners()
  }

  private fun setupPrivacyPolicy() {
    val linkOptions = LinkSpanOptions.Builder()
      .underline(true)
      .textView(binding.tvPrivacyPolicy)
      .onClick {
        // Opens the network page of the about dialog
        navRoute.open("de.lanvivex.aboutpage.fragment.DialogPageNetwork", bundleOf("page" to 4), 4)
      }
      .build()

    val privacyPolicyStr = getString(R.string.privacy_policy)
    // The formatted sentence already embeds privacyPolicyStr, and appendWithSpan receives that
    // same text with the link options.
    binding.tvPrivacyPolicy.text =
      SpannableBuilder(getString(R.string.tv_privacy_policy, privacyPolicyStr))
        .appendWithSpan(linkOptions, privacyPolicyStr)
        .build()
  }

  override fun showPreloader(preloaderType: Int) {
    showLoading(true)
  }

  override fun hidePreloader(preloaderType: Int) {
    showLoading(false)
  }

  override fun showMessage(message: String?) {
    SnackbarPresenter.create {
      setView(binding.root)
      setMessage(message)
    }.show()
  }

  override fun showApiError(apiException: ApiErrorState?) {
    super.showApiError(apiException)
    // A null error still reaches the base handler, but only a non-null one is mapped to field
    // messages.
    apiException ?: return

    val messages = apiException.data.errors.map {
      FieldMessage(
        input = it.input,
        message = it.message
      )
    }

    mForm.applyErrors(messages)
  }

  companion object {}

  /**
   * Uses the activity's context; requireActivity throws if the fragment is not attached.
   */
  override fun getViewContext(): Context = requireActivity()
}
