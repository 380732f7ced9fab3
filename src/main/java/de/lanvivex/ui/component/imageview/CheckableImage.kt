/*
 * An image button that implements Checkable, where the checked flag adds android's state_checked
 * to its drawable state. The starting value comes from the checked XML attribute.
 */
package de.lanvivex.ui.component.imageview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageButton
import app.resources8.ViewStyleables

class CheckableImage(context: Context, attrs: AttributeSet?) : AppCompatImageButton(context, attrs), Checkable {

  private var checked = false

  init {
    readAttributes(attrs)
  }
  
  private fun readAttributes(attrs: AttributeSet?) {
    resources.obtainAttributes(attrs, ViewStyleables.CheckableImage).let {
      // This goes through setChecked, which returns early when the value is false like the current
      // one, so the refresh below covers that case.
      isChecked = it.getBoolean(ViewStyleables.CheckableImage_checked, false)

      refreshDrawableState()

      it.recycle()
    }
  }

  override fun isChecked(): Boolean {
    return checked
  }

  override fun onCreateDrawableState(extraSpace: Int): IntArray {
    // One extra slot is reserved so that state_checked can be merged into the array.
    val drawableState = super.onCreateDrawableState(extraSpace + 1)
    if (isChecked) {
      View.mergeDrawableStates(drawableState, CHECKED_STATE_SET)
    }
    return drawableState
  }


  override fun setChecked(checked: Boolean) {
    // An unchanged value skips the drawable state refresh.
    if (checked == this.checked) {
      return
    }

    this.checked = checked
    refreshDrawableState()
  }


  override fun toggle() {
    isChecked = !checked
  }

  companion object {
    val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
  }
}
