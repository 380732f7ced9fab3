package insets

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment

/** Pads the fragment's view by the system bars at its sides, so its list is not drawn under them. */
fun Fragment.applyWindowInsets() {
    val root = view ?: return
    ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.updatePadding(left = bars.left, right = bars.right)
        insets
    }
}
