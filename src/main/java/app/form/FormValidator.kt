/*
 * Keeps a list of form fields, validates them and reports overall validity to a
 * ValidationListener. Fields are registered with addField; attachListeners then hooks text,
 * checkbox and rating changes plus keyboard actions into the validator and runs a first
 * validateAll. A ValidationException from isValid marks a field invalid and puts its field into
 * errors. The updating flag is raised around change-driven validation and passed to showError, and
 * IME actions are rewired whenever the field list changes.
 */
package app.form

import android.text.TextUtils
import android.view.KeyEvent
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector
import fields.EditTextField
import fields.FormField
import validation.Validator

open class FormValidator(internal var listener: ValidationListener?) {
    // True while a change triggered by user input is being validated
    internal var updating = false
    var animation: Animation? = null
    val fields: MutableList<FormField> = mutableListOf()
    /**
     * Fields that last failed validation, taken from the exception's field; after applyErrors one
     * field can appear more than once.
     */
    val errors: MutableList<FormField> = mutableListOf()

    private val textWatcher = FieldTextWatcher(form = this)
    /**
     * Any checkbox toggle revalidates every field with errors shown, not just the toggled one, and
     * reports the combined result.
     */
    private val checkedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        updating = true
        listener?.onValidationChanged(validateAllWithErrors())
        updating = false
    }
    private val radioChangeListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        updating = true
        listener?.onValidationChanged(validateAllWithErrors())
        updating = false
    }
    private val ratingChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
        updating = true
        listener?.onValidationChanged(validateAllWithErrors())
        updating = false
    }
    open val editorActionListener: EditorActionListener = EditorActionListener()

    // The last edit field gets GO (if it is the only one) or DONE, every other one NEXT pointing to the following field
    fun updateImeActions() {
        val mutableList = fields
            .filterIsInstance<EditTextField>()
        val lastIndex = mutableList.size - 1

        fields
            .filterIsInstance<EditTextField>()
            .forEach { field ->
                if (mutableList.indexOf(field) == lastIndex) {
                    field.setImeOptions(if (lastIndex == 0) EditorInfo.IME_ACTION_GO else EditorInfo.IME_ACTION_DONE)
                } else {
                    field.setImeOptions(EditorInfo.IME_ACTION_NEXT)
                    val nextField = mutableList[mutableList.indexOf(field) + 1]
                    nextField?.let { field.setNextFocusId(it.getId()) }
                }
            }
    }

    /**
     * Mirror of attachListeners; it also empties errors without calling setError on the fields.
     */
    open fun detachListeners() {
        fields.forEach { field ->
            when (field) {
                is EditTextField -> {
                    field.removeChangeListener(textWatcher)
                    field.setEditorActionListener(null)
                }
                is CheckBoxField -> {
                    field.removeChangeListener(checkedChangeListener)
                }
                is RatingBarField -> {
                    field.removeChangeListener(ratingChangeListener)
                }
            }
        }
        errors.clear()
    }

    /**
     * Checks one field without touching errors or the listener; a failure is shown with false and
     * no animation.
     */
    fun validateView(textView: TextInputLayout) {
        val field = findFieldFor(textView)
        try {
            field.isValid()
        } catch (ex: ValidationException) {
            ex.printStackTrace()
            ex.field.showError(ex.message, false, null)
        }
    }

    open fun addField(field: FormField) {
        if (fields.indexOf(field) == -1) {
            fields.add(field)
            updateImeActions()
        }
    }

    open fun attachListeners() {
        fields.forEach { field ->
            when (field) {
                is EditTextField -> {
                    field.addChangeListener(textWatcher)
                    field.setEditorActionListener(editorActionListener)
                }
                is CheckBoxField -> {
                    field.addChangeListener(checkedChangeListener)
                }
                is RatingBarField -> {
                    field.addChangeListener(ratingChangeListener)
                }
            }
        }
        // This first pass reports the starting validity to the listener without showing any
        // errors.
        validateAll()
    }

    fun isAnyValid(): Boolean {
        // An empty form counts as not valid; a field that throws is skipped, and the first valid
        // field ends the search.
        if (fields.isEmpty()) return false

        fields.forEach {
            try {
                if (it.isValid()) return true
            } catch (ignored: ValidationException) {
            }
        }
        return false
    }

    fun clearFields() {
        fields
            .filterIsInstance<EditTextField>()
            .forEach { it.clear() }

        validateAll()
    }

    /** Drops the errors recorded and shown on the fields; their values stay. */
    fun clearErrors() {
        errors.clear()
        fields.forEach { it.setError(null) }
    }

    fun findFieldFor(textView: TextInputLayout): TextInputField {
        return fields
            .filterIsInstance<TextInputField>()
            .first { field -> field.layout?.id == textView.id }
    }

    /**
     * Unlike validateAllWithErrors, this pass shows no errors but refreshes IME actions and
     * notifies the listener.
     */
    fun validateAll(): Boolean {
        errors.clear()

        var result = true
        for (field in fields) {
            try {
                // Infix and does not short-circuit, so isValid still runs on every field after one
                // has failed.
                result = result and field.isValid()
            } catch (ex: ValidationException) {
                errors.add(ex.field)
                result = false
            }
        }

        updateImeActions()

        listener?.onValidationChanged(result)

        return result
    }

    /**
     * Shows each failure with the current updating flag and animation, but neither notifies the
     * listener nor touches IME actions; callers report the result themselves.
     */
    fun validateAllWithErrors(): Boolean {
        errors.clear()

        var result = true
        for (field in fields) {
            try {
                result = result and field.isValid()
            } catch (ex: ValidationException) {
                errors.add(ex.field)
                ex.field.showError(ex.message, updating, animation)
                result = false
            }
        }

        return result
    }

    fun validateField(field: FormField): Boolean {
        errors.remove(field)
        return try {
            field.isValid()
        } catch (ex: ValidationException) {
            errors.add(ex.field)

            ex.field.showError(ex.message, updating, animation)
            false
        }
    }

    open fun removeAll() {
        fields.forEach { field ->
            field.removeChangeListener(textWatcher)
            field.setError(null)
        }
        fields.clear()
    }

    open fun remove(field: Any) {
        // Accepts a TextInputLayout, resolved through findFieldFor, or a FormField; anything else
        // fails the cast.
        val target = if (field is TextInputLayout) findFieldFor(field) else field as FormField
        val index = fields.indexOf(target)
        if (index > -1) {
            val validField = fields[index]
            validField.removeChangeListener(textWatcher)
            validField.setError(null)
            // removeAll drops every copy, since applyErrors can add one field more than once.
            errors.removeAll { it == validField }

            fields.remove(validField)
            updateImeActions()
        }
    }

    open fun addValidation(field: FormField, vararg validation: Validator) {
        // Only text input fields take validators; any other field is just revalidated along with
        // the rest.
        if (field is TextInputField) field.setValidations(validation.toList())
        validateAll()
    }

    open fun applyErrors(error: List<FieldMessage>) {
        // Replaces errors: each message whose input equals a layout's tag marks that field; fields
        // without a layout or tag never match.
        errors.clear()

        error.forEach { fieldMessage ->
            fields
                .filterIsInstance<TextInputField>()
                .forEach { field ->
                    val layout = field.layout
                    if (layout?.tag?.toString()?.let {
                            TextUtils.equals(it, fieldMessage.input)
                        } == true) {
                        errors.add(element = field)
                        field.setError(fieldMessage.message)
                    }
                }

        }
    }

    open inner class EditorActionListener : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            AsmCollector.handleKeyboardReturned(v, actionId, event, "TRACKING_APP_ID")
            // Actions other than NEXT, GO and DONE are consumed by returning true.
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    return false
                }
                EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_DONE -> {
                    // Errors are shown, and onSubmit fires only when every field passes.
                    val valid = validateAllWithErrors()
                    if (valid) {
                        listener?.onSubmit()
                    }

                    return actionId == EditorInfo.IME_ACTION_GO == valid
                }
                else -> return true
            }
        }
    }

    /**
     * onValidationChanged receives overall validity from several paths; onSubmit is called only
     * from a GO or DONE action on a valid form.
     */
    interface ValidationListener {
        fun onValidationChanged(valid: Boolean)
        fun onSubmit()
    }
}
