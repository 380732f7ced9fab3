/*
 * A ConstraintLayout that carries a checked flag through Checkable and may be limited to a maximum
 * width. setChecked and toggle update the flag and contentDescription, and refresh the drawable
 * state so that onCreateDrawableState can add state_checked. A click toggles the flag before
 * normal click handling. The two constructors that take attributes read the initial flag and the
 * width cap. onMeasure enforces the cap on each pass.
 */
package de.lanvivex.gmbh.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewDebug
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import de.lanvivex.chat.R

class CheckedLayout : ConstraintLayout, Checkable {

    private var checked: Boolean = false

    @ViewDebug.ExportedProperty
    override fun isChecked(): Boolean {
        return checked
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        // Triggers onCreateDrawableState so selectors see the new checked state immediately.
        this.refreshDrawableState()

        this.contentDescription = checked.toString()
    }

    /**
     * MAX_VALUE means uncapped, since no measured width can exceed it.
     */
    private var maxWidth = java.lang.Integer.MAX_VALUE

    /**
     * With no attributes the layout starts unchecked and without a width cap.
     */
    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // The indices are read from the CheckedFrameLayout styleable, so this layout takes the
        // same XML attributes as that class.
        val a = resources.obtainAttributes(attrs, R.styleable.CheckedFrameLayout)
        // Index 0: initial checked state, index 1: maximum width
        checked = a.getBoolean(0, false)
        maxWidth = a.getDimensionPixelSize(1, java.lang.Integer.MAX_VALUE)
        // Needed because the flag was assigned directly rather than through setChecked.
        this.refreshDrawableState()
        a.recycle()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Add one more state for Checked.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        return if (isChecked()) {
            // Writes state_checked into the slot reserved by extraSpace + 1, in place.
            View.mergeDrawableStates(drawableState, intArrayOf(android.R.attr.state_checked))
            drawableState
        } else {
            super.onCreateDrawableState(extraSpace)
        }
    }

    override fun performClick(): Boolean {
        // The flag flips before super.performClick calls any click listener.
        toggle()
        return super.performClick()
    }

    override fun toggle() {
        setChecked(!checked)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Width is clamped after measuring, and children are remeasured for the narrower
        // width.
        if (measuredWidth > maxWidth) {
            // For example, a 500 px first pass with maxWidth 320 px is measured again at exactly
            // 320 px; at or below the cap the first pass stands.
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.EXACTLY), heightMeasureSpec)
        }
    }
}
