/*
 * Linear layout manager that, after each completed layout while attached, scans the visible
 * positions for child views with pending ids and calls onDetected whenever one lies vertically
 * strictly inside the RecyclerView. ONCE triggers are dropped from the pending list after their
 * first hit; ALWAYS triggers fire on every layout where the view qualifies.
 */
package de.lanvivex.ui.component.recyclerview.manager

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.NoOpAction

/**
 * Triggers the `onDetected` method
 * when the item with the specified id (pending detect)
 * is fully visible in the recycler view.
 */
open class ViewDetectLayoutManager(
        context: Context?, attrs: AttributeSet?, defStyleAttr: Int,
        defStyleRes: Int
) :
        LinearLayoutManagerWrapper(context, attrs, defStyleAttr, defStyleRes) {

    enum class TriggerMode {
        ONCE, ALWAYS
    }

    private var recyclerView: RecyclerView? = null

    private val pendingTriggers = ArrayList<Pair<Int, TriggerMode>>()
    private val triggeredOnce = ArrayList<Pair<Int, TriggerMode>>()
    private var parentRect = Rect()
    private var childRect = Rect()

    /**
     * Triggered when the specified `id` is fully visible in the recycler view's viewport.
     */
    private var onDetected: () -> Unit = NoOpAction

    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        recyclerView = null
    }

    private fun detectVisibleViews(parent: RecyclerView) {
        // With no visible items both bounds are NO_POSITION (-1), so the range holds only -1 and
        // the check skips it.
        for (i in firstVisible..lastVisible) {
            if (i != RecyclerView.NO_POSITION) {
                for (trigger in pendingTriggers) {
                    val view = findChildViewAt(i, trigger.first)

                    if (view != null && isFullyInside(parent, view)) {
                        onDetected()

                        if (trigger.second == TriggerMode.ONCE) {
                            triggeredOnce += trigger
                        }
                    }
                }

                // Removal waits until the loop over pendingTriggers ends, since removing while
                // iterating would throw ConcurrentModificationException.
                if (triggeredOnce.size > 0) {
                    pendingTriggers.removeAll(triggeredOnce)
                }
            }
        }
    }

    /**
     * Takes the child at that index and searches its subtree for the id; a child that is not a
     * ViewGroup yields null.
     */
    private fun findChildViewAt(position: Int, id: Int): View? {
        return getChildAt(position)?.run {
            if (this is ViewGroup) {
                findViewById(id)
            } else {
                null
            }
        }
    }

    private fun updateVisibleRange() {
        firstVisible = findFirstVisibleItemPosition()
        lastVisible = findLastVisibleItemPosition()
    }

    private fun isFullyInside(parent: RecyclerView, child: View): Boolean {
        if (child.visibility != View.VISIBLE) return false

        parent.getGlobalVisibleRect(parentRect)
        child.getGlobalVisibleRect(childRect)

        // Strict comparison: with the parent spanning 100..900, a child at 100..300 fails, so a
        // view touching or clipped at an edge is not counted. Only the vertical axis is checked.
        return childRect.top > parentRect.top && childRect.bottom < parentRect.bottom
    }

    private var firstVisible = RecyclerView.NO_POSITION
    private var lastVisible = RecyclerView.NO_POSITION

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)

        // recyclerView is null while detached, so no detection runs then.
        recyclerView?.let {
            updateVisibleRange()
            detectVisibleViews(it)
        }
    }
}
