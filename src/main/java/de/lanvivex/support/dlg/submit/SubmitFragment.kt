/*
 * Shows a bottom sheet that collects a first name and an email, validates them, and reports the
 * result through two callbacks supplied to create. Buttons, sheet expansion and the privacy link
 * are wired once in onViewCreated, while the form validator and the sheet callback are rebuilt on
 * every onResume. Submitting builds a User, passes the email to the presenter and dismisses the
 * sheet. onDestroyView always hands the current user to onSelectUser, so skipping or swiping away
 * still delivers the default empty User. onDismiss then fires onDismissCallback.
 */
package de.lanvivex.support.dlg.submit

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

import de.lanvivex.chat.model.User
import de.lanvivex.base.ui.fragment.MainBottomSheetDialogFragment

import unnamed.ChatSubmitBottomSheetBinding
import unnamed.EmailValidator
import unnamed.FormValidator
import unnamed.HeaderModel
import unnamed.LinkSpanHelper
import unnamed.MinLengthValidator
import unnamed.NameValidator
import unnamed.NotEmptyValidator
import unnamed.R
import unnamed.SafeClickListener
import unnamed.SubmitPresenter
import unnamed.SubmitPresenterImpl
import unnamed.ValidationField
import unnamed.click

/**
 * Build instances through create so that both callbacks are set before the sheet is shown.
 */
class SubmitFragment : MainBottomSheetDialogFragment<SubmitPresenter, ChatSubmitBottomSheetBinding>() {

    /**
     * Callback function, invoked when user was submit
     * [onSelectUser] takes [User]
     * */
    private var onSelectUser: ((User) -> Unit)? = null

    /** Callback function, invoked when fragment is dismissed*/
    private var onDismissCallback: (() -> Unit)? = null

    /**
     * Nullable because it is created in onResume and released in both onDestroyView and the next
     * setupValidation.
     */
    private var formValidator: FormValidator? = null

    /**[User] model representation*/
    private var user = User()

    override val layoutId: Int = R.layout.chat_submit_bottom_sheet

    /**
     * No header model, so the sheet shows only the form layout.
     */
    override fun header(): HeaderModel? = null

    override fun createViewModel(): SubmitPresenterImpl = SubmitPresenterImpl()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
        setupSheetExpansion()
        setupPrivacyText()
    }

    /**
     * Makes the linkPart text inside tvPrivacyPolicy clickable, and a click opens the screen named
     * by the class-name string with a page argument of 4.
     */
    private fun setupPrivacyText() {
        val linkPart = resources.getString(R.string.attention_desc_linkpart)
        val listener = object : SafeClickListener {
            override fun onSafeClick(view: View?) {
                val args = Bundle().apply {
                    putInt("page", 4)
                }

                router.openScreen(
                    "de.lanvivex.aboutpage.fragment.about.DialogPageNetwork",
                    args
                )
            }
        }
        LinkSpanHelper.setLink(binding().tvPrivacyPolicy, linkPart, listener, R.color.almost_black)
    }

    private fun setupSheetExpansion() {
        // Both fields react only when the listener reports true, so losing focus leaves the sheet
        // state untouched.
        binding().tilFirstName.setFocusListener { keyboardVisible ->
            if (keyboardVisible) bottomSheetBehavior()?.I0(BottomSheetBehavior.STATE_EXPANDED)
        }
        binding().tilEmail.setFocusListener { keyboardVisible ->
            if (keyboardVisible) bottomSheetBehavior()?.I0(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    private fun setupButtons() {
        binding().btnSkip.click { dismissSheet() }
        binding().btnSubmit.click { submitForm() }
    }

    /**
     * The user is assigned before dismissSheet, so the later onDestroyView passes the filled-in
     * User rather than the default one.
     */
    private fun submitForm() {
        val username = binding().etFirstName.text.toString()
        val email = binding().etEmail.text.toString()

        user = User(
            id = "0",
            firstName = username,
            secondName = username,
            email = email
        )
        // Only the email goes to the presenter; the name stays in the User passed to onSelectUser.
        presenter().submitEmail(email)
        dismissSheet()
    }

    /**
     * This runs on every teardown of the view, whether the sheet closed through skip, submit, a
     * swipe or a tap outside.
     */
    override fun onDestroyView() {
        onSelectUser?.invoke(user)
        formValidator?.release()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        setupValidation()
        setupBottomSheetCallback()
    }

    private fun setupBottomSheetCallback() {
        // Removing first keeps repeated onResume calls from registering the same sheetCallback
        // twice, since it is always the same instance.
        bottomSheetBehavior()?.removeBottomSheetCallback(sheetCallback)
        bottomSheetBehavior()?.W(sheetCallback)
    }

    /**
     * Created with the fragment, so it already exists when onResume first registers it.
     */
    private val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(view: View, slideOffset: Float) {
                // The sheet has slid out completely
                if (slideOffset == -1f) {
                    // An offset of -1 is the lower end of the slide range, and the exact float
                    // match dismisses the sheet only at that end point.
                    dismissSheet()
                }
            }

            override fun onStateChanged(view: View, newState: Int) {
            }
        }

    /**
     * Releasing the old validator first means that after several resumes only the newest validator
     * drives the submit button.
     */
    private fun setupValidation() {
        formValidator?.release()
        formValidator = FormValidator(object : FormValidator.Listener {
            override fun onValidChanged(showSubmit: Boolean) {
                // The submit button stays disabled until every field passes all of its rules.
                binding().btnSubmit.isEnabled = showSubmit
            }

            override fun onSubmit() {
                // Routes a keyboard submit through the button, so it takes the same submitForm
                // path as a tap.
                binding().btnSubmit.performClick()
            }
        })

        setupValidators()
    }

    private fun setupValidators() {
        // A first name must be non-empty, pass the name rule and have at least 2 characters, so
        // "A" fails and "Al" passes the length check.
        formValidator?.addField(ValidationField.of(binding().tilFirstName).addRule(NotEmptyValidator.build(context)).addRule(NameValidator.build(context)).addRule(
            MinLengthValidator.build(
                context?.getString(R.string.firstname_minimum_length), 2
            )
        ))

        formValidator?.addField(ValidationField.of(binding().tilEmail).addRule(NotEmptyValidator.build(context)).addRule(EmailValidator.build(context)))

        // Validating right away sets the button state before the user types anything.
        formValidator?.validate()
    }

    override fun onStart() {
        super.onStart()
        // A tap outside the sheet cancels it, which still leads to onDismiss and onDestroyView.
        currentDialog()?.setCanceledOnTouchOutside(true)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    companion object {
        /**
         * The callbacks are kept in plain fields on the new instance.
         */
        fun create(
            onSelectUser: (User) -> Unit,
            onDismissCallback: () -> Unit
        ): SubmitFragment =
            SubmitFragment().apply {
                this.onSelectUser = onSelectUser
                this.onDismissCallback = onDismissCallback
            }
    }
}
