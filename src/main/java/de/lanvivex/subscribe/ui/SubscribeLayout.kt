/*
 * Hosts a subscription form in a white card: an email field checked for email format and
 * non-emptiness, a newsletter checkbox, a privacy link and a verification page, switched by a view
 * flipper. The host sets the request through the setters, which write into the presenter's request
 * builder. On page 0 the positive button adds the email, the newsletter flag and the input source,
 * then asks the presenter to subscribe. The presenter answers through the SubscribeView callbacks,
 * which toggle the button's loading state, show errors or the loaded input, or flip to the
 * verification page. Attaching to a window starts the presenter, the form listeners and input
 * loading, and detaching stops them, so this repeats on every attach.
 */
package de.lanvivex.subscribe.ui

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import de.lanvivex.core.models.Input
import de.lanvivex.domain.system.data.InputUI
import de.lanvivex.subscribe.R
import de.lanvivex.core.net.ApiException
import app.extensions.getDimensionPixelSizeRes
import app.form.FieldType
import app.form.TextInputField
import app.form2.FormFieldManager
import app.navigation3.AppRouter
import app.navigation3.FileIntents
import de.lanvivex.subscribe.databinding.LayoutSubscribeBinding
import de.lanvivex.ui.component.layout.ViewFlipp
import unnamed.click
import unnamed.hideKeyboard
import validation.EmailValidator
import validation.NotEmptyValidator

class SubscribeLayout : CardView, SubscribeView {

    //region variables
    private val presenter = SubscribePresenter(this)
    /**
     * Inflated on first access with attachToParent true, so the layout's children become children
     * of this card; the first access is in initForm, when the email field is registered.
     */
    private val binding by lazy(BindingInflater(this))
    /**
     * Picks the button styling in applyPageLayout; initView replaces it from the state attribute
     * when attributes are given.
     */
    private var displayMode: DisplayMode = DisplayMode.DIALOG
    /**
     * Set inside initForm before any field is added; reading it before initView has run throws,
     * because it is lateinit.
     */
    lateinit var mForm: FormFieldManager
    /**
     * Called right after presenter.subscribe() returns, without checking any outcome of the
     * request.
     */
    private var subscribeListener: () -> Unit = NoOpAction
    /**
     * By default hides this card; only setDismissListener also binds a listener to the negative
     * button.
     */
    private var dismissListener: () -> Unit = HideViewAction(this)

    /**
     * Pixel size of the size_24 dimension, used as the content padding in the full-width layout.
     */
    private val size24 by lazy(Size24Provider(this))

    /**
     * Sent with the request and used to load and pick the input text; stays -1 when neither the
     * attribute nor the host sets it.
     */
    var screenInputSource: Int = -1

    /**
     * Receives window coordinates of a field; onAttachedToWindow replaces it with a scroll
     * listener.
     */
    var fieldErrorListener: (Int, Int) -> Unit = NoOpFieldErrorListener.NO_OP

    private var router: AppRouter? = null
    //endregion

    //region constructors
    constructor(context: Context) : super(context) {
        // Without attributes the layout keeps DIALOG mode and the source -1.
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView(attrs)
    }
    //endregion

    private fun onPageChanged(page: Int) {
        // Page 0 is the input page; any other page is treated as the verification page, whose
        // email label copies the address typed on page 0.
        if (page == 0) {
            binding.btnPositive.setText(resources.getString(R.string.subscribe_new))
        } else {
            binding.btnPositive.setText(resources.getString(R.string.check_now))
            binding.subscribeVerify.tvEmail.text = binding.subscribeInput.etEmail.text.toString()
        }
        applyPageLayout(page)
    }

    private fun applyPageLayout(page: Int = 0) {
        // Dialog styling applies only on page 0 in DIALOG mode; every other case gets the
        // full-width filled button and hides the negative button.
        if (displayMode == DisplayMode.VIEW || page != 0) {
            // No dialog
            binding.layoutContent.setPaddingRelative(size24, size24, size24, size24)
            with(binding.btnPositive) {
                setBackgroundResource(R.drawable.bg_action_button_two)
                setTextColor(ContextCompat.getColorStateList(context, R.color.white))
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                (layoutParams as ViewGroup.MarginLayoutParams).marginEnd = 0
            }
            binding.btnNegative.visibility = View.GONE

        } else {
            // Dialog
            binding.btnNegative.visibility = View.VISIBLE
            with(binding.btnPositive) {
                setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                setTextColor(ContextCompat.getColorStateList(context, R.color.text_orange))
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    private fun initView(attrs: AttributeSet? = null) {
        val context = context

        // The router is null when the context is not an AppRouter.RouterProvider, and then the
        // privacy link does nothing.
        router = (context as? AppRouter.RouterProvider)?.getRouter()

        // Set card params
        with(context.resources.getDimension(R.dimen.size_4)) {
            // One size_4 dimension gives both the elevation and the corner radius.
            setCardElevation(this)
            setRadius(this)
        }
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))

        // initForm is the first use of binding, so the layout is inflated here.
        initForm()

        // Error view of the email field
        with(binding.subscribeInput.tilEmail.findViewById<TextView>(R.id.textinput_error)!!) {
            // Set min lines
            minLines = 2
        }

        // Set button back click listener
        binding.subscribeVerify.tvSubscribeBack.click {
            // The presenter is told first; going back then fires the flipper listener, which
            // restores the page 0 button text and styling.
            presenter.onBackClicked()
            binding.viewFlipper.showPrevious()
        }

        binding.btnPositive.click {
            // The same button submits on page 0 and, on the verification page, informs the
            // presenter and launches the FileIntents intent.
            if (binding.viewFlipper.currentPage == 0) {
                submitSubscription()
            } else {
                openDialogPage()
            }
        }

        with(binding.subscribeInput) {
            // Apply text and make url clickable
            val msg = context.resources.getString(R.string.attention_desc_linkpart)
            // Clicking the linked part of the privacy text opens the network page through the
            // router.
            val url = View.OnClickListener { v -> openNetworkPage(v) }
            TextLinkUtils.setClickablePart(tvPrivacyPolicy, msg, url, R.color.almost_black)
        }

        attrs?.let {
            val a = resources.obtainAttributes(it, R.styleable.SubscribeLayout)
            with(a) {
                // The state attribute is an index into DisplayMode: 0 is DIALOG, 1 is VIEW, and 0
                // is used when the attribute is missing.
                displayMode = DisplayMode.values()[getInt(R.styleable.SubscribeLayout_state, 0)]
                // A missing title attribute yields null here, which leaves the title text empty.
                binding.subscribeInput.tvTitle.text = getString(R.styleable.SubscribeLayout_title)
                screenInputSource =
                    getInt(R.styleable.SubscribeLayout_screenInputSource, -1)
            }
            // The typed array is recycled once all values are read.
            a.recycle()
        }

        // Runs after the attributes are read, so page 0 is styled for the configured display mode.
        applyPageLayout()
    }

    fun setTitle(title: CharSequence) {
        binding.subscribeInput.tvTitle.text = title
    }

    fun setCategoryId(id: String) {
        // toInt throws NumberFormatException for an id that is not a whole number.
        presenter.getRequestBuilder().categoryId(id.toInt())
    }

    fun setArticleId(id: Long) {
        presenter.getRequestBuilder().articleId(id)
    }

    fun setCarId(id: String) {
        // Same parsing as setCategoryId: a non-numeric id throws.
        presenter.getRequestBuilder().carId(id.toInt())
    }

    fun setSearchQuery(query: String) {
        presenter.getRequestBuilder().searchQuery(query)
    }

    fun setGenericId(id: String) {
        presenter.getRequestBuilder().genericArticleId(id)
    }

    fun setDismissListener(listener: () -> Unit) {
        dismissListener = listener
        // Replaces the default hide action and binds the same listener to the negative button.
        binding.btnNegative.click(listener)
    }

    fun setSubscribeListener(listener: () -> Unit) {
        subscribeListener = listener
    }

    private fun openNetworkPage(v: View) {
        val bundle = Bundle().apply {
            putInt("page", 4)
        }

        // Does nothing when initView found no router; the fragment is named by its class name and
        // receives the page argument.
        router?.open("de.lanvivex.aboutpage.fragment.DialogPageNetwork", bundle)
    }

    private fun openDialogPage() {
        presenter.onCheckNowClicked()
        FileIntents.launch(context)
    }

    private fun submitSubscription() {
        // The page 1 branch closes through the dismiss listener.
        when (binding.viewFlipper.currentPage) {
            0 -> {
                presenter.getRequestBuilder().apply {
                    // An unset source is sent as "-1".
                    inputId(screenInputSource.toString())
                    email(binding.subscribeInput.etEmail.text.toString())
                    receiveNewsletter(binding.subscribeInput.cbNewsletter.isChecked)
                }
                presenter.subscribe()
                subscribeListener()
            }

            1 -> {
                // Close
                dismissListener()
            }
        }

        // After either branch the keyboard is hidden and every field error is cleared, removing an
        // earlier validation or API message.
        binding.subscribeInput.tilEmail.hideKeyboard()
        mForm.fields.forEach { it.setError(null) }
    }

    private fun initForm() {
        // The first lambda clicks the positive button and the second sets its enabled state, so
        // the button follows the form manager.
        FormFieldManager(
            { binding.btnPositive.callOnClick() },
            { enabled -> binding.btnPositive.isEnabled = enabled }
        ).apply {

            // Assigned before the field is added, so mForm already refers to this manager during
            // setup.
            mForm = this

            actionListener = {
                // Field positions are reported only for the IME actions GO (2) and DONE (6).
                if (it == 2 || it == 6) {
                    notifyFieldErrorPosition()
                }
            }

            addField(
                TextInputField
                    .create(binding.subscribeInput.tilEmail)
                    .addValidation(
                        EmailValidator.create(context)
                    )
                    .addValidation(
                        NotEmptyValidator.create(context)
                    )
            )
        }
    }

    /** Clears the form and the ids set for the request, so a reused layout starts empty. */
    fun reset() {
        resetForm()
        // Article, generic, car and category ids are cleared; the search query and input id stay,
        // and email and newsletter flag are rewritten on the next submit.
        presenter.getRequestBuilder().articleId(null).genericArticleId(null).carId(null).categoryId(null)
    }

    private fun resetForm() {
        binding.subscribeInput.etEmail.setText("")
        binding.subscribeInput.cbNewsletter.isChecked = false

        // Steps back one page, which from the verification page returns to page 0.
        if (binding.viewFlipper.currentPage != 0)
            binding.viewFlipper.showPrevious()
    }

    fun showExtraView() {
        binding.subscribeInput.extraView.visibility = View.VISIBLE
    }

    override fun showVerification() {
        // Advances one page; the flipper listener then switches the button text and styling.
        binding.viewFlipper.showNext()
    }

    /** Shows the input of this layout's source from inputs already loaded elsewhere. */
    fun setInputsExternal(inputs: List<InputUI>) {
        // Takes the first input with this layout's source; with no match nothing is shown.
        inputs.firstOrNull { it.inputSource == screenInputSource }
            ?.let { showInput(Input(it.value, it.inputSource, it.title, it.conditions)) }
    }

    /** Moves to the page shown after a successful subscription, unless it is already shown. */
    fun showSubscribeSuccess() {
        // The guard stops repeated calls from moving past the verification page.
        if (binding.viewFlipper.currentPage == 0) showVerification()
    }

    override fun showError(errors: String) {}

    override fun hideProgress(pos: Int) {
        // pos is ignored; only the positive button's loading state changes.
        binding.btnPositive.setLoading(false)
    }

    override fun showProgress(pos: Int) {
        binding.btnPositive.setLoading(true)
    }

    override fun showInput(input: Input) {
        // Animates the title and conditions appearing inside the container.
        TransitionManager.beginDelayedTransition(binding.subscribeInput.inputContainer)

        with(binding.subscribeInput) {
            tvInputTitle.text = input.title
            tvInputTitle.visibility = View.VISIBLE

            tvConditions.text = input.conditions
            tvConditions.visibility = View.VISIBLE
        }
    }

    override fun showApiError(error: ApiException) {
        // The message stays on the email field until the next submit clears field errors.
        binding.subscribeInput.tilEmail.error = error.message
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The view is attached before the lifecycle calls, and the input for the current source is
        // requested only after the form listeners are in place.
        presenter.attachView(this)
        presenter.onCreate()
        presenter.onStart()
        mForm.attachListeners()
        presenter.loadInput(screenInputSource)

        // Set listener
        binding.viewFlipper.actionListener = object : ViewFlipp.ActionListener {
            // Set again on every attach; page changes go to onPageChanged.
            override fun onPageChanged(currentPage: Int) = this@SubscribeLayout.onPageChanged(currentPage)
        }

        // Looks for scrollView from the hierarchy's root; if it is missing or not a ScrollView,
        // the listener does nothing.
        fieldErrorListener = ScrollToErrorListener(rootView.findViewById<View>(R.id.scrollView) as? ScrollView)
    }

    private fun notifyFieldErrorPosition() {
        // One array is reused for every location lookup.
        val position = IntArray(2)

        mForm.fields.forEach {
            // Only checkbox fields report a position, and the position reported is always that of
            // the newsletter checkbox.
            if (it.getType() == FieldType.CHECKBOX) {
                binding.subscribeInput.cbNewsletter.getLocationInWindow(position)
                fieldErrorListener(
                    /*X =*/ position[0],
                    /*Y =*/ position[1]
                )
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Teardown mirrors the attach order: stop, detach the view, then remove form listeners.
        presenter.onStop()
        presenter.detachView()
        mForm.detachListeners()
    }

    /**************************************************************************************/
    // Custom parts
    /**************************************************************************************/

    enum class DisplayMode {
        /**
         * Order matters: the ordinals are the values of the state attribute.
         */
        DIALOG,
        VIEW
    }

    private class BindingInflater(private val layout: SubscribeLayout) :
        () -> LayoutSubscribeBinding {

        /**
         * attachToParent true adds the inflated views directly to the card.
         */
        override fun invoke(): LayoutSubscribeBinding =
            LayoutSubscribeBinding.inflate(LayoutInflater.from(layout.context), layout, true)
    }

    private class Size24Provider(private val layout: SubscribeLayout) :
        () -> Int {

        /**
         * Wrapped in lazy, so the dimension is read once.
         */
        override fun invoke() = layout.context.getDimensionPixelSizeRes(R.dimen.size_24)
    }

    /**
     * Default subscribe listener; does nothing.
     */
    private object NoOpAction : () -> Unit {

        override fun invoke() {}
    }

    private class HideViewAction(private val view: View) : () -> Unit {

        override fun invoke() {
            // Default dismiss action hides the whole card.
            view.visibility = View.GONE
        }
    }

    private class ScrollToErrorListener(private val scrollView: ScrollView?) : (Int, Int) -> Unit {

        override fun invoke(x: Int, y: Int) {
            // With no scroll view found, the request is ignored.
            scrollView ?: return

            // With the scroll view at the top of the window, y = 1500 and height 1000 scroll by
            // 500 px, bringing that point to its bottom edge; a y below the height gives an upward
            // scroll.
            scrollView.smoothScrollBy(x,
                y - scrollView.height)
        }
    }

    private object NoOpFieldErrorListener : (Int, Int) -> Unit {

        override fun invoke(x: Int, y: Int) {
        }

        /**
         * NO_OP refers to the object itself.
         */
        val NO_OP = NoOpFieldErrorListener
    }
}
