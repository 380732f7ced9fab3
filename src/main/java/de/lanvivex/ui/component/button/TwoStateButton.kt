/*
 * A LoadingButton that starts checked and clickable and decides in performClick whether a click
 * reaches the listener: only when it is checked, or when unchecked clicks are allowed. It does not
 * call the superclass performClick, so clicking never toggles the checked state; isChecked changes
 * only through code or the checked attribute.
 */
package de.lanvivex.ui.component.button

import android.content.Context
import android.util.AttributeSet
import android.view.SoundEffectConstants
import android.view.View
import app.resources8.ViewStyleables

@Suppress("unused")
class TwoStateButton : LoadingButton {
    private var clickableWhenUnchecked = false
    private var clickListener: View.OnClickListener? = null

    constructor(context: Context) : super(context) {
        isClickable = true
        isChecked = true
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        isClickable = true
        isChecked = true
        readAttributes(attrs)
    }

    private fun readAttributes(set: AttributeSet) {
        // Uses obtainAttributes without a theme; bothStatesClickable and checked default to true,
        // and any failure leaves unchecked clicks disabled.
        runCatching {
            val array = resources.obtainAttributes(set, ViewStyleables.TwoStateButton)
            clickableWhenUnchecked = array.getBoolean(
                ViewStyleables.TwoStateButton_bothStatesClickable,
                true
            )
            isChecked = array.getBoolean(
                ViewStyleables.TwoStateButton_checked,
                true
            )
            array.recycle()
        }.onFailure {
            clickableWhenUnchecked = false
        }
    }

    fun updateLoading(isLoading: Boolean) {
        setLoading(isLoading)
    }

    override fun hasOverlappingRendering(): Boolean {
        return false
    }

    override fun onDetachedFromWindow() {
        // Drops the stored listener reference when the view leaves the window.
        clickListener = null
        super.onDetachedFromWindow()
    }

    override fun performClick(): Boolean {
        return if (isChecked || clickableWhenUnchecked) {
            // Returns whether a listener exists; without one, only the click sound plays. When the
            // gate is closed, nothing happens and false is returned.
            val handled = hasOnClickListeners()
            if (handled) {
                callOnClick()
            } else {
                playSoundEffect(SoundEffectConstants.CLICK)
            }
            handled
        } else {
            false
        }
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        super.setOnClickListener(listener)
        clickListener = listener
    }
}
