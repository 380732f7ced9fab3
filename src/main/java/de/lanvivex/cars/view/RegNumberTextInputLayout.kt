/*
 * TextInputLayout that never shows an error state: any request to enable errors is turned into
 * disabling them, and error text is dropped.
 */
package de.lanvivex.cars.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

class RegNumberTextInputLayout : TextInputLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun setErrorEnabled(enabled: Boolean) {
        // The caller's value is ignored and false is always passed, so the error area stays
        // disabled even when true is requested.
        super.setErrorEnabled(false)
    }

    override fun setError(errorText: CharSequence?) {
        // Error text is ignored by this layout
    }
}
