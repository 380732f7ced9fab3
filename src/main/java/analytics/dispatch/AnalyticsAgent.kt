/*
 * Routes trackable events to per-kind handlers for an analytics kit: dispatchEvent checks the
 * event's policy against the agent's storage kit, validates parameter maps and calls the matching
 * handle method for every interface the event implements. The interface methods delegate to
 * AnalyticsAgentDefaults, so an implementer can override one handler and keep the shared routing.
 * Of the defaults, only the content-view and custom handlers do work, by appending to the storage
 * kit. The other handlers and setTracking are empty, and flush only logs.
 */
package analytics.dispatch

import app.payment.kit.KitPolicy
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import analytics.core.InvalidEventException
import analytics.core.UnhandledEventException
import kit.ActivityProvider
import kit.AnalyticsUserId
import kit.KitFlagMapProvider
import kit.KitLabelMapProvider
import kit.KitMetadataProvider
import kit.KitNameProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

interface AnalyticsAgent : DispatcherStep {
    val storage: AnalyticsKit
    val kitName: String

    /**
     * Each read of this default getter builds a new IO scope with its own SupervisorJob.
     * Coroutines launched through separate reads share no parent, and a failing child does not
     * cancel its siblings.
     */
    val scope: CoroutineScope get() = AnalyticsAgentDefaults.createScope(this)

    fun setTracking(enabled: Boolean) = AnalyticsAgentDefaults.setTracking(this, enabled)

    fun flush() = AnalyticsAgentDefaults.initDispatcher(this)

    suspend fun handleStateEvent(event: ActivityProvider) = AnalyticsAgentDefaults.handleStateEvent(this, event)

    suspend fun handleContentViewEvent(event: KitNameProvider) = AnalyticsAgentDefaults.handleContentViewEvent(this, event)

    suspend fun handleAttributesEvent(event: KitLabelMapProvider) = AnalyticsAgentDefaults.handleAttributesEvent(this, event)

    suspend fun handleNetworkEvent(event: AnalyticsUserId) = AnalyticsAgentDefaults.handleNetworkEvent(this, event)

    suspend fun handleCustomEvent(event: KitMetadataProvider) = AnalyticsAgentDefaults.handleCustomEvent(this, event)

    suspend fun handleTimedEvent(event: KitFlagMapProvider) = AnalyticsAgentDefaults.handleTimedEvent(this, event)

    suspend fun dispatchEvent(event: KitPolicy) = AnalyticsAgentDefaults.dispatchEvent(this, event)

    /**
     * Starting or stopping routes to setTracking, whose default does nothing; ContextAgent
     * replaces both.
     */
    override fun start() = setTracking(true)

    override fun stop() = setTracking(false)

    override suspend fun handleTrackableEvent(event: KitPolicy) = dispatchEvent(event)

    object AnalyticsAgentDefaults {
        fun createScope(agent: AnalyticsAgent): CoroutineScope {
            return CoroutineScope(Dispatchers.IO + SupervisorJob())
        }

        fun initDispatcher(agent: AnalyticsAgent) {
            LogInstrumentation.i(agent.storage.name, "call - initDispatcher")
        }

        fun setTracking(
            agent: AnalyticsAgent,
            enabled: Boolean,
        ) {}

        // Throws UnsupportedOperationException naming every key at this level whose value prints
        // as empty, blank or "null"; a null value prints as "null". Nested maps are checked first
        // by recursion, so a bad inner key throws with only the inner keys named. For mapOf("a" to
        // "", "b" to 1, "c" to null) the message lists a, c.
        fun validateParams(
            agent: AnalyticsAgent,
            map: Map<*, *>,
        ) {
            val alert = mutableSetOf<Any?>()
            map.entries.forEach { entry ->
                val value = entry.value
                if (value is Map<*, *>) {
                    validateParams(agent, value)
                } else if (value.toString().isEmpty() ||
                    value.toString().isBlank() || value.toString() == "null"
                ) {
                    alert.add(entry.key)
                }
            }
            if (alert.isNotEmpty()) {
                throw java.lang.UnsupportedOperationException("The following parameters have empty values: ${alert.joinToString()}")
            }
        }

        suspend fun handleStateEvent(
            agent: AnalyticsAgent,
            event: ActivityProvider,
        ) {
        }

        suspend fun handleContentViewEvent(
            agent: AnalyticsAgent,
            event: KitNameProvider,
        ) {
            agent.storage.addContentView(event)
        }

        suspend fun handleAttributesEvent(
            agent: AnalyticsAgent,
            event: KitLabelMapProvider,
        ) {
        }

        suspend fun handleNetworkEvent(
            agent: AnalyticsAgent,
            event: AnalyticsUserId,
        ) {
        }

        suspend fun handleCustomEvent(
            agent: AnalyticsAgent,
            event: KitMetadataProvider,
        ) {
            agent.storage.addEvent(event)
        }

        suspend fun handleTimedEvent(
            agent: AnalyticsAgent,
            event: KitFlagMapProvider,
        ) {
        }

        suspend fun dispatchEvent(
            agent: AnalyticsAgent,
            event: KitPolicy,
        ) {
            // Filter events for this agent
            if (!event.allows(agent.storage)) return

            // Records whether any non-custom branch accepted the event. An event may implement
            // several provider interfaces, and every matching branch runs, in this order.
            var handled = false

            if (event is KitLabelMapProvider) {
                val attributes = event.getLabelMap(agent.storage)
                // An empty label map still counts as handled, but it skips validation and the
                // handler.
                if (attributes.isNotEmpty()) {
                    validateParams(agent, attributes)
                    agent.handleAttributesEvent(event)
                }
                handled = true
            }

            if (event is ActivityProvider) {
                agent.handleStateEvent(event)
                handled = true
            }

            if (event is AnalyticsUserId) {
                agent.handleNetworkEvent(event)
                handled = true
            }

            if (event is KitFlagMapProvider) {
                val params = event.getFlagMap(agent.storage)
                if (params.isNotEmpty()) {
                    validateParams(agent, params)
                    agent.handleTimedEvent(event)
                }
                handled = true
            }

            if (event is KitNameProvider) {
                val name = event.getName(agent.storage)
                // A blank name fails the whole dispatch after any earlier branches have already
                // run their handlers.
                if (name.isBlank() || name.isEmpty()) {
                    throw InvalidEventException("Screen name is not set for ${agent.storage.name}")
                }
                agent.handleContentViewEvent(event)
                handled = true
            }

            // Custom events need a non-empty flag map. Otherwise the event must have matched an
            // earlier branch, or UnhandledEventException is thrown. For example, an event that is
            // only a KitNameProvider named Home is stored as a content view and returns normally.
            if (event is KitMetadataProvider) {
                val eventName = event.getEventName(agent.storage)
                val params = event.getFlags(agent.storage)
                if (params.isEmpty()) {
                    throw InvalidEventException("Params for this event = $eventName is null")
                }
                validateParams(agent, params)
                agent.handleCustomEvent(event)
            } else if (!handled) {
                throw UnhandledEventException(event)
            }
        }
    }
}
