package viewext

import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnAttach

/**
 * Hands every window insets pass to [block] with the padding and margins the view had when this was
 * called, so the block can add the insets to them instead of to what an earlier pass set.
 */
fun View.doOnApplyWindowInsets(block: (view: View, insets: WindowInsetsCompat, padding: Insets, margin: Insets) -> Unit) {
    val padding = Insets.of(paddingLeft, paddingTop, paddingRight, paddingBottom)
    val margin = (layoutParams as? ViewGroup.MarginLayoutParams)
        ?.let { Insets.of(it.leftMargin, it.topMargin, it.rightMargin, it.bottomMargin) } ?: Insets.NONE
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        block(view, insets, padding, margin)
        insets
    }
    doOnAttach { ViewCompat.requestApplyInsets(it) }
}
