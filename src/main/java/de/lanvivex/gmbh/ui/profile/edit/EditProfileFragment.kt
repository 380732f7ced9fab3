/*
 * Edits the user's name and runs a three-page password reset (email, numeric token, new password)
 * inside a ViewFlipp. mFormUserName checks the two name fields and controls only the save button.
 * formValidator is refilled on each page selection with that page's single field, and its validity
 * enables or disables all three step buttons together. The step buttons call the presenter, which
 * drives the flow back through showNextStep, showLoading, hideLoading, showError and finish. Back
 * moves one page back, or closes the screen from page 0. mFormUserName is started in onResume and
 * stopped in onPause, so it must first be built in onViewCreated.
 */
package de.lanvivex.gmbh.ui.profile.edit

import android.os.Bundle
import android.view.View
import de.lanvivex.ui.component.layout.ViewFlipp
import de.lanvivex.ui.component.toolbar.ToolbarFragment
import unnamed.BackPressedListener
import unnamed.EditProfileConfig
import unnamed.EditProfilePresenter
import unnamed.EditProfilePresenterImpl
import unnamed.EditProfileView
import unnamed.Form
import unnamed.FormField
import unnamed.FormValidator
import unnamed.FragmentEditProfileBinding
import unnamed.IsEmail
import unnamed.IsFirstName
import unnamed.IsLastName
import unnamed.IsLatin
import unnamed.IsNumber
import unnamed.IsPassword
import unnamed.MinimLength
import unnamed.NotEmpty
import unnamed.ToolbarConfig
import unnamed.click
import unnamed.hideKeyboard
import unnamed.setSoftInputMode
import unnamed.textString

class EditProfileFragment : ToolbarFragment<EditProfilePresenter, FragmentEditProfileBinding>(), EditProfileView, BackPressedListener {
    companion object {
        fun newInstance(args: Bundle) = EditProfileFragment().apply { arguments = args }
    }

    /**
     * Assigned in the step validator's onValidChanged; each step button handler also re-reads its
     * own page's field before use.
     */
    private lateinit var mEmail: String
    /**
     * A lateinit field throws if it is read before it is assigned. btnChange reads all three
     * fields, so an earlier validity change or step click must have set them.
     */
    private lateinit var mPassword: String
    private lateinit var mToken: String

    /**
     * Built in onViewCreated. The fragment lifecycle runs onViewCreated before onResume, and
     * onResume starts this form.
     */
    private lateinit var mFormUserName: Form

    private val config = EditProfileConfig()

    override fun getLayoutId() = 2131558540
    override fun newFactory(): EditProfilePresenterImpl = EditProfilePresenterImpl(this)

    override fun getConfig() = config

    override fun buildToolbar(): ToolbarConfig.Builder = super.buildToolbar().apply {
        title = getString(2131887031)
    }

    /**
     * On the first page the back listener is removed before close() is called. On any later page,
     * back moves one step back instead of leaving the screen.
     */
    override fun onBackPressed() {
        if (binding.viewFliper.currentPage == 0) {
            setBackPressedListener(null)
            close()
        } else {
            showPreviousStep()
        }
    }

    override fun finish() {
        // Finishing the flow returns the flipper to the first page rather than closing the
        // fragment.
        binding.viewFliper.currentPage = 0
    }

    fun showPreviousStep() {
        binding.viewFliper.showPrevious()
        // Validation runs again after the page change, so the step buttons' enabled state follows
        // the field of the page now shown.
        formValidator.validate()
    }

    override fun showNextStep() {
        binding.viewFliper.showNext()
        formValidator.validate()
    }

    override fun hideLoading(type: Int) {
        // The type argument is ignored, and the loading state is cleared on all four buttons at
        // once.
        binding.editStepTwo.btnVerify.setLoading(false)
        binding.editStepThree.btnChange.setLoading(false)
        binding.editStepOne.btnResetPass.setLoading(false)
        binding.editStepOne.btnSaveData.setLoading(false)
    }

    override fun showError() {
        showMessage(2131886433)
    }

    // 0: current form step, 1: saving the name, 2: password reset request
    override fun showLoading(type: Int) {
        when (type) {
            1 -> {
                binding.editStepOne.btnSaveData.setLoading(true)
            }
            2 -> {
                binding.editStepOne.btnResetPass.setLoading(true)
            }
            0 -> {
                // For type 0 the button is chosen from the current page. For example, PAGE_TWO
                // marks btnVerify as loading. On page one nothing is marked loading.
                when (binding.viewFliper.currentPage) {
                    ViewFlipp.Page.PAGE_TWO.ordinal -> {
                        binding.editStepTwo.btnVerify.setLoading(true)
                    }
                    ViewFlipp.Page.PAGE_THREE.ordinal -> {
                        binding.editStepThree.btnChange.setLoading(true)
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mFormUserName.stop()
    }

    override fun onResume() {
        super.onResume()
        mFormUserName.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackPressedListener(this)

        // 16 = SOFT_INPUT_ADJUST_RESIZE
        setSoftInputMode(16)

        // The name and email inputs are filled in from the current user before the forms are
        // built.
        binding.editStepOne.firstName.setText(user.firstName)
        binding.editStepOne.lastName.setText(user.lastName)
        binding.editStepOne.edEmail.setText(user.email)

        formValidator = FormValidator(object : Form.Listener {
            override fun onValidChanged(valid: Boolean) {
                // All three inputs are read on every validity change, whichever page is shown.
                mEmail = binding.editStepOne.edEmail.textString()

                mToken = binding.editStepTwo.edToken.textString()

                mPassword = binding.editStepThree.edPassword.textString()

                // Only the current page's field is registered, so its validity also enables or
                // disables the buttons on the hidden pages.
                binding.editStepOne.btnResetPass.isEnabled = valid
                binding.editStepTwo.btnVerify.isEnabled = valid
                binding.editStepThree.btnChange.isEnabled = valid
            }

            override fun onSubmit() {
                when {
                    // The first shown button in this order is clicked. For example, on page two
                    // btnVerify is clicked as long as btnResetPass is not shown.
                    binding.editStepOne.btnResetPass.isShown -> binding.editStepOne.btnResetPass.callOnClick()
                    binding.editStepTwo.btnVerify.isShown -> binding.editStepTwo.btnVerify.callOnClick()
                    binding.editStepThree.btnChange.isShown -> binding.editStepThree.btnChange.callOnClick()
                }
            }
        })

        // Each page validates only its own field
        binding.viewFliper.setActionListener(object : ViewFlipp.ActionListener {
            override fun onPageSelected(position: Int) {
                // Fields from the previous page are cleared first. Otherwise their rules would
                // still count toward validity on the new page.
                formValidator.clearFields()
                if (position == ViewFlipp.Page.PAGE_ONE.ordinal) {
                    FormField.from(binding.editStepOne.tilEmail).apply {
                        addRule(NotEmpty.build(context))
                        addRule(IsEmail.build(context))
                    }.also {
                        formValidator.addField(it)
                    }
                } else if (position == ViewFlipp.Page.PAGE_TWO.ordinal) {
                    FormField.from(binding.editStepTwo.tilToken).apply {
                        addRule(NotEmpty.build(context))
                        addRule(IsNumber.build(context))
                    }.also {
                        formValidator.addField(it)
                    }
                } else if (position == ViewFlipp.Page.PAGE_THREE.ordinal) {
                    FormField.from(binding.editStepThree.tilPassword).apply {
                        addRule(NotEmpty.build(context))
                        addRule(IsPassword.build(context))
                    }.also {
                        formValidator.addField(it)
                    }
                }
                // Validation is started only after the page's field has been added.
                formValidator.start()
            }
        })

        // This form is separate from formValidator. Its validity affects only btnSaveData, and a
        // submit from it clicks that button.
        mFormUserName = Form(object : Form.Listener {
            override fun onValidChanged(valid: Boolean) {
                binding.editStepOne.btnSaveData.isEnabled = valid
            }

            override fun onSubmit() {
                binding.editStepOne.btnSaveData.callOnClick()
            }
        })

        mFormUserName.addField(
            FormField.from(binding.editStepOne.tilFirstName).apply {
                addRule(NotEmpty.build(context))
                // A minimum length of 2 means a one-letter name such as "A" fails with this error
                // string.
                addRule(MinimLength.build(getString(2131886547), 2))
                addRule(IsLatin.build(context))
                addRule(IsFirstName.build(context))
            })

        mFormUserName.addField(
            FormField.from(binding.editStepOne.tilLastName).apply {
                addRule(NotEmpty.build(context))
                addRule(MinimLength.build(getString(2131886636), 2))
                addRule(IsLatin.build(context))
                addRule(IsLastName.build(context))
            })

        // Starting a reset passes the email to step two through setEmail and empties the token and
        // password inputs, so the later steps start blank.
        binding.editStepOne.btnResetPass.click {
            mEmail = binding.editStepOne.edEmail.textString()
            presenter?.resetPassword(mEmail, true)
            binding.editStepTwo.setEmail(mEmail)
            binding.editStepTwo.edToken.setText("")
            binding.editStepThree.edPassword.setText("")
        }

        binding.editStepTwo.btnVerify.click {
            mToken = binding.editStepTwo.edToken.textString()
            // The email used here is the one stored by the reset click or by the last validity
            // change.
            presenter?.verifyToken(mEmail, mToken)
        }

        binding.editStepThree.btnChange.click {
            mPassword = binding.editStepThree.edPassword.textString()
            // Email, token and new password are sent together. The token comes from btnVerify or
            // from the last validity change.
            presenter?.changePassword(mEmail, mToken, mPassword)
        }

        binding.editStepOne.btnSaveData.click {
            submitNames()
        }
    }

    /**
     * The keyboard is hidden first, then both names are read from the inputs. The !! operator
     * throws if either input's text is null.
     */
    private fun submitNames() {
        hideKeyboard()
        val name = binding.editStepOne.firstName.text!!.toString()
        val surname = binding.editStepOne.lastName.text!!.toString()

        // Only the IsFirstName and IsLastName rules are checked again here. If either one fails,
        // nothing is sent and no message is shown.
        if (IsFirstName.build(context).isValid(name) && IsLastName.build(context).isValid(surname)) {
            presenter?.saveName(name, surname)
        }
    }

    /**
     * Keyboard open and close events are received here but produce no action.
     */
    override fun onKeyboardOpened() {}

    override fun onKeyboardClosed() {}
}
