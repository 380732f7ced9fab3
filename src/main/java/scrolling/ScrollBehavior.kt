package scrolling

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/** Insets for a screen whose content sits in one scroll view. */
object ScrollBehavior {

    /** With [bottom], the scroll view's bottom padding follows the system bars, so its end scrolls clear of them. */
    fun configForScrollWrapped(view: View, bottom: Boolean = false) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            if (bottom) v.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            insets
        }
    }
}
