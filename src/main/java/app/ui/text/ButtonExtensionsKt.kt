/*
 * Thin extension functions that each forward one value to the button component's own setter. They
 * add no logic of their own, so the behaviour lives entirely in BtnDrawableCenter, LoadingButton
 * and TwoStateButton.
 */
@file:JvmName("ButtonExtensionsKt")

package app.ui.text

import android.graphics.drawable.Drawable
import de.lanvivex.ui.component.button.BtnDrawableCenter
import de.lanvivex.ui.component.button.LoadingButton
import de.lanvivex.ui.component.button.TwoStateButton

fun BtnDrawableCenter.setButtonIconInText(inDrawable: Drawable?, position: Int) {
  this.setIconInText(inDrawable, position)
}

fun LoadingButton.setButtonLoading(
    inLoading: Boolean
) {
  this.setLoading(inLoading)
}

/** The button's two states: checked (enabled look) or unchecked. */
fun TwoStateButton.setButtonState(checked: Boolean) {
  isChecked = checked
}
