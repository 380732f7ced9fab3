/*
 * Bottom-sheet sign-up dialog that takes an email address and a deals opt-in and hands them to the
 * presenter. onViewCreated binds the model, then builds the privacy link, then wires the register
 * button, the keyboard observer and the JoinForm. A submit goes through the button's click
 * handler, which runs form validation before it calls presenter.doSignUp. The presenter answers
 * through the progress, onSuccess and onApiError callbacks. The form and keyboard listener created
 * at setup are released in onDestroyView.
 */
package de.lanvivex.authentication.ui.modal

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import de.lanvivex.authentication.R
import de.lanvivex.base.ui.fragment.MainBottomSheetDialogFragment
import de.lanvivex.core.net.ApiException
import unnamed.ClickableLink
import unnamed.EmailRule
import unnamed.FormErrorMessages
import unnamed.FormField
import unnamed.JoinBottomPresenter
import unnamed.JoinBottomPresenterImpl
import unnamed.JoinBottomView
import unnamed.JoinForm
import unnamed.KeyboardObserver
import unnamed.NotEmptyRule
import unnamed.SignUpFlashbar
import spannable.SpannableBuilder
import unnamed.ToolbarConfig
import unnamed.ViewJoinBottomBinding
import unnamed.clicks
import unnamed.hideKeyboard
import unnamed.keyboardPadding

class JoinBottomModalDialog :
    MainBottomSheetDialogFragment<JoinBottomPresenter, ViewJoinBottomBinding>(), JoinBottomView {

    private val binding get() = layoutBinding

    private val model: JoinBottomUIModel by lazy {
        // Falls back to an empty model when the argument is missing or of another type
        val value = arguments?.get("ARG_JOIN_MODAL_MODEL")
        requireNotNull(if (value is JoinBottomUIModel) value else JoinBottomUIModel()) { "ARG_JOIN_MODAL_MODEL" }
    }
    /**
     * Sent to doSignUp. It is refreshed from edtGoRegister each time the form's visible callback
     * fires, and again at submit.
     */
    private var currentText: String = ""


    override val toolbarConfig: ToolbarConfig?
        get() = null

    /**
     * Puts the register button into its loading state while the presenter works; onHideProgress
     * clears it.
     */
    override fun onShowProgress(progress: Int) {
        setRegisterEnabled(true)
    }

    override fun onHideProgress(progress: Int) {
        setRegisterEnabled(false)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_join_bottom
    }

    /**
     * Arguments come from the router's current screen, not from this fragment's own arguments, and
     * an empty Bundle is returned when there is none.
     */
    override fun getBundle(): Bundle {
        return router.current()?.arguments ?: Bundle()
    }

    override fun createPresenter(): JoinBottomPresenter {
        return JoinBottomPresenterImpl()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.BottomSheetDialog_Round
        )
    }

    private fun bindModel() {
        with(model) {
            // With the default empty description, the binding gets no model at all.
            if (descriptionText.isNotEmpty()) {
                binding.model = this
                binding.executePendingBindings()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindModel()
        setupPrivacyLink()
        setupRegisterButton()
    }

    private fun setupRegisterButton() {
        val join = binding.btnRegister

        // A tap and the form's submit callback both end here, because submit calls callOnClick on
        // this button.
        join.clicks { submitForm() }
        binding.cbAcceptIndustries.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                presenter.doVibrate()
            }
        }

        // On each keyboard show or hide, the layout's padding is adjusted around the register
        // button; the listener is kept so releaseKeyboardListener can unregister it.
        keyboardListener = KeyboardObserver.keyboardState(requireContext()) { visible ->
            binding.constraintLayout.keyboardPadding(binding.btnRegister, visible)
        }
        // The visible callback copies its flag onto the button's checked state and snapshots the
        // email text into currentText.
        mForm = JoinForm(
            submit = { binding.btnRegister.callOnClick() },
            visible = { binding.btnRegister.isChecked = it; currentText = binding.edtGoRegister.text.toString() }
        )
        // The email field must be non-empty and hold a valid address, and both rules get their
        // messages from context.
        mForm.addField(
            FormField.of(binding.edtGoRegister)
                .withRule(NotEmptyRule.build(context))
                .withRule(EmailRule.build(context))
        )
        mForm.setErrorMessages(FormErrorMessages.create(context))
        // Evaluates the form once right away rather than waiting for the first edit.
        mForm.updateFormState()
    }

    /**
     * Assigned in setupRegisterButton; releaseKeyboardListener and onApiError both need that to
     * have run first.
     */
    private lateinit var mForm: JoinForm

    private var keyboardListener: KeyboardObserver.Listener? = null
    private fun setupPrivacyLink() {
        val link = ClickableLink.Builder()
            .clickable(true)
            .view(binding.tvPrivacyPolicy)
            .onClick {
                router.showDialog(
                    "de.lanvivex.aboutpage.fragment.about.DialogPageNetwork",
                    bundleOf("page" to 4)
                )
            }.build()
        val linkpart = getString(R.string.tv_privacy_policy_linkpart)
        binding.tvPrivacyPolicy.text = SpannableBuilder(getString(R.string.tv_privacy_policy, linkpart))
            .clickable(link, linkpart)
            .build()
    }

    override fun onStop() {
        super.onStop()
        hideKeyboard()
    }

    private fun setRegisterEnabled(enabled: Boolean) {
        binding.btnRegister.isLoading(enabled)
    }

    private fun releaseKeyboardListener() {
        // Unregisters the keyboard observer and disposes the form; it is called from
        // onDestroyView, so these view-bound callbacks do not outlive the view.
        keyboardListener?.run { KeyboardObserver.unregisterKeyboardListener(this) }
        mForm.dispose()
    }

    private fun submitForm() {
        // Nothing is sent when validation fails.
        if (mForm.validate()) {
            submitFromButton()
        }
    }

    private fun submitFromButton() {
        // The opt-in flag is read only at submit time; checking the box earlier just triggers the
        // vibration.
        val isSubscribeDeals = binding.cbAcceptIndustries.isChecked
        hideKeyboard()
        currentText = binding.edtGoRegister.text.toString()
        presenter.doSignUp(currentText, isSubscribeDeals)
    }

    /**
     * Shows the sign-up flashbar, clears the loading state and closes the dialog.
     */
    override fun onSuccess() {
        SignUpFlashbar(this).takeOff(true)
        setRegisterEnabled(false)
        dismiss()
    }

    override fun onApiError(apiException: ApiException) {
        // Field errors from the API are shown on the form, and the dialog stays open.
        mForm.showErrors(apiException.errors)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseKeyboardListener()
    }
}
