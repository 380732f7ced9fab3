/*
 * Extends an analytics agent with an Android Context, a token setter and session hooks. Its start
 * and stop no longer call setTracking, so the tracking default is not reached through them.
 * ContextAgentDefaults forwards each shared operation to AnalyticsAgentDefaults, giving the same
 * filtering and validation. The token and session defaults are empty bodies that an implementer
 * replaces.
 */
package analytics.dispatch

import android.content.Context
import app.payment.kit.KitPolicy
import kit.ActivityProvider
import kit.AnalyticsUserId
import kit.KitFlagMapProvider
import kit.KitLabelMapProvider
import kit.KitMetadataProvider
import kit.KitNameProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

interface ContextAgent : AnalyticsAgent {
    val context: Context

    /**
     * Forwards to validateToken, whose default ignores the token.
     */
    fun setToken(token: String) = ContextAgentDefaults.validateToken(this, token)

    suspend fun initSession() = ContextAgentDefaults.initSession(this)

    suspend fun endSession() = ContextAgentDefaults.endSession(this)

    // Starting or stopping a context agent opens or ends its SDK session on the agent's scope.
    override fun start() {
        // The launch returns at once, so start does not wait for the session to open, and each
        // read of scope may yield a fresh scope.
        scope.launch { initSession() }
    }

    override fun stop() {
        scope.launch { endSession() }
    }

    /**
     * Each default here keeps the ContextAgent signature but runs the AnalyticsAgentDefaults body,
     * so its behaviour matches the parent defaults.
     */
    object ContextAgentDefaults {
        fun createScope(agent: ContextAgent): CoroutineScope {
            return AnalyticsAgent.AnalyticsAgentDefaults.createScope(agent)
        }

        fun validateToken(
            agent: ContextAgent,
            token: String,
        ): Unit {}

        /**
         * Empty by default, so the default start and stop launch coroutines that finish
         * immediately.
         */
        suspend fun initSession(agent: ContextAgent): Unit {}

        suspend fun endSession(agent: ContextAgent): Unit {}

        suspend fun handleStateEvent(
            agent: ContextAgent,
            event: ActivityProvider,
        ): Unit = AnalyticsAgent.AnalyticsAgentDefaults.handleStateEvent(agent, event)

        suspend fun handleContentViewEvent(
            agent: ContextAgent,
            event: KitNameProvider,
        ): Unit = AnalyticsAgent.AnalyticsAgentDefaults.handleContentViewEvent(agent, event)

        suspend fun handleAttributesEvent(
            agent: ContextAgent,
            event: KitLabelMapProvider,
        ): Unit = AnalyticsAgent.AnalyticsAgentDefaults.handleAttributesEvent(agent, event)

        suspend fun handleCustomEvent(
            agent: ContextAgent,
            event: KitMetadataProvider,
        ): Unit = AnalyticsAgent.AnalyticsAgentDefaults.handleCustomEvent(agent, event)

        suspend fun handleTimedEvent(
            agent: ContextAgent,
            event: KitFlagMapProvider,
        ): Unit = AnalyticsAgent.AnalyticsAgentDefaults.handleTimedEvent(agent, event)

        suspend fun handleNetworkEvent(
            agent: ContextAgent,
            event: AnalyticsUserId,
        ): Unit = AnalyticsAgent.AnalyticsAgentDefaults.handleNetworkEvent(agent, event)

        suspend fun dispatchEvent(
            agent: ContextAgent,
            event: KitPolicy,
        ): Unit = AnalyticsAgent.AnalyticsAgentDefaults.dispatchEvent(agent, event)

        fun setTracking(
            agent: ContextAgent,
            enabled: Boolean,
        ): Unit = AnalyticsAgent.AnalyticsAgentDefaults.setTracking(agent, enabled)

        fun initDispatcher(agent: ContextAgent) {
            AnalyticsAgent.AnalyticsAgentDefaults.initDispatcher(agent)
        }
    }
}
