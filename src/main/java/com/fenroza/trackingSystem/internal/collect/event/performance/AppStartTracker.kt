/*
 * Measures the span between TSContentProvider.appStartTime and the first activity resume, and logs
 * it as the cold start duration. The constructor registers this object for lifecycle callbacks.
 * onActivityCreated records when the first activity was created. A task posted to the main looper
 * flags the start as background if no activity was created before it ran. The first resume of a
 * foreground start takes one measurement and then unregisters the callbacks.
 */
package com.fenroza.trackingSystem.internal.collect.event.performance

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.fenroza.trackingSystem.internal.collect.TSContentProvider
import com.fenroza.trackingSystem.internal.collect.pipeline.EventPipeline
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.utils.TSLogger
import com.fenroza.trackingSystem.internal.utils.Time
import java.util.concurrent.TimeUnit

class AppStartTracker(
    private val app: Application
) : Application.ActivityLifecycleCallbacks {

    /**
     * Looked up lazily on first access. If the store holds no EventPipeline, the cast throws at
     * that point.
     */
    private val eventPipeline: EventPipeline by lazy {
        DIContainer.instance.store?.firstOrNull {
            it is EventPipeline
        } as EventPipeline
    }

    /**
     * Guards register and unregister so that neither runs twice. A repeated call returns early
     * instead of adding or removing the callbacks a second time.
     */
    private var isRegisteredForLifecycleCallbacks = false
    /**
     * Set only by the posted main-looper task. Once it is true, onActivityResumed never measures.
     */
    private var startedFromBackground = false

    /**
     * Stamped once, by the first onActivityCreated. The posted task reads it to tell a foreground
     * launch from a background one.
     */
    private var createTime: Time? = null
    private var firstResumeTime: Time? = null

    init {
        // Callbacks are registered before the task below is posted. An activity created in the
        // meantime can then set createTime before the check runs.
        registerLifecycleCallbacks()

        val mainHandler = Handler(Looper.getMainLooper())
        // The check runs after the main-thread work queued ahead of it. If no activity has been
        // created by then, the process is treated as started without UI.
        mainHandler.post {
            if (createTime == null) {
                startedFromBackground = true
            }
        }
    }

    private fun registerLifecycleCallbacks() {
        if (isRegisteredForLifecycleCallbacks) {
            return
        }
        app.registerActivityLifecycleCallbacks(this)
        isRegisteredForLifecycleCallbacks = true
        TSLogger.log(TAG, "registerLifecycleCallbacks")
    }

    private fun unregisterLifecycleCallbacks() {
        if (!isRegisteredForLifecycleCallbacks) {
            return
        }
        app.unregisterActivityLifecycleCallbacks(this)
        isRegisteredForLifecycleCallbacks = false
        TSLogger.log(TAG, "unregisterLifecycleCallbacks")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        TSLogger.log(TAG, "onActivityCreated")
        // Only the first created activity counts. Later creations keep the original stamp.
        if (createTime == null) {
            createTime = Time()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        TSLogger.log(
            TAG,
            "onActivityResumed, firstResumeTime -> $firstResumeTime, startedFromBackground -> $startedFromBackground")

        // Measures once per tracker, and only for a foreground start. firstResumeTime stays set
        // afterwards, which blocks any repeat.
        if (firstResumeTime == null && !startedFromBackground) {
            firstResumeTime = Time()

            val appStartTime = TSContentProvider.appStartTime
            firstResumeTime?.let { frt ->
                val appStartDurationMicros = appStartTime.getDurationMicros(frt)

                // The limit is one minute, which is 60,000,000 microseconds. For example, 850,000
                // µs is logged, while 90,000,000 µs is dropped but still ends the tracking.
                if (appStartDurationMicros <= MAX_LATENCY_BEFORE_UI_INIT) {
                    // only record first app start in foreground
                    saveColdStartDuration(appStartDurationMicros)
                }

                // Runs whether or not the duration was kept, so the tracker stops receiving
                // lifecycle events after the first foreground resume.
                unregisterLifecycleCallbacks()
            }
        }
    }

    private fun saveColdStartDuration(appStartDurationMicros: Long) {
        TSLogger.log(TAG, "Send cold start duration -> $appStartDurationMicros")
    }

    override fun onActivityStarted(activity: Activity) {
        // Not implemented
    }

    override fun onActivityPaused(activity: Activity) {
        // Not implemented
    }

    override fun onActivityStopped(activity: Activity) {
        // Not implemented
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // Not implemented
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Not implemented
    }

    companion object {
        private const val TAG = "AppStartTracker"

        /**
         * Upper bound for a start duration to be reported, in microseconds.
         */
        private val MAX_LATENCY_BEFORE_UI_INIT = TimeUnit.MINUTES.toMicros(1)
    }
}
