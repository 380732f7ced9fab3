/*
 * Fans analytics events and lifecycle signals out to a list of agents, choosing which agents take
 * part from the running flag and two flag collections in the settings. Subclasses supply the
 * agents and settings, and getEnabledDispatchers is evaluated again on every call, so flag changes
 * apply to the next event. Event sends, agent starts and activity forwarding run as coroutines in
 * one scope. Their errors, like per-agent failures, go through reportException to an optional
 * listener. stop flushes agents, restarts them and hooks the application lifecycle so that one
 * launch activity can be forwarded.
 */
package analytics.dispatch

import analytics.core.InvalidEventException
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.payment.kit.KitPolicy
import kit.ActivityKitProvider
import java.util.concurrent.Executors
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

abstract class BaseAnalyticsHub(
    settings: FeatureFlags,
    dispatchers: List<AnalyticsAgent>,
) {
    private val initialSettings: FeatureFlags = settings
    private val initialDispatchers: List<AnalyticsAgent> = dispatchers
    private val activityCallbacks = ActivityCallbacks()
    protected abstract val dispatchers: List<AnalyticsAgent>
    protected abstract val settings: FeatureFlags

    private var exceptionListener: ExceptionListener? = null

    /**
     * Events sent through sendEvents and sendEvent run on this single thread, while launchDispatch
     * and setCurrentActivity switch to Dispatchers.Default.
     */
    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    private val coroutineErrorHandler = CoroutineErrorHandler(this)

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others, and the error handler
     * routes uncaught failures to reportException.
     */
    protected val scope = CoroutineScope(dispatcher + SupervisorJob()) + coroutineErrorHandler

    /**
     * When running, an agent starts if its storage is in enabledFlags or its kitName is a key of
     * disabledFlags, and stops otherwise; when not running, every agent starts.
     */
    fun launchDispatch() {
        scope.launch(Dispatchers.Default) {
            if (settings.isRunning()) {
                dispatchers.forEach { dispatcher ->
                    if (
                        settings.enabledFlags.contains(dispatcher.storage) ||
                        settings.disabledFlags.containsKey(dispatcher.kitName)
                    ) {
                        dispatcher.start()
                    } else {
                        dispatcher.stop()
                    }
                }
            } else {
                dispatchers.forEach { dispatcher ->
                    dispatcher.start()
                }
            }
        }
    }

    // When the condition holds, only agents that provide a context pass.
    private fun passesFilter(
        condition: Boolean,
        dispatcher: AnalyticsAgent,
    ): Boolean {
        return if (condition) {
            dispatcher is ContextProvider
        } else {
            true
        }
    }

    /**
     * When not running, only ContextProvider agents are kept. When running, an agent whose storage
     * is in enabledFlags, or whose kitName is a disabledFlags key, must be a ContextProvider, and
     * any other agent passes; for example, a non-provider agent listed in enabledFlags is dropped.
     */
    protected fun getEnabledDispatchers(): List<AnalyticsAgent> =
        if (!settings.isRunning()) {
            dispatchers.filterIsInstance<ContextProvider>()
        } else {
            dispatchers
                .filter { agent ->
                    passesFilter(settings.enabledFlags.contains(agent.storage), agent)
                }.filter { agent ->
                    passesFilter(settings.disabledFlags.containsKey(agent.kitName), agent)
                }
        }

    /**
     * Fails for any context that is neither an Application nor an Activity.
     */
    private fun Context.toApplication(): Application {
        return when (this) {
            is Application -> this
            is Activity -> application
            else -> error("Not found application")
        }
    }

    private suspend fun runSafely(action: suspend () -> Unit) {
        runCatching { action() }
            .onFailure { exception ->
                reportException(exception)
            }
    }

    /**
     * The enabled list is rebuilt for each event, and runSafely isolates each agent, so one
     * agent's failure neither skips the other agents nor stops later events.
     */
    open suspend fun dispatch(events: List<KitPolicy>) =
        events.forEach { polycraftedEvent ->
            getEnabledDispatchers().forEach { dispatcher ->
                runSafely {
                    dispatcher.handleTrackableEvent(polycraftedEvent)
                }
            }
        }

    /**
     * InvalidEventException is dropped silently; any other error is wrapped in
     * UnsupportedOperationException and passed on, or lost when no listener is set.
     */
    private fun reportException(exception: Throwable) {
        when (val ex = exception) {
            is InvalidEventException -> Unit
            else ->
                exceptionListener?.onException(
                    UnsupportedOperationException(ex),
                )
        }
    }

    private fun registerLifecycle() {
        // Throws if there is no enabled agent or the first one is not an
        // ContextAgent. That error goes to notifyListeners.
        runCatching {
            val appContext =
                (getEnabledDispatchers().firstOrNull() as ContextAgent).context.toApplication()
            // Unregistering first keeps repeated stop calls from adding the same callbacks twice.
            appContext.unregisterActivityLifecycleCallbacks(activityCallbacks)
            appContext.registerActivityLifecycleCallbacks(activityCallbacks)
        }.onFailure { throwable ->
            notifyListeners(throwable)
        }
    }

    /**
     * Only ErrorAgent agents receive the error, and failures inside handleError are swallowed so
     * one agent cannot block the rest.
     */
    open fun notifyListeners(throwable: Throwable) {
        getEnabledDispatchers()
            .filterIsInstance<ErrorAgent>().forEach { dispatch ->
                runCatching {
                    dispatch.handleError(throwable)
                }
            }
    }

    /**
     * Flushes run synchronously on the caller's thread before agents are restarted and lifecycle
     * callbacks are hooked.
     */
    open fun stop() {
        getEnabledDispatchers()
            .forEach { dispatcher ->
                runCatching { dispatcher.flush() }.onFailure {
                    reportException(it)
                }
            }
        launchDispatch()
        registerLifecycle()
    }

    open fun setCurrentActivity(activity: Activity) {
        scope.launch(Dispatchers.Default) {
            getEnabledDispatchers().forEach { dispatcher ->
                runCatching {
                    // Each agent gets its own ActivityKitProvider wrapping the same activity.
                    dispatcher.handleStateEvent(ActivityKitProvider(activity))
                }.onFailure {
                    reportException(it)
                }
            }
        }
    }

    inner class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(
            activity: Activity,
            savedInstanceState: Bundle?,
        ) {
            val action: String? = activity.intent.action
            // Reacts only to a creation with ACTION_MAIN and extras, then unregisters itself, so
            // at most one activity is forwarded per registration.
            if (activity.intent?.extras != null &&
                Intent.ACTION_MAIN == action
            ) {
                setCurrentActivity(activity)
                activity.toApplication().unregisterActivityLifecycleCallbacks(activityCallbacks)
            }
        }

        override fun onActivityStarted(activity: Activity) = Unit

        override fun onActivityResumed(activity: Activity) = Unit

        override fun onActivityPaused(activity: Activity) = Unit

        override fun onActivityStopped(activity: Activity) = Unit

        override fun onActivitySaveInstanceState(
            activity: Activity,
            outState: Bundle,
        ) = Unit

        override fun onActivityDestroyed(activity: Activity) = Unit
    }

    interface ExceptionListener {
        fun onException(exception: Exception)
    }

    /**
     * Only agents enabled at this moment are told; agents excluded now are not called.
     */
    open fun setOptOut(isTrack: Boolean) {
        getEnabledDispatchers().forEach { dispatcher ->
            dispatcher.setTracking(isTrack)
        }
    }

    fun setDispatcherEnabled(
        dispatcherName: String,
        enabled: Boolean,
    ) {
        // Any entry, true or false, counts as present, because launchDispatch and
        // getEnabledDispatchers only test containsKey.
        settings.disabledFlags[dispatcherName] = enabled
    }

    open fun setTracking(enabled: Boolean) {
        // Switches which branch launchDispatch and getEnabledDispatchers take.
        settings.setRunning(enabled)
    }

    open fun setExceptionListener(exceptionListener: ExceptionListener) {
        this.exceptionListener = exceptionListener
    }

    fun sendEvents(events: List<KitPolicy>) {
        // Returns at once; dispatch runs later on the scope's executor thread.
        scope.launch { dispatch(events) }
    }

    fun sendEvent(event: KitPolicy) {
        scope.launch { dispatch(listOf(event)) }
    }

    class CoroutineErrorHandler(
        private val hub: BaseAnalyticsHub,
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        /**
         * Receives exceptions left uncaught inside scope coroutines, such as failures from start
         * or stop in launchDispatch.
         */
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable,
        ) {
            hub.reportException(exception)
        }
    }

    companion object
}
