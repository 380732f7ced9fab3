/*
 * Switches a text input layout between a focused look (counter on, helper text in a visible style)
 * and an unfocused look (counter off, helper text in a hidden style). Each constructor posts the
 * setup. The setup sets a focus-change listener on the edit text, which replaces any listener set
 * there before. That listener applies the matching look and then passes the focus flag to the
 * optional caller callback. The setup also applies the look for the current focus once.
 */
package de.lanvivex.chat.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import de.lanvivex.chat.R

open class CustomTextInputLayout : TextInputLayout {

    private var focusListener: ((Boolean) -> Unit)? = null

    constructor(context: Context) : super(context) {
        setupFocusListener()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupFocusListener()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupFocusListener()
    }

    fun setOnFocusListener(listener: (Boolean) -> Unit) {
        focusListener = listener
    }

    private fun setupFocusListener() {
        // The setup is posted because the child edit text is usually not attached yet while the
        // constructor runs, so editText could still be null.
        post {
            editText?.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) applyFocusedState() else applyUnfocusedState()
                focusListener?.invoke(hasFocus)
            }
            if (editText?.isFocused == true) {
                applyFocusedState()
            } else {
                applyUnfocusedState()
            }
        }
    }

    private fun applyUnfocusedState() {
        isCounterEnabled = false
        setHelperTextTextAppearance(R.style.HelperTextHidden)
    }

    private fun applyFocusedState() {
        setHelperTextTextAppearance(R.style.HelperEditText)
        isCounterEnabled = true
    }
}
