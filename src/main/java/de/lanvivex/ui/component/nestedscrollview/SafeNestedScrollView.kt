/*
 * A NestedScrollView that catches any Exception thrown while handling a size change, so a failed
 * resize does not end the app.
 */
package de.lanvivex.ui.component.nestedscrollview

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class SafeNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {

    /**
     * Only Exception subclasses are caught; Errors still propagate.
     */
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        try {
            super.onSizeChanged(w, h, oldw, oldh)
        } catch (e: Exception) {
            // Errors while resizing are ignored
        }
    }
}
