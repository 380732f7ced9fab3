/*
 * Flipper with up to three pages (join form, subscribe, success), each a separate
 * BaseSubscribeBinding that is added as a child the first time it is shown. A SubscribePresenter
 * drives it. showInput stores an InputUI and picks a page from its input source, onSubscribed
 * shows the success page, and showEmailError fires joinEventListener. Each page's child index is
 * recorded after adding so goToPage and setLoading can tell pages apart. The view starts GONE and
 * becomes visible when the join or subscribe page is shown.
 */
package de.lanvivex.checkout.ui.view.subscribe

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import app.core2.ApiErrorState
import app.binding3.BaseSubscribeBinding
import de.lanvivex.domain.subscribe.data.ScreenInputSource
import de.lanvivex.domain.system.data.InputUI
import de.lanvivex.ui.component.layout.AutoResizeViewFlipp
import app.resources6.DimenResources
import app.extensions.setOnClickAction
import app.form.FieldMessage
import app.form.TextInputField
import app.form2.FormFieldManager
import app.resources10.DrawableIds
import app.resources10.StringIds
import app.subscribe7.SubscribePresenter
import subscription.SubscribeView
import app.ui.text.setLinkText
import validation.NotEmptyValidator
import validation.PasswordLengthValidator
import viewanim.ViewAnimations
import app.ui.extensions.setMarginValues
import app.ui.extensions.updatePadding

class SubscribeFlipper : AutoResizeViewFlipp, SubscribeView {

    /**
     * Each holder inflates its own copy of the same layout. The join copy is inflated during
     * construction because setupForm reads it, while the other two wait until their page is first
     * shown.
     */
    private val joinBindingHolder = lazy { BaseSubscribeBinding.inflate(LayoutInflater.from(context)) }
    private val joinBinding get() = joinBindingHolder.value

    private val subscribeBindingHolder = lazy { BaseSubscribeBinding.inflate(LayoutInflater.from(context)) }
    private val subscribeBinding get() = subscribeBindingHolder.value

    private val successBindingHolder = lazy { BaseSubscribeBinding.inflate(LayoutInflater.from(context)) }
    private val successBinding get() = successBindingHolder.value

    private val presenter = SubscribePresenter(this)

    /**
     * Holds the text of etPassword, refreshed on every form change, and is what
     * registerWithPassword receives.
     */
    private var email = ""

    private lateinit var mForm: FormFieldManager

    private var input: InputUI? = null

    private var joinChecked = false

    /**
     * Stays NO_PAGE until the page is added; goToPage ignores NO_PAGE.
     */
    private var joinPage = NO_PAGE

    private var subscribePage = NO_PAGE

    private var successPage = NO_PAGE

    var joinEventListener: () -> Unit = { }

    var navigationListener: (String, Bundle) -> Unit = { _, _ -> }

    /**
     * One params object is shared by every addView call: width fills the flipper, height wraps the
     * page.
     */
    private val layoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.WRAP_CONTENT
    )

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Runs after the property initializers above, so presenter and joinBinding exist. setupForm
     * must run here because onAttachedToWindow uses the lateinit mForm.
     */
    init {
        setupForm()
        visibility = View.GONE
        // A logged-in user sees the join page straight away, which also makes the view visible.
        if (presenter.isLoggedIn) showJoinPage()
    }

    private fun setupForm() {
        // Submitting the form triggers the join button's click handling
        mForm = FormFieldManager(
            ::clickJoinButton,
            ::onJoinFormChanged
        )

        // The password field must be non-empty and pass the length check before the form reports
        // valid.
        mForm.addField(
            TextInputField.create(joinBinding.tilPassword)
                    .addValidation(NotEmptyValidator.create(this.context))
                    .addValidation(PasswordLengthValidator.create(this.context))
        )

        mForm.animation = ViewAnimations.shakeAnimation(this.context)
    }

    private fun onJoinFormChanged(isValid: Boolean) {
        // isValid comes from the form manager, so the button is enabled only while every field
        // passes.
        joinBinding.btnAction.isEnabled = isValid
        email = joinBinding.etPassword.text.toString()
    }

    private fun submitJoin() {
        // Shows field errors on failure. Only a valid form reaches the presenter, with the
        // checkbox state read at that moment.
        if (mForm.validateAllWithErrors()) {
            joinChecked = joinBinding.cbSubscribe.isChecked
            presenter.registerWithPassword(email, joinChecked)
        }
    }

    fun showJoinPage() {
        visibility = View.VISIBLE
        joinBinding.run {
            imageRoot.visibility = View.GONE
            tilPassword.visibility = View.VISIBLE
            btnAction.visibility = View.VISIBLE
            btnAction.text = resources.getText(StringIds.register)
            tvTitle.text = resources.getText(StringIds.join_to_atd)
            tvSubtitle.text = resources.getText(StringIds.to_save_your_info)
            btnAction.setOnClickAction { submitJoin() }
            // root here is joinBinding.root. The guard prevents adding the same view twice, since
            // a view that already has a parent cannot be added again.
            if (indexOfChild(root) == -1)
                addView(joinBinding.root, layoutParams)
            // The index is read after adding. For example, if the subscribe page was added first
            // at index 0, the join page becomes 1.
            joinPage = indexOfChild(joinBinding.root)
            goToPage(joinPage)
        }
        // The consent link navigates with bundle page = 4.
        joinBinding.bindConsentText { navigationListener(
            "de.lanvivex.aboutpage.fragment.DialogPageNetwork",
            bundleOf("page" to 4))
        }
    }

    fun showSubscribePage(inputUI: InputUI) {
        visibility = View.VISIBLE
        subscribeBinding.run {
            imageRoot.visibility = View.VISIBLE
            ivBackgroundImage.setImageResource(DrawableIds.bg_subscribe_coupon)
            bonusTitle.text = inputUI.value
            bonusTitle.visibility = View.VISIBLE
            tilPassword.visibility = View.GONE
            tvSubtitle.visibility = View.GONE
            btnAction.visibility = View.VISIBLE
            btnAction.text = resources.getText(StringIds.subscribe)
            tvTitle.text = inputUI.title
            tvTitle.visibility = View.VISIBLE
            tvSubscribeDescription.visibility = View.GONE
            tvSubscribeConditions.text = inputUI.conditions
            tvSubscribeConditions.visibility = View.VISIBLE
            // The subscribe button is enabled only while the consent box is checked.
            subscribeBinding.cbSubscribe.setOnCheckedChangeListener { _, isChecked ->
                subscribeBinding.btnAction.isEnabled = isChecked
            }
            btnAction.setOnClickAction { submitSubscribe() }
            subscribeBinding.bindConsentText {
                navigationListener("de.lanvivex.aboutpage.fragment.DialogPageNetwork",
                    bundleOf("page" to 4))
            }

            if (indexOfChild(root) == -1)
                addView(subscribeBinding.root, layoutParams)
            // Same add-once-then-read-index pattern as the join page.
            subscribePage = indexOfChild(subscribeBinding.root)
            goToPage(subscribePage)
        }
    }

    fun submitSubscribe() {
        presenter.subscribeCustomer(subscribeBinding.cbSubscribe.isChecked)
    }

    /**
     * Turns the privacy_policy substring of the consent text into an underlined link on the
     * checkbox that calls onClick. As a member extension it can only be used inside this class.
     */
    fun BaseSubscribeBinding.bindConsentText(onClick: () -> Unit) {
        val consentUrl = cbSubscribe.context.getString(StringIds.newsletter_consent_text_new)
        val hyperlink = cbSubscribe.context.getString(StringIds.privacy_policy)
        cbSubscribe.setLinkText(
            raw = consentUrl,
            linkPart = hyperlink,
            underline = true,
            onClick = onClick
        )
    }

    fun showSuccessPage() {
        // Margins come from dimension resources and are set on every call, before the page
        // contents are filled.
        successBinding.rootLayout.setMarginValues(
            context.resources.getDimensionPixelSize(DimenResources.size_24),
            context.resources.getDimensionPixelSize(DimenResources.size_16),
            context.resources.getDimensionPixelSize(DimenResources.size_24),
            context.resources.getDimensionPixelSize(DimenResources.size_24)
        )
        successBinding.run {
            imageRoot.visibility = View.VISIBLE
            // Clears any padding on the image container so the success image sits flush.
            imageRoot.updatePadding(0, 0, 0, 0)
            ivBackgroundImage.setImageResource(DrawableIds.ic_success_plane)
            bonusTitle.visibility = View.GONE
            tilPassword.visibility = View.GONE
            btnAction.visibility = View.GONE
            tvTitle.text = resources.getText(StringIds.thank_you_for_your_subscription)
            tvTitle.gravity = Gravity.CENTER_HORIZONTAL
            tvSubtitle.text = resources.getText(StringIds.atd_plus_coupon_will_send_soon)
            tvSubtitle.gravity = Gravity.CENTER_HORIZONTAL
            cbSubscribe.visibility = View.GONE
            tvSubscribeDescription.visibility = View.GONE
            tvSubscribeConditions.visibility = View.GONE

            if (indexOfChild(root) == -1)
                addView(successBinding.root, layoutParams)
            successPage = indexOfChild(successBinding.root)
            goToPage(successPage)
        }
    }

    fun goToPage(page: Int) {
        // Skipping the current page means re-showing a page does not replay the transition.
        // setAnimationNext is set before the switch so the change animates.
        if (page != NO_PAGE && currentPage != page) {
            setAnimationNext()
            currentPage = page
        }
    }

    fun setLoading(loading: Boolean) {
        // The branches compare against the recorded indices in order, and the first match wins.
        // For example, with joinPage=0, subscribePage=1 and currentPage=1, the subscribe button
        // shows loading. On the success page neither button is touched.
        when (currentPage) {
            joinPage -> joinBinding.btnAction.setLoading(loading)
            subscribePage -> subscribeBinding.btnAction.setLoading(loading)
        }
    }

    /**
     * The preloader type is ignored; only the active page's button changes.
     */
    override fun showPreloader(type: Int) {
        setLoading(true)
    }

    override fun hidePreloader(type: Int) {
        setLoading(false)
    }

    private fun clickJoinButton() {
        // Runs the click listener set in showJoinPage, so a form submit goes through submitJoin's
        // validation.
        joinBinding.btnAction.callOnClick()
    }

    // The registration's success: the guest has joined.
    override fun showEmailError(message: String?, hasError: Boolean) {
        // Both arguments are ignored.
        joinEventListener()
    }

    override fun showApiError(apiException: ApiErrorState?) {
        super.showApiError(apiException)
        // API field errors become FieldMessages keyed by input name. A null exception or missing
        // errors yields an empty list.
        mForm.applyErrors(apiException?.data?.errors.orEmpty().map { FieldMessage(it.input, it.message) })
    }

    override fun getViewContext(): Context = context

    override fun getBundle(): Bundle = Bundle()

    override fun showInput(inputUI: InputUI) {
        input = inputUI
        showInputState()
    }

    fun showInputState() {
        // Without stored input, nothing happens.
        val input = input ?: return
        with(input.inputSource) {
            // Compares the input source string with each enum's inputSource. The guest case only
            // fills the join page's texts without switching pages, the user case switches to
            // subscribe, and anything else runs the height animation.
            when (this) {
                ScreenInputSource.SUCCESS_GUEST_SUBSCRIBE.inputSource -> showGuestSubscribe(input)
                ScreenInputSource.SUCCESS_USER_SUBSCRIBE.inputSource -> showSubscribePage(input)
                else -> animateHeightIn()
            }
        }
    }

    override fun onSubscribed() {
        showSuccessPage()
    }

    fun showGuestSubscribe(inputUI: InputUI) {
        // Writes into the join page's views, which exist from construction, but does not add or
        // show that page.
        joinBinding.run {
            tvSubscribeDescription.text = inputUI.title
            tvSubscribeDescription.visibility = View.VISIBLE
            tvSubscribeConditions.text = inputUI.conditions
            tvSubscribeConditions.visibility = View.VISIBLE
        }
    }

    fun animateHeightIn() {
        // Starts from the current measuredHeight with 0 and 300L as the other arguments.
        ViewAnimations.animateHeight(this, measuredHeight, 0, 300L)
    }

    /**
     * Presenter and form listeners are bound while attached and released on detach, so a
     * re-attached view binds again. On detach the presenter is stopped, destroyed (its requests
     * and its sections' are cancelled) and detached, as PresenterDelegate does for such views.
     */
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The view is attached before onCreated and onStart so presenter callbacks have a target.
        // onCreated gets null, meaning no saved state.
        presenter.attachView(this)
        presenter.onCreated(null)
        presenter.onStart()
        // Form callbacks run only while attached, mirroring detachListeners on detach.
        mForm.attachListeners()
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Teardown runs in reverse order of setup: stop, destroy, then detach.
        presenter.onStop()
        presenter.onDestroy()
        presenter.detachView()
        mForm.detachListeners()
    }

    companion object {
        /**
         * An index no child can have, marking a page not yet added.
         */
        private const val NO_PAGE = -1
    }
}
