package viewpager

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Sets the pager up for pages shown inside a scrolling screen: the pager's inner RecyclerView
 * draws no overscroll glow of its own.
 */
fun ViewPager2.configure() {
    (getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
}
