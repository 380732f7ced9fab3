/*
 * Runs a multi-step password reset inside a view flipper: on creation it reads the email argument
 * and asks the presenter to send a reset code, then one page takes the emailed token and the next
 * takes a new password. Button clicks copy field text into the email, token and password fields
 * and hand them to the presenter, which calls back through showNextStep, submitPassword,
 * closeScreen and the preloader and error methods. One FormValidator covers both the token and the
 * password input, and its listener acts on whichever step's button is currently shown. Moving
 * between pages resets that validator.
 */
package de.lanvivex.gmbh.ui.authorization

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.lanvivex.chat.R
import de.lanvivex.gmbh.ui.fragment.ToolbarFragment
import unnamed.AuthNavigator
import unnamed.CarsView
import unnamed.FormValidator
import unnamed.ForgotContract
import unnamed.ForgotPresenterImpl
import unnamed.ForgotViewModel
import unnamed.FragmentForgotSlideBinding
import unnamed.InputValidator
import unnamed.KeyboardUtils
import unnamed.MinLengthRule
import unnamed.NotEmptyRule
import unnamed.PasswordRule
import unnamed.Presenter
import unnamed.ResultDispatcher
import unnamed.TokenRule
import de.lanvivex.ui.component.toolbar.ToolbarData
import unnamed.go

/**
 * Email is set in onViewCreated and token only by a verify click, so a change click relies on
 * verify having run first for the lateinit token to be initialized.
 */
class ForgotSlideFragment : ToolbarFragment<ForgotContract.Presenter, FragmentForgotSlideBinding>(), View.OnClickListener, CarsView, ForgotContract.View {
    private lateinit var email: String
    private lateinit var token: String
    private lateinit var password: String

    override fun getViewModel(): Presenter {
        return ForgotViewModel()
    }

    companion object {
        fun newInstance(data: Bundle?): ForgotSlideFragment {
            val fragment = ForgotSlideFragment()
            fragment.arguments = data
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Applies a hard-coded theme to the host activity before the binding is inflated.
        requireActivity().setTheme(2131951650)
        setView(this)
        setPresenter(ForgotPresenterImpl(this))

        val binding = FragmentForgotSlideBinding.inflate(inflater, container, false)
        setBinding(binding)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument yields an empty email, which is still sent to the presenter.
        email = args.getString("ARG_EMAIL", "")
        presenter?.sendResetCode(email, false)

        binding.editStepTwo.setEmail(email)
        binding.editStepTwo.btnVerify.setOnClickListener(this)
        binding.editStepThree.btnChange.setOnClickListener(this)

        // The step-two button is checked before the step-three one, so validity and IME Done only
        // ever drive the button on the visible page.
        validator = FormValidator(object : FormValidator.Listener {
            override fun change(valid: Boolean) {
                if (binding.editStepTwo.btnVerify.isShown) {
                    binding.editStepTwo.btnVerify.isEnabled = valid
                } else if (binding.editStepThree.btnChange.isShown) {
                    binding.editStepThree.btnChange.isEnabled = valid
                }
            }

            override fun imeDone() {
                if (binding.editStepTwo.btnVerify.isShown) {
                    binding.editStepTwo.btnVerify.callOnClick()
                } else if (binding.editStepThree.btnChange.isShown) {
                    binding.editStepThree.btnChange.callOnClick()
                }
            }
        })
        validator.add(InputValidator
                .of(binding.editStepTwo.tilToken)
                .add(NotEmptyRule.create(context))
                .add(MinLengthRule.create(getString(R.string.error_minimum_length, getString(2131886911), "4"), 4))
                .add(TokenRule.create(context)))

        validator.add(InputValidator
                .of(binding.editStepThree.tilPassword)
                .add(NotEmptyRule.create(context))
                .add(PasswordRule.create(context)))
    }

    override fun createToolbarData(): ToolbarData.Builder {
        return super.createToolbarData()
                .setSteps(4)
                .setTitle(getString(R.string.reset_parol))
                .setBackgroundRes(android.R.color.transparent)
                .setIconColor(go.c(requireContext(), R.color.lanvivex_orange))
    }

    /**
     * The keyboard is hidden before either request; clicks from views other than the two buttons
     * do nothing further.
     */
    override fun onClick(v: View) {
        KeyboardUtils.hide(activity)
        if (v.id == R.id.btn_change) {
            password = binding.editStepThree.edPassword.text.toString()
            presenter?.resetPassword(email, token, password)
        } else if (v.id == R.id.btn_verify) {
            token = binding.editStepTwo.edToken.text.toString()
            presenter?.verifyToken(email, token)
        }
    }

    override fun closeScreen() {
        val activity = requireActivity()
        AuthNavigator.start(activity)
        activity.finish()
    }

    /**
     * Reads the password field again rather than the stored password, and sends it with the email
     * to savePassword.
     */
    override fun submitPassword() {
        showPreloader()
        showMessageRes(2131886641)
        val s = binding.editStepThree.edPassword.text.toString()
        presenter?.savePassword(email, s)
    }

    override fun showError(message: String) {
        showMessage(message)
    }

    override fun showPreloader() {
        binding.pvPreloader.visibility = View.VISIBLE
    }

    override fun hidePreloader() {
        binding.pvPreloader.visibility = View.GONE
    }

    /**
     * Resetting after the flip keeps the previous page's validity from enabling the new page's
     * button.
     */
    override fun showNextStep() {
        binding.viewFliper.showNext()
        validator.reset()
    }

    override fun onSearchCleared() {
    }

    override fun onSearchRestored() {
    }

    /**
     * On the first page the registered view is cleared before leaving; on later pages back only
     * moves one step.
     */
    override fun goBack() {
        if (binding.viewFliper.currentPage == 0) {
            setView(null)
            navigateUp()
        } else {
            showPreviousStep()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are given to the shared ResultDispatcher before the base class sees them.
        ResultDispatcher.get().dispatch(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun showPreviousStep() {
        binding.viewFliper.showPrevious()
        validator.reset()
    }
}
