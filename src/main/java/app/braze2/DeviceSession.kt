/*
 * Extends the ContextAgent session contract with a device id and gives implementations helpers
 * that forward session start and end, scope and dispatcher setup, and the event hooks to
 * ContextAgent's defaults. An implementation that overrides a hook can still call
 * DeviceSessionDefaults to run the base behaviour. The helpers add no logic or state of their own.
 */
package app.braze2

import analytics.dispatch.ContextAgent
import app.payment.kit.KitPolicy
import kit.ActivityProvider
import kit.AnalyticsUserId
import kit.KitLabelMapProvider
import kit.KitMetadataProvider
import kit.KitNameProvider
import kotlinx.coroutines.CoroutineScope

/**
 * Session agent that adds a device id to ContextAgent; the nested defaults let an implementation
 * reuse the base behaviour for every hook.
 */
interface DeviceSession : ContextAgent {
    /**
     * The only abstract member this interface adds on top of ContextAgent.
     */
    val deviceId: String

    // Default implementations that delegate to ContextAgent's defaults.
    object DeviceSessionDefaults {
        /**
         * The session is passed in explicitly because an object cannot reach the implementation's
         * this; it is widened to ContextAgent for the call.
         */
        suspend fun initSession(session: DeviceSession): Unit =
            ContextAgent.ContextAgentDefaults.initSession(session)

        suspend fun endSession(session: DeviceSession): Unit =
            ContextAgent.ContextAgentDefaults.endSession(session)

        /**
         * Unlike the hooks around it, this does not suspend, so it can be called outside a
         * coroutine.
         */
        fun createScope(session: DeviceSession): CoroutineScope =
            ContextAgent.ContextAgentDefaults.createScope(session)

        fun initDispatcher(session: DeviceSession) {
            ContextAgent.ContextAgentDefaults.initDispatcher(session)
        }

        suspend fun handleStateEvent(session: DeviceSession, stateEvent: ActivityProvider): Unit =
            ContextAgent.ContextAgentDefaults.handleStateEvent(session, stateEvent)

        suspend fun handleAttributesEvent(session: DeviceSession, attributesEvent: KitLabelMapProvider): Unit =
            ContextAgent.ContextAgentDefaults.handleAttributesEvent(session, attributesEvent)

        suspend fun handleNetworkEvent(session: DeviceSession, userApiEvent: AnalyticsUserId): Unit =
            ContextAgent.ContextAgentDefaults.handleNetworkEvent(session, userApiEvent)

        suspend fun dispatchEvent(session: DeviceSession, dispatchEvent: KitPolicy): Unit =
            ContextAgent.ContextAgentDefaults.dispatchEvent(session, dispatchEvent)

        suspend fun handleContentViewEvent(session: DeviceSession, contentViewEvent: KitNameProvider): Unit =
            ContextAgent.ContextAgentDefaults.handleContentViewEvent(session, contentViewEvent)

        suspend fun handleCustomEvent(session: DeviceSession, customEvent: KitMetadataProvider): Unit =
            ContextAgent.ContextAgentDefaults.handleCustomEvent(session, customEvent)
    }
}
