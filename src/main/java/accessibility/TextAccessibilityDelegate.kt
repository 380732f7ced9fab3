/*
 * Gives a view a string resource as both its accessibility text and its content description, marks
 * it focusable and sets its heading flag. The resource is read again from the host's context each
 * time node info is built.
 */
package accessibility

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

internal class TextAccessibilityDelegate(
    private val textResId: Int,
    private val isHeader: Boolean,
) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.isHeading = isHeader
        info.isFocusable = true
        // Leading and trailing line breaks are dropped from the resource text
        val text = host.context.getText(textResId).trimStart('\n').trimEnd('\n')
        info.text = text
        info.contentDescription = text
    }
}
