package de.lanvivex.ui.component.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import app.resources8.ViewStyleables

/**
 * Frame layout with a checked state that is toggled on click and reflected in its drawable state.
 * Its measured width is capped by the maxWidth attribute.
 */
class CheckedFrameLayout : FrameLayout, Checkable {

  /**
   * Property that represents view's checked state.
   */
  private var checked = false

  /**
   * Int.MAX_VALUE means no cap when maxWidth is not set.
   */
  private var maxWidth = Int.MAX_VALUE

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    readAttributes(attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    readAttributes(attrs)
  }

  fun readAttributes(attrs: AttributeSet?) {
    val typedArray = resources.obtainAttributes(attrs, ViewStyleables.CheckedFrameLayout)

    checked = typedArray.getBoolean(ViewStyleables.CheckedFrameLayout_checked, false)

    maxWidth = typedArray.getDimensionPixelSize(ViewStyleables.CheckedFrameLayout_maxWidth, Int.MAX_VALUE)

    // checked was assigned directly, bypassing setChecked, so the drawable state is refreshed
    // here.
    refreshDrawableState()

    typedArray.recycle()
  }

  override fun isChecked() = checked

  override fun onCreateDrawableState(extraSpace: Int): IntArray {
    // Reserves one slot for state_checked. When unchecked, the state is built again without it.
    val drawableState = super.onCreateDrawableState(extraSpace + 1)

    if (isChecked) {
      View.mergeDrawableStates(drawableState, intArrayOf(android.R.attr.state_checked))

      return drawableState
    }

    return super.onCreateDrawableState(extraSpace)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    // The width is capped, and children are remeasured for the narrower width.
    if (measuredWidth > maxWidth) {
      super.onMeasure(View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.EXACTLY), heightMeasureSpec)
    }
  }

  override fun performClick(): Boolean {
    // Toggling before super.performClick lets click listeners see the new state.
    toggle()
    val handled = super.performClick()

    return handled
  }

  override fun setChecked(checked: Boolean) {
    this.checked = checked
    refreshDrawableState()
  }

  override fun toggle() {
    isChecked = !checked
  }
}
