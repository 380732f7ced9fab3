/*
 * Frame layout that implements Checkable and reports its checked flag as the android checked
 * drawable state, so state-list drawables can react to it. The starting value is read from the
 * checked attribute of the CheckedFrameLayout styleable. After that, only setChecked changes it,
 * because toggle does nothing. Each change calls refreshDrawableState, which rebuilds the state
 * through onCreateDrawableState.
 */
package de.lanvivex.video.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.FrameLayout
import app.resources8.ViewStyleables

/**
 * Checkable implementation of [FrameLayout]
 */
class UncheckableCheckFrameLayout : FrameLayout, Checkable {

    @JvmField
    var checked = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(attrs)
    }

    @Suppress("unused")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        val ta = resources.obtainAttributes(attrs, ViewStyleables.CheckedFrameLayout)
        checked = ta.getBoolean(ViewStyleables.CheckedFrameLayout_checked, false)
        refreshDrawableState()
        ta.recycle()
    }

    override fun isChecked() = checked

    override fun toggle() {}

    /**
     * Asks for one extra slot so state_checked can be merged into the array when checked; when
     * unchecked it builds a fresh array of the requested size instead.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        return if (isChecked) {
            mergeDrawableStates(drawableState, intArrayOf(android.R.attr.state_checked))
            drawableState
        } else {
            super.onCreateDrawableState(extraSpace)
        }
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        refreshDrawableState()
    }
}
