package accessibility

import android.widget.Switch

/** Reports the host view as a switch. */
internal class SwitchAccessibilityDelegate : CheckableAccessibilityDelegate(Switch::class.java.name)
