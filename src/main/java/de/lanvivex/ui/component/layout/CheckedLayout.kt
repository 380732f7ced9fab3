/*
 * ConstraintLayout that holds a checked flag, exposes it as the state_checked drawable state and
 * flips it on each click, with an optional cap on its measured width. Both values can come from
 * XML attributes. setChecked refreshes the drawable state and copies the flag into the content
 * description as "true" or "false".
 */
package de.lanvivex.ui.component.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewDebug
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.R

class CheckedLayout : ConstraintLayout, Checkable {

    private var checked = false
    private var maxWidth = Int.MAX_VALUE

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle) {
        applyAttributes(attrs)
    }

    /**
     * Runs after the superclass constructor. An absent attribute leaves the flag false and the
     * width cap at Int.MAX_VALUE, which means no cap.
     */
    private fun applyAttributes(attrs: AttributeSet?) {
        val typedArray =
            resources.obtainAttributes(attrs, R.styleable.CheckedFrameLayout)
        checked = typedArray.getBoolean(R.styleable.CheckedLayout_checked, false)
        maxWidth = typedArray.getDimensionPixelSize(R.styleable.CheckedLayout_maxWidth, Int.MAX_VALUE)
        refreshDrawableState()
        typedArray.recycle()
    }

    @ViewDebug.ExportedProperty
    override fun isChecked(): Boolean {
      return checked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so state_checked can be merged into the returned array. An
        // unchecked view gets a fresh array without that slot.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            View.mergeDrawableStates(drawableState, intArrayOf(android.R.attr.state_checked))
            return drawableState
        }
        return super.onCreateDrawableState(extraSpace)
    }

    /**
     * Children are measured against the full spec first. If this layout is then wider than
     * maxWidth, they are measured again at exactly maxWidth.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // For maxWidth 300 px and a first pass of 420 px, the second pass forces exactly 300 px.
        // At 280 px the first result stands.
        if (this.measuredWidth > this.maxWidth) {
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(this.maxWidth, View.MeasureSpec.EXACTLY), heightMeasureSpec)
        }
    }

    override fun performClick(): Boolean {
        // The flag is toggled before super, so click listeners already see the new state.
        toggle()
        return super.performClick()
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        refreshDrawableState()
        contentDescription = checked.toString()
    }

    override fun toggle() {
        this.setChecked(!this.checked)
    }
}
