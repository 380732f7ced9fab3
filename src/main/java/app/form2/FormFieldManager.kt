/*
 * Extends FormValidator so each edit-text field gets a focus listener that forwards focus changes
 * to the settable focusListener callback. Editor actions are first reported to AsmCollector, then
 * passed to actionListener, then handled by the base class. addField stores each edit-text field
 * and its wrapper in two parallel lists at the same index. detachField and removeAll use that
 * shared index to take them out again.
 */
package app.form2

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector
import fields.EditTextField
import fields.FormField
import app.form.FormValidator

class FormFieldManager : FormValidator {
    private val fields2 = ArrayList<FormField>()

    // Focus listeners of edit-text fields, stored at the index of their field
    private val focusListeners = ArrayList<FocusChangeWrapper>()
    var actionListener: ((Int) -> Unit)? = null
    var focusListener: ((View, Boolean) -> Unit)? = null
    private val editorActionListener2 = ActionForwardingListener()

    constructor(
        onDone: () -> Unit = {},
        onChange: (Boolean) -> Unit = {}
    ) : super(FieldCallbacks(onDone, onChange))

    override val editorActionListener: EditorActionListener
        get() = editorActionListener2

    /**
     * removeAll detaches every field first. The callbacks are nulled only after that, so cleanup
     * of wrappers and fields finishes before the base detach runs.
     */
    override fun detachListeners() {
        removeAll()
        actionListener = null
        focusListener = null
        super.detachListeners()
    }

    private fun detachField(item: Any) {
        if (item is EditTextField) {
            // The index comes from fields2, which holds the registered edit-text fields. The range
            // check guards the parallel lists when they are shorter.
            val index = fields2.indexOf(item)
            if (index in 0..<fields2.size) {
                val wrapper = focusListeners[index]
                item.removeFocusChangeListener(wrapper)
                fields2.removeAt(index)
                focusListeners.removeAt(index)
            }
        }
    }

    override fun addField(field: FormField) {
        super.addField(field)
        if (field is EditTextField) {
            // The index is the field's position among the edit-text entries of the base fields
            // list, read after super.addField registered it. For example, a field added after two
            // edit-text fields gets index 2. An index of -1 leaves both lists unchanged, but the
            // wrapper is still set on the field.
            val wrapper = FocusChangeWrapper(field).also { wrapper ->
                fields.filterIsInstance<EditTextField>().indexOf(field).let {
                    if (it > -1) {
                        fields2.add(it, field)
                        focusListeners.add(it, wrapper)
                    }
                }
            }
            field.setFocusChangeListener(wrapper)
        }
    }

    override fun attachListeners() {
        // This calls the base detach, not this class's override, so the callbacks and stored
        // fields survive while the base listeners are attached again.
        super.detachListeners()
        super.attachListeners()
    }

    override fun removeAll() {
        // Per-field cleanup runs before the base removeAll while every field is still registered.
        fields.forEach { field -> detachField(field) }
        super.removeAll()
        // Clearing here also empties any list entries that detachField did not match.
        fields2.clear()
        focusListeners.clear()
    }

    override fun remove(field: Any) {
        // The field's focus wrapper is removed before the base class drops the field.
        detachField(field)
        super.remove(field)
    }

    inner class ActionForwardingListener : FormValidator.EditorActionListener() {
        override fun onEditorAction(
            textView: TextView?,
            action: Int,
            event: KeyEvent?
        ): Boolean {
            AsmCollector.handleKeyboardReturned(
                textView, action, event, "74549657-cacb-455f-a390-7586a1792733"
            )

            actionListener?.invoke(action)
            // The callback's result is ignored, and the base class alone decides whether the
            // action was consumed.
            return super.onEditorAction(textView, action, event)
        }
    }

    private inner class FocusChangeWrapper(field: FormField) : FieldFocusListener(field) {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            // When focusListener is null, focus changes are ignored.
            focusListener?.invoke(v, hasFocus)
        }
    }
}
