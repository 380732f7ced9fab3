/*
 * Connects the edit text's focus changes to CustomTextInputLayout: it toggles the helper text
 * first, then invokes the layout's callback with the new focus state.
 */
package de.lanvivex.support.view

import android.view.View

internal class FocusChangeListener(
    private val layout: CustomTextInputLayout
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) layout.showHelperText() else layout.hideHelperText()
        layout.onFocusChangeCallback?.invoke(hasFocus)
    }
}
