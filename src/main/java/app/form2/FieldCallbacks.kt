/*
 * Adapts two lambdas to FormValidator.ValidationListener: each validity change is passed to
 * onChange, and each submit calls onDone.
 */
package app.form2

import app.form.FormValidator

class FieldCallbacks : FormValidator.ValidationListener {

    val onDone: () -> Unit
    val onChange: (Boolean) -> Unit

    constructor(onDone: () -> Unit, onChange: (Boolean) -> Unit) {
        this.onDone = onDone
        this.onChange = onChange
    }

    override fun onValidationChanged(isValid: Boolean) {
        onChange(isValid)
    }

    override fun onSubmit() {
        onDone()
    }
}
