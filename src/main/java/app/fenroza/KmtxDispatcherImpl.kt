/*
 * Forwards analytics callbacks to an AnalyticsManager2 tracker, reading event names, flags, ids
 * and screen names from providers against one AnalyticsKit created per instance. Custom and
 * referrer events go through sendPayload. Timed events send their whole flag map, and network
 * events send the user id as a long under "client_id". Content views send the screen name, then
 * log SCREEN_OPEN with the screen's params. flush initializes the tracker with the context.
 */
package app.fenroza

import analytics.dispatch.AnalyticsKit
import analytics.dispatch.ContextProvider
import android.content.Context
import app.events2.AnalyticsManager2
import app.analytics7.AppsflyerAction
import app.referral.tracking.ReferrerSourceEvent
import app.screen.BaseScreen
import kit.AnalyticsUserId
import kit.KitFlagMapProvider
import kit.KitMetadataProvider
import kit.KitNameProvider
import logging.LogLevel

class KmtxDispatcherImpl(
    private var enabled: Boolean = true,
    override val context: Context,
    private val kmtxTracker: AnalyticsManager2 = AnalyticsManager2.create(true),
) : ContextProvider, KmtxDispatcher {

    private val dispatcherName = "KMTXDispatcher"

    private val kit: AnalyticsKit = KmtxKit.create()

    override fun getKitName(): String {
        return dispatcherName
    }

    override fun getStorage(): AnalyticsKit {
        return kit
    }

    /**
     * Both the name and the flags are read from the same kit; when the flag map is empty nothing
     * is logged, so a provider that returns no flags is dropped without any signal.
     */
    suspend fun sendPayload(metadataProvider: KitMetadataProvider) {
        val name = metadataProvider.getEventName(getStorage())
        val map = metadataProvider.getFlags(getStorage())
        if (map.isNotEmpty()) {
            kmtxTracker.logEvent(name, map)
        }
    }

    /**
     * Wraps the action's campaign and media source in a ReferrerSourceEvent, so referrer data
     * follows the same non-empty-flags rule in sendPayload.
     */
    override suspend fun dispatchEvent(action: AppsflyerAction) = sendPayload(
        ReferrerSourceEvent(
            campaign = action.campaign,
            mediaSource = action.mediaSource
        ))

    override suspend fun handleCustomEvent(metadataProvider: KitMetadataProvider) {
        super.handleCustomEvent(metadataProvider)
        sendPayload(metadataProvider)
    }

    override suspend fun handleTimedEvent(flagMapProvider: KitFlagMapProvider) {
        val map = flagMapProvider.getFlagMap(getStorage())
        kmtxTracker.sendMap(map)
    }

    override suspend fun handleNetworkEvent(userId: AnalyticsUserId) {
        super.handleNetworkEvent(userId)
        val clientId = userId.getUserId(getStorage())
        // clientId must parse as a decimal long; otherwise NumberFormatException propagates out of
        // this suspend call and nothing is sent.
        kmtxTracker.sendDelayedEvent(java.lang.Long.parseLong(clientId), "client_id")
    }

    /**
     * Passing false leaves the tracker's log level as it was; no path here lowers it again after
     * Debug is set.
     */
    override fun setTracking(tracking: Boolean) {
        if (tracking) {
            kmtxTracker.setLogLevel(LogLevel.Debug)
        }
    }

    override fun flush() {
        super.flush()
        kmtxTracker.initialize(context)
    }

    override suspend fun handleContentViewEvent(nameProvider: KitNameProvider) {
        super.handleContentViewEvent(nameProvider)
        val screenName = nameProvider.getName(getStorage())
        kmtxTracker.sendKeyedEvent(screenName, "SCREEN_NAME")
        // nameProvider must be a BaseScreen, or this throws ClassCastException after the keyed
        // event was already sent; SCREEN_NAME is written into that screen's own params map and
        // remains there after the call.
        val params = (nameProvider as BaseScreen).params
        params["SCREEN_NAME"] = screenName
        kmtxTracker.logEvent("SCREEN_OPEN", params)
    }

    companion object
}
