package accessibility

import android.view.View
import android.widget.Checkable
import android.widget.RadioButton
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/** Reports the host view as a radio: checkable, and checked when the host is checked or selected. */
internal class RadioAccessibilityDelegate : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.className = RadioButton::class.java.name
        info.isCheckable = true
        info.isChecked = (host as? Checkable)?.isChecked ?: host.isSelected
    }
}
