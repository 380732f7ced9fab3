/*
 * Records frame rendering statistics for each started activity through an androidx
 * FrameMetricsAggregator, and derives per-fragment figures from snapshots. onActivityStarted
 * creates a record keyed by the activity's hash code. The fragment start and stop methods read
 * that same record to take a snapshot and then a delta. onActivityStopped takes a final snapshot,
 * tears the aggregator down and drops the record. snapshotOf turns the aggregator's total-duration
 * histogram into total, slow and frozen frame counts.
 */
package com.fenroza.trackingSystem.internal.collect.event.performance

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.core.app.FrameMetricsAggregator
import androidx.fragment.app.Fragment
import com.fenroza.trackingSystem.internal.collect.model.PerfFrameMetrics
import com.fenroza.trackingSystem.internal.collect.pipeline.EventPipeline
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext.Companion.isNonUIFragment
import com.fenroza.trackingSystem.internal.collect.model.PerfFrameMetrics.Companion.getDelta
import com.fenroza.trackingSystem.internal.utils.TSLogger

/**
 * Registers ActivityLifecycleCallbacks on the Application instance to record frame metrics
 * for each started activity and its fragments.
 */
internal class FrameMetricsRecorder(
    app: Application
) {

    /**
     * Looked up lazily. If no EventPipeline is present, the cast throws on first access.
     */
    private val eventPipeline: EventPipeline by lazy {
        DIContainer.instance.store?.firstOrNull {
            it is EventPipeline
        } as EventPipeline
    }
    // records of the activities currently collecting frame metrics.
    private val records = ArrayList<FrameMetricsRecord>()

    init {
        // Only the started and stopped events drive recording. The fragment methods are public and
        // must be called from elsewhere.
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                start(activity)
            }

            override fun onActivityStopped(activity: Activity) {
                stop(activity)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Not implemented
            }

            override fun onActivityResumed(activity: Activity) {
                // Not implemented
            }

            override fun onActivityPaused(activity: Activity) {
                // Not implemented
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                // Not implemented
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Not implemented
            }

        })
    }

    /**
     * Each call appends a new record. Lookups use firstOrNull, so if the same activity starts
     * twice the earlier record is the one that is found.
     */
    fun start(activity: Activity) {
        if (!isFrameMetricsRecordingSupported()) return

        TSLogger.log(TAG, "Frame collection is started for $activity")

        // start frame metrics recording.
        val record = FrameMetricsRecord(activity)
        // The aggregator begins collecting frame durations for this activity's window from this
        // point.
        record.frameMetricsAggregator.add(activity)

        records.add(record)
    }

    /**
     * Finds the record by the activity's hash code. If no record matches, nothing happens apart
     * from the log line.
     */
    fun stop(activity: Activity) {
        if (!isFrameMetricsRecordingSupported()) return

        TSLogger.log(TAG, "Frame collection is stopped for $activity")

        ExceptionCollector.catching {
            records.firstOrNull {
                it.key == activity.hashCode()
            }?.also {

                // The snapshot must be taken before remove and reset below, which end collection
                // and discard the collected data.
                val metrics = it.getSnapshot()

                // Open fragment snapshots belong to this activity's record, so they are dropped
                // with it. A later fragment stop then finds no baseline and logs nothing.
                it.fragmentSnapshotMap.clear()

                // end frame metrics recording.
                it.frameMetricsAggregator.remove(activity)

                // discard remaining data.
                it.frameMetricsAggregator.reset()

                // remove record.
                records.remove(it)

                TSLogger.log(TAG, "$activity metrics -> $metrics")
            }
        }
    }

    /**
     * Starts frame metrics monitoring for a fragment.
     *
     * @param fragment
     */
    fun start(fragment: Fragment) {
        if (!isFrameMetricsRecordingSupported()) return
        if (fragment.isNonUIFragment()) return

        TSLogger.log(TAG, "Frame collection is started for $fragment")

        ExceptionCollector.catching {
            // A fragment that is not attached to an activity falls back to key 0, so the lookup
            // normally finds no record.
            records.firstOrNull {
                it.key == (fragment.activity?.hashCode() ?: 0)
            }?.also {
                // Stores the activity's totals at this moment as the fragment's baseline. If the
                // aggregator has no metrics yet, the snapshot is null and no baseline is kept.
                it.getSnapshot()?.let { metrics ->
                    it.fragmentSnapshotMap[fragment.hashCode()] = metrics
                }
            }
        }
    }

    /**
     * Calculates and logs fragment frame metrics.
     *
     * @param fragment
     */
    fun stop(fragment: Fragment) {
        if (!isFrameMetricsRecordingSupported()) return
        if (fragment.isNonUIFragment()) return

        TSLogger.log(TAG, "Frame collection is stopped for $fragment")

        ExceptionCollector.catching {
            // Removing the baseline means a fragment stop is counted only once for each fragment
            // start.
            records.firstOrNull {
                it.key == (fragment.activity?.hashCode() ?: 0)
            }?.also { record ->
                val metrics = record.fragmentSnapshotMap.remove(fragment.hashCode())
                // Without a baseline from a matching start, the fragment gets no metrics.
                metrics?.let {
                    record.getSnapshot()
                        ?.let { fullMetrics ->
                            val delta = fullMetrics.getDelta(it)
                            TSLogger.log(TAG, "$fragment metrics -> $delta")
                        }
                }
            }
        }
    }

    inner class FrameMetricsRecord(activity: Activity) {
        /**
         * Matches the lookups in start and stop, which also compare activity or fragment hash
         * codes rather than object references.
         */
        val key: Int = activity.hashCode()
        // Collects frame metrics of the activity during its lifecycle.
        val frameMetricsAggregator = FrameMetricsAggregator()

        // Frame metrics snapshot taken at each fragment start, keyed by fragment hash code
        val fragmentSnapshotMap = mutableMapOf<Int, PerfFrameMetrics>()

        fun getSnapshot() = snapshotOf(frameMetricsAggregator)
    }

    companion object {
        private const val TAG = "FrameMetricsRecorder"
        /**
         * Thresholds are in milliseconds and are compared with >. A 16 ms frame is not slow, while
         * a 17 ms frame is.
         */
        private const val SLOW_FRAME_TIME = 16
        private const val FROZEN_FRAME_TIME = 700

        /**
         * Fully qualified name of the frame metrics aggregator class.
         */
        private const val FRAME_METRICS_AGGREGATOR_CLASSNAME = "androidx.core.app.FrameMetricsAggregator"

        /**
         * Whether frame metrics recording is supported in this system.
         */
        fun isFrameMetricsRecordingSupported() = true

        /**
         * Returns null when the aggregator has no metrics array yet, for example when nothing has
         * been added.
         */
        private fun snapshotOf(frameMetricsAggregator: FrameMetricsAggregator): PerfFrameMetrics? {
            val matrix = frameMetricsAggregator.metrics ?: return null

            var totalFrames = 0
            var slowFrames = 0
            var frozenFrames = 0

            // Index 0 of the aggregator's metrics is the total-duration histogram. Each key is a
            // frame time in milliseconds and each value is the number of frames with that time.
            matrix[0]?.let { metrics ->
                for (i in 0 until metrics.size()) {

                    val time = metrics.keyAt(i)
                    val count = metrics.valueAt(i)

                    totalFrames += count

                    // A frozen frame also passes the slow check below, so slowFrames includes the
                    // frozen ones. For example, {10: 50, 20: 5, 800: 1} gives total 56, slow 6 and
                    // frozen 1.
                    if (time > FROZEN_FRAME_TIME) {
                        frozenFrames += count
                    }

                    if (time > SLOW_FRAME_TIME) {
                        slowFrames += count
                    }
                }
            }

            return PerfFrameMetrics(totalFrames, slowFrames, frozenFrames)
        }
    }
}
