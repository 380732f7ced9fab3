package app.address.listener

import android.text.Editable
import app.input.TextChangeWatcher

/**
 * Passes the postcode text to [onChange] once typing has paused; with no lifecycle owner every edit
 * is passed at once.
 */
class PostcodeChangeListener(private val onChange: (Editable) -> Unit) : TextChangeWatcher() {
    override fun onDebouncedTextChanged(text: Editable) = onChange(text)
}
