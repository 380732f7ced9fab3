/*
 * Provides a coupon text field that offers to paste clipboard text through its end icon. A
 * FormFieldManager validates the field as non-empty, and focus changes both clear the error and
 * drive icon visibility. On attach the form, the clipboard listener and the icon click are wired;
 * on detach the focus, the form listeners and the clipboard listener are released. The end icon
 * shows only while the clipboard holds plain text and the input has focus.
 */
package de.lanvivex.checkout.ui.view

import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import app.binding3.CouponInputBinding
import app.form.TextInputField
import app.form2.FormFieldManager
import validation.NotEmptyValidator

class CouponInputOrPasteText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = inflateBinding(context)

    private var errorText: String? = null
    private var inputFocused = false
    private var hasClipboardValue = false

    /**
     * Gaining focus clears any shown error; setupForm later wraps this listener to also track
     * focus.
     */
    val form: FormFieldManager by lazy {
        FormFieldManager().apply {
            focusListener = { _, gainFocus ->
                if (gainFocus) clearError()
            }
        }
    }

    private val clipboardManager: ClipboardManager by lazy {
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    /**
     * Kept as a field so the same instance can be removed in onDetachedFromWindow.
     */
    private val clipChangedListener = ClipboardManager.OnPrimaryClipChangedListener {
        refreshClipboardState()
    }

    fun inflateBinding(context: Context): CouponInputBinding {
        return CouponInputBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun setErrorText(value: String?) {
        errorText = value
        // Error display is turned off for null or empty text, so clearError hides the error area.
        binding.til.error = value
        binding.til.isErrorEnabled = !value.isNullOrEmpty()
    }

    private fun setHasClipboardValue(value: Boolean) {
        hasClipboardValue = value
        updateEndIconVisibility()
    }

    private fun setInputFocused(value: Boolean) {
        inputFocused = value
        updateEndIconVisibility()
    }

    fun clearError() {
        setError(null)
    }

    /**
     * Returns the first clip item's text, or null when there is no clip, no items, or only blank
     * text.
     */
    fun readClipboardText(): String? {
        val clip = clipboardManager.primaryClip
        if (clip != null && clip.itemCount > 0) {
            val text = clip.getItemAt(0).text?.toString()
            if (!text.isNullOrBlank()) {
               return text
            }
        }
        return null
    }

    fun getInputText(): String {
        return binding.edCoupon.text?.toString().orEmpty()
    }

    fun refreshClipboardState() {
        // Only the MIME type is checked here; the actual text is read later on icon click and may
        // still turn out blank.
        val desc = if (clipboardManager.hasPrimaryClip()) {
            clipboardManager.primaryClipDescription
        } else {
            null
        }
        setHasClipboardValue(desc?.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN) ?: false)
    }

    fun updateEndIconVisibility() {
        binding.til.isEndIconVisible = hasClipboardValue && inputFocused
    }

    fun setupForm() {
        val clearOnFocus = form.focusListener
        // The previous listener is called first, so clearing the error on focus still happens
        // alongside the focus tracking.
        form.focusListener = { view, gainFocus ->
            clearOnFocus?.invoke(view, gainFocus)
            setInputFocused(gainFocus)
        }
        form.addField(
            TextInputField.create(binding.til)
                .addValidation(NotEmptyValidator.create(context))
        )
        form.attachListeners()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        setupForm()
        // Clipboard state is read once on attach, because the listener only reports later changes.
        refreshClipboardState()
        clipboardManager.addPrimaryClipChangedListener(clipChangedListener)
        clearError()

        binding.til.setEndIconOnClickListener {
            val text = readClipboardText()
            // When the clipboard has no usable text, the field is left unchanged.
            if (text != null) {
                binding.edCoupon.setText(text)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        binding.edCoupon.clearFocus()
        form.detachListeners()
        // Unregistered here to match the registration in onAttachedToWindow.
        clipboardManager.removePrimaryClipChangedListener(clipChangedListener)
    }

    fun setError(value: String?) {
        setErrorText(value)
    }

    fun setTilTag(tag: String) {
        binding.til.tag = tag
    }
}
