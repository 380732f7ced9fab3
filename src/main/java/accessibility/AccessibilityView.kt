package accessibility

import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat

/**
 * Sets or removes accessibility text.
 *
 * The [textResId] string resource content, without leading and trailing line breaks, is handed to accessibility services.
 *
 * @param textResId The string resource to use. If `null` - the accessibility delegate of the view is removed.
 * @param isHeader Whether the content description is a header.
 */
fun View.setAccessibilityText(@StringRes textResId: Int?, isHeader: Boolean? = null) {
    // Each setter in this file replaces the whole delegate, so text, button, radio and switch
    // roles don't combine and the last call wins.
    if (textResId != null) {
        // A null isHeader is treated as not a header.
        ViewCompat.setAccessibilityDelegate(this, TextAccessibilityDelegate(textResId, isHeader ?: false))
    } else {
        // Passing null removes any delegate, including a role set by the other setters.
        ViewCompat.setAccessibilityDelegate(this, null)
    }
}

/**
 * Makes the view behave like a button.
 *
 * Behind-the-scenes, it changes the view's class name and role description to a button, and a click action performs a click on the view.
 *
 * @param isButton Whether the view is button or not.
 */
fun View.setButtonRole(isButton: Boolean) {
    // Passing false removes the delegate outright, which also drops any accessibility text set
    // earlier.
    ViewCompat.setAccessibilityDelegate(this, if (isButton) ButtonAccessibilityDelegate() else null)
}

/**
 * Makes the view focus-interactable for screen-readers.
 *
 * @param isFocusable Whether the view should be interactable or not.
 */
fun View.setScreenReaderFocusable(isFocusable: Boolean) {
    ViewCompat.setScreenReaderFocusable(this, isFocusable)
}

/**
 * Makes the view behave like a radio button.
 *
 * Behind-the-scenes, it changes the view's role to a radio, set proper semantics, focus, and others.
 *
 * @param isRadio Whether the view should be a radio button or not.
 */
@Suppress("RestrictedApi")
fun View.setRadioRole(isRadio: Boolean) {
    // Passing false clears any delegate, as with the other setters.
    ViewCompat.setAccessibilityDelegate(this, if (isRadio) RadioAccessibilityDelegate() else null)
}

/**
 * Makes the view behave like a switch.
 *
 * Behind-the-scenes, it changes the view's role to a switch, set proper semantics, focus, and others.
 *
 * @param isSwitch Whether the view should be a switch or not.
 */
@Suppress("RestrictedApi")
fun View.setSwitchRole(isSwitch: Boolean) {
    // Passing false clears any delegate, as with the other setters.
    ViewCompat.setAccessibilityDelegate(this, if (isSwitch) SwitchAccessibilityDelegate() else null)
}
