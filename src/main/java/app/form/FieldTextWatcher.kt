/*
 * Revalidates whichever text input fields hold the text just edited, then tells the form's
 * listener whether any errors remain.
 */
package app.form

import android.text.Editable
import android.text.TextUtils
import app.text3.TextWatcherAdapter
import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector

internal class FieldTextWatcher(private val form: FormValidator) : TextWatcherAdapter() {
    override fun afterTextChanged(s: Editable) {
        AsmCollector.handleAfterTextChanged(this, s, "TRACKING_APP_ID")
        form.updating = true

        form.fields
            .filterIsInstance<TextInputField>()
            .forEach { field ->
                val text = field.getEditText()
                // Fields are matched by text content, not identity, so every field whose text
                // equals the edited text is revalidated.
                if (TextUtils.equals(text?.text, s)) {
                    form.validateField(field)
                }
            }

        form.updating = false
        form.listener?.onValidationChanged(form.errors.isEmpty())
    }
}
