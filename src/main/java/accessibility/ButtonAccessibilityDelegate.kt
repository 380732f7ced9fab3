/*
 * Presents any view to accessibility services as a plain, non-checkable button. Its node info gets
 * the Button class name, clickable and focusable flags, no long-click or scroll actions, and a
 * click action. An accessibility click is passed to the view's own click handling.
 */
package accessibility

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

internal class ButtonAccessibilityDelegate : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.className = Button::class.java.name
        info.roleDescription = "button"
        info.isClickable = true
        info.isFocusable = true
        info.isCheckable = false
        info.isChecked = false

        info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_LONG_CLICK)
        info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SCROLL_FORWARD)
        info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SCROLL_BACKWARD)
        info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)

        // A TextView is announced by its own text, any other view by its content description. A
        // null value becomes an empty label. The state description is cleared so that no checked
        // or on/off state is announced.
        val text = if (host is TextView) host.text else host.contentDescription
        val label = text?.toString() ?: ""
        info.contentDescription = label
        info.stateDescription = null
    }

    /**
     * Click calls performClick on the host and reports success whatever that call returns; every
     * other action falls back to the default handling.
     */
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean = when (action) {
        AccessibilityNodeInfo.ACTION_CLICK -> {
            host.performClick()
            true
        }

        else -> super.performAccessibilityAction(host, action, args)
    }
}
