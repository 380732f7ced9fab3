/*
 * Adds an error callback that each implementer must supply on top of the context agent contract;
 * all other behaviour comes from ContextAgent. ErrorAgentDefaults forwards its operations to
 * ContextAgentDefaults, which in turn forward to AnalyticsAgentDefaults. An implementer therefore
 * gets the same routing, validation and no-op session hooks through this two-step chain.
 */
package analytics.dispatch

import app.payment.kit.KitPolicy
import kit.ActivityProvider
import kit.KitLabelMapProvider
import kit.KitMetadataProvider
import kit.KitNameProvider
import kotlinx.coroutines.CoroutineScope

interface ErrorAgent : ContextAgent {
    /**
     * Has no default body, unlike the other members inherited through ContextAgent.
     */
    fun handleError(error: Throwable)

    object ErrorAgentDefaults {
        // Reaches AnalyticsAgentDefaults.createScope, which gives a new IO supervisor scope on
        // each call.
        fun createScope(agent: ErrorAgent): CoroutineScope {
            return ContextAgent.ContextAgentDefaults.createScope(agent)
        }

        fun validateToken(
            agent: ErrorAgent,
            token: String,
        ): Unit = ContextAgent.ContextAgentDefaults.validateToken(agent, token)

        suspend fun initSession(agent: ErrorAgent): Unit =
            ContextAgent.ContextAgentDefaults.initSession(agent)

        suspend fun endSession(agent: ErrorAgent): Unit =
            ContextAgent.ContextAgentDefaults.endSession(agent)

        suspend fun handleStateEvent(
            agent: ErrorAgent,
            event: ActivityProvider,
        ): Unit = ContextAgent.ContextAgentDefaults.handleStateEvent(agent, event)

        suspend fun handleContentViewEvent(
            agent: ErrorAgent,
            event: KitNameProvider,
        ): Unit = ContextAgent.ContextAgentDefaults.handleContentViewEvent(agent, event)

        suspend fun handleAttributesEvent(
            agent: ErrorAgent,
            event: KitLabelMapProvider,
        ): Unit = ContextAgent.ContextAgentDefaults.handleAttributesEvent(agent, event)

        suspend fun handleCustomEvent(
            agent: ErrorAgent,
            event: KitMetadataProvider,
        ): Unit = ContextAgent.ContextAgentDefaults.handleCustomEvent(agent, event)

        // Ends in AnalyticsAgentDefaults.dispatchEvent, so the policy filter and parameter checks
        // apply unchanged.
        suspend fun dispatchEvent(
            agent: ErrorAgent,
            event: KitPolicy,
        ): Unit = ContextAgent.ContextAgentDefaults.dispatchEvent(agent, event)

        fun initDispatcher(agent: ErrorAgent) {
            ContextAgent.ContextAgentDefaults.initDispatcher(agent)
        }
    }
}
