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
        // Reporting the Button class name lets services treat any host view as a button.
        info.className = Button::class.java.name
        info.roleDescription = "button"
        info.x0(true)
        info.H0(true)
        info.u0(false)
        info.v0(false)

        info.l0(AccessibilityNodeInfoCompat.AccessibilityActionCompat.j)
        info.l0(AccessibilityNodeInfoCompat.AccessibilityActionCompat.q)
        info.l0(AccessibilityNodeInfoCompat.AccessibilityActionCompat.r)
        info.b(AccessibilityNodeInfoCompat.AccessibilityActionCompat.i)

        // TextView hosts use their visible text; other views use their content description, and an
        // empty label when neither is set.
        val text = if (host is TextView) host.text else host.contentDescription
        val label = text?.toString() ?: ""
        info.A0(label)
        info.f1(null)
    }

    /**
     * Clicks go straight to performClick and always report handled; every other action falls back
     * to the default handling.
     */
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean = when (action) {
        AccessibilityNodeInfo.ACTION_CLICK -> {
            host.performClick()
            true
        }

        else -> super.performAccessibilityAction(host, action, args)
    }
}
