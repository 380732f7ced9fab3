/*
 * Wraps RippleEditText so its enabled state can be frozen: while allowEnable is false every
 * setEnabled call is dropped, and setAllowEnable always runs disable, which removes focus and the
 * cursor.
 */
package de.lanvivex.ui.component.edittext

import android.content.Context
import android.util.AttributeSet

class FlippedEditText : RippleEditText {

    private var allowEnable = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setAllowEnable(allowEnable: Boolean) {
        this.allowEnable = allowEnable
        disable()
    }

    override fun setEnabled(enabled: Boolean) {
        if (!allowEnable) return

        super.setEnabled(enabled)
    }

}
