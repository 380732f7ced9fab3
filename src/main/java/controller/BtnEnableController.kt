package controller

import app.form.FormValidator

/**
 * The form of a submit button: [onAction] runs when the keyboard submits a valid form, and
 * [onValidationChange] hears each change of the form's validity.
 */
class BtnEnableController(
    onAction: () -> Unit,
    onValidationChange: (Boolean) -> Unit
) : FormValidator(ButtonListener(onAction, onValidationChange)) {

    private class ButtonListener(
        private val onAction: () -> Unit,
        private val onValidationChange: (Boolean) -> Unit
    ) : ValidationListener {
        override fun onValidationChanged(valid: Boolean) = onValidationChange(valid)

        override fun onSubmit() = onAction()
    }
}
