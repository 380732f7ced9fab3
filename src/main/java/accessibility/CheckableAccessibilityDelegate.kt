package accessibility

import android.view.View
import android.widget.Checkable
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/** Reports the host view as a [className] control: checkable, and checked when the host is checked or selected. */
internal open class CheckableAccessibilityDelegate(private val className: String) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.className = className
        info.isCheckable = true
        info.isChecked = (host as? Checkable)?.isChecked ?: host.isSelected
    }
}
