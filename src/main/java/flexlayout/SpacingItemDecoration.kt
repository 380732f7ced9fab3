/*
 * Adds vertical spacing between RecyclerView items. Every item gets top spacing except the first,
 * which gets it only while hasTags returns true, and the last item also gets bottom spacing.
 */
package flexlayout

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val spacing: Int, private val hasTags: () -> Boolean) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A view being removed reports NO_POSITION (-1), so it falls into the else branch and gets
        // top spacing.
        val position = parent.getChildAdapterPosition(view)

        outRect.top = if (position == 0) {
            if (hasTags())
                spacing
            else
                0
        } else
            spacing

        // Compares against the state's item count rather than the child count, so only the last
        // adapter item gets bottom spacing.
        if (position == state.itemCount - 1)
            outRect.bottom = spacing
    }
}
