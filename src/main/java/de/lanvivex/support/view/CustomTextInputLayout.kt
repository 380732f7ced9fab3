/*
 * A TextInputLayout that shows its helper text and character counter only while its edit text has
 * focus, and forwards each focus change to an optional callback. The focus listener is attached
 * one frame later, and the current focus state is applied at the same time.
 */
package de.lanvivex.support.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import app.resources4.ChatStyleIds

class CustomTextInputLayout : TextInputLayout {
    internal var onFocusChangeCallback: ((Boolean) -> Unit)? = null

    constructor(context: Context) : super(context) {
        setupFocusListener()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupFocusListener()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupFocusListener()
    }

    internal fun hideHelperText() {
        isCounterEnabled = false
        setHelperTextTextAppearance(ChatStyleIds.HelperTextHidden)
    }

    /**
     * Reverses the order used in hideHelperText: the appearance is restored first, then the
     * counter is turned back on.
     */
    internal fun showHelperText() {
        setHelperTextTextAppearance(ChatStyleIds.HelperEditText)
        isCounterEnabled = true
    }

    private fun setupFocusListener() {
        // The post runs after inflation has added the edit text. It replaces any focus listener
        // set on the edit text before then.
        post {
            editText?.onFocusChangeListener = FocusChangeListener(this)
            if (editText?.isFocused == true) this.showHelperText() else this.hideHelperText()
        }
    }

    fun setFocusChangeCallback(listener: (Boolean) -> Unit) {
        onFocusChangeCallback = listener
    }
}
