/*
 * Bottom modal view that registers the stored user. It collects a password, a confirmation
 * checkbox and a privacy-policy link, then sends them with the user's email and name to a
 * RegisterBasePresenter. Each constructor injects dependencies, adds the binding and sets up
 * buttons, form validation, the privacy text and the parent router, in that order. The form
 * controller enables the register button and forwards submits; onRegisterSuccess and
 * onRegisterError end the loading state. Attaching restarts the form, and detaching releases the
 * visibility watcher, text spans, listener and form.
 */
package de.lanvivex.authentication.ui.modal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import de.lanvivex.core.db.models.RealmUser
import de.lanvivex.core.models.entity.address.AddressEntity
import de.lanvivex.core.net.ApiException
import de.lanvivex.coupons.analytics.event.CheckoutCouponEvent
import de.lanvivex.ui.component.dialog.DialogPageNetwork
import de.lanvivex.ui.component.modal.BottomShadowModalView
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.ApiErrors
import unnamed.AuthInjector
import unnamed.AuthStrings
import unnamed.ButtonPlacement
import unnamed.Colors
import unnamed.FieldRules
import unnamed.Form
import unnamed.FormController
import unnamed.JoinBottomModalBinding
import unnamed.Lists
import unnamed.PasswordRule
import app.mvp.binding.PresenterDelegate
import unnamed.RegisterBasePresenter
import unnamed.RegisterBaseView
import unnamed.RequiredRule
import unnamed.Router
import unnamed.TextSpans
import unnamed.ValidationMessages
import unnamed.VisibilityWatcher
import unnamed.hideKeyboard
import unnamed.onSingleClick

class JoinBottomModal : BottomShadowModalView, RegisterBaseView {

    /**
     * Inflated without a parent; each constructor attaches the root with addView.
     */
    val binding: JoinBottomModalBinding by lazy { JoinBottomModalBinding.inflate(LayoutInflater.from(context)) }

    @Inject
    lateinit var analytics: AnalyticsTracker
    /**
     * Assigned in setupButtons, which every constructor calls before the view can be attached.
     */
    lateinit var mForm: FormController

    override val shadowColor: Int
        get() = Colors.transparent40black
    /**
     * Re-read from RealmUser.getUser() on every access, so submitRegistration may see several
     * reads.
     */
    val user: RealmUser
        get() = RealmUser.getUser()
    private var networkHandle: VisibilityWatcher.Handle? = null
    var authListener: AuthListener? = null
    val presenter: RegisterBasePresenter<*> by PresenterDelegate(this) { RegisterBasePresenter<RegisterBaseView>() }
    /**
     * Kept current by the validity listener and read again from the field just before sending.
     */
    private var password = ""
    /**
     * Set only when the context is a Router.Owner; otherwise stays null and the privacy link does
     * nothing.
     */
    private var parentRouter: Router? = null

    /**
     * Injection runs first so analytics is set before any listener installed by setupButtons can
     * fire.
     */
    constructor(context: Context) : super(context) {
        AuthInjector.component().inject(this)
        addView(binding.root)
        setupLayoutParams()
        setupButtons()
        setupPrivacyText()
        parentRouter = (context as? Router.Owner)?.router
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AuthInjector.component().inject(this)
        addView(binding.root)
        setupLayoutParams()
        setupButtons()
        setupPrivacyText()
        parentRouter = (context as? Router.Owner)?.router
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        AuthInjector.component().inject(this)
        addView(binding.root)
        setupLayoutParams()
        setupButtons()
        setupPrivacyText()
        parentRouter = (context as? Router.Owner)?.router
    }

    private fun setLoading(isLoading: Boolean) {
        binding.btnRegister.showLoading(isLoading)
    }

    private fun setupLayoutParams() {
        // Content fills the width and wraps its height.
        binding.content.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    private fun setupButtons() {
        // The coupon event is tracked after submitRegistration returns, whether or not the form
        // was valid, and records the checkbox state.
        binding.btnRegister.onSingleClick {
            submitRegistration()
            analytics.track(
                CheckoutCouponEvent(
                    source = CheckoutCouponEvent.Source.REGISTRATION,
                    id = RealmUser.getUser().customerId,
                    isChecked = binding.checkBox.isChecked
                )
            )

        }
        // Only a change to checked is tracked; unchecking sends nothing.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                analytics.track(
                    CheckoutCouponEvent(
                        source = CheckoutCouponEvent.Source.CHECKBOX,
                        id = RealmUser.getUser().customerId
                    )
                )
            }
        }
        // The handle is kept so releaseResources can unregister it; each visibility change
        // repositions the register button.
        networkHandle = VisibilityWatcher.register(context) { state ->
            ButtonPlacement.update(binding.constraintLayout, binding.btnRegister, state)
        }

        mForm = FormController(object : Form.Listener {
            override fun onValidChanged(valid: Boolean) {
                binding.btnRegister.setChecked(valid)
                // The password is copied on every validity change. submitRegistration copies it
                // again from the view before sending.
                password = binding.etPassword.text.toString()
            }

            // A form submit clicks the register button, so it takes the same path, analytics
            // included.
            override fun onSubmit() {
                binding.btnRegister.callOnClick()
            }
        })
        // The password field must be filled in and pass the password rule.
        mForm.setRules(
            FieldRules.of(binding.tilPassword)
                .and(RequiredRule.build(context))
                .and(PasswordRule.build(context))
        )
        mForm.setMessages(ValidationMessages.create(context))
        mForm.start()
    }

    private fun setupPrivacyText() {
        // The same link text is inserted into the full sentence and then made clickable, so both
        // must come from this one string.
        val privacyLinkPart = resources.getString(AuthStrings.tv_privacy_policy_linkpart)

        binding.cbGDPR.text = resources.getString(AuthStrings.tv_privacy_policy, privacyLinkPart)

        TextSpans.setClickablePart(
            view = binding.cbGDPR,
            linkText = privacyLinkPart,
            onClickListener = View.OnClickListener { showNetworkDialog() },
            linkColorId = Colors.almost_black
        )
    }

    private fun showNetworkDialog() {
        // Does nothing when no parent router was found.
        parentRouter?.let { it.navigate(DialogPageNetwork.newInstance(4)) }
    }

    /**
     * Runs on detach; clearing authListener keeps later presenter results from reaching the old
     * listener.
     */
    fun releaseResources() {
        networkHandle?.let { VisibilityWatcher.unregister(it) }
        TextSpans.clear(this)
        authListener = null
        mForm.release()
    }

    /**
     * Loading stops and the modal is dismissed before the listener hears of success.
     */
    override fun onRegisterSuccess() {
        setLoading(false)
        dismiss()
        authListener?.onSuccess()
    }

    override fun onClose() {
        super.onClose()
        hideKeyboard()
    }

    /**
     * Does nothing when the form is invalid. The name comes from the user's first stored address,
     * or from a new address whose first and last name are a single space.
     */
    fun submitRegistration() {
        if (mForm.isValid()) {
            val address =
                if (Lists.hasItems(user.address)) user.address.first() as AddressEntity else AddressEntity().apply {
                    firstName = " "
                    lastName = " "
                }
            val isConfirm = binding.checkBox.isChecked
            password = binding.etPassword.text.toString()

            setLoading(true)
            hideKeyboard()

            presenter.register(
                user.email,
                password,
                address.firstName!!,
                address.lastName!!,
                isConfirm
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the form after a detach has released it.
        mForm.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseResources()
    }

    override fun onRegisterError(apiException: ApiException) {
        setLoading(false)
        // Server errors are mapped to field errors and shown on the form; the modal stays open.
        mForm.showErrors(ApiErrors.toFieldErrors(apiException.errors))
    }

    /**
     * Notified once registration has succeeded and the modal has been dismissed.
     */
    interface AuthListener {
        fun onSuccess()
    }
}
