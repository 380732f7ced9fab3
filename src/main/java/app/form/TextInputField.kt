/*
 * Adapts a Material TextInputLayout to the form field interface by running Validators against the
 * inner EditText's text and showing errors on the layout. Validators are appended with
 * addValidation or replaced with setValidations, then checked in order by isValid, which throws on
 * the first failure. On construction the EditText gets an 80-character length filter unless it
 * already has a length filter. Text watchers are reported to AsmCollector before they are
 * attached.
 */
package app.form

import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.R
import com.google.android.material.textfield.TextInputLayout
import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector
import fields.EditTextField
import java.util.ArrayList
import java.util.LinkedList
import validation.Validator

class TextInputField(
    val layout: TextInputLayout?
) : EditTextField {

    @Throws(ValidationException::class)
    override fun isValid(): Boolean {
        // Checks run in insertion order; a failing validator throws only while the layout is
        // VISIBLE, so invisible or gone fields pass whatever their text.
        validations
            .forEach {
                if (!it.validate(getEditText()?.text.toString()) && layout?.visibility == View.VISIBLE) {
                    val errorMessage = it.getErrorMessage()
                    valid = false
                    throw ValidationException(errorMessage, this)
                }
            }
        valid = true
        // Clears any error still shown once every validator has passed.
        setError(null)
        return true
    }

    fun getEditText(): EditText? {
        return layout?.editText
    }

    override fun clear() {
        // Leaves a focused field untouched so that text the user is typing is not wiped.
        if (getEditText()?.isFocused == false)
            getEditText()?.setText(null)
    }

    override fun addChangeListener(change: Any) {
        getEditText()?.apply {
            // The cast is unchecked, so an argument that is not a TextWatcher throws
            // ClassCastException.
            val textWatcher = change as TextWatcher
            // The watcher is reported to AsmCollector with a fixed key before it is attached, just
            // as in addTextWatcher.
            AsmCollector.handleAddTextChangedListener(this, textWatcher, "74549657-cacb-455f-a390-7586a1792733")
            addTextChangedListener(textWatcher)
        }
    }

    override fun removeChangeListener(listener: Any?) {
        getEditText()?.removeTextChangedListener(listener as TextWatcher)
    }

    override fun setInputOption(option: Int) {
    }

    override fun setFocusChangeListener(change: Any) {
        getEditText()?.setOnFocusChangeListener(change as? View.OnFocusChangeListener)
    }

    override fun removeFocusChangeListener(change: Any) {
        getEditText()?.setOnFocusChangeListener(null)
    }

    override fun setEditorActionListener(listener: Any?) {
        getEditText()?.setOnEditorActionListener(listener as? TextView.OnEditorActionListener)
    }

    override fun setImeOptions(imeOptions: Int) {
        getEditText()?.setImeOptions(imeOptions)
    }

    override fun setNextFocusId(id: Int) {
        getEditText()?.nextFocusForwardId = id
    }

    override fun showError(text: String?, show: Boolean, animation: Animation?) {
        // An error to show is applied only while the field has focus; hiding always sets the given
        // text and, with an animation, animates the layout's error TextView, looked up by its
        // Material id.
        if (getEditText()?.isFocused == true && show) {
            setError(text)
        } else if (!show) {
            setError(text)
            animation?.let {
                layout?.findViewById<TextView>(R.id.textinput_error)?.startAnimation(it)
            }
        }
    }

    override fun setError(error: String?) {
        // Skips the update when the error text is unchanged, so repeated calls do not set it
        // again.
        if (layout?.error != error) {
            layout?.setError(error)
            valid = false
        }
    }

    private var valid: Boolean = false

    override fun getId(): Int {
        return getEditText()?.id ?: 0
    }

    override fun getType(): FieldType {
        return FieldType.FIELD
    }

    private val validations = LinkedList<Validator>()

    private val maxLength = 80

    private var filters = arrayListOf<InputFilter>()

    init {
        // Runs after validations, maxLength and filters are initialised, because they are declared
        // above this block.
        addLengthFilter(InputFilter.LengthFilter(maxLength))
    }

    /**
     * Copies the EditText's current filters and appends the given one only if no LengthFilter
     * exists yet, so once the 80-character filter is in place a later LengthFilter is ignored;
     * with no EditText nothing happens.
     */
    fun addLengthFilter(filter: InputFilter) {
        getEditText()?.apply {
            this@TextInputField.filters = ArrayList(getFilters().asList())
            if (this@TextInputField.filters.none { (it is InputFilter.LengthFilter) }) {
                this@TextInputField.filters.add(filter)
            }
            setFilters(this@TextInputField.filters.toTypedArray())
        }
    }

    fun setValidations(validations: List<Validator>) {
        // Clears before adding, so the passed list fully replaces the earlier validators.
        this.validations.clear()
        this.validations.addAll(validations)
    }

    fun addValidation(validation: Validator): TextInputField {
        validations.add(validation)
        return this
    }

    fun addTextWatcher(textWatcher: TextWatcher): TextInputField {
        getEditText()?.apply {
            AsmCollector.handleAddTextChangedListener(this, textWatcher, "74549657-cacb-455f-a390-7586a1792733")
            addTextChangedListener(textWatcher)
        }
        return this
    }

    companion object {
        fun create(layout: TextInputLayout?): TextInputField {
            return TextInputField(layout)
        }
    }
}
