package systembars

import android.app.Activity
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/** Pads the activity's content by the system bars, so nothing is drawn under them. */
fun Activity.applyWindowInsets() {
    padBySystemBars(findViewById<View>(android.R.id.content) ?: return)
}

/** Pads the main screen's root, bottom navigation included, by the system bars. */
fun Activity.handleBottomNavInsets(root: View) = padBySystemBars(root)

private fun padBySystemBars(content: View) {
    ViewCompat.setOnApplyWindowInsetsListener(content) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.updatePadding(left = bars.left, top = bars.top, right = bars.right, bottom = bars.bottom)
        insets
    }
}
