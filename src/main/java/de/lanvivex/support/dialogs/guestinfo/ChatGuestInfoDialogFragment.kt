/*
 * Shows a bottom sheet that collects a guest's first name and email. A FormValidator enables the
 * submit button only while both fields pass their rules. Submit sends the texts to the presenter,
 * and skip asks it for a synthetic user. The presenter answers through showUser, which passes the
 * user on and closes the sheet, or through showMessage. Buttons and focus handlers are wired in
 * onViewCreated, while the validator and sheet callback are rebuilt in each onStart.
 */
package de.lanvivex.support.dialogs.guestinfo

import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.lanvivex.chat.api.models.User
import app.chat.guest.GuestInfoDialogFragment
import app.chat.guest.GuestInfoEntryPoint
import app.chat.guest.GuestInfoPresenter
import guest.GuestInfoView
import app.extensions.setOnClickAction
import app.form.FormValidator
import app.form.TextInputField
import app.resources4.ChatLayoutIds
import app.resources4.ChatStringIds
import app.resources8.StyleIds
import delegates.fragmentPresenter
import databinding.views.NewsletterBottomSheetBinding
import dagger.hilt.android.EntryPointAccessors
import validation.EmailValidator
import validation.LatinCharsetValidator
import validation.MinLengthValidator
import validation.NotEmptyValidator
import app.snackbar.SnackbarBuilder2

class ChatGuestInfoDialogFragment : Hilt_ChatGuestInfoDialogFragment<NewsletterBottomSheetBinding>(),
    GuestInfoView {

    private fun createPresenter(): GuestInfoPresenter {
        return GuestInfoPresenter(
            entryPoint = EntryPointAccessors.fromFragment(
                this,
                GuestInfoEntryPoint::class.java
            )
        )
    }

    private fun expandSheetOnFirstFocus(hasFocus: Boolean) {
        // Focus on either field expands the sheet fully; losing focus leaves its state unchanged.
        if (hasFocus) behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun expandSheetOnSecondFocus(hasFocus: Boolean) {
        if (hasFocus) behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun skipGuestInfo() {
        presenter.showSyntheticUser()
    }

    private fun submitGuestInfo() {
        // Null field text becomes an empty string, so the presenter always gets non-null values.
        presenter.submitGuestInfo(
            name = binding.etFirstName.text?.toString().orEmpty(),
            email = binding.etEmail.text?.toString().orEmpty()
        )
    }

    private val presenter: GuestInfoPresenter by fragmentPresenter { createPresenter() }

    override val layoutId: Int = ChatLayoutIds.chat_guest_info_bottom_sheet

    /**
     * Stays null until the first onStart, so every use goes through a null-safe call.
     */
    private var formValidator: FormValidator? = null

    /**
     * Update Bottom sheet behavior
     */
    private fun updateBottomSheetBehavior() {
        // Removing before adding keeps a single registration when onStart runs again.
        behavior?.removeBottomSheetCallback(sheetCallback)
        behavior?.addBottomSheetCallback(sheetCallback)
    }

    private val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // A slide offset of -1 means the sheet is fully hidden. Only an exact -1f
                // dismisses, and other offsets do nothing.
                when (slideOffset) {
                    -1f -> dismiss()
                    else -> Unit
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) = Unit
        }

    /**
     * Validations
     */
    private fun bindValidation() {
        // First name checks are non-empty, Latin charset, and a minimum length of 2, added in that
        // order. The email checks are non-empty and email format.
        formValidator?.addField(
            field = TextInputField
                .create(binding.tilFirstName)
                .addValidation(NotEmptyValidator.create(context))
                .addValidation(LatinCharsetValidator.create(context))
                .addValidation(
                    MinLengthValidator.create(
                        label = context?.getString(ChatStringIds.firstname_minimum_length),
                        minLength = 2
                    )
                )
        )
        formValidator?.addField(
            field = TextInputField
                .create(binding.tilEmail)
                .addValidation(NotEmptyValidator.create(context))
                .addValidation(EmailValidator.create(context))
        )
        // Listeners are attached only after both fields are registered.
        formValidator?.attachListeners()
    }

    private fun setupValidation() {
        // The old validator's listeners are detached before it is replaced, since onStart can run
        // more than once.
        formValidator?.detachListeners()
        formValidator = FormValidator(object : FormValidator.ValidationListener {

            override fun onValidationChanged(isValid: Boolean) {
                binding.btnSubmit.isEnabled = isValid
            }

            override fun onSubmit() {
                // Submitting from the form goes through the button click, so it follows the same
                // path as a tap, into submitGuestInfo.
                binding.btnSubmit.performClick()
            }
        })
        bindValidation()
    }

    fun observeFields() {
        binding.tilFirstName.setFocusChangeCallback(::expandSheetOnFirstFocus)
        binding.tilEmail.setFocusChangeCallback(::expandSheetOnSecondFocus)
    }

    override fun showUser(user: User) {
        // The user is sent out before the sheet is dismissed.
        GuestInfoDialogFragment(this).sendResult(user)
        dismiss()
    }

    override fun showMessage(message: String?) {
        SnackbarBuilder2(binding.root, text = message).show()
    }

    /**
     * Returns an empty Bundle when there are no arguments, so callers never get null.
     */
    override fun getBundle() = arguments ?: Bundle()

    /**
     * Default functions
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL. The theme is set in onCreate, before the dialog
        // is built.
        setStyle(0, StyleIds.ChatBottomStyle)
    }

    override fun onDestroyView() {
        // Validator listeners are removed before the view and its binding are torn down.
        formValidator?.detachListeners()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onStart() {
        super.onStart()
        // Each start builds a fresh validator, then re-registers the sheet callback.
        setupValidation()
        updateBottomSheetBehavior()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
        observeFields()
    }

    /**
     * requireActivity throws if the fragment is not attached to an activity.
     */
    fun provideContext(): Context = requireActivity()

    fun setupButtons(){
        binding.btnSkip.setOnClickAction(::skipGuestInfo)
        binding.btnSubmit.setOnClickAction(::submitGuestInfo)
    }
}
