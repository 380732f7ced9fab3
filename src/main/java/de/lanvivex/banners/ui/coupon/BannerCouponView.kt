/*
 * Presents a bottom modal that fills its title, description, button and coupon text from a
 * PushActionUI and lets a BannerCouponPresenter switch it between an email-entry state and a
 * received-coupon state. Creating the view inflates the binding, adds it, sets up an email form
 * whose validity enables the subscribe button, and injects analytics. Attaching to a window
 * attaches and starts the presenter, watches keyboard visibility and starts the form; detaching
 * undoes these in reverse order. Shown, closed and received flags and the entered email are stored
 * in AppPreferences.
 */
package de.lanvivex.banners.ui.coupon

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.transition.TransitionManager
import androidx.work.OneTimeWorkRequest

import de.lanvivex.banners.worker.NotificationCouponWorker
import de.lanvivex.base.analytics.event.PushPopUpEvent
import de.lanvivex.domain.banners.data.PushActionUI
import de.lanvivex.ui.component.modal.BottomShadowModalView

import javax.inject.Inject

import unnamed.AnalyticsTracker
import unnamed.AppPreferences
import unnamed.AppSettings
import unnamed.BannerCouponBinding
import unnamed.BannerCouponMvpView
import unnamed.BannerCouponPresenter
import unnamed.BannerCouponPresenterImpl
import unnamed.BannersComponent
import unnamed.CompatResources
import unnamed.Dimensions
import unnamed.EmailFormatRule
import unnamed.FormField
import unnamed.FormValidation
import unnamed.FormValidator
import unnamed.InputError
import unnamed.KeyboardVisibilityWatcher
import unnamed.NotificationPermission
import unnamed.R
import unnamed.RequiredFieldRule
import unnamed.Snackbars
import unnamed.ViewBoundProperty
import unnamed.ViewUtils
import unnamed.WorkScheduler

/**
 * Coupon modal view.
 */
class BannerCouponView : BottomShadowModalView, BannerCouponMvpView {

    /**
     * Injected at the end of init. The PushActionUI constructor's body runs after init, so
     * tracking in bindPushAction sees an injected tracker.
     */
    @Inject
    lateinit var analytics: AnalyticsTracker

    private val binding by lazy { BannerCouponBinding.inflate(LayoutInflater.from(context)) }

    /**
     * Only the PushActionUI constructor assigns this. bindPushAction and both state setters read
     * their texts from it.
     */
    private var pushAction: PushActionUI by ViewBoundProperty(this)

    private val workManager: WorkScheduler by lazy { WorkScheduler.getInstance(context) }

    /**
     * Stays null until onAttachedToWindow subscribes. It is kept so that onDetachedFromWindow can
     * unsubscribe the same watcher.
     */
    private var permissionRequest: KeyboardVisibilityWatcher.Subscription? = null

    /**
     * Built on first use, from setUpForm during init. Validity changes enable or disable the
     * subscribe button. A form submit goes to the same presenter call as a button click.
     */
    private val mForm: FormValidator by lazy {
        FormValidator(object : FormValidation.Listener {

            override fun onValidityChanged(state: Boolean) {
                binding.btnSubscribe.isEnabled = state
            }

            override fun onSubmit() {
                presenter.onSubscribeClick()
            }
        })
    }

    /**
     * One presenter per view. It is attached and detached together with the window, not with the
     * constructors.
     */
    private val presenter: BannerCouponPresenter = BannerCouponPresenterImpl()

    private val prefs by lazy { AppPreferences() }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Property initializers and init have already run here, so the binding views exist before the
     * texts are set.
     */
    constructor(pushAction: PushActionUI, context: Context) : this(context) {
        this.pushAction = pushAction
        bindPushAction()
    }

    /**
     * The binding is added before initViews touches its views. Injection runs last because
     * analytics is only read later, in listeners and state methods.
     */
    init {
        addView(binding.root)
        behavior.setSkipCollapsed(true)
        initViews()
        BannersComponent.instance().inject(this)
    }

    private fun initViews() {
        setUpForm()

        // Calls the presenter directly. The button only guards the call through its enabled state,
        // which the form listener toggles.
        binding.btnSubscribe.setOnClickListener { view ->
            presenter.onSubscribeClick()
            analytics.track(PushPopUpEvent("Enable_notification"))
        }
    }

    /**
     * The three arguments are ignored. Only the current notification permission decides: if it is
     * granted, the presenter is told; otherwise the modal closes.
     */
    fun permissionsError(requestCode: Int, resultCode: Int, data: Intent?) {
        if (NotificationPermission.from(context).isGranted()) {
            onPermissionGranted()
        } else {
            close()
        }
    }

    /**
     * Resets the received flag that setReceivedCouponUiState sets, so a failure does not leave the
     * coupon marked as received.
     */
    override fun showError(message: String) {
        prefs.putBoolean(PUSH_COUPON_RECEIVED, false)
        Snackbars.show(binding.llContent, message)
    }

    /**
     * The callback receives a visibility flag each time the watcher reports a change.
     */
    private fun requestPermission() {
        permissionRequest = KeyboardVisibilityWatcher.subscribe(context, this::applyButtonPadding)
    }

    /**
     * When the flag is true, the button margins drop to 0 and the scroll view jumps to the bottom.
     * Otherwise the left, right and bottom margins become 16 dp converted to pixels.
     */
    private fun applyButtonPadding(isGroupMenuHidden: Boolean) {
        val padding = if (isGroupMenuHidden) 0 else Dimensions.dpToPx(context, 16)
        ViewUtils.setMargins(binding.btnSubscribe, padding, 0, padding, padding)
        if (isGroupMenuHidden) binding.scrollView.fullScroll(View.FOCUS_DOWN)
    }

    /**
     * The email field must be non-empty and must pass the email format rule.
     */
    private fun setUpForm() {
        mForm.addField(
            FormField.from(binding.tilEmail)
                .addRule(RequiredFieldRule.build(context))
                .addRule(EmailFormatRule.build(context))
        )
    }

    private fun bindPushAction() {
        with(binding) {
            tvTitle.text = pushAction.welcomeTitle
            tvDescription.text = pushAction.welcomeDescription
            btnSubscribe.text = pushAction.welcomeButton
            tvCouponValue.text = pushAction.couponValue
        }
        analytics.track(PushPopUpEvent("View"))
    }

    private fun onPermissionGranted() {
        presenter.onNotificationsEnabled()
    }

    override fun hideKeyboard() = ViewUtils.hideKeyboard(binding.tilEmail)

    override fun openNotificationSettings() {
        AppSettings.openNotificationSettings(context as Activity)
    }

    /**
     * Copies the shown flag written by onOpen into the closed key, defaulting to false. A modal
     * that was opened and then closed stores true.
     */
    override fun onClose() {
        super.onClose()
        prefs.putBoolean(PUSH_POPUP_SHOWED, prefs.getBoolean(PUSH_BANNER_SHOW, false))
    }

    /**
     * Every read also persists the current text under PUSH_COUPON_EMAIL.
     */
    override fun getEmail(): String {
        return binding.etEmail.text.toString().also {
            prefs.putString(PUSH_COUPON_EMAIL, it)
        }
    }

    /**
     * The view is attached before onStart and subscribeEvents, so that presenter callbacks have a
     * target.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        with(presenter) {
            attachView(this@BannerCouponView)
            onStart()
            subscribeEvents()
        }
        requestPermission()
        mForm.start()
    }

    /**
     * Runs the attach steps in reverse and calls super last, after the presenter has stopped and
     * detached.
     */
    override fun onDetachedFromWindow() {
        presenter.unsubscribeEvents()
        hideKeyboard()

        permissionRequest?.let { KeyboardVisibilityWatcher.unsubscribe(it) }
        mForm.stop()
        presenter.onStop()
        presenter.detachView()

        super.onDetachedFromWindow()
    }

    /**
     * Marks the banner as shown; onClose later reads this flag.
     */
    override fun onOpen() {
        super.onOpen()
        prefs.putBoolean(PUSH_BANNER_SHOW, true)
    }

    override fun setAuthState() = setAuthUiState()

    override fun setInputError(errors: MutableList<InputError>) = mForm.showErrors(errors)

    override fun setReceivedCouponState() = setReceivedCouponUiState()

    override fun showNetworkError() = Snackbars.show(binding.llContent, context.getString(R.string.network_message))

    /**
     * Builds a one-time request for NotificationCouponWorker, tagged with COUPON_TAG, and enqueues
     * it with the scheduler.
     */
    override fun scheduleCouponNotification() {
        workManager.enqueue(OneTimeWorkRequest.Builder(NotificationCouponWorker::class.java).addTag(COUPON_TAG).build())
    }

    /**
     * Hides the input, button and coupon value, swaps the icon to a check, shows the success texts
     * and expands the modal.
     */
    private fun setReceivedCouponUiState() {
        prefs.putBoolean(PUSH_COUPON_RECEIVED, true)
        with(binding) {
            tilEmail.visibility = View.GONE
            btnSubscribe.visibility = View.GONE
            tvCouponValue.visibility = View.GONE
            ivIcon.setImageDrawable(CompatResources.getDrawable(context, R.drawable.ic_green_check))
            tvTitle.text = pushAction.successTitle
            tvDescription.text = pushAction.successDescription
        }
        analytics.track(PushPopUpEvent("Give_permission"))
        expand()
    }

    /**
     * beginDelayedTransition animates the field becoming visible. The button starts disabled until
     * the form listener reports a valid email.
     */
    private fun setAuthUiState() {
        TransitionManager.beginDelayedTransition(this)
        with(binding) {
            tilEmail.visibility = View.VISIBLE
            btnSubscribe.setEnabled(false)
            tvTitle.text = pushAction.emailTitle
            tvDescription.text = pushAction.emailDescription
        }
        analytics.track(PushPopUpEvent("Email_pop-up_view"))
        expand()
    }

    /**
     * Stored key strings differ from the constant names, for example PUSH_POPUP_SHOWED is saved as
     * "PREF_BANNER_CLOSED".
     */
    companion object {
        private const val PUSH_COUPON_RECEIVED = "COUPON_RECEIVED"
        private const val PUSH_BANNER_SHOW = "PREF_BANNER_SHOW"
        private const val PUSH_POPUP_SHOWED = "PREF_BANNER_CLOSED"
        private const val PUSH_COUPON_EMAIL = "COUPON_EMAIL"
        private const val COUPON_TAG = "NOTIFICATION_COUPON_TAG"
    }

}
