/*
 * Collects a first name and an email in a bottom sheet and returns them as a User when the sheet's
 * view is destroyed. onViewCreated wires the buttons and focus listeners. onStart rebuilds the
 * form validator and takes the sheet's behavior. Submit and skip both end in dismiss. The
 * validator keeps the submit button enabled according to whether both fields pass their rules.
 * onDestroyView hands over the stored user, which is still the empty default if the user skipped.
 */
package de.lanvivex.chat.dlg

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import de.lanvivex.chat.model.User
import de.lanvivex.chat.view.CustomTextInputLayout
import unnamed.FormField
import unnamed.FormValidator
import unnamed.IsEmail
import unnamed.IsLatin
import unnamed.MinimLength
import unnamed.NotEmpty
import unnamed.R
import unnamed.onClick

class SubmitFragment : BottomSheetDialogFragment() {

    /**
     * Receives user from onDestroyView after a submit, a skip or a swipe down.
     */
    private var onSelectUser: ((User) -> Unit)? = null

    private var onDismissCallback: (() -> Unit)? = null

    private lateinit var formValidate: FormValidator

    companion object {

        fun newInstance(onSelectUser: (User) -> Unit, onDismissCallback: () -> Unit): SubmitFragment {
            return SubmitFragment().apply {
                this.onSelectUser = onSelectUser
                this.onDismissCallback = onDismissCallback
            }
        }
    }

    /**
     * Set in onStart. The focus listeners read it, so they depend on onStart having run before a
     * field gains focus.
     */
    private lateinit var behavior: BottomSheetBehavior<View>

    /**
     * Only submitInput replaces it; in every other case the default User() reaches onSelectUser.
     */
    var user: User = User()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet, container, false)
    }

    override fun onDestroyView() {
        // Runs on every view destruction except a configuration change, so the caller receives a
        // User once the sheet really goes away.
        if (activity?.isChangingConfigurations != true) {
            onSelectUser?.invoke(user)
        }
        // formValidate is lateinit, so this depends on onStart having created it before the view
        // is destroyed.
        formValidate.release()
        super.onDestroyView()
    }

    private fun validateForm() {
        // first name
        formValidate.addField(
            FormField.from(requireView().findViewById<CustomTextInputLayout>(R.id.tilFirstName)).also {
                it.addRule(NotEmpty.build(context))
                it.addRule(IsLatin.build(context))
                it.addRule(
                    MinimLength.build(
                        context?.getString(R.string.firstname_minimum_length),
                        2
                    )
                )
            }
        )
        // email
        formValidate.addField(
            FormField.from(requireView().findViewById<CustomTextInputLayout>(R.id.tilEmail)).also {
                it.addRule(NotEmpty.build(context))
                it.addRule(IsEmail.build(context))
            }
        )
        // Called after both fields and all their rules are added, so the check covers the whole
        // form.
        formValidate.validate()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal: skip, submit, a swipe down, or an outside touch, which onResume
        // allows.
        onDismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindButtons()
        observeFieldFocus()
    }

    private fun submitInput() {
        val firstname = requireView().findViewById<TextInputEditText>(R.id.etFirstName).text.toString()
        val email = requireView().findViewById<TextInputEditText>(R.id.etEmail).text.toString()
        // Only stores the result. onSelectUser is called later, from onDestroyView, once dismiss
        // tears the view down.
        user = User("0", firstname, firstname, email = email)
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onStart() {
        super.onStart()
        // onStart can run again when the sheet returns to the foreground, so both setups are built
        // to be repeated.
        setupFormValidation()
        setupBottomSheet()
    }

    private fun setupBottomSheet() {
        behavior = BottomSheetBehavior.from(view?.parent as ViewGroup)
        // Removing sheetCallback before passing it on again means a repeated onStart starts from a
        // behavior that does not already hold it.
        behavior.removeBottomSheetCallback(sheetCallback)
        behavior.K(sheetCallback)
    }

    private val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(view: View, newState: Int) {
                Log.d("SubmitFragment", "onStateChanged, state = $newState")

            }

            override fun onSlide(view: View, slideOffset: Float) {
                Log.d("SubmitFragment", "onSlide, $slideOffset")
                // sheet slid fully down
                if (slideOffset == -1f) {
                    dismiss()
                }
            }
        }

    private fun setupFormValidation() {
        // A repeated onStart releases the earlier validator before building a new one, so the old
        // one is not left active.
        if (::formValidate.isInitialized) formValidate.release()
        formValidate = FormValidator(object : FormValidator.Callback {
            override fun onDone() {
                // Clicking the button, rather than calling submitInput directly, sends the done
                // action through the same click handler as a tap.
                requireView().findViewById<Button>(R.id.btnSubmit).performClick()
            }

            override fun onValidChanged(valid: Boolean) {
                // The validator reports each change in the form's overall validity here, and the
                // submit button's enabled state follows it.
                requireView().findViewById<Button>(R.id.btnSubmit).isEnabled = valid
            }
        })
        validateForm()
    }

    private fun bindButtons() {
        requireView().findViewById<Button>(R.id.btnSkip).onClick {
            dismiss()
        }
        requireView().findViewById<Button>(R.id.btnSubmit).onClick {
            submitInput()
        }
    }

    private fun observeFieldFocus() {
        requireView().findViewById<CustomTextInputLayout>(R.id.tilFirstName).setFocusListener { hasFocus ->
            if (hasFocus) {
                behavior.n0(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
        requireView().findViewById<CustomTextInputLayout>(R.id.tilEmail).setFocusListener { hasFocus ->
            if (hasFocus) {
                behavior.n0(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }
}
