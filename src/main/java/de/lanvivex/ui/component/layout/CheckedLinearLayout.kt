/*
 * A linear layout with a checked state that flips on each click and appears as state_checked in
 * its drawable state. setChecked also writes the state into contentDescription as "true" or
 * "false". Its measured width is capped by a maxWidth read from the styled attributes.
 * readAttributes sets the flag directly, so contentDescription is written only once setChecked
 * runs.
 */
package de.lanvivex.ui.component.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewDebug
import android.widget.Checkable
import android.widget.LinearLayout
import app.resources8.ViewStyleables

class CheckedLinearLayout : LinearLayout, Checkable {

  private var checked = false

  /**
   * Int.MAX_VALUE means no cap.
   */
  private var maxWidth = Int.MAX_VALUE

  constructor(context: Context?) : super(context)

  constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
    readAttributes(attrs)
  }

  constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    readAttributes(attrs)
  }

  fun readAttributes(attrs: AttributeSet?) {
    val typedArray = resources.obtainAttributes(attrs, ViewStyleables.CheckedLinearLayout)

    // Sets the field directly, bypassing setChecked, so neither the content description nor any
    // setChecked side effect happens here.
    checked = typedArray.getBoolean(ViewStyleables.CheckedLinearLayout_checked, false)
    maxWidth = typedArray.getDimensionPixelSize(ViewStyleables.CheckedFrameLayout_maxWidth, Int.MAX_VALUE)

    refreshDrawableState()

    typedArray.recycle()
  }

  override fun isChecked() = checked

  override fun onCreateDrawableState(extraSpace: Int): IntArray {
    // One extra slot is reserved for the merged state_checked.
    val drawableState = super.onCreateDrawableState(extraSpace + 1)

    if (isChecked) {
      View.mergeDrawableStates(drawableState, intArrayOf(android.R.attr.state_checked))

      return drawableState
    }

    // When unchecked, a fresh array is returned without the extra slot.
    return super.onCreateDrawableState(extraSpace)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    // Example: a measured width of 500 with a maxWidth of 360 remeasures at exactly 360, so the
    // children are laid out for the narrower width. The height spec is kept as it was.
    if (measuredWidth > maxWidth) {
      super.onMeasure(View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.EXACTLY), heightMeasureSpec)
    }
  }

  override fun performClick(): Boolean {
    // The state is toggled before super.performClick, so click listeners already see the new
    // value.
    toggle()
    val handled = super.performClick()

    return handled
  }

  @ViewDebug.ExportedProperty
  override fun setChecked(checked: Boolean) {
    this.checked = checked
    refreshDrawableState()
    // The content description becomes the text "true" or "false".
    contentDescription = checked.toString()
  }

  override fun toggle() {
    isChecked = !checked
  }
}
