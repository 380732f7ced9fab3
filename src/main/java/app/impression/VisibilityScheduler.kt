package app.impression

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.VisibleForTesting
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Keeps track of a set of views and calls the provided [VisibilityListener] periodically with the set of views that are currently visible and invisible
 */
class VisibilityScheduler @VisibleForTesting internal constructor(
    private val trackedViews: MutableMap<View, ViewState>,
    private val visibilityChecker: VisibilityChecker,
    private val handler: Handler,
) {
    private var listener: VisibilityListener? = null
    /**
     * At most one poll is queued; reset and each poll clear this flag.
     */
    private var scheduled = false
    private var observerRef: WeakReference<ViewTreeObserver>? = null
    private var drawCount: Long = 0

    /**
     * Weak keys let views that are no longer referenced drop out without removeView.
     */
    constructor() : this(WeakHashMap(10), VisibilityChecker(), Handler(Looper.getMainLooper()))

    /*
     * A listener that triggers a visibility check when the view tree is about to
     * be drawn.
     */
    private val preDrawListener: ViewTreeObserver.OnPreDrawListener = ViewTreeObserver.OnPreDrawListener {
        // Every draw requests a check; the scheduled flag merges them into one poll per 100 ms.
        scheduleCheck()
        // True lets the draw proceed.
        true
    }

    /**
     * Tracks the view and its impression.
     */
    fun trackView(
        view: View,
        baseImpression: Impression,
    ) = recordImpression(view, view, baseImpression)

    /**
     * Clear all [View]s and cancel queued operations
     */
    fun reset() {
        trackedViews.clear()
        // Posted runnables carry what 0, so this cancels the queued poll.
        handler.removeMessages(0)
        scheduled = false
    }

    /**
     * Releases resources and the listener
     */
    fun release() {
        reset()

        // Removing from a dead observer throws, so a dead one is skipped.
        observerRef?.get()?.takeIf { it.isAlive }?.removeOnPreDrawListener(preDrawListener)
        observerRef?.clear()
        listener = null
    }

    /**
     * Removes the provided [View] from the list of tracked [View]s
     *
     * @param view [View]
     */
    fun removeView(view: View) {
        trackedViews.remove(view)
    }

    /**
     * Schedules a visibility check
     */
    private fun scheduleCheck() {
        if (scheduled) return

        scheduled = true
        handler.postDelayed(checkTask, POLL_INTERVAL_MS.toLong())
    }

    @VisibleForTesting
    private val checkTask = VisibilityPollTask()

    /**
     * (Over)writes the impression record of this view.
     */
    fun recordImpression(rootView: View, view: View, impression: Impression) {
        // Registers the pre-draw listener at most once per live root observer.
        attachPreDrawListener(view.context, view)

        var impressionViewState = trackedViews[view]
        // A newly tracked view triggers a check without waiting for the next draw.
        if (impressionViewState == null) {
            impressionViewState = ViewState()
            trackedViews[view] = impressionViewState
            scheduleCheck()
        }
        // Only ViewableImpression sets thresholds; other impressions keep what the state already
        // holds.
        if (impression is ViewableImpression) {
            impressionViewState.minViewablePercent = impression.minViewablePercent
            impressionViewState.fullViewablePercent = impression.fullViewablePercent
        }
        impressionViewState.rootView = rootView
        // drawCount counts recordImpression calls, not frames.
        impressionViewState.lastSeen = drawCount
        // periodically clear out views that got nuked
        drawCount++
        if (drawCount % EVICTION_INTERVAL == 0L) {
            removeExpiredViews(drawCount - EVICTION_INTERVAL)
        }
    }

    /*
     * Use a pre draw observer to prompt a visibility check when a ui update occurs.
     *
     * Only one observer registration is kept at a time.
     */
    private fun attachPreDrawListener(context: Context, view: View) {
        val observer = observerRef?.get()
        // Only one registration is kept; a dead observer is replaced.
        if (observer != null && observer.isAlive) {
            return
        }
        val root = ViewUtils.findRootView(context, view) ?: return
        val viewTreeObserver = root.viewTreeObserver

        if (viewTreeObserver.isAlive) {
            // Held weakly so the scheduler does not keep the view tree alive.
            observerRef = WeakReference(viewTreeObserver)
            viewTreeObserver.addOnPreDrawListener(preDrawListener)
        }
    }

    /**
     * Listens for visible [View]s.
     */
    fun setListener(listener: VisibilityListener?) {
        this.listener = listener
    }

    /**
     * Removal is deferred to this buffer because the map cannot change while it is iterated.
     */
    private val expiredViews = ArrayList<View>(EVICTION_INTERVAL.toInt())
    private fun removeExpiredViews(expiredDrawCount: Long) {
        trackedViews.forEach { entry ->
            if (entry.value.lastSeen < expiredDrawCount) {
                expiredViews.add(entry.key)
            }
        }
        expiredViews.forEach {
            removeView(it)
        }
        expiredViews.clear()
    }

    private inner class VisibilityPollTask : Runnable {
        private val visibleViews: ArrayList<View> = ArrayList()
        private val invisibleViews: ArrayList<View> = ArrayList()

        override fun run() {
            // Cleared first so draws during the listener call can queue the next poll.
            scheduled = false
            trackedViews.forEach { entry ->
                if (visibilityChecker.isViewVisible(entry.value, entry.key)) {
                    visibleViews.add(entry.key)
                } else if (!visibilityChecker.isViewVisible(entry.value, entry.key)) {
                    invisibleViews.add(entry.key)
                }
            }

            // Both lists are reused and cleared right after, so the listener must not keep them.
            listener?.onVisibilityChanged(visibleViews, invisibleViews)
            visibleViews.clear()
            invisibleViews.clear()
        }
    }

    companion object {
        const val EVICTION_INTERVAL = 50L
        const val POLL_INTERVAL_MS = 100
    }
}
