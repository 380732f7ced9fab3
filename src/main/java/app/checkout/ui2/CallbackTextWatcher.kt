/*
 * Passes each onDebouncedTextChanged call from the TextChangeWatcher base straight to the lambda
 * given at construction.
 */
package app.checkout.ui2

import android.text.Editable

class CallbackTextWatcher(private val onTextChanged: (Editable) -> Unit) :
    app.input.TextChangeWatcher() {

    override fun onDebouncedTextChanged(s: Editable) {
        onTextChanged(s)
    }
}
