/*
 * Makes a Material text input layout that shows the helper text style and character counter only
 * while its EditText has focus, and hides them otherwise. Setup is deferred until the view has its
 * child EditText. After that, each focus change toggles the helpers and then reports the new focus
 * state to the one registered listener.
 */
package de.lanvivex.chat.util

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.google.android.material.textfield.TextInputLayout

import de.lanvivex.chat.R

open class CustomTextInputLayout : TextInputLayout {

    private var listener: ((Boolean) -> Unit)? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        // Posted so it runs after construction, once an inflated child EditText can be found; the
        // assignment replaces any focus listener the EditText already had.
        post {
            editText?.onFocusChangeListener =
                OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                    if (hasFocus) {
                        showHelpers()
                    } else {
                        hideHelpers()
                    }
                    listener?.invoke(hasFocus)
                }
            // Sets the initial helper state to match focus, since no focus change may follow.
            if (editText?.isFocused == true) {
                showHelpers()
            } else {
                hideHelpers()
            }
        }
    }

    /**
     * Only one listener is kept, so a later registration replaces the earlier one.
     */
    fun registerFocusChangeListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    private fun hideHelpers() {
        isCounterEnabled = false
        setHelperTextTextAppearance(R.style.HelperTextHidden)
    }

    private fun showHelpers() {
        setHelperTextTextAppearance(R.style.HelperEditText)
        isCounterEnabled = true
    }
}
