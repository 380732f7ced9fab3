/*
 * One-shot layout listener that runs after the RecyclerView's next layout change. It gives every
 * attached item the configured bottom margin, except items in the last flex line, which get zero.
 * It unregisters itself first, then defers the margin pass with post so that the pass reads the
 * flex lines of the finished layout.
 */
package flexlayout

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayoutManager

class BottomMarginAdjuster(
    private val recyclerView: RecyclerView,
    private val layoutManager: FlexboxLayoutManager,
    private val bottomMargin: Int
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing the listener before margins change means the relayout those changes trigger
        // does not call back in, so the margins are applied only once.
        recyclerView.removeOnLayoutChangeListener(this)
        recyclerView.post {
            setLastRowBottomMargins(layoutManager, recyclerView, bottomMargin)
        }
    }

    private fun setLastRowBottomMargins(
        layoutManager: FlexboxLayoutManager,
        recyclerView: RecyclerView,
        bottomMargin: Int
    ) {
        val flexLines: List<FlexLine> = layoutManager.flexLines
        // There are no flex lines before anything has been laid out; in that case no margins
        // change.
        if (flexLines.isEmpty()) return
        val lastFlexLine = flexLines.last()
        // Inclusive range of adapter positions in the last line; firstIndex 6 with 3 items gives
        // 6..8.
        val lastLineRange = IntRange(
            lastFlexLine.firstIndex,
            lastFlexLine.firstIndex + lastFlexLine.itemCount - 1
        )
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val adapterPosition = recyclerView.getChildAdapterPosition(child)
            // Skips children whose adapter position is unknown, such as views being removed.
            if (adapterPosition == RecyclerView.NO_POSITION) continue
            // Skips children without flexbox layout params.
            val layoutParams = child.layoutParams as? FlexboxLayoutManager.LayoutParams ?: continue
            layoutParams.bottomMargin =
                if(adapterPosition in lastLineRange) 0 else bottomMargin
            // Reassigning layoutParams requests a new layout so the changed margin takes effect.
            child.layoutParams = layoutParams
        }
    }
}
