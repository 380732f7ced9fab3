/*
 * Turns view visibility into vendor impressions. trackImpression stores an impression per view and
 * hands the view to the VisibilityScheduler, whose listener keeps a TimedImpression in viewEntries
 * while the view is visible. The listener then schedules ImpressionCheckTask on the main-thread
 * handler. The task fires entries whose delay has passed and untracks them. Once viewEntries is
 * empty, it reports the collected vendor IDs to the vendor groups.
 */
package app.impression

import android.os.Handler
import android.os.Looper
import android.view.View
import java.util.LinkedList
import java.util.WeakHashMap
import app.build.BuildInfo

class ImpressionTracker private constructor(
    vendorGroupsArray: Array<BaseVendorGroup>,
    private val viewImpressions: MutableMap<View, Impression>,
    private val viewEntries: MutableMap<View, TimedImpression>,
    private val visibilityChecker: VisibilityChecker,
    private val visibilityTracker: VisibilityScheduler,
    private val handler: Handler,
) {

    private var vendorGroups: List<BaseVendorGroup> = vendorGroupsArray.asList().toCollection(ArrayList())
    private val checkTask: ImpressionCheckTask = ImpressionCheckTask()

    /**
     * Vendor IDs already handed to trackImpression; only reset clears them, so each ID is tracked
     * at most once in between.
     */
    private var pendingVendors: LinkedList<String>? = LinkedList<String>()
    private var visibilityListener: VisibilityListener? = VisibilityListener { visibleViews: List<View>, invisibleViews: List<View> ->
        visibleViews.forEach { view ->
            val impression = this@ImpressionTracker.viewImpressions[view]
            if (impression == null) {
                this@ImpressionTracker.untrack(view)
            } else {
                val entry = this@ImpressionTracker.viewEntries[view]
                // An existing entry for the same impression is kept, so its timestamp stays from
                // when the view was first seen visible; a missing or stale entry is replaced.
                if (entry == null || impression !== entry.impression) {
                    this@ImpressionTracker.viewEntries[view] = TimedImpression(impression)
                }
            }
        }
        invisibleViews.forEach { view ->
            this@ImpressionTracker.viewEntries.remove(view)
        }

        this@ImpressionTracker.scheduleCheck()
    }

    init {
        this.visibilityTracker.setListener(this.visibilityListener)
    }

    /**
     * Weak maps let tracked views be collected without an untrack call, and the main-looper
     * handler runs checks on the UI thread.
     */
    constructor(vararg condition: BaseVendorGroup) : this(
        arrayOf(*condition),
        WeakHashMap(),
        WeakHashMap(),
        VisibilityChecker(),
        VisibilityScheduler(),
        Handler(Looper.getMainLooper())
    )

    constructor(onViewsVisible: (List<String>) -> Unit = Companion::noOp) : this(VisibleVendorsTracker(onViewsVisible))

    /**
     * Tracks the impression of [vendorId] on [view]. Each vendor is tracked once until [reset].
     * [function] is called when the view is partly visible, otherwise [fullImpression] when it is fully visible.
     */
    fun trackImpression(
        vendorId: String,
        view: View,
        function: (() -> Unit)? = null,
        fullImpression: () -> Unit = {},
    ) {
        val isPending = this.pendingVendors?.contains(vendorId) == true

        if (isPending) {
            return
        }

        var impression: Impression = BaseImpression(vendorId, FullImpressionCallback(fullImpression))
        // When function is given, the impression becomes a ViewableImpression whose fired callback
        // is function, and fullImpression is not attached.
        function?.let {
            impression = ViewableImpression(vendorId, ImpressionCallback(it))
        }

        this@ImpressionTracker.pendingVendors?.add(vendorId)
        if (this@ImpressionTracker.viewImpressions[view] == null || this@ImpressionTracker.viewImpressions[view] !== impression) {
            // Clears any earlier impression and entry of this view first, so a view carries one
            // impression at a time.
            this@ImpressionTracker.untrack(view)

            if (impression.isFired) return

            this@ImpressionTracker.viewImpressions[view] = impression
            val tempTracker = this@ImpressionTracker.visibilityTracker
            tempTracker.trackView(view, impression)
        }
    }

    /**
     * Clears tracker storage
     */
    fun reset() {
        viewImpressions.clear()
        viewEntries.clear()
        visibilityTracker.reset()
        vendorGroups.forEach { it.clearVendors() }
        // Handler.post queues a Runnable under message code 0, so this cancels a queued check
        // task.
        handler.removeMessages(0)
        pendingVendors?.clear()
    }

    /**
     * Releases resources and listeners
     */
    fun release() {
        reset()
        visibilityTracker.release()
        visibilityListener = null
    }

    fun removeEntry(view: View) {
        viewEntries.remove(view)
    }

    fun untrack(view: View) {
        viewImpressions.remove(view)
        removeEntry(view)
        visibilityTracker.removeView(view)
    }

    fun scheduleCheck() {
        if (!handler.hasMessages(0)) {
            // Stateless services check on the next loop pass; otherwise checks run 250 ms apart,
            // and hasMessages keeps just one queued.
            if (BuildInfo.isStatelessService()) handler.post(checkTask) else handler.postDelayed(checkTask, IMPRESSION_INTERVAL_MS.toLong())
        }
    }

    inner class ImpressionCheckTask : Runnable {
        private val expiredViews = ArrayList<View>()
        private val firedVendorIds = ArrayList<String>()

        override fun run() {
            val isStateLessService = BuildInfo.isStatelessService()
            viewEntries.forEach {
                val (view, timedImpression) = it

                // Example: an entry stamped at 1000 ms is not fired by a check at 1400 ms (400 <
                // 500), but it is fired by a check at 1650 ms. Stateless services fire every entry
                // on the first check.
                if (isStateLessService || visibilityChecker.isDelayElapsed(timedImpression.timestamp, timedImpression.impression.delayMillis)) {
                    with(timedImpression.impression) {
                        fireFullImpression()
                        markFired()
                        firedVendorIds += vendorId
                    }
                    expiredViews += view
                }
            }
            // Views are untracked after the loop because untrack removes from viewEntries, which
            // the loop above iterates.
            expiredViews.forEach {
                untrack(it)
            }
            expiredViews.clear()

            // fired vendors are kept until no tracked view is left
            if (viewEntries.isNotEmpty()) {
                scheduleCheck()
                return
            }
            // firedVendorIds is cleared only below, so it holds every vendor fired across runs
            // until the entries ran out.
            if (firedVendorIds.isNotEmpty()) {
                vendorGroups
                    .asSequence()
                    .map {
                        // The sequence is lazy, so each group gets the IDs added before its
                        // isEnabled check, and disabled groups still collect them.
                        it.addVendors(firedVendorIds)
                        it
                    }
                    .filter { it.isEnabled() }
                    .forEach { it.onVendorsVisible(firedVendorIds) }

                // Groups returning false receive at most one report.
                vendorGroups = vendorGroups.filter { it.requiresFullView() }
            }
            firedVendorIds.clear()
        }
    }

    class ImpressionCallback(private val callback: () -> Unit): Callback2 {
        override fun fire() {
            val cb = this.callback
            cb()
        }
    }

    class FullImpressionCallback(private val callback: () -> Unit): Callback2 {
        override fun fire() {
            val cb = this.callback
            cb()
        }
    }

    companion object {
        private const val IMPRESSION_INTERVAL_MS = 250

        private fun noOp(it: List<String>) {
        }
    }
}
