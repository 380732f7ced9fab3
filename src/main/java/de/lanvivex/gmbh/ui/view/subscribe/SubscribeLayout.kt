/*
 * A card that collects an email address and newsletter consent on the first page of a flipper,
 * submits them through the presenter, and then shows a confirmation page. The form validator
 * enables the positive button only while every field passes. The presenter reports back through
 * onSubscribed, showError, showProgress and hideProgress. Presenter and validator are attached
 * when the view joins a window and released when it leaves.
 */
package de.lanvivex.gmbh.ui.view.subscribe

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import de.lanvivex.chat.R
import de.lanvivex.core.net.ApiException
import de.lanvivex.gmbh.ui.dialog.DialogPageNetwork

import kotlinx.android.synthetic.main.view_subscribe.view.*

import unnamed.BooleanConverter
import unnamed.CheckBoxField
import unnamed.ClickUtils
import unnamed.ContextField
import unnamed.DisplayFragment
import unnamed.EmailRule
import unnamed.FormValidator
import unnamed.LinkUtils
import unnamed.RequiredRule
import unnamed.SubscribeContract
import unnamed.SubscribePresenter
import unnamed.TextInputField
import unnamed.UiUtils

class SubscribeLayout : CardView, SubscribeContract.View {

    /**
     * Ordinals matter: the styleable integer indexes Mode.values(), so 0 gives DIALOG and 1 gives
     * VIEW.
     */
    enum class Mode { DIALOG, VIEW }

    private val presenter = SubscribePresenter(this)
    private val validator = FormValidator(object : FormValidator.Listener {
        override fun change(isValid: Boolean) {
            btnPositive.isEnabled = isValid
        }

        override fun imeDone() {
            // Clicking only when enabled keeps the keyboard's done action from submitting an
            // invalid form.
            if (btnPositive.isEnabled) btnPositive.callOnClick()
        }
    })

    private var mode = Mode.DIALOG

    /**
     * By default, dismissal hides the whole card; setDismissListener replaces this and also binds
     * it to the negative button.
     */
    private var dismissListener: () -> Unit = { setVisibility(View.GONE) }

    constructor(context: Context) : super (context) {
        View.inflate(context, R.layout.view_subscribe, this)

        val elevation = context.resources.getDimension(R.dimen.card_normal)
        cardElevation = elevation
        // One dimension drives both shadow depth and corner rounding.
        radius = elevation

        setupValidators()

        ClickUtils.setOnClick(btnPositive) { advancePage() }

        val privacyPolicy = context.resources.getString(R.string.attention_desc_linkpart)
        val ppClickListener = View.OnClickListener {
            (context as DisplayFragment.Routing).router.showDialog(DialogPageNetwork.newInstance(4))
        }
        LinkUtils.setClickablePart(tvPrivacyPolicy, privacyPolicy, ppClickListener, R.color.almost_black)

        // Without attributes the mode stays DIALOG; the other constructors reach
        // updateButtonLayout through applyAttributes instead.
        updateButtonLayout()
    }

    constructor(context: Context, attrs: AttributeSet) : super (context, attrs) {
        View.inflate(context, R.layout.view_subscribe, this)

        val elevation = context.resources.getDimension(R.dimen.card_normal)
        cardElevation = elevation
        radius = elevation

        setupValidators()

        ClickUtils.setOnClick(btnPositive) { advancePage() }

        val privacyPolicy = context.resources.getString(R.string.attention_desc_linkpart)
        val garantClickListener = View.OnClickListener {
            (context as DisplayFragment.Routing).router.showDialog(DialogPageNetwork.newInstance(4))
        }
        LinkUtils.setClickablePart(tvPrivacyPolicy, privacyPolicy, garantClickListener, R.color.almost_black)

        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super (context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.view_subscribe, this)

        val elevation = context.resources.getDimension(R.dimen.card_normal)
        cardElevation = elevation
        radius = elevation

        setupValidators()

        ClickUtils.setOnClick(btnPositive) { advancePage() }

        val privacyPolicy = context.resources.getString(R.string.attention_desc_linkpart)
        val ppClickListener = View.OnClickListener {
            (context as DisplayFragment.Routing).router.showDialog(DialogPageNetwork.newInstance(4))
        }
        LinkUtils.setClickablePart(tvPrivacyPolicy, privacyPolicy, ppClickListener, R.color.almost_black)

        applyAttributes(attrs)
    }

    fun applyAttributes(attrs: AttributeSet) {
        val a = resources.obtainAttributes(attrs, R.styleable.SubscribeLayout)
        // A missing attribute falls back to 0, that is DIALOG.
        mode = Mode.values()[a.getInt(0, 0)]
        tvTitle.text = a.getString(1)
        updateButtonLayout()
        // The TypedArray is recycled only after both values and the layout update are done with
        // it.
        a.recycle()
    }

    private fun setupValidators() {
        // The email must be non-empty and well-formed; the checkbox and context fields join the
        // same validator, so all must pass.
        validator.add(TextInputField.of(tilEmail).addRule(EmailRule.create(context)).addRule(RequiredRule.create(context)))
        validator.add(CheckBoxField.of(cbSubscribe))
        validator.add(ContextField.create(context))
    }

    private fun updateButtonLayout() {
        val margin = context.resources.getDimensionPixelOffset(R.dimen.margin_uber_big)
        val interval: Int
        // For example, with margin_uber_big as 40px and margin_small as 8px, DIALOG gives the
        // flipper a 48px bottom margin and VIEW gives 80px.
        if (mode == Mode.DIALOG) {
            btnPositive.setBackgroundColor(ContextCompat.getColor(btnPositive.context, android.R.color.transparent))
            btnPositive.setTextColor(ContextCompat.getColorStateList(btnPositive.context, R.color.leaf_green))
            interval = btnPositive.context.resources.getDimensionPixelOffset(R.dimen.margin_small)
            (btnPositive.layoutParams as LinearLayout.LayoutParams).setMargins(0, 0, interval, interval)
            btnPositive.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            btnNegative.visibility = View.GONE
            interval = margin
        }
        val viewFlipperParams = viewFliper.layoutParams as FrameLayout.LayoutParams
        viewFlipperParams.bottomMargin = interval + margin
    }

    private fun advancePage() {
        // Page 0 submits and page 1 dismisses; any other page only hides the keyboard.
        when (viewFliper.currentPage) {
            0 -> {
                // These keys are written at submit time, so they overwrite any email or
                // receiveNewsletter entries passed earlier through addParams.
                presenter.params["email"] = etEmail.text.toString()
                // The checkbox state is sent as the string form of its numeric conversion, not as
                // "true" or "false".
                presenter.params["receiveNewsletter"] = BooleanConverter.toNumber(cbSubscribe.isChecked).toString()
                presenter.subscribe()
            }
            1 -> dismissListener()
        }
        UiUtils.hideKeyboard(tilEmail, context)
    }

    fun setTitle(text: CharSequence) {
        tvTitle.text = text
    }

    fun showSubtitle() { tvSubtitle.visibility = View.VISIBLE }

    fun addParams(params: HashMap<String, String>) {
        // Existing keys are overwritten; extra parameters travel with every later subscribe call.
        presenter.params.putAll(params)
    }

    fun setDismissListener(dismiss: () -> Unit) {
        dismissListener = dismiss
        ClickUtils.setOnClick(btnNegative, dismiss)
    }

    override fun onSubscribed() {
        // Moving to page 1 makes the next positive click run dismissListener instead of
        // resubmitting.
        viewFliper.showNext()
        btnPositive.text = context.resources.getString(R.string.button_ok)
        if (mode == Mode.DIALOG) btnNegative.visibility = View.GONE
    }

    override fun showError(e: ApiException?) {
        // Only field-level errors are surfaced; a null exception or an error without field errors
        // leaves the form unchanged.
        if (e != null && e.errors != null) {
            validator.showErrors(UiUtils.toFieldErrors(e.errors!!))
        }
    }

    override fun showProgress() { btnPositive.setLoading(true) }

    override fun hideProgress() { btnPositive.setLoading(false) }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attaching after super and detaching before super keeps presenter callbacks and validator
        // listeners live only while the view is in a window.
        presenter.attach()
        validator.bind()
    }

    override fun onDetachedFromWindow() {
        presenter.detach()
        validator.unbind()
        super.onDetachedFromWindow()
    }

}
