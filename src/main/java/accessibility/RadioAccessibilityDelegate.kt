package accessibility

import android.widget.RadioButton

/** Reports the host view as a radio. */
internal class RadioAccessibilityDelegate : CheckableAccessibilityDelegate(RadioButton::class.java.name)
