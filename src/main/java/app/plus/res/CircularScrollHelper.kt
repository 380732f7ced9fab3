/*
 * Re-attaches a BaseRecyclerView's adapter so that a looping list starts deep inside its position
 * range. enableCircularScroll first swaps out the shimmer via hideShimmer. It then turns off the
 * item animator and view caching and sets the same adapter again. A one-shot layout listener waits
 * for the next layout, scrolls to a far-middle position that keeps the current item, and restores
 * caching and the animator.
 */
package app.plus.res

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseListAdapter
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView

object CircularScrollHelper {

    /**
     * Hides the shimmer and re-attaches the adapter. For a non-empty list adapter, the
     * current item is kept and the list is scrolled into the middle of the virtual range
     * once the next layout has happened.
     */
    @Suppress("UNCHECKED_CAST","UNNECESSARY_SAFE_CALL")
    @JvmStatic
    fun BaseRecyclerView.enableCircularScroll() {

        // Returning here leaves the shimmer showing, because hideShimmer has not run yet.
        if (adapter == null) return
        val lm = layoutManager as? LinearLayoutManager ?: return

        hideShimmer()
        val adapter = adapter ?: return

        val saved = itemAnimator
        // Animator and caches are off so the re-attach rebinds fresh views with no animation; the
        // listeners below restore them.
        itemAnimator = null
        recycledViewPool.clear()
        setItemViewCacheSize(0)

        // If the placeholder is still attached after hideShimmer, it is only re-attached, with no
        // scroll.
        if (adapter == shimmerAdapter) {
            this.adapter = null
            this.adapter = adapter

            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    setItemViewCacheSize(5)
                    itemAnimator = saved
                }
            })
            return
        }

        // An adapter that is not a BaseListAdapter counts as an empty list.
        val listSize = (adapter as? BaseListAdapter<Any>)?.itemsCopy?.size ?: 0
        if (listSize <= 0) {
            // There is no layout listener on this path, so caching and the animator are restored
            // at once.
            setItemViewCacheSize(5)
            itemAnimator = saved
            return
        }

        // If both lookups give NO_POSITION (-1), the offset below falls back to 0.
        val currentPosition = lm.findFirstVisibleItemPosition()
            .takeIf { it != RecyclerView.NO_POSITION }
            ?: lm.findLastVisibleItemPosition()

        // Maps a virtual position to its item; for example, position 12 in a 5-item list gives
        // offset 2.
        val offsetWithinList = if (currentPosition >= 0) (currentPosition % listSize) else 0

        // Setting null and then the same adapter makes RecyclerView drop its current views and
        // bind them again.
        this.adapter = null
        this.adapter = adapter

        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)

                // Rounds half of Int.MAX_VALUE down to a whole cycle: for 5 items, 1073741823
                // becomes 1073741820, and offset 2 then targets 1073741822.
                val roundsStart = (Int.MAX_VALUE / 2) - ((Int.MAX_VALUE / 2) % listSize)
                val targetCirclePosition = roundsStart + offsetWithinList

                (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                    targetCirclePosition,
                    0
                )

                setItemViewCacheSize(5)
                itemAnimator = saved
            }
        })

    }

    /** Puts the content adapter back in place of the shimmer placeholder, if the placeholder is showing. */
    private fun BaseRecyclerView.hideShimmer() {
        if (adapter != null && adapter == shimmerAdapter) {
            adapter = actualAdapter
        }
    }

}
