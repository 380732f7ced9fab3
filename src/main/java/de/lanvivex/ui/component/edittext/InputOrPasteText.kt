/*
 * Compound input view that inflates a data-bound layout with itself as the inputText variable,
 * exposes observable state for that layout, and tracks whether the clipboard holds plain text.
 * Init refreshes the clipboard flag once. While the view is attached, a clipboard listener keeps
 * hasClipboardValue current. pasteFromClipboard copies the first non-blank clipboard item into the
 * bound edit text.
 */
package de.lanvivex.ui.component.edittext

import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.ui.binding4.InputOrPasteTextBinding

class InputOrPasteText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val inputFocused = ObservableBoolean(false)
    val inputValid = ObservableBoolean()
    val error = ObservableField<String>()
    val hasClipboardValue = ObservableBoolean(false)
    var onTextChanged: OnTextChangedListener?
        get() = null
        set(value) {}
    var onInputStarted: OnInputStartedListener?
        get() = null
        set(value) {}
    var onTextPasted: OnTextPastedListener?
        get() = null
        set(value) {}
    var onInputFocusChangeListener: View.OnFocusChangeListener? = null

    private val clipListener = ClipboardManager.OnPrimaryClipChangedListener { updateClipboardValue() }
    /**
     * Lazy, so the system service is fetched on first use; the updateClipboardValue call in init
     * makes that happen during construction.
     */
    private val clipboardManagerLazy = lazy { context.getSystemService("clipboard") as ClipboardManager }
    private val clipboardManager get() = clipboardManagerLazy.value

    private val binding: InputOrPasteTextBinding = inflateBinding(context)

    init {
        initViews()
        updateClipboardValue()
    }

    fun initViews() {}

    fun inflateBinding(context: Context): InputOrPasteTextBinding =
        InputOrPasteTextBinding.inflate(LayoutInflater.from(context), this, true).apply {
            inputText = this@InputOrPasteText
        }

    fun onAfterTextChanged(s: Editable) {}

    fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        s.length
    }

    fun readClipboardText(): String? {
        val primaryClip = clipboardManager.primaryClip
        if (primaryClip != null && primaryClip.itemCount > 0) {
            // Only the first item is read; text that is null, empty or whitespace yields null, so
            // pasteFromClipboard then leaves the field unchanged.
            return primaryClip.getItemAt(0).text?.toString()?.takeIf { it.isNotBlank() }
        }
        return null
    }

    fun pasteFromClipboard() {
        readClipboardText()?.let {
            binding.editText.setText(it)
        }
    }

    fun updateClipboardValue() {
        // True only when a primary clip exists and its description lists the plain-text MIME type;
        // a null description counts as false.
        hasClipboardValue.set(clipboardManager.hasPrimaryClip() && clipboardManager.primaryClipDescription?.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN) == true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Added on attach and removed on detach, so the clipboard service holds this listener only
        // while the view is in a window.
        clipboardManager.addPrimaryClipChangedListener(clipListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clipboardManager.removePrimaryClipChangedListener(clipListener)
    }

    fun setTilTag(tag: String) {
        binding.inputLayout.tag = tag
    }

    interface OnTextChangedListener {

    }

    interface OnInputStartedListener {

    }

    interface OnTextPastedListener {

    }
}
