package input

import android.widget.EditText

/** Clears what was typed into the field, and any error shown on it. */
fun EditText.resetInput() {
    text?.clear()
    error = null
}
