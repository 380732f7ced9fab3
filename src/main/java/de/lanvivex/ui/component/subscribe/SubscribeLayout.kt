/*
 * A card that collects an email address and a newsletter checkbox, passes them to
 * SubscribePresenter and then flips to a success page. Each constructor inflates the layout,
 * builds the InputForm (whose validity enables the positive button) and, when XML attributes are
 * given, reads the mode, title and screen input source from them. Attaching to a window starts the
 * presenter, binds the form and loads the texts for screenInputSource; detaching undoes this. The
 * positive button either subscribes (page 0) or runs the dismiss listener (page 1). mForm is
 * lateinit and exists only once setupViews has run.
 */
package de.lanvivex.ui.component.subscribe

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager

import de.lanvivex.core.models.Input
import de.lanvivex.core.net.ApiException
import de.lanvivex.ui.component.dialog.DialogPageNetwork

import kotlinx.android.synthetic.main.layout_subscribe.view.*

import unnamed.CheckBoxField
import unnamed.FieldType
import unnamed.Form
import unnamed.FormStyle
import unnamed.InputErrorConverter
import unnamed.InputField
import unnamed.InputForm
import unnamed.IsEmail
import unnamed.NewsletterConsent
import unnamed.NotEmpty
import unnamed.R
import unnamed.Router
import unnamed.SubscribePresenter
import unnamed.SubscribeView
import unnamed.TextLinkHelper
import unnamed.hideError
import unnamed.setOnClickListeners

class SubscribeLayout : CardView, SubscribeView {

    private lateinit var mForm: InputForm
    private var router: Router? = null

    private var subscribeListener: () -> Unit = {}
    /**
     * By default dismissing hides the whole card; setDismissListener replaces this and also wires
     * the negative button.
     */
    private var dismissListener: () -> Unit = { visibility = View.GONE }

    /**
     * Stays -1 only for the code-only constructor; the XML constructors overwrite it with the
     * attribute value, or 0 when it is absent.
     */
    var screenInputSource: Int = -1

    /**
     * Sent as the "inputSource" parameter on subscribe; setInputSource changes it.
     */
    private var inputSource: Int = 5

    /**
     * Receives the checkbox's window coordinates as (x, y) from reportCheckboxLocation.
     */
    var fieldErrorListener: (Int, Int) -> Unit = { _, _ -> }

    private var mode = Mode.DIALOG

    private val presenter = SubscribePresenter(this)

    enum class Mode {
        DIALOG, VIEW
    }

    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        setupViews(attributeSet)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyle: Int
    ) : super(context, attributeSet, defStyle) {
        setupViews(attributeSet)
    }

    override fun showApiError(apiException: ApiException) {
        // Only field-level errors are shown; an exception without inputErrors leaves the form
        // unchanged.
        apiException.inputErrors?.let { inputErrors -> mForm.setErrors(InputErrorConverter.toErrorMap(inputErrors)) }
    }

    override fun showInput(input: Input) {
        // Animates the description and conditions as they change from hidden to visible.
        TransitionManager.beginDelayedTransition(rootLayout)
        tvSubscribeDescription.also { view ->
            view.text = input.title
            view.visibility = View.VISIBLE
        }
        tvSubscribeConditions.also { view ->
            view.text = input.conditions
            view.visibility = View.VISIBLE
        }
    }

    override fun hideLoading(title: Int) {
        btnPositive.setLoading(false)
    }

    private fun setupForm() {
        mForm = InputForm(object : Form.Listener {
            override fun onValidationChanged(state: Boolean) {
                btnPositive.isEnabled = state
            }

            override fun onDone() {
                btnPositive.callOnClick()
            }
        })
        mForm.setOnImeActionListener {
            // Either keyboard action reports where the checkbox sits on screen.
            if (it == EditorInfo.IME_ACTION_GO || it == EditorInfo.IME_ACTION_DONE) {
                reportCheckboxLocation()
            }
        }
        val emailField = InputField.from(tilEmail)
        emailField.addValidator(NotEmpty.build(context))
        emailField.addValidator(IsEmail.build(context))
        mForm.addField(emailField)

        // The checkbox field is added without validators.
        mForm.addField(CheckBoxField.from(cbSubscribe))

        mForm.setStyle(FormStyle.from(context))
    }

    fun setParams(params: HashMap<String, String>) {
        presenter.addParams(params)
    }

    fun showSubtitle() {
        tvSubtitle.visibility = View.VISIBLE
    }

    override fun showSuccess() {
        btnPositive.text = context.resources.getString(R.string.close)
        if (mode == Mode.DIALOG) {
            btnNegative.visibility = View.GONE
        }
        // The success page is the flipper's second page, which onPositiveClick treats as "close".
        viewFliper.showNext()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attachView(this)
        presenter.onStart()
        // The form is bound only while attached and is unbound in onDetachedFromWindow.
        mForm.bind()
        // Runs on every attach, so re-attaching reloads the texts.
        presenter.loadInput(screenInputSource)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.onStop()
        presenter.detachView()
        mForm.unbind()
    }

    private fun onPositiveClick() {
        when (viewFliper.currentPage) {
            0 -> {
                // Values go into the presenter's shared map under fixed keys, replacing earlier
                // ones; a ticked box gives receiveNewsletter="1" and
                // NewsletterConsent.update(true), an unticked one "0" and false.
                presenter.params()["inputSource"] = inputSource.toString()
                presenter.params()["email"] = etEmail.text.toString()
                val checked = if (cbSubscribe.isChecked) 1 else 0
                NewsletterConsent.update(checked != 0)
                presenter.params()["receiveNewsletter"] = checked.toString()
                presenter.subscribe()
                // Called right after the request is started, not after the presenter reports
                // success.
                subscribeListener()
            }

            1 -> {
                dismissListener()
            }
        }
        // Errors and form state are cleared after either branch.
        tilEmail.hideError()
        mForm.reset()
    }

    private fun updateButtonLayout() {
        val pageMargin = context.resources.getDimensionPixelOffset(R.dimen.size_24)
        var buttonBottomMargin = 0
        when (mode) {
            // Dialog mode styles the positive button as transparent text with WRAP_CONTENT width
            // and right and bottom margins of size_8, so the flipper's bottom margin becomes
            // size_8 + size_24.
            Mode.DIALOG -> btnPositive.let { view ->
                with(view) {
                    setBackgroundColor(
                        ContextCompat.getColor(context, android.R.color.transparent)
                    )
                    setTextColor(ContextCompat.getColorStateList(context, R.color.text_orange))
                }
                buttonBottomMargin = view.context
                    .resources.getDimensionPixelOffset(R.dimen.size_8)
                (view.layoutParams as LinearLayout.LayoutParams)
                    .setMargins(0, 0, buttonBottomMargin, buttonBottomMargin)
                view.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            // View mode hides the negative button and gives the flipper a bottom margin of twice
            // size_24.
            Mode.VIEW -> {
                btnNegative.visibility = View.GONE
                buttonBottomMargin = pageMargin
            }
        }

        viewFliper.let { view ->
            val layoutParams = view.layoutParams as FrameLayout.LayoutParams
            layoutParams.bottomMargin = buttonBottomMargin + pageMargin
        }
    }

    private fun setupViews(attrs: AttributeSet? = null) {
        // Set only when the context provides a router; without one the privacy link click does
        // nothing.
        router = (context as? Router.Provider)?.getRouter()
        View.inflate(context, R.layout.layout_subscribe, this)
        val dimen = context.resources.getDimension(R.dimen.size_4)
        cardElevation = dimen
        radius = dimen
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))

        // Must come after inflation, because the form wraps tilEmail and cbSubscribe.
        setupForm()
        btnPositive.setOnClickListeners {
            onPositiveClick()
        }

        val linkPart = context.resources.getString(R.string.attention_desc_linkpart)
        TextLinkHelper.makeLinkClickable(tvPrivacyPolicy, linkPart, View.OnClickListener {
            router?.showDialog(DialogPageNetwork.newInstance(4))
        }, R.color.almost_black)

        if (attrs != null) {
            val array = resources.obtainAttributes(attrs, R.styleable.SubscribeLayout)
            // The state attribute indexes Mode in order, so 0 is DIALOG and 1 is VIEW, with DIALOG
            // as the default.
            mode = Mode.values()[array.getInt(R.styleable.SubscribeLayout_state, 0)]
            tvTitle.text = array.getString(R.styleable.SubscribeLayout_title)
            screenInputSource = array.getInt(R.styleable.SubscribeLayout_screenInputSource, 0)
            array.recycle()
        }

        // Runs after the attributes are read, so it uses the final mode.
        updateButtonLayout()
    }

    fun setDismissListener(function: () -> Unit) {
        dismissListener = function
        // The same function runs from the negative button and from the positive button on the
        // success page.
        btnNegative.setOnClickListeners(function)
    }

    fun setInputSource(inputSource: Int) {
        this.inputSource = inputSource
    }

    fun setSubscribeListener(function: () -> Unit) {
        subscribeListener = function
    }

    fun setTitle(text: CharSequence) {
        tvTitle.text = text
    }

    override fun showLoading(title: Int) {
        btnPositive.setLoading(true)
    }

    private fun reportCheckboxLocation() {
        val location = IntArray(2)
        // Calls the listener once for each checkbox field in the form, each time with
        // cbSubscribe's position.
        for (fieldSparseArray in mForm.fields()) {
            if (fieldSparseArray.type == FieldType.CHECKBOX) {
                cbSubscribe.getLocationInWindow(location)
                fieldErrorListener(location[0], location[1])
            }
        }
    }
}
