/*
 * Runs a sign-in and sign-up form on a view flipper whose pages are email, password, name, surname
 * and create password, with `step` kept equal to the shown page through `onPageChanged`. A
 * `FormValidator` copies the current page's text into fields and enables the next button.
 * `NextButtonAction` either calls the presenter or moves to the next page. The presenter answers
 * through `showPasswordStep`, `showNameStep`, `onAuthorized` and `showApiError`. Event-bus
 * handlers for logout, account merging and `AddFbEmailEvent` are registered in `onResume` and
 * unregistered in `onDestroyView`.
 */
package de.lanvivex.gmbh.ui.authorization

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat

import de.lanvivex.core.net.ApiException
import de.lanvivex.gmbh.R
import de.lanvivex.gmbh.ui.activity.BaseActivity
import de.lanvivex.gmbh.ui.dialog.DialogPageNetwork
import de.lanvivex.gmbh.ui.fragment.ToolbarFragment
import de.lanvivex.gmbh.ui.privacy.PrivacyFragment
import de.lanvivex.gmbh.ui.view.ViewFlipp

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.InputField
import unnamed.CheckBoxField
import unnamed.FormValidator
import unnamed.EmailRule
import unnamed.NameRule
import unnamed.SurnameRule
import unnamed.LettersRule
import unnamed.PasswordRule
import unnamed.MinLengthRule
import unnamed.RequiredRule
import unnamed.Presenter
import unnamed.EmailScreenEvent
import unnamed.PasswordScreenEvent
import unnamed.LoginScreenEvent
import unnamed.NameScreenEvent
import unnamed.CreatePasswordScreenEvent
import unnamed.SurnameScreenEvent
import unnamed.SocialAccountApi
import unnamed.ShakeAnimation
import unnamed.SocialAuthManager
import unnamed.SocialAuthCallback
import unnamed.ItemChoiceListener
import unnamed.CarsView
import unnamed.FragmentAuthorizationBinding
import unnamed.AppEvents
import unnamed.AuthNotifier
import unnamed.AuthorizationContract
import unnamed.AuthorizationPresenter
import unnamed.DialogBuilder
import unnamed.TextLinks
import unnamed.OneClickListener
import unnamed.ToolbarSettings
import unnamed.KeyboardLayout
import unnamed.KeyboardVisibility
import unnamed.AccountStorage
import unnamed.FormUtils
import unnamed.ClickHelper
import unnamed.KeyboardVisibilityListener
import unnamed.ListenerRegistration

/**
 * Acts as both the screen the presenter drives and the `CarsView` of the base fragment, and keeps
 * the form values between pages.
 */
class AuthorizationFragment : ToolbarFragment<AuthorizationContract.Actions, FragmentAuthorizationBinding>(),
        CarsView, AuthorizationContract.Screen {

    // Current page of the flipper: 0 email, 1 password, 2 name, 3 surname, 4 create password
    private var step: Int = 0
    /**
     * Fields from here to `createPassword` cache the text of each page; only the validator's
     * `change` callback writes them, and only for the page that is shown.
     */
    private var email: String = ""
    private var password: String = ""
    private var name: String = ""
    private var surname: String = ""
    private var createPassword: String = ""
    /**
     * Set when a change on page 0 alters the stored email; the next tap on page 0 clears it and
     * resets the validator.
     */
    private var emailChanged: Boolean = false
    private var subscribeChecked: Boolean = false
    /**
     * Removed in `onDestroyView` so no keyboard callback reaches a binding whose view is gone.
     */
    private var keyboardObserver: ListenerRegistration? = null

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Set before the binding is inflated below, so the inflated views use the login theme.
        requireActivity().setTheme(R.style.ThemeLogin)
        requireActivity().window.setBackgroundDrawableResource(R.drawable.background_light)
        // Resizing the window for the keyboard works together with `KeyboardLayout.adjust` in
        // `onViewCreated`, which rearranges the parent, button and scroll view.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setCarsView(this)
        setPresenter(AuthorizationPresenter(this))

        val binding = FragmentAuthorizationBinding.inflate(inflater, container, false)
        setBinding(binding)
        return binding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each keyboard show or hide event passes the new visibility to `KeyboardLayout.adjust`
        // for the same three views.
        keyboardObserver = KeyboardVisibility.observe(activity,
                object : KeyboardVisibilityListener {
                    override fun onVisibilityChanged(isShown: Boolean) {
                        KeyboardLayout.adjust(binding().lvParent,
                                binding().btnNext,
                                binding().nestedScrollView2,
                                isShown)
                    }
                })

        // Prefills the last stored email and also writes it to `email`, so step 0 has a value
        // before any change callback fires.
        val presetEmail = AccountStorage.lastEmail(requireContext())
        if (!TextUtils.isEmpty(presetEmail)) {
            email = presetEmail
            binding().emailStep.etEmail.setText(presetEmail)
            binding().emailStep.etEmail.setSelection(presetEmail.length)
        }
        binding().emailStep.etEmail.requestFocus()

        ClickHelper.setOnClick(binding().btnNext, NextButtonAction())
        // Keeps `step` equal to the flipper page: page 0 shows a close icon, any later page shows
        // a back icon, and page 1 also sets the button text to "next".
        binding().viewFliper.setActionListener(object : ViewFlipp.ActionListener {
            override fun onPageChanged(newPosition: Int) {
                step = newPosition
                setNavigationIcon(ContextCompat.getDrawable(requireContext(),
                        if (newPosition > 0) R.drawable.ic_auth_back else R.drawable.ic_close))
                if (newPosition == 1) {
                    binding().btnNext.text = getString(R.string.login_next)
                }
            }
        })
        // Only step 1 is restored when the view is rebuilt; for any other value the flipper stays
        // on its first page.
        if (step == 1) binding().viewFliper.setCurrentPage(step)

        ClickHelper.setOnClick(binding().passwordStep.tvForgot, ForgotPasswordAction())

        // The listener tracks later toggles, and the next line reads the state the checkbox starts
        // with.
        binding().createPasswordStep.cbSubscribe.setOnCheckedChangeListener { _, isChecked -> subscribeChecked = isChecked }
        subscribeChecked = binding().createPasswordStep.cbSubscribe.isChecked
        // Turns part of the consent checkbox text into a link that opens `DialogPageNetwork` page
        // 4 in a dialog.
        TextLinks.applyLink(binding().createPasswordStep.cbGDPR, getString(R.string.privacy_policy_click_read), object : OneClickListener() {
            override fun oneClick(v: View) {
                router().showDialog(DialogPageNetwork.newInstance(4).apply { setDialogTheme(R.style.CCDialog) })
            }
        }, de.lanvivex.chat.R.color.grey)

        validator = FormValidator(object : FormValidator.Listener {
            override fun change(availableToSend: Boolean) {
                when (step) {
                    0 -> {
                        val newMail = binding().emailStep.etEmail.text.toString()
                        emailChanged = email != newMail
                        email = newMail
                    }
                    1 -> password = binding().passwordStep.etPassword.text.toString()
                    2 -> name = binding().nameStep.etName.text.toString()
                    3 -> surname = binding().surnameStep.etSurname.text.toString()
                    4 -> createPassword = binding().createPasswordStep.etPassword.text.toString()
                    else -> { }
                }
                binding().btnNext.setChecked(availableToSend)
            }

            // Treats the keyboard "done" action as a button tap, but not while the button shows
            // loading, so a request in flight is not sent twice.
            override fun imeDone() {
                if (!binding().btnNext.isLoading()) {
                    binding().btnNext.callOnClick()
                }
            }
        })
        // Fields are added in page order: email must be present and valid, and the login password
        // needs at least 4 characters.
        validator.addField(InputField.of(binding().emailStep.tilEmail)
                .addRule(RequiredRule.create(context))
                .addRule(EmailRule.create(context))
        )
        validator.addField(InputField.of(binding().passwordStep.tilPassword)
                .addRule(RequiredRule.create(context))
                .addRule(MinLengthRule.create(getString(R.string.login_password_length_error), 4))
        )
        // Name and surname each need at least 2 characters and must pass their own rule and the
        // letters rule.
        validator.addField(InputField.of(binding().nameStep.tilName)
                .addRule(RequiredRule.create(context))
                .addRule(MinLengthRule.create(getString(R.string.login_name_length_error), 2))
                .addRule(NameRule.create(context))
                .addRule(LettersRule.create(context))
        )
        validator.addField(InputField.of(binding().surnameStep.tilSurname)
                .addRule(RequiredRule.create(context))
                .addRule(MinLengthRule.create(getString(R.string.login_surname_length_error), 2))
                .addRule(SurnameRule.create(context))
                .addRule(LettersRule.create(context))
        )
        validator.addField(InputField.of(binding().createPasswordStep.tilPassword)
                .addRule(RequiredRule.create(context))
                .addRule(PasswordRule.create(context))
        )
        // The consent checkbox is a validator field, and `NextButtonAction` also checks it
        // directly on step 4.
        validator.addField(CheckBoxField.of(binding().createPasswordStep.cbGDPR))
        validator.setShakeAnimation(ShakeAnimation.create(context))
    }

    /**
     * The loading state of the next button is the only progress indicator, and `imeDone` reads it
     * to block repeated taps.
     */
    override fun showProgress() = binding().btnNext.setLoading(true)

    override fun hideProgress() = binding().btnNext.setLoading(false)

    override fun toolbarSettings(): ToolbarSettings.Builder {
        return super.toolbarSettings()
                .type(4)
                .backgroundColor(android.R.color.transparent)
                .iconColor(ContextCompat.getColor(requireContext(), de.lanvivex.chat.R.color.lanvivex_orange))
                .navigation(navigationListener())
    }

    override fun onDestroyView() {
        // Pairs with the observer set up in `onViewCreated`.
        if (keyboardObserver != null) keyboardObserver!!.remove()
        // Pairs with the registration in `onResume`.
        AppEvents.unregister(this)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        AppEvents.register(this)
    }

    override fun onStop() {
        super.onStop()
        // Stops the button from staying in the loading state when the screen is left while a
        // request runs.
        hideProgress()
    }

    private fun showNextStep() {
        binding().viewFliper.showNext()
        // Validates again so the button state matches the field on the new page.
        validator.validate()
    }

    /**
     * From name (page 2) the flow jumps straight back to email (page 0), because `showNameStep`
     * reaches page 2 from page 0 without showing the password page. The other pages step back one:
     * 4 to 3, 3 to 2, 1 to 0.
     */
    private fun showPreviousStep() {
        when (step) {
            2 -> {
                binding().viewFliper.setAnimationPrevious()
                binding().viewFliper.setCurrentPage(0)
            }
            else -> binding().viewFliper.showPrevious()
        }
        binding().btnNext.text = getString(R.string.login_start)
        validator.validate()
    }

    override fun showContent() = Unit

    override fun hideContent() = Unit

    /**
     * Maps the current page to an analytics event; step 1, and any value not listed, gives
     * `LoginScreenEvent`.
     */
    override fun screenEvent(): Presenter {
        return when (step) {
            0 -> EmailScreenEvent()
            2 -> NameScreenEvent()
            3 -> SurnameScreenEvent()
            4 -> CreatePasswordScreenEvent()
            else -> LoginScreenEvent()
        }
    }

    /**
     * Presenter callback that moves from email straight to page 2 with the forward animation,
     * skipping the password page.
     */
    override fun showNameStep() {
        binding().viewFliper.setAnimationNext()
        binding().viewFliper.setCurrentPage(2)
        binding().nameStep.etName.requestFocus()
        validator.validate()
        analytics().track(NameScreenEvent())
    }

    /**
     * Presenter callback that moves forward one page, from 0 to 1, and focuses the password field.
     */
    override fun showPasswordStep() {
        showNextStep()
        binding().btnNext.text = getString(R.string.login_next)
        binding().passwordStep.etPassword.requestFocus()
        analytics().track(PasswordScreenEvent())
    }

    /**
     * After sign-in is reported, starts `PrivacyFragment` in a new activity if the presenter
     * returns a privacy update, then always finishes this activity.
     */
    override fun onAuthorized() {
        val activity = requireActivity()
        AuthNotifier.notifyLoggedIn(activity)
        if (presenter() != null && presenter()?.privacyUpdate() != null) {
            BaseActivity.start(activity, PrivacyFragment::class.java.name, Bundle())
        }
        activity.finish()
    }

    /**
     * Converts the exception's field errors into validator errors so they appear on the matching
     * inputs.
     */
    override fun showApiError(apiException: ApiException) {
        validator.showErrors(FormUtils.toErrors(apiException.fieldErrors()))
    }

    /**
     * A running request is cancelled first. On the email page back closes the screen and detaches
     * the cars view; on any other page it goes back one page.
     */
    override fun onBackPressed() {
        if (presenter() != null && presenter()?.hasRunningRequest()!!) {
            presenter()?.cancelRequest()
        }
        when (step) {
            0 -> {
                setCarsView(null)
                closeScreen()
            }
            else -> showPreviousStep()
        }
    }

    /**
     * Passes every result to the social auth manager before the base fragment handles it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        SocialAuthManager.getInstance().onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AppEvents.LogoutEvent) {
        // Logs out of the social provider; only when that completes are the manager's data
        // cleared, the manager released and the activity finished.
        SocialAuthManager.getInstance().logout(context, object : SocialAuthCallback {
            override fun onComplete() {
                SocialAuthManager.getInstance().clear()
                SocialAuthManager.release()
                requireActivity().finish()
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AppEvents.AccountExistsEvent) {
        (DialogBuilder(context, R.style.CCDialog)).askMergeAccounts(event.provider, object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                val mergeAccounts = which == DialogInterface.BUTTON_POSITIVE
                // The link request runs on a background thread. `mergeAccounts` is true only for the
                // positive button.
                Thread {
                    // `runCatching` swallows any failure of the link call, so the UI step below
                    // runs whether or not the call succeeds.
                    runCatching { SocialAccountApi.getInstance().link(event.provider, event.params["token"], mergeAccounts).execute() }
                    // `activity` is null once the fragment is detached, and the `isAdded` check
                    // drops the result when the fragment has left its activity.
                    this@AuthorizationFragment.activity?.runOnUiThread {
                        if (!this@AuthorizationFragment.isAdded) return@runOnUiThread
                        // The negative button only ends the loading state; any other button
                        // repeats the social login with the original parameters.
                        if (which == DialogInterface.BUTTON_NEGATIVE) {
                            this@AuthorizationFragment.hideProgress()
                        } else {
                            SocialAuthManager.getInstance().login(event.provider, event.params)
                        }
                    }
                }.start()
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddFbEmailEvent(event: AppEvents.AddFbEmailEvent) {
        // Ends the loading state before asking for an email, then adds the chosen value to the
        // event's `authParams` under "email" and retries the social login with them.
        hideProgress()
        DialogBuilder(context, R.style.CCDialog).askEmail(object : ItemChoiceListener<String> {
            override fun onChosen(value: String) {
                event.authParams["email"] = value
                if (presenter() != null) presenter()!!.loginWithSocial(event.authParams)
            }
        })
    }

    /**
     * Runs only when `canProceed` allows it. Steps 0, 1 and 4 call the presenter, steps 2 and 3
     * move forward locally, and step 3 relabels the button for registering. After the switch the
     * event for the current step is always tracked.
     */
    private inner class NextButtonAction : () -> Unit {
        override fun invoke() {
            if (!validator.canProceed()) return
            when (step) {
                0 -> {
                    if (presenter() != null) presenter()!!.checkEmail(email)
                    if (emailChanged) {
                        emailChanged = false
                        validator.reset()
                    }
                }
                1 -> if (presenter() != null) presenter()!!.login(email, password)
                2 -> showNextStep()
                3 -> {
                    binding().btnNext.text = getString(R.string.login_regist)
                    showNextStep()
                }
                4 -> {
                    // Registration needs every field to be valid and the consent box to be ticked;
                    // otherwise the checkbox shakes and nothing is sent.
                    if (validator.validate()
                            && binding().createPasswordStep.cbGDPR.isChecked) {
                        if (presenter() != null) presenter()!!.register(email, createPassword, name, surname, subscribeChecked)
                        FormUtils.hideKeyboard(binding().createPasswordStep.etPassword, context)
                    } else {
                        binding().createPasswordStep.cbGDPR.startAnimation(ShakeAnimation.create(context))
                    }
                }
            }
            analytics().track(screenEvent())
        }
    }

    /**
     * Opens the forgot-password screen with the current email passed in the arguments under
     * "email".
     */
    private inner class ForgotPasswordAction : () -> Unit {
        override fun invoke() {
            val args = Bundle()
            args.putString("email", email)
            router().navigator().open(ForgotSlideFragment.newInstance(args))
        }
    }

    companion object
}
